package oracle.security.sslconfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.security.sslconfig.client.utils.SSLConfigProperties;
import oracle.security.sslconfig.client.utils.SSLValidator;

/**
 * Validation helpers for SSL configuration properties, and conversion between
 * SSLConfigProperties and plain Properties, for both the Java SSL and Native SSL
 * components.
 *
 */

public class Utils {

    /**
     * An explicit locale wins, then the PortableMBeanFactory locale, then the JVM default; factory
     * failures are ignored so construction never fails on them.
     */
    public Utils(Locale locale) {
        super();
        try {
            PortableMBeanFactory mbf = new PortableMBeanFactory();
            if (locale == null)
                locale = mbf.getLocale();
        } catch (Exception e) {
            //just ignore.
        }
        if (locale != null)
            _locale = locale;
        else 
            _locale = Locale.getDefault();//default to default locale.
    }
    
    /**
     * An empty array becomes null; null and non-empty arrays are returned as the same reference.
     */
    public char [] processPassword (char [] inputPassword) throws Exception {
        if (inputPassword != null) {
            if (inputPassword.length == 0)
                return null;
        }
        return inputPassword;
    }

    private Locale _locale = null;
    
    /**
     * Throws MissingResourceException if the bundle or the code is missing.
     */
    private String getLocalizedMessage (Locale clientLocale, String resource, String code) {
        ResourceBundle b = ResourceBundle.getBundle (resource, clientLocale);
        return b.getString(code);
    }
    
    /**
     * With exactMatch false, value only has to be a substring of an entry. An empty list yields
     * false; list must not be null.
     */
    private boolean isValuePresent (String[] list, String value, boolean exactMatch) {
        
        boolean found = false;
        
        for (int i = 0; i < list.length; i++) {
            if (exactMatch) {
                if (list[i].equals(value)) {
                    found = true;
                    break;
                }
            }
            else {
                if (list[i].indexOf(value) != -1) {
                    found = true;
                    break;
                }
            }
        }
        
        return found;
    }
    
    /**
     * Returns the provided values absent from masterList (case-sensitive), in input order with
     * duplicates kept, or null when all are present; never an empty array.
     */
    private String[] checkContainment(String[] masterList, String[] providedValues) {
        
        ArrayList<String> rogueValues = null;

        boolean validValues = true;
        
        for (String value : providedValues) {
            boolean found = false;
            for (int i = 0; i < masterList.length; i ++) {
                if (value.equals (masterList[i])) {
                    found = true;
                    break;
                }
            }
            
            if (found == false) {
                //this value does not exist in master list.
                if (rogueValues == null) 
                    rogueValues = new ArrayList<String>();
                rogueValues.add(value);
            }
        } // end for.
        
        if (rogueValues == null)
            return null;
        
        String[] temp = new String[rogueValues.size()];
        return rogueValues.toArray(temp);
    }

    /**
     * report always throws, so the first failed check ends the whole validation.
     */
    private void validateAuthType (String authType, boolean isInboundConfiguration) throws Exception {
        SSLValidator validate = new SSLValidator();
        String [] list = validate.getValidAuthenticationType(isInboundConfiguration);
        if (!isValuePresent(list, authType, true)) {
            report("0131");
        }
    }
    
    private void validateKeystores (String authType, String keyStore, String trustStore) throws Exception {
        // Only a keystore is required; trustStore is accepted but not checked here.
        if (keyStore == null && !authType.equals(Constants.AUTHTYPE_DH))
            report("0199", authType);
    }
    
    private void validateCiphers (String authType, String[] allowedCiphers, String[] configuredCiphers) throws Exception {

        SSLValidator validate = new SSLValidator();

        if (configuredCiphers == null) {
            //nothing to validate against.
            return;
        }
        
        // Containment is checked before the substring rule, so an unknown cipher reports 0148 even
        // if the RSA/DH rule would also fail.
        String[] badCipher = checkContainment (allowedCiphers, configuredCiphers);
        if (badCipher != null) {
            String text = validate.getCommaSeparatedList(badCipher);
            report ("0148", text);
        }
        //The ciphers must include "_DH_anon_" if AuthenticationType = none
        //Otherwise ciphers must contain "_RSA_", which is from the valid set of ciphers
        //for a given auth type.
        if (!authType.equals(Constants.AUTHTYPE_DH)) {
            // One matching cipher is enough, e.g. "TLS_RSA_WITH_AES_128_CBC_SHA" alone satisfies a
            // non-"None" auth type.
            if (!isValuePresent(configuredCiphers, Constants.CIPHER_SUBSTRING_RSA, false)) {
                report ("0152");
            }
        }
        else
        {
            if (!isValuePresent(configuredCiphers, Constants.CIPHER_SUBSTRING_DH, false)) {
                report ("0152");
            }
        }
    }
    
    /**
     * Returns generic-name to component-name pairs; for AES-only ciphers just VERSION_V1. An empty
     * (non-null) cipher array counts as AES-only because the loop never clears the flag.
     */
    private HashMap<String, String> getVersions (boolean isJavaComponent, String[] ciphers) throws Exception {

        //check if all ciphers contain "_AES_" clause.
        boolean aesCiphersOnly = true;

        if (ciphers != null) {
            for (int i = 0; i < ciphers.length; i++) {
                if (ciphers[i].indexOf(Constants.CIPHER_SUBSTRING_AES) == -1) {
                    aesCiphersOnly = false; //if one of the ciphers does not match we need
                                            //to break out of loop.
                    break;
                }
            }
        }
        else
            aesCiphersOnly = false;  //null cipher list. Return all versions.
        
        if (aesCiphersOnly) {
            HashMap<String, String> map = new HashMap<String, String> ();
            if (isJavaComponent)
                map.put(Constants.VERSION_V1, Constants.JSSE_VERSION_V1);
            else
                map.put(Constants.VERSION_V1, Constants.NZ_VERSION_V1);
            
            return map;
        } else {
            SSLValidator validate = new SSLValidator();
            return validate.listAllVersions (isJavaComponent);
        }
    }

    private void validateVersions (boolean isJavaComponent, String[] ciphers,
                                   String[] versions) throws Exception {
        boolean aesCiphersOnly = true;
        boolean isValid = false;
        String[] badVersion = null;
        SSLValidator validate = new SSLValidator();

        
        // Configured versions are compared with the map values, so they must use
        // component-specific names such as "TLSv1", not the generic "v1".
        HashMap<String, String> validVersions = getVersions(isJavaComponent, ciphers);
        Collection<String> coll = validVersions.values();
        String [] temp = new String[coll.size()];
        String [] actualVersions = coll.toArray(temp);
        

        // This AES test repeats the one in getVersions; both must agree or the version list and
        // the rule applied here diverge.
        if (ciphers != null) {
            for (int i = 0; i < ciphers.length; i++) {
                if (ciphers[i].indexOf(Constants.CIPHER_SUBSTRING_AES) == -1) {
                    aesCiphersOnly = false; //if one of the ciphers does not match we need
                                            //to break out of loop.
                    break;
                }
            }
        }
        else
            aesCiphersOnly = false;  //null cipher list.
        
        // Here the valid set holds only the v1 name, so the list may contain nothing else; a null
        // list, an unknown entry or a missing v1 all report 0150.
        if (aesCiphersOnly) {
            //AES-only ciphers allow only the v1 version
            if (versions == null) {
                report ("0150");
            }
            else {
                //first check if all versions are valid. Then check for the v1 version.
                badVersion = checkContainment(actualVersions, versions);
                if (badVersion != null) 
                    report ("0150"); //some provided versions are not valid.
                else {
                    if (isJavaComponent) {
                        if (isValuePresent(versions, Constants.JSSE_VERSION_V1, true))
                            isValid = true;
                        else
                            report ("0150");
                    }
                    else {
                        if (isValuePresent(versions, Constants.NZ_VERSION_V1, true))
                            isValid = true;
                        else
                            report ("0150");
                    }
                }
            }
        }
        else {
            if (versions == null) {
                //Nothing to do. There are other validations to be done elsewhere.
                return;
            }
            else {
                //If versions contains only v2Hello, bounce.
                if (versions.length == 1) {
                    // Compared against the JSSE name for both components, and before the
                    // containment check, so 0200 takes precedence over 0149.
                    if (versions[0].equals(Constants.JSSE_VERSION_V2))
                        report ("0200");
                }
                
                badVersion = checkContainment(actualVersions, versions);
                if (badVersion != null) {
                    String text = validate.getCommaSeparatedList(badVersion);
                    report ("0149", text);
                }
            }
        }
    }

    /**
     * A null value reports 0173 and report throws, so the CRL check below only runs on "none" or
     * "crl" (case-sensitive).
     */
    private void validateCertValidation (String certValidation,
                                         String certValidationPath) throws Exception {
        //currently the valid values MUST be none/crl
        if (certValidation != null) {
            String temp[] = checkContainment (new String[] {Constants.CERTVALIDATION_NONE,
                                                            Constants.CERTVALIDATION_CRL},
                                              new String[] {certValidation});
            if (temp != null)
                report ("0173");
        } else 
            report ("0173");
                
        if (certValidation.equals(Constants.CERTVALIDATION_CRL)) {
            if (certValidationPath == null)
                report ("0189");
        }
    }

    /**
     * Checks run in the numbered order below and stop at the first failure, so a caller only ever
     * sees one error. Cipher and version strings are split before any check runs.
     */
    public void validate (SSLConfigProperties props, boolean isJavaComponent,
                          boolean isInboundConfiguration) throws Exception {
        
        SSLValidator validator = new SSLValidator();
        
        String authType = props.getAuthenticationType();
        String validationType = props.getCertValidation();
        String validationPath = props.getCertValidationPath();
        String keyStore = props.getKeyStore();
        String trustStore = props.getTrustStore();
        
        String [] allowedCiphers = validator.getValidCiphers (isJavaComponent, authType);

        String cipherString = props.getCiphers();
        String [] ciphers = validator.parseCommaSeparatedList(cipherString);

        String versionString = props.getSSLVersions();
        String [] versions = validator.parseCommaSeparatedList(versionString);
        
        //1. validate authType. Value must be in the list from getValidAuthenticationType
        validateAuthType (authType, isInboundConfiguration);

        //2. validate ciphers. If it is null, nothing to do.
        //If it is non-null, then the values must be in the list of allowed ciphers
        //for the auth type. At least one cipher must be of
        //_DH_anon_ type if auth type is "None", otherwise of _RSA_ type.

        validateCiphers(authType, allowedCiphers, ciphers);

        //3. validate versions. If it is null, nothing to do unless all ciphers are AES.
        //If it is non-null, then the values must be valid versions.

        validateVersions(isJavaComponent, ciphers, versions);

        //4. validate certValidation must be none or crl. If crl, then the certValidationPath
        //must be present in the configuration.
        validateCertValidation (validationType, validationPath);

        //5. validate keystores. If authType is None, then keystores are optional. Otherwise, 
        //they are required
        validateKeystores (authType, keyStore, trustStore);
        
        //6. validate sslenabled. Nothing to do.
        
        //7. custom fields nothing to do. They can exist or not depending on caller.                
    }
    
    /**
     * Returns null for null input. Keys match ignoring case; unrecognised keys become custom
     * attributes. Defaults of prop are included by propertyNames.
     */
    public SSLConfigProperties loadProperties (Properties prop) throws Exception {

        if (prop != null) {
            Enumeration iter = prop.propertyNames();
            SSLConfigProperties ssl = new SSLConfigProperties();
            while (iter.hasMoreElements()) {
                String key = (String) iter.nextElement();
                if (key.equalsIgnoreCase(Constants.SSLVERSIONS)) {
                    ssl.setSSLVersions(prop.getProperty(key));
                }
                else if (key.equalsIgnoreCase(Constants.CIPHERS)) {
                    ssl.setCiphers(prop.getProperty(key));
                }
                else if (key.equalsIgnoreCase(Constants.AUTHTYPE)) {
                    ssl.setAuthenticationType(prop.getProperty(key));
                }
                else if (key.equalsIgnoreCase(Constants.KEYSTORE)) {
                    ssl.setKeyStore (prop.getProperty(key));
                }
                else if (key.equalsIgnoreCase(Constants.TRUSTSTORE)) {
                    ssl.setTrustStore (prop.getProperty(key));
                }
                else if (key.equalsIgnoreCase(Constants.CERTVALIDATION)) {
                    ssl.setCertValidation (prop.getProperty(key));
                }
                else if (key.equalsIgnoreCase(Constants.CERTVALIDATIONPATH)) {
                    ssl.setCertValidationPath (prop.getProperty(key));
                }
                else if (key.equalsIgnoreCase(Constants.HOSTNAMEVERIFIER)) {
                    ssl.setHostNameVerifier (prop.getProperty(key));
                }
                else if (key.equalsIgnoreCase(Constants.SSLENABLED)) {
                    // Boolean parsing makes any value other than "true" (ignoring case) false.
                    ssl.setSSLEnabled(new Boolean (prop.getProperty(key)));
                }
                else {
                    //add these all as part of custom properties.
                    ssl.setCustomAttributeValue (key, prop.getProperty(key));
                }
            } //end-while
            return ssl;
        }
        return null;
    }

    /**
     * Null fields are left out, but SSLEnabled is always written. Custom entries are written last,
     * so one whose name equals a standard key (same case) overwrites it.
     */
    public Properties saveProperties (SSLConfigProperties ssl) throws Exception {
        if (ssl == null)
            return null;
        else {
            Properties prop = new Properties();

            String value = ssl.getSSLVersions();
            if (value != null)
                prop.setProperty(Constants.SSLVERSIONS, value);
            value = ssl.getCiphers();
            if (value != null)
                prop.setProperty(Constants.CIPHERS, value);
            value = ssl.getAuthenticationType();
            if (value != null)
                prop.setProperty(Constants.AUTHTYPE, value);
            value = ssl.getKeyStore();
            if (value != null)
                prop.setProperty(Constants.KEYSTORE, value);
            value = ssl.getTrustStore();
            if (value != null)
                prop.setProperty(Constants.TRUSTSTORE, value);
            value = ssl.getCertValidation();
            if (value != null)
                prop.setProperty(Constants.CERTVALIDATION, value);
            value = ssl.getCertValidationPath();
            if (value != null)
                prop.setProperty(Constants.CERTVALIDATIONPATH, value);
            value = ssl.getHostNameVerifier();
            if (value != null)
                prop.setProperty(Constants.HOSTNAMEVERIFIER, value);
            boolean status = ssl.isSSLEnabled();
            prop.setProperty(Constants.SSLENABLED, Boolean.toString(status));

            List<String> names = ssl.getCustomNames();
            List<String> values = ssl.getCustomValues();

            if (names != null) {
                for (int i = 0; i < names.size(); i ++) {
                    String name = names.get(i);
                    // Names and values are paired by index; values must be at least as long as
                    // names.
                    value = values.get(i); //It should not happen that key is valid but
                                           //not the value.
                    prop.setProperty(name, value);
                }
            }

            return prop;
        }
    }

    
    /**
     * Always throws. The factory locale is looked up on every call, with the constructor locale as
     * fallback.
     */
    public void report (String msgCode) throws Exception {
        Locale lcl = null;
        try {
            PortableMBeanFactory mbf = new PortableMBeanFactory();
            lcl = mbf.getLocale();
        } catch (Exception e) {
        }
        if (lcl == null)
            lcl = _locale;
        String message = getLocalizedMessage(lcl, "oracle.security.sslconfig.mesg.SSLConfigMessages", msgCode);
        throw new Exception (message);
    }

    public void report (String msgCode, String param) throws Exception {
        Locale lcl = null;
        try {
            PortableMBeanFactory mbf = new PortableMBeanFactory();
            lcl = mbf.getLocale();
        } catch (Exception e) {
        }
        if (lcl == null)
            lcl = _locale;
        String message = getLocalizedMessage(lcl, "oracle.security.sslconfig.mesg.SSLConfigMessages", msgCode);
        // The parameter fills {0}; single quotes in the bundle text are MessageFormat escapes.
        String text = MessageFormat.format(message, new Object[] {param} );
        throw new Exception (text);
    }
}
