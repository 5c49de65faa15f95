/*
 * Tests SSLValidator's rules and its lookup lists. Each rule test starts from nativeServer, a
 * native inbound configuration that validates, and changes one field. It then expects the error
 * message to start with a specific SSLCFG code, and for list values to end with the offending
 * item. The remaining tests check message localization and the fixed lists of ciphers, versions,
 * authentication types and cert validation modes.
 */
package oracle.security.sslconfig.client.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.net.ssl.SSLSocketFactory;

import org.junit.jupiter.api.Test;

public class SSLValidatorTest {

    private final SSLValidator validator = new SSLValidator();

    /**
     * A native (isJavaComponent false) server configuration with a keystore, one RSA cipher and
     * versions 1.0 and 3.0, which passes validate.
     */
    private static SSLConfigProperties nativeServer() {
        SSLConfigProperties props = new SSLConfigProperties();
        props.setCiphers("SSL_RSA_WITH_3DES_EDE_CBC_SHA");
        props.setSSLVersions("nzos_Version_1_0,nzos_Version_3_0");
        props.setAuthenticationType("Server");
        props.setCertValidation("none");
        props.setKeyStore("server.jks");
        return props;
    }

    /**
     * Accepts any exception type and returns only its message, since the tests match on the code
     * prefix.
     */
    private String failure(SSLConfigProperties props, boolean isJavaComponent, boolean isInbound) {
        return assertThrows(Exception.class,
            () -> validator.validate(props, isJavaComponent, isInbound)).getMessage();
    }

    @Test
    public void validatesAGoodNativeServerConfiguration() throws Exception {
        validator.validate(nativeServer(), false, true);
    }

    @Test
    public void authenticationAndCipherRules() {
        SSLConfigProperties props = nativeServer();
        // Optional authentication fails with code 00131 for a native outbound check;
        // getValidAuthenticationType(false) below also leaves Optional out.
        props.setAuthenticationType("Optional");
        assertTrue(failure(props, false, false).startsWith("SSLCFG-00131"));

        props = nativeServer();
        // An anonymous DH suite among RSA suites under Server authentication fails with 00148, and
        // the message ends with the offending suite.
        props.setCiphers("SSL_RSA_WITH_3DES_EDE_CBC_SHA,SSL_DH_anon_WITH_RC4_128_MD5");
        String message = failure(props, false, true);
        assertTrue(message.startsWith("SSLCFG-00148") && message.endsWith(" SSL_DH_anon_WITH_RC4_128_MD5"), message);

        // An empty cipher list fails with its own code, 00152.
        props.setCiphers("");
        assertTrue(failure(props, false, true).startsWith("SSLCFG-00152"));
    }

    @Test
    public void versionRules() {
        SSLConfigProperties props = nativeServer();
        props.setCiphers("TLS_RSA_WITH_AES_128_CBC_SHA");
        // With an AES suite, version 3.0 alone fails with 00150, and null versions fail with the
        // same code.
        props.setSSLVersions("nzos_Version_3_0");
        assertTrue(failure(props, false, true).startsWith("SSLCFG-00150"));
        props.setSSLVersions(null);
        assertTrue(failure(props, false, true).startsWith("SSLCFG-00150"));

        props = nativeServer();
        // An unknown version fails with 00149, and the message ends with the offending name.
        props.setSSLVersions("nzos_Version_1_0,TLSv9");
        String message = failure(props, false, true);
        assertTrue(message.startsWith("SSLCFG-00149") && message.endsWith(" TLSv9"), message);

        String javaCipher = null;
        // Takes the first RSA, non-AES suite the JDK supports, so the test does not depend on a
        // fixed suite name. With SSLv2Hello as the only version, a Java configuration then fails
        // with 00200.
        for (String cipher : validator.listAllCiphers(true))
            if (javaCipher == null && cipher.contains("_RSA_") && !cipher.contains("_AES_"))
                javaCipher = cipher;
        props.setCiphers(javaCipher);
        props.setSSLVersions("SSLv2Hello");
        assertTrue(failure(props, true, true).startsWith("SSLCFG-00200"));
    }

    @Test
    public void certValidationAndKeyStoreRules() {
        SSLConfigProperties props = nativeServer();
        // ocsp and null are both outside {none, crl} and fail with 00173. crl passes that check
        // but then fails with 00189 when no other field is set.
        props.setCertValidation("ocsp");
        assertTrue(failure(props, false, true).startsWith("SSLCFG-00173"));
        props.setCertValidation(null);
        assertTrue(failure(props, false, true).startsWith("SSLCFG-00173"));
        props.setCertValidation("crl");
        assertTrue(failure(props, false, true).startsWith("SSLCFG-00189"));

        props = nativeServer();
        // Server authentication without a keystore fails with 00199, and the message ends with the
        // authentication type.
        props.setKeyStore(null);
        String message = failure(props, false, true);
        assertTrue(message.startsWith("SSLCFG-00199") && message.endsWith(" Server"), message);
    }

    @Test
    public void reportsInTheValidatorsLocale() {
        SSLConfigProperties props = nativeServer();
        props.setCertValidation("ocsp");
        // Messages follow the validator's own locale, not the default locale. The text equals the
        // German bundle entry with nothing added.
        validator.setLocale(Locale.GERMAN);
        String german = ResourceBundle.getBundle("oracle.security.sslconfig.mesg.SSLConfigMessages",
                                                 Locale.GERMAN).getString("0173");
        assertEquals(german, failure(props, false, true));
        // Guards against a passing result caused only by falling back to the root bundle.
        assertNotEquals(ResourceBundle.getBundle("oracle.security.sslconfig.mesg.SSLConfigMessages",
                                                 Locale.ROOT).getString("0173"), german);
    }

    @Test
    public void listsCiphersVersionsAndTypes() {
        String[] nativeCiphers = validator.listAllCiphers(false);
        // The native suite list is fixed at nine entries. The Java list is exactly the default
        // SSLSocketFactory's supported suites, in the same order.
        assertEquals(9, nativeCiphers.length);
        assertArrayEquals(((SSLSocketFactory) SSLSocketFactory.getDefault()).getSupportedCipherSuites(),
                          validator.listAllCiphers(true));
        assertArrayEquals(new String[] {"SSL_DH_anon_WITH_RC4_128_MD5", "SSL_DH_anon_WITH_DES_CBC_SHA",
            "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA"}, validator.getValidCiphers(false, "None"));
        // Mutual authentication allows six native suites, all of them RSA; None allows only the
        // three anonymous DH suites.
        String[] rsa = validator.getValidCiphers(false, "Mutual");
        assertEquals(6, rsa.length);
        for (String cipher : rsa)
            assertTrue(cipher.contains("_RSA_"), cipher);

        // The version maps go from short keys to protocol names, such as v3_v2Hello to
        // nzos_Version_3_0_With_2_0_Hello for native.
        HashMap<String, String> nativeVersions = validator.listAllVersions(false);
        assertEquals("nzos_Version_3_0_With_2_0_Hello", nativeVersions.get("v3_v2Hello"));
        assertEquals("SSLv2Hello", validator.listAllVersions(true).get("v2Hello"));
        String[] aes = {"TLS_RSA_WITH_AES_128_CBC_SHA", "TLS_RSA_WITH_AES_256_CBC_SHA"};
        HashMap<String, String> v1 = new HashMap<String, String>();
        v1.put("v1", "TLSv1");
        // For Java, AES suites allow only TLSv1. For native, a mix of AES and RSA suites allows
        // the whole native version map.
        assertEquals(v1, validator.getValidVersions(true, aes));
        assertEquals(nativeVersions, validator.getValidVersions(false, new String[] {aes[0], rsa[0]}));

        assertArrayEquals(new String[] {"None", "Mutual", "Optional", "Server"},
                          validator.getValidAuthenticationType(true));
        assertArrayEquals(new String[] {"None", "Mutual", "Server"}, validator.getValidAuthenticationType(false));
        assertArrayEquals(new String[] {"none", "crl"}, validator.getValidCertValidation());

        // Parsing trims the spaces around each item, and joining puts commas back without spaces.
        String[] list = validator.parseCommaSeparatedList(" TLSv1, SSLv3 ,SSLv2Hello");
        assertArrayEquals(new String[] {"TLSv1", "SSLv3", "SSLv2Hello"}, list);
        assertEquals("TLSv1,SSLv3,SSLv2Hello", validator.getCommaSeparatedList(list));
    }
}
