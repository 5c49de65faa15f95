/*
 * Holds one SSL configuration: protocol versions, ciphers, authentication type, key and trust
 * store, enablement, certificate validation, hostname verifier and an ordered set of custom
 * name/value pairs. It converts to and from JMX open data through a CompositeType that is built
 * once in the static initializer. The item names, their open types and the values in
 * toCompositeData all follow one fixed order, which from reads back by name. The custom pairs are
 * kept in two parallel lists.
 */
package oracle.security.sslconfig.client.utils;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class SSLConfigProperties {
	/**
	 * The annotation maps each constructor argument, in order, to an item name, so the JMX
	 * framework can rebuild the object from composite data. The constants are compile-time
	 * strings, which lets them appear in the annotation.
	 */
	@ConstructorProperties({SSLVERSIONS, CIPHERS, AUTHTYPE, KEYSTORE, TRUSTSTORE, SSLENABLED,
			CERTVALIDATION, CERTVALIDATIONPATH, HOSTNAMEVERIFIER})
	public SSLConfigProperties(String sslVersions, String ciphers, String authType, String keyStore, String trustStore, boolean sslEnabled, String certValidation, String certValidationPath, String hostNameVerifier) 
	{
		this.sslVersions = sslVersions;
		this.ciphers = ciphers;
		this.authenticationType = authType;
		this.keyStore = keyStore;
		this.trustStore = trustStore;
		this.sslEnabled = sslEnabled;
		this.certValidation = certValidation;
		this.certValidationPath = certValidationPath;
		this.hostNameVerifier = hostNameVerifier;
	}

    private static final String SSLVERSIONS = "SSLVersions";
    private static final String CIPHERS = "Ciphers";
    private static final String AUTHTYPE = "AuthenticationType";
    private static final String KEYSTORE = "KeyStore";
    private static final String TRUSTSTORE = "TrustStore";
    
    private static final String SSLENABLED = "SSLEnabled";
    private static final String CUSTOMATTRNAME = "CustomName";
    private static final String CUSTOMATTRVALUE = "CustomValue";
    private static final String CERTVALIDATION = "CertValidation";
    private static final String CERTVALIDATIONPATH = "CertValidationPath";
    private static final String HOSTNAMEVERIFIER = "HostNameVerifier";
    
	/**
	 * sslEnabled is not assigned here and keeps its field initializer value, false; the custom
	 * lists stay null until a pair is added.
	 */
	public SSLConfigProperties() {
		sslVersions = null;
		ciphers = null;
		authenticationType = null;
		keyStore = null;
		trustStore = null;
		certValidation = null;
		certValidationPath = null;
		hostNameVerifier = null;
	}
	

    /**
     * Builds a new object from the getters and then replays each custom pair through
     * setCustomAttributeValue, so the copy gets its own lists rather than sharing this object's
     * lists.
     */
    @Override
    public SSLConfigProperties clone()
    {
        List<String> names = getCustomNames();
        List<String> values = getCustomValues();
        SSLConfigProperties  prop = new SSLConfigProperties(getSSLVersions(), getCiphers(), 
        getAuthenticationType(), getKeyStore(), getTrustStore(), isSSLEnabled(), getCertValidation(),
        getCertValidationPath(), getHostNameVerifier());
        
        if(names!=null)
        {
          for(int i = 0; i<names.size(); i++)
          {
           String key = names.get(i);
           String value = values.get(i);
           prop.setCustomAttributeValue(key, value);
          }
        }
        
        return prop;     
    }

	public void setSSLEnabled(boolean status) {
		this.sslEnabled = status;
	}
	
	public void setSSLVersions(String versions) {
		this.sslVersions = versions;
	}
	
	public void setCiphers(String ciphers) {
		this.ciphers = ciphers;
	}
	
	public void setAuthenticationType(String authType) {
		this.authenticationType = authType;
	}
	
	public void setKeyStore(String keyStore) {
		this.keyStore = keyStore;
	}
	
	public void setTrustStore(String trustStore) {
		this.trustStore = trustStore;
	}
	
	/**
	 * Creates the lists lazily. A name that is already present keeps its index and gets the new
	 * value. A new name is appended to both lists, so the same index always pairs a name with its
	 * value. For example, setting ("a","1"), ("b","2") and then ("a","3") gives names [a, b] and
	 * values [3, 2].
	 */
	public void setCustomAttributeValue(String name, String value) {
	    if(customNames == null)
	    	customNames = new ArrayList();
	    
	    if(customValues == null)
	    	customValues = new ArrayList();
	    
	    //If the custom name already exists, then it overrides them
	    if(customNames.contains(name))
	    {
	    	int index = customNames.indexOf(name);
	    	customNames.set(index, name);
	    	customValues.set(index, value);
	    }
	    else
	    {
	    	customNames.add(name);
	    	customValues.add(value);
	     }
	}
	
	public boolean isSSLEnabled() {
		return this.sslEnabled;
	}

	public String getSSLVersions() {
		return sslVersions;
	}

	public String getCiphers() {
		return ciphers;
	}

	public String getAuthenticationType() {
		return authenticationType;
	}

	public String getKeyStore() {
		return this.keyStore;
	}

	public String getTrustStore() {
		return this.trustStore;
	}
	
	public void setCertValidation(String certValidation){
		this.certValidation = certValidation;
	}
	
	public String getCertValidation() {
		return this.certValidation;
	}
	
	public void setCertValidationPath(String path) {
		this.certValidationPath = path;
	}
	
	public String getCertValidationPath() {
		return this.certValidationPath;
	}
	
	public void setHostNameVerifier(String hostnameVerifier) {
		this.hostNameVerifier = hostnameVerifier;
	}
	
	public String getHostNameVerifier() {
		return this.hostNameVerifier;
	}

	public List<String> getCustomNames() {
		return this.customNames;
	}

	public List<String> getCustomValues() {
		return this.customValues;
	}

	/**
	 * Looks up by position: it finds the index of the first matching name and returns the value at
	 * that index, or null when no name matches or no pair has been set.
	 */
	public String getCustomAttributeValue(String name) {
		if(customValues != null)
		{
			for(int i = 0; i<customValues.size(); i++) {
				String key = customNames.get(i);
				if(key.equals(name))
					return customValues.get(i);
			}
		}
		return null;
	}
	
	/**
	 * Returns null rather than an empty array when no custom pair has been set.
	 */
	public String[] getSSLAttributeNames()
	{
		if(customNames != null) {
			String[] temp = new String[customNames.size()];
			return customNames.toArray(temp);
		}
		return null;
	}
	
	public String[] getSSLAttributeValues()
	{
		if(customValues != null) {
			String[] temp = new String[customValues.size()];
			return customValues.toArray(temp);
		}
		return null;
	}

	
	public static CompositeType toCompositeType() {
		return cType;
	}
	
	/**
	 * The result always uses the static cType with the fixed itemNames. Custom lists are turned
	 * into arrays, or null when unset, to match the two String array items.
	 */
	public CompositeData toCompositeData(CompositeType ct) {
		
		List<String> names = getCustomNames();
		List<String> values = getCustomValues();
		String[] nameArr;
		if(names != null) {
			nameArr = names.toArray(new String[names.size()]);
		}
		else
			nameArr = null;
		
		String[] valueArr;
		if(values != null) {
			valueArr = values.toArray(new String[values.size()]);
		}
		else
			valueArr = null;
		
		// Positions here must match itemNames and the open types in the static initializer; a
		// mismatch makes CompositeDataSupport throw, and this method rethrows that as a
		// RuntimeException.
		Object[] itemValue = new Object[] { getSSLVersions(), getCiphers(), getAuthenticationType(), getKeyStore(), getTrustStore(),
				isSSLEnabled(), getCertValidation(), getCertValidationPath(), getHostNameVerifier(), nameArr, valueArr };
		CompositeData cData = null;

		try {
			cData = new CompositeDataSupport(cType, itemNames, itemValue);
			return cData;
		} catch (OpenDataException ode) {
			throw new RuntimeException(ode);
		}
	}

	/**
	 * Utility methods that converts composite data into this object
	 * 
	 * @param cd
	 *            composite data
	 * @return composite data converted to this style of object
	 */
	public static SSLConfigProperties from(CompositeData cd) {
		if(cd == null) 
			return null;
		// The SSLEnabled item is cast and unboxed, so it must be present and non-null in the
		// composite data.
		SSLConfigProperties prop = new SSLConfigProperties((String)cd.get(SSLVERSIONS), (String)cd.get(CIPHERS), (String)cd.get(AUTHTYPE), 
				(String)cd.get(KEYSTORE), (String)cd.get(TRUSTSTORE), ((Boolean)cd.get(SSLENABLED)).booleanValue(), 
				(String)cd.get(CERTVALIDATION), (String)cd.get(CERTVALIDATIONPATH), (String)cd.get(HOSTNAMEVERIFIER));
		// The two arrays are read as parallel arrays: each name is paired with the value at the
		// same index, and attrValue must be at least as long as attrName.
		String[] attrName = (String[])cd.get(CUSTOMATTRNAME);
		String[] attrValue = (String[])cd.get(CUSTOMATTRVALUE);
		if (attrName != null) {
			for(int i = 0; i<attrName.length; i++) {
				prop.setCustomAttributeValue(attrName[i], attrValue[i]);
			}
		}
		return prop;
	}
	

	private String sslVersions = null;
	private String ciphers = null;
	private String authenticationType = null;
	private boolean sslEnabled = false ;
	private String keyStore = null;
	private String trustStore = null;
	private String certValidation = null;
	private String certValidationPath = null;
	private String hostNameVerifier = null;
	
	/**
	 * Parallel lists: the entry at index i in customValues belongs to the name at index i in
	 * customNames.
	 */
	private List<String> customNames = null;
	private List<String> customValues = null;
	private static CompositeType cType = null;
	/**
	 * Static initializers run in source order, so this array is already filled when the static
	 * block below uses it to build cType.
	 */
	private static final String[] itemNames = new String[] { SSLVERSIONS, CIPHERS, AUTHTYPE, KEYSTORE, TRUSTSTORE, 
		SSLENABLED, CERTVALIDATION, CERTVALIDATIONPATH, HOSTNAMEVERIFIER, CUSTOMATTRNAME, CUSTOMATTRVALUE };

	static {
		// The type name and description are both the class name. The item descriptions reuse the
		// item names. The last two items are one-dimensional String arrays for the custom names
		// and values.
		try {
			OpenType[] itemTypes = new OpenType[] { SimpleType.STRING,
					SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.BOOLEAN,
					SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
					new ArrayType(1, SimpleType.STRING), 
					new ArrayType(1, SimpleType.STRING)}; 

			cType = new CompositeType(SSLConfigProperties.class.getName(),
					SSLConfigProperties.class.getName(), itemNames, itemNames,
					itemTypes);
		} catch (OpenDataException ode) {
			throw new RuntimeException(ode);
		}
	}
}
