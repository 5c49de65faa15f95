/*
 * Checks that an SSLConfigProperties keeps all nine standard values and its custom attributes
 * through three copies: Properties via Utils.saveProperties and loadProperties, JMX CompositeData
 * via toCompositeData and from, and clone. It also checks how loading plain Properties sorts known
 * keys from custom ones.
 */
package oracle.security.sslconfig.client.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;

import oracle.security.sslconfig.Utils;

import org.junit.jupiter.api.Test;

public class SSLConfigPropertiesTest {

    /**
     * Sets every standard field plus one custom attribute, so the custom name and value lists are
     * not empty in the round trips.
     */
    private static SSLConfigProperties full() {
        SSLConfigProperties props = new SSLConfigProperties("TLSv1,SSLv3", "TLS_RSA_WITH_AES_128_CBC_SHA",
            "Mutual", "server.jks", "trust.jks", true, "crl", "/crl", "strict");
        props.setCustomAttributeValue("Timeout", "30");
        return props;
    }

    /**
     * Compares by value, not identity, despite the name. The nine standard values go into one list
     * so a failure shows all of them together, and the boolean is turned into a string to fit that
     * list.
     */
    private static void assertSame(SSLConfigProperties expected, SSLConfigProperties actual) {
        assertEquals(Arrays.asList(expected.getSSLVersions(), expected.getCiphers(), expected.getAuthenticationType(),
            expected.getKeyStore(), expected.getTrustStore(), expected.getCertValidation(),
            expected.getCertValidationPath(), expected.getHostNameVerifier(), "" + expected.isSSLEnabled()),
            Arrays.asList(actual.getSSLVersions(), actual.getCiphers(), actual.getAuthenticationType(),
            actual.getKeyStore(), actual.getTrustStore(), actual.getCertValidation(),
            actual.getCertValidationPath(), actual.getHostNameVerifier(), "" + actual.isSSLEnabled()));
        assertEquals(expected.getCustomNames(), actual.getCustomNames());
        assertEquals(expected.getCustomValues(), actual.getCustomValues());
    }

    @Test
    public void propertiesRoundTrip() throws Exception {
        Utils utils = new Utils(Locale.getDefault());
        SSLConfigProperties props = full();
        assertSame(props, utils.loadProperties(utils.saveProperties(props)));
    }

    @Test
    public void loadingReadsKnownKeysInAnyCase() throws Exception {
        Properties plain = new Properties();
        plain.setProperty("ciphers", "SSL_RSA_WITH_RC4_128_MD5");
        // Known keys are matched in any case, as with SSLENABLED here.
        plain.setProperty("SSLENABLED", "true");
        plain.setProperty("keystore", "server.jks");
        plain.setProperty("Vendor", "acme");
        SSLConfigProperties props = new Utils(Locale.getDefault()).loadProperties(plain);
        assertEquals("SSL_RSA_WITH_RC4_128_MD5", props.getCiphers());
        assertTrue(props.isSSLEnabled());
        assertEquals("server.jks", props.getKeyStore());
        assertEquals("acme", props.getCustomAttributeValue("Vendor"));
        // Vendor is the only custom attribute, so the three known keys were not also copied into
        // the custom list.
        assertEquals(1, props.getCustomNames().size());
    }

    @Test
    public void compositeDataRoundTrip() {
        SSLConfigProperties props = full();
        assertSame(props, SSLConfigProperties.from(props.toCompositeData(SSLConfigProperties.toCompositeType())));

        // With null fields and no custom attributes the round trip must still match. The custom
        // names come back as null rather than as an empty list.
        SSLConfigProperties plain = new SSLConfigProperties("TLSv1", null, "None", null, null, false, "none", null, null);
        SSLConfigProperties back = SSLConfigProperties.from(plain.toCompositeData(SSLConfigProperties.toCompositeType()));
        assertSame(plain, back);
        assertNull(back.getCustomNames());
    }

    @Test
    public void cloneCopiesCustomAttributes() {
        SSLConfigProperties props = full();
        SSLConfigProperties copy = props.clone();
        assertSame(props, copy);
        // Changing the copy leaves the original at 30, so clone gives the copy its own custom
        // attributes.
        copy.setCustomAttributeValue("Timeout", "60");
        assertEquals("30", props.getCustomAttributeValue("Timeout"));
        assertEquals("60", copy.getCustomAttributeValue("Timeout"));
    }
}
