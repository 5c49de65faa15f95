package oracle.security.sslconfig.mbean;

import java.util.HashMap;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.Impact;
import oracle.as.jmx.framework.annotations.Name;
import oracle.as.jmx.framework.annotations.Visibility;
import oracle.as.jmx.framework.annotations.VisibilityLevel;
import oracle.security.sslconfig.client.utils.SSLConfigProperties;

public interface SSLServer
{

   /**
    * @return HashMap key indicates the location of the keystore & the corresponding valule indicates VALID or INVALID password
    * @throws Exception
   */
   @Description(  resourceKey = "SSLServer.listKeyStoreNames",
            resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
         )
   @Impact ( 0 )
   @Visibility(VisibilityLevel.Advanced)
   public HashMap<String, String> listKeyStoreNames() throws Exception;

   /*
    * Returns true/false based on whether SSL component is Java or not. 
    */
   @Description(  resourceKey = "SSLServer.isJavaComponent",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Impact ( 0 )
   @Visibility(VisibilityLevel.Advanced)
   public boolean isJavaComponent();

   /*
    * Returns true/false based on whether we are configuring Inbound or Outbound connection. 
    */
   @Description(  resourceKey = "SSLServer.isInboundConfiguration",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Impact ( 0 )
   @Visibility(VisibilityLevel.Advanced)
   public boolean isInboundConfiguration();
   
   /**
    * @param isJavaComponent true means SSL objects corresponds to a Java component such as Weblogic. 
    * @return array of Strings containing all the Ciphers supported by SSL object. 
    */
   @Description(  resourceKey = "SSLServer.listAllCiphers",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Impact ( 0 )
   @Visibility(VisibilityLevel.Advanced)
   public String[] listAllCiphers(@Description(  resourceKey = "SSLServer.listAllCiphers.isJavaComponent" ,
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )@Name("isJavaComponent") boolean isJavaComponent );

   /**
    * @param isJavaComponent true means SSL objects corresponds to a Java component such as Weblogic.
    * @return Map<String, String> containing all the versions supported by SSL object.
    */
    @Description(  resourceKey = "SSLServer.listAllVersions",
              resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
           )
   @Impact ( 0 )
   @Visibility(VisibilityLevel.Advanced)
   public HashMap<String, String> listAllVersions(@Description(  resourceKey = "SSLServer.listAllCiphers.isJavaComponent" ,
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )@Name("isJavaComponent") boolean isJavaComponent );
   
   /**
    * @param isJavaComponent true means SSL objects corresponds to a Java component such as Weblogic.
    * @param authType can be null. Return either sign or verification ciphers supported by the SSL object. 
    * @return array of Strings containing Ciphers supported for the given authType supported by SSL object. 
    */
    @Description(  resourceKey = "SSLServer.getValidCiphers" ,
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Impact ( 0 )
   @Visibility(VisibilityLevel.Advanced)
   public String[] getValidCiphers(@Description(  resourceKey = "SSLServer.listAllCiphers.isJavaComponent" ,
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )@Name("isJavaComponent") boolean isJavaComponent, @Description(  resourceKey = "SSLServer.getValidCiphers.authType" ,
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )@Name("authType") String authType );
   
    /**
     * These annotations belong to getValidVersions, not to the doc comment that follows them. The
     * ciphers parameter narrows the result to versions usable with that cipher set. Each version
     * string is both key and value in the returned map, for example "TLSv1.2" -> "TLSv1.2".
     */
    @Description(  resourceKey = "SSLServer.getValidVersions",
              resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle")
    @Impact ( 0 )
    @Visibility(VisibilityLevel.Advanced)
   /**
    * Based on the array of ciphers provided as input, return back the array of versions supported by this cipher suite
    * @param isJavaComponent
    * @param ciphers
    * @return Map<String, String> indicating a map of versions, for each version the key and version are same. Example title and value pair will be "TLSv1.2" and "TLSv1.2", similarly "TLSv1.1" and "TLSv1.1"
    */
   public HashMap<String, String> getValidVersions(@Description(  resourceKey = "SSLServer.listAllCiphers.isJavaComponent" ,
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )@Name("isJavaComponent") boolean isJavaComponent, @Description(  resourceKey = "SSLServer.getValidVersions.ciphers" ,
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )@Name("ciphers")  String[] ciphers);

   /**
    * Returns the authentication types valid for the given direction, inbound or outbound. The
    * parameter's description key is shared with validate's isInboundConfiguration, so one bundle
    * entry covers both.
    */
   @Description(  resourceKey = "SSLServer.getValidAuthenticationType",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Impact ( 0 )
   @Visibility(VisibilityLevel.Advanced)
   public String[] getValidAuthenticationType(@Description(  resourceKey = "SSLServer.getValidAuthenticationType.isInboundConfiguration" ,
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )@Name("isInboundConfiguration") boolean isInboundConfiguration);

   /**
    * Based on the an enum this api would return the valid certificate validations supported
    * @return
    */
   public String[] getValidCertValidation();

   /**
   * Validate the given SSLConfigProperties SSL properties.
   * @param props
   * @param isJavaComponent
   * @param isInboundConfiguration
   * @throws Exception
   */
   @Description(  resourceKey = "SSLServer.validate",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Impact ( 0 )
   @Visibility(VisibilityLevel.Advanced)
   public void validate(@Description(  resourceKey = "SSLServer.setSSLConfig.properties" ,
            resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
         )@Name("props") SSLConfigProperties props , @Description(  resourceKey = "SSLServer.listAllCiphers.isJavaComponent" ,
            resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
         )@Name("isJavaComponent") boolean isJavaComponent, 
         @Description(  resourceKey = "SSLServer.getValidAuthenticationType.isInboundConfiguration" ,
                 resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
              )@Name("isInboundConfiguration") boolean isInboundConfiguration) throws Exception;

   
   /**
    * Set the SSL configuration properties.
    * @param properties
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setSSLConfig",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setSSLConfig(SSLConfigProperties properties) throws Exception;

   
   public SSLConfigProperties getSSLConfig() throws Exception;
   
   /**
    * Set whether SSL support is enabled or not.
    * @param enabled
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setSSLEnabled",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setSSLEnabled(boolean enabled)  throws Exception;
   
   /**
    * Set cert validation to one of the enum value 
    * @param certValidation
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setCertValidation",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setCertValidation(String certValidation)  throws Exception;

   /**
    * Get Certificate Validation
    * @return
    * @throws Exception
    */
   public String getCertValidation()  throws Exception;
   
   /**
    * Set full class name of the cert validation path
    * @param certValidationPath
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setCertValidationPath",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setCertValidationPath(String certValidationPath)  throws Exception;

   /**
    * Get full class name of the cert validation path
    * @return
    * @throws Exception
    */
   public String getCertValidationPath()  throws Exception;

   /**
    * Set full class name of the custom hostname verifier
    * @param hostNameVerifier
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setHostNameVerifier",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setHostNameVerifier(String hostNameVerifier)  throws Exception;
   
   /**
    * Counterpart of setHostNameVerifier; the value is a full class name, not an instance.
    */
   public String getHostNameVerifier()  throws Exception;

   /**
    * @return true if SSL is enabled , false otherwise.
    * @throws Exception
    */
   public boolean isSSLEnabled()  throws Exception;
   
   
   /**
    * Set comma separated list of SSL versions, valid versions are SSLv3 , TLSv1 etc. 
    * @param sslVersions
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setSSLVersions",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setSSLVersions(String sslVersions)  throws Exception;

   /**
    * Counterpart of setSSLVersions; the value is a comma-separated list of versions, not a single
    * one.
    */
   public String getSSLVersions()  throws Exception;
   
   /**
    * Set comma separated list of ciphers.
    * @param ciphers
    * @throws Exception
    *
    */
   @Description(  resourceKey = "SSLServer.setCiphers",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setCiphers(String ciphers)  throws Exception;

   /**
    * Counterpart of setCiphers; the value is a comma-separated cipher list.
    */
   public String getCiphers()  throws Exception;

   /**
    * Set comma separate list of values for authentication type, valid values are "CLIENT WALLET", "CLIENT AUTH"
    * @param authenticationType
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setAuthenticationType",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setAuthenticationType(String authenticationType)  throws Exception;

   /**
    * Counterpart of setAuthenticationType; the value is a comma-separated list and may hold more
    * than one type.
    */
   public String getAuthenticationType()  throws Exception;

   /**
    * Set the keystore name to be used.
    * @param keyStore
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setKeyStore",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setKeyStore(String keyStore)  throws Exception;

   /**
    * Returns only the key store name. Its password can be set through setKeyStorePassword but
    * never read back through this interface.
    */
   public String getKeyStore()  throws Exception;

   /**
    * Set the keystore password 
    * @param keyStorePassword
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setKeyStorePassword",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Advanced)
   public void setKeyStorePassword(char[] keyStorePassword)  throws Exception;
   
   /**
    * Set the trust store name to be used.
    * @param trustStore
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setTrustStore",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setTrustStore(String trustStore)  throws Exception;

   /**
    * Returns only the trust store name. As with the key store, the password set through
    * setTrustStorePassword has no getter here.
    */
   public String getTrustStore()  throws Exception;

   /**
    * Set the trust store password to be used.
    * @param trustStorePassword
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setTrustStorePassword",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Advanced)
   public void setTrustStorePassword(char[] trustStorePassword)  throws Exception;

   
   /**
    * Set arbitrary SSL attribute.
    * @param name
    * @param value
    * @throws Exception
    * 
    */
   @Description(  resourceKey = "SSLServer.setSSLAttribute",
           resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
        )
   @Visibility(VisibilityLevel.Basic)
   public void setSSLAttribute(
         @Description(  resourceKey = "SSLServer.setSSLAttribute.name" ,
            resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
         )@Name("name") String name,
         @Description(  resourceKey = "SSLServer.setSSLAttribute.value" ,
            resourceBundleBaseName="oracle.security.sslconfig.mesg.SSLMBeanInfoBundle"
         )@Name("value") String value
   )  throws Exception;

   /**
    * Reads one value by the name used in setSSLAttribute.
    */
   public String getSSLAttribute(String name)  throws Exception;

   /**
    * Names and values come back as two separate arrays. Nothing in this interface states that they
    * share an order, so use getSSLAttribute(name) to read the value for a given name.
    */
   public String[] getSSLAttributeNames()  throws Exception;

   /**
    * See getSSLAttributeNames: this array carries no name, so on its own it cannot tell which
    * attribute a value belongs to.
    */
   public String[] getSSLAttributeValues()  throws Exception;
}
