package oracle.security.sslconfig.client.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.net.ssl.SSLSocketFactory;

import oracle.security.sslconfig.Utils;

/**
 * Utilities used for validating in entered SSL configurations
 */

public class SSLValidator {

	public SSLValidator() { }

	/**
	 * Lists all the cipher suites that are supported by either SOL or SOJ
	 * component
	 * 
	 * @param isJavaComponent
	 *            true for SOJ and false for SOL
	 * @return list of all ciphers
	 */
	public String[] listAllCiphers(boolean isJavaComponent) {
		// Non-Java components get a fixed list. Java components get whatever this JVM's default
		// SSLSocketFactory supports, so the result varies by runtime.
		if (!isJavaComponent) {
			String[] ciphers = new String[] { "SSL_RSA_WITH_RC4_128_MD5",
					"SSL_RSA_WITH_RC4_128_SHA", "SSL_RSA_WITH_3DES_EDE_CBC_SHA",
					"SSL_RSA_WITH_DES_CBC_SHA", "SSL_DH_anon_WITH_RC4_128_MD5",
					"SSL_DH_anon_WITH_DES_CBC_SHA",
					"SSL_DH_anon_WITH_3DES_EDE_CBC_SHA",
					"TLS_RSA_WITH_AES_128_CBC_SHA",
					"TLS_RSA_WITH_AES_256_CBC_SHA" };
			return ciphers;
		} 
		else {
			SSLSocketFactory fact = (SSLSocketFactory) SSLSocketFactory
					.getDefault();
			return fact.getSupportedCipherSuites();
		}
	}

	/**
	 * Lists all the SSL versions that are supported by either SOL or SOJ
	 * component
	 * 
	 * @param isJavaComponent
	 *            true for SOJ and false for SOL
	 * @return list of all versions
	 */
	public HashMap<String, String> listAllVersions(boolean isJavaComponent) {
		// Both maps share the "v1" and "v3" keys; the third key differs ("v3_v2Hello" versus
		// "v2Hello").
		HashMap<String, String> map = new HashMap();
		if (!isJavaComponent) {
			map.put("v1", "nzos_Version_1_0");
			map.put("v3", "nzos_Version_3_0");
			map.put("v3_v2Hello", "nzos_Version_3_0_With_2_0_Hello");
		} else {
			map.put("v1", "TLSv1");
			map.put("v3", "SSLv3");
			map.put("v2Hello", "SSLv2Hello");
		}
		return map;
	}

	/**
	 * Fetches all the valid cipher suites supported by the system based on the
	 * authentication type.
	 * 
	 * @param authType
	 *            authentication type; None selects the anonymous cipher suites
	 * @return array of supported cipher suites for the given authentication
	 *         type
	 */
	public String[] getValidCiphers(boolean isJavaComponent, String authType) {
		ArrayList<String> list = null;
		String substring = null;
		String ciphers[] = listAllCiphers(isJavaComponent);

		// Only the exact, case-sensitive "None" selects the "_DH_anon_" suites; every other value
		// selects the "_RSA_" suites. A null authType throws NullPointerException.
		if (authType.equals("None")) {
			list = new ArrayList();
			substring = "_DH_anon_";
			for (int i = 0; i < ciphers.length; i++) {
				if (ciphers[i].indexOf(substring) != -1)
					list.add(ciphers[i]);
			}
			String[] values = new String[list.size()];
			return list.toArray(values);
		} else {
			list = new ArrayList<String>();
			substring = "_RSA_";
			for (int i = 0; i < ciphers.length; i++) {
				if (ciphers[i].indexOf(substring) != -1)
					list.add(ciphers[i]);
			}
			String[] values = new String[list.size()];
			return list.toArray(values);
		}
	}

	/**
	 * Fetches all the valid versions supported by the system based on the
	 * cipher suites.
	 * 
	 * @return map of supported versions for the given cipher suites
	 */
	public HashMap<String, String> getValidVersions(boolean isJavaComponent, String[] ciphers) {

		// Only when every entry contains "_AES_" is the result limited to v1. An empty array
		// counts as AES-only because the loop never clears the flag, while null returns all
		// versions.
		boolean aesCiphersOnly = true;
		String substring = "_AES_";

		if (ciphers != null) {
			for (int i = 0; i < ciphers.length; i++) {
				if (ciphers[i].indexOf(substring) == -1) {
					aesCiphersOnly = false;
					break;
				}
			}
		} else
			aesCiphersOnly = false;

		if (aesCiphersOnly) {
			HashMap<String, String> map = new HashMap();
			if (isJavaComponent)
				map.put("v1", "TLSv1");
			else
				map.put("v1", "nzos_Version_1_0");
			return map;
		} else
			return listAllVersions(isJavaComponent);
	}

	/**
	 * Fetches all the valid authentication types supported by the system
	 * 
	 * @return array of valid authentication types supported by system
	 */
	public String[] getValidAuthenticationType(boolean isInboundConfiguration) {
		if (isInboundConfiguration)
			return new String[] { "None", "Mutual", "Optional", "Server" };
		else
			return new String[] { "None", "Mutual", "Server" };
	} // end of getValidAuthenticationType

	/**
	 * Fetches all the valid certificate validation types used for validating
	 * client certificate as part of SSL configuration
	 * 
	 * @return array of supported certificate validation types
	 */
	public String[] getValidCertValidation() {
		return new String[] { "none", "crl" };
	} // end of getValidCertValidation
	
	/**
	 * Takes the input string array and constructs a comma separated list
	 * 
	 * @param list
	 *            string array
	 * @return comma separated list of strings
	 */
	public String getCommaSeparatedList(String[] list) {

		// {"a","b"} gives "a,b". An empty array gives "", while null gives null.
		StringBuffer value = new StringBuffer();

		if (list != null) {
			int length = list.length;

			for (int i = 0; i < length; i++) {
				value.append(list[i]);
				if (i != (length - 1)) {
					value.append(",");
				}
			}
			return value.toString();
		}
		return null;
	}
	

	/**
	 * Takes comma separated list and constructs a string array from it
	 * 
	 * @param commaList
	 *            comma separated list
	 * @return array of strings
	 */
	public String[] parseCommaSeparatedList(String commaList) {

		if (commaList == null)
			return null;
		String token;
		StringTokenizer sToken = null;

		// Spaces are stripped before splitting, and StringTokenizer skips empty tokens, so " a,,b
		// " gives {"a","b"}.
		commaList = commaList.replace(" ", "");
		commaList = commaList.replace("        ", "");

		sToken = new StringTokenizer(commaList, ",");

		ArrayList<String> list = new ArrayList();
		while (sToken.hasMoreTokens()) {
			token = sToken.nextToken();
			list.add(token);
		}
		String[] temp = new String[list.size()];
		return list.toArray(temp);

	}
	
	/**
	 * A null locale falls back to the JVM default.
	 */
	public void setLocale(Locale locale)
	{
	   if(locale != null)
	     _locale = locale;
	   else
	     _locale = Locale.getDefault();
	}

	
    public void validate(SSLConfigProperties props, boolean isJavaComponent, boolean isInboundConfiguration)
    throws Exception
    {
    	// _locale is still null if setLocale was never called, and it is passed to Utils as is.
    	Utils utils = new Utils(_locale);
        utils.validate(props, isJavaComponent, isInboundConfiguration);
    }
    

    
    private Locale _locale = null;
}
