/*
 * Drives each KeyStoreMXBean operation through a JMX proxy over the MBean that KeyStoreInitializer
 * registers. Most tests run once for jks and once for pkcs12. register keeps the MemoryPersistence
 * in a field so a test can set inUse, and every test shares one object name, freed after each
 * test. Bouncy Castle parses the exported certificate request and acts as the CA that answers it,
 * so the full request, import and chain export path is checked.
 */
package oracle.security.sslconfig.mbean.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.lang.management.ManagementFactory;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;

import javax.management.JMX;
import javax.management.ObjectName;
import javax.security.auth.x500.X500Principal;

import oracle.security.sslconfig.client.mbean.KeyStoreInitializer;
import oracle.security.sslconfig.client.persistence.MemoryPersistence;
import oracle.security.sslconfig.mbean.KeyStoreMXBean;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The KeyStore MBean's jobs, through the MBean that KeyStoreInitializer registers.
 */
public class KeyStoreMBeanTest {

    private static final char[] PASSWORD = "welcome1".toCharArray();
    private static final String NAME = "test:type=KeyStore,name=jobs";

    private MemoryPersistence persistence;

    /**
     * Builds a new MemoryPersistence on each call, so no keystore carries over from an earlier
     * test.
     */
    private KeyStoreMXBean register(String type) throws Exception {
        persistence = new MemoryPersistence(type);
        ObjectName obj = KeyStoreInitializer.getInstance().initKeyStoreMBeanForComponents(NAME, persistence, type);
        return JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), obj, KeyStoreMXBean.class);
    }

    /**
     * Without this, the next register under the same name would fail with "mbean already
     * registered".
     */
    @AfterEach
    public void unregister() throws Exception {
        KeyStoreInitializer.getInstance().cleanupKeyStoreMBeanForComponents(NAME);
    }

    private static String message(Executable call) {
        return assertThrows(Exception.class, call).getMessage();
    }

    @ParameterizedTest
    @ValueSource(strings = {"jks", "pkcs12"})
    public void createsListsAndDeletesKeyStores(String type) throws Exception {
        KeyStoreMXBean ks = register(type);
        ks.createKeyStore("one", PASSWORD);
        // A keystore created with a password is listed as "true".
        assertEquals("true", ks.listKeyStores().get("one"));

        // A duplicate name fails with 00202 and an empty name with 00194.
        assertTrue(message(() -> ks.createKeyStore("one", PASSWORD)).startsWith("SSLCFG-00202"));
        assertTrue(message(() -> ks.createKeyStore("", PASSWORD)).startsWith("SSLCFG-00194"));

        // With inUse set, MemoryPersistence throws when a null stream is stored, and
        // deleteKeyStore then fails with 00201. Deleting a keystore therefore goes through
        // setStream with a null stream.
        persistence.inUse = true;
        assertTrue(message(() -> ks.deleteKeyStore("one")).startsWith("SSLCFG-00201"));
        persistence.inUse = false;
        ks.deleteKeyStore("one");
        assertTrue(ks.listKeyStores().isEmpty());
    }

    @ParameterizedTest
    @ValueSource(strings = {"jks", "pkcs12"})
    public void createsSelfSignedKeyStore(String type) throws Exception {
        KeyStoreMXBean ks = register(type);
        ks.createSelfSignedKeyStore("self", PASSWORD, null, 0, null);

        X509Certificate cert = ks.showCertificate("self", PASSWORD, 0, false);
        // With no DN, the subject is built from getHost, here testhost.
        assertEquals("CN=testhost, OU=FOR TESTING ONLY", cert.getSubjectX500Principal().toString());
        if (type.equals("jks")) {
            // The summary has two entries for jks and three for pkcs12.
            assertArrayEquals(new String[] {"1", "0"}, ks.showKeyStoreSummary("self", PASSWORD));
        } else {
            assertArrayEquals(new String[] {"0", "1", "1"}, ks.showKeyStoreSummary("self", PASSWORD));
            // Each row from listKeyStoreObject holds the alias at index 1, as the Certificate row
            // checked further down also shows.
            String trusted = ks.listKeyStoreObject("self", PASSWORD, "TrustedCertificate").get(0).get(1);
            // The trusted certificate that the self-signed certificate relies on cannot be
            // removed.
            assertEquals("trusted certificate in use, deletion failed.", message(
                () -> ks.removeKeyStoreObject("self", PASSWORD, trusted, null, "TrustedCertificate")));
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"jks", "pkcs12"})
    public void certificateRequestIsAnsweredByACertificate(String type) throws Exception {
        KeyStoreMXBean ks = register(type);
        ks.createKeyStore("req", PASSWORD);
        // Adds a request with this DN, a 1024-bit key and the alias server.
        ks.addCertificateRequest("req", PASSWORD, "CN=server, O=acme", 1024, "server");
        assertEquals(1, ks.listKeyStoreObject("req", PASSWORD, "CertificateRequest").size());

        String csrText = ks.exportKeyStoreObject("req", PASSWORD, "server", null, "CertificateRequest");
        // The request is exported as PEM text. Its subject and self-signature prove it was built
        // from the given DN and its own key pair.
        PKCS10CertificationRequest csr = (PKCS10CertificationRequest) new PEMParser(new StringReader(csrText)).readObject();
        assertEquals(new X500Principal("CN=server, O=acme"), new X500Principal(csr.getSubject().getEncoded()));
        assertTrue(csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(csr.getSubjectPublicKeyInfo())));

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair caKeys = generator.generateKeyPair();
        X500Principal caName = new X500Principal("CN=Test CA");
        // A CA certificate valid for one day (86400000 ms), with a critical basicConstraints
        // extension marking it as a CA.
        JcaX509v3CertificateBuilder caBuilder = new JcaX509v3CertificateBuilder(caName, BigInteger.ONE,
            new Date(), new Date(System.currentTimeMillis() + 86400000L), caName, caKeys.getPublic());
        caBuilder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        ContentSigner caSigner = new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate());
        // The answer is issued to the request's subject and public key and signed with the CA key,
        // so it matches the key held under the alias server.
        X509v3CertificateBuilder answerBuilder = new X509v3CertificateBuilder(new X500Name("CN=Test CA"),
            BigInteger.TEN, new Date(), new Date(System.currentTimeMillis() + 86400000L), csr.getSubject(),
            csr.getSubjectPublicKeyInfo());

        // The CA is imported as trusted first. The answer, imported under the same alias, then
        // replaces the request, so none is left.
        ks.importKeyStoreObject("req", PASSWORD, "ca", pem(caBuilder.build(caSigner)), "TrustedCertificate");
        ks.importKeyStoreObject("req", PASSWORD, "server", pem(answerBuilder.build(caSigner)), "Certificate");

        assertTrue(ks.listKeyStoreObject("req", PASSWORD, "CertificateRequest").isEmpty());
        assertEquals("server", ks.listKeyStoreObject("req", PASSWORD, "Certificate").get(0).get(1));
        // The exported chain holds two certificates, the server certificate and the CA.
        String chain = ks.exportKeyStoreObject("req", PASSWORD, "server", null, "TrustedChain");
        assertEquals(2, CertificateFactory.getInstance("X.509")
            .generateCertificates(new ByteArrayInputStream(chain.getBytes("US-ASCII"))).size());
    }

    /**
     * MIME Base64 wraps the lines at 76 characters, which the PEM and CertificateFactory parsers
     * accept.
     */
    private static String pem(X509CertificateHolder holder) throws Exception {
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(holder);
        return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(cert.getEncoded())
            + "\n-----END CERTIFICATE-----\n";
    }

    @ParameterizedTest
    @ValueSource(strings = {"jks", "pkcs12"})
    public void changesPassword(String type) throws Exception {
        KeyStoreMXBean ks = register(type);
        char[] newPassword = "welcome2".toCharArray();
        ks.createSelfSignedKeyStore("pw", PASSWORD, null, 0, null);
        ks.changeKeyStorePassword("pw", PASSWORD, newPassword);
        // After the change only the new password opens the keystore.
        assertFalse(ks.exportKeyStore("pw", newPassword).isEmpty());
        assertThrows(Exception.class, () -> ks.exportKeyStore("pw", PASSWORD));
    }

    @Test
    public void autoLoginWalletPasswordCannotChange() throws Exception {
        KeyStoreMXBean ks = register("pkcs12");
        // A null password gives an auto-login wallet, listed as "false", whose password cannot be
        // changed (00197).
        ks.createKeyStore("sso", null);
        assertEquals("false", ks.listKeyStores().get("sso"));
        assertTrue(message(() -> ks.changeKeyStorePassword("sso", null, PASSWORD)).startsWith("SSLCFG-00197"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"jks", "pkcs12"})
    public void exportedKeyStoreImportsUnderAnotherName(String type) throws Exception {
        KeyStoreMXBean ks = register(type);
        ks.createSelfSignedKeyStore("orig", PASSWORD, "CN=orig", 0, "orig");
        // Only the first blob of the export is imported, which is enough to rebuild the keystore
        // with the same password.
        byte[] data = ks.exportKeyStore("orig", PASSWORD).get(0);

        ks.importKeyStore("copy", PASSWORD, data);
        assertEquals(ks.showCertificate("orig", PASSWORD, 0, false), ks.showCertificate("copy", PASSWORD, 0, false));
        // The same bytes under a different password are rejected.
        assertThrows(Exception.class, () -> ks.importKeyStore("wrong", "welcome9".toCharArray(), data));
    }

    @ParameterizedTest
    @ValueSource(strings = {"jks", "pkcs12"})
    public void exportRejectsBadObjectRequests(String type) throws Exception {
        KeyStoreMXBean ks = register(type);
        ks.createSelfSignedKeyStore("obj", PASSWORD, null, 0, null);
        String alias = ks.getDefaultAlias();
        // Key is not an exportable object type, whatever the alias.
        assertEquals("invalid keystore object type for this operation",
            message(() -> ks.exportKeyStoreObject("obj", PASSWORD, alias, null, "Key")));
        // For pkcs12, an export with neither alias nor DN is refused; jks is not checked for this
        // case.
        if (type.equals("pkcs12"))
            assertEquals("provide either alias or DN",
                message(() -> ks.exportKeyStoreObject("obj", PASSWORD, null, null, "Certificate")));
    }

    @Test
    public void checksPasswordsAndConvertsBase64() throws Exception {
        KeyStoreMXBean ks = register("pkcs12");
        // welcome1 is accepted, while welcome (seven letters) and welcomes (eight letters, no
        // digit) are both rejected.
        assertTrue(ks.isPasswordValid(PASSWORD));
        assertFalse(ks.isPasswordValid("welcome".toCharArray()));
        assertFalse(ks.isPasswordValid("welcomes".toCharArray()));

        // Every byte value from 0 to 255 round-trips. Decoding also accepts MIME-wrapped input,
        // line breaks included.
        byte[] bytes = new byte[256];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) i;
        assertArrayEquals(bytes, ks.convertFromBASE64(ks.convertToBASE64(bytes)));
        assertArrayEquals(bytes, ks.convertFromBASE64(Base64.getMimeEncoder().encodeToString(bytes)));
    }
}
