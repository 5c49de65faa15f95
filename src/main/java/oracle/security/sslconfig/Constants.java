/*
 * Holds string and numeric constants for SSL configuration: authentication types, version names in
 * generic, native ("nzos") and JSSE spellings, cipher-name substrings, property key names and
 * key-generation defaults. Utils uses these constants when validating settings and converting them
 * to and from Properties.
 */
package oracle.security.sslconfig;

/**
 * This interface holds all the constants used to define security metadata in
 * the SSL Config jar. It must not contain instance methods.
 *
 */

public interface Constants {

    //Authentication mechanisms
    public static final String AUTHTYPE_DH        = "None";
    /**
     * Any value other than "None" requires a keystore in validateKeystores and at least one
     * "_RSA_" cipher in validateCiphers.
     */
    public static final String AUTHTYPE_SERVER    = "Server";
    public static final String AUTHTYPE_OPTIONAL  = "Optional";
    public static final String AUTHTYPE_MUTUAL    = "Mutual";
    
    /**
     * Constants to be used in validation of constants that define valid SSL versions.
     */
    public static final String VERSION_V1       = "v1";
    public static final String VERSION_V2       = "v2";
    public static final String VERSION_V3       = "v3";
    public static final String VERSION_V3V2     = "v3_v2Hello";
    
    public static final String VERSION_V1V2     = "v1_v2Hello";
    public static final String VERSION_V2HELLO  = "v2Hello";
    //OSS-specific
    public static final String NZ_VERSION_V1       = "nzos_Version_1_0";
    public static final String NZ_VERSION_v2       = "nzos_Version_2_0";
    public static final String NZ_VERSION_v3       = "nzos_Version_3_0";
    public static final String NZ_VERSION_V3V2     = "nzos_Version_3_0_With_2_0_Hello";
    //JSSE-specific
    public static final String JSSE_VERSION_V1     = "TLSv1";
    public static final String JSSE_VERSION_V3     = "SSLv3";
    public static final String JSSE_VERSION_V1V2   = "TLSv1,SSLv2Hello";
    public static final String JSSE_VERSION_V3V2   = "SSLv3,SSLv2Hello";
    /**
     * A version list made of this value alone is rejected by validateVersions with message 0200.
     */
    public static final String JSSE_VERSION_V2     = "SSLv2Hello";

    
    //Ciphers must contain
    public static final String CIPHER_SUBSTRING_DH = "_DH_anon_";
    /**
     * Matched by substring, not by whole name: one configured cipher containing "_RSA_" (or
     * "_DH_anon_" when the type is "None") is enough.
     */
    public static final String CIPHER_SUBSTRING_RSA = "_RSA_";

    /**
     * When every configured cipher contains "_AES_", only the v1 version is accepted (TLSv1 or
     * nzos_Version_1_0), and it must be listed.
     */
    public static final String CIPHER_SUBSTRING_AES = "_AES_";
    //Cert validation possible values
    public static final String CERTVALIDATION_NONE = "none";
    /**
     * Utils accepts only these two values; "crl" also requires CertValidationPath.
     */
    public static final String CERTVALIDATION_CRL  = "crl";
    
    //SSL attribute names
    public static final String SSLVERSIONS =  "SSLVersions";
    /**
     * loadProperties matches these keys ignoring case and stores unknown keys as custom
     * attributes; saveProperties writes them with this exact spelling.
     */
    public static final String CIPHERS     = "Ciphers";
    public static final String AUTHTYPE    = "AuthenticationType";
    public static final String KEYSTORE    = "KeyStore";
    public static final String TRUSTSTORE  = "TrustStore";
    public static final String SSLENABLED  = "SSLEnabled";

    public static final String CUSTOMATTRNAME = "CustomName";
    public static final String CUSTOMATTRVALUE = "CustomValue";
    public static final  String CERTVALIDATION = "CertValidation";
        public static final  String CERTVALIDATIONPATH = "CertValidationPath";
        public static final String HOSTNAMEVERIFIER = "HostNameVerifier";
    
    //OSS-specific constants.
    public static final int    JKS_DEFAULT_VALIDITY   = 90;
    public static final int    WALLET_DEFAULT_VALIDITY = 1825; //5*365 days
    public static final int    DEFAULT_KEYSIZE = 1024;
    public static final String JKS_DEFAULT_ALIAS = "mykey";
    public static final String WALLET_DEFAULT_ALIAS = "orakey";
    public static final String DEFAULT_DN_PREFIX = "CN=";
    public static final String DEFAULT_DN_SUFFIX = ", OU=FOR TESTING ONLY";

    //OSS specific constants for storing SSL configuration in local file system
    public static final String SSLFILE               = "SSLPROPERTIES";
    public static final String KEYSTORE_PATH         = "KEYSTOREPATH";

    public static final String COMMA                 = ",";
}
