/*
 * Defines the operations that the keystore MXBean delegates to: lifecycle start and stop, locale
 * setting, default values, and the create, list, import, export, delete and edit calls on named
 * keystores and their entries. KeyStoreMXBeanImpl forwards each keystore call to the matching
 * method here, calls start and stop through its state helper, and calls setLocale whenever JMX
 * support is injected.
 */
package oracle.security.sslconfig.mbean.impl;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public interface KeyStoreManagedObject {
	/**
	 * The MXBean's state adapter invokes this for both start and startRecursive.
	 */
	public void start() throws IllegalStateException ;
	public void stop() throws IllegalStateException ;
	/**
	 * This receives the locale reported by the injected JMX support.
	 */
	public void setLocale(Locale locale);
	public int[] getSupportedKeySize();
	public String getDefaultAlias();
	public String getDefaultDN();
	public boolean isPasswordValid(char[] password);
	public void createKeyStore(String name, char[] password) throws Exception;
	public void createSelfSignedKeyStore(String name, char[] storePassword, 
			String DN, int keySize, String alias) throws Exception;
	public HashMap<String, String> listKeyStores() throws Exception;
	/**
	 * The two overloads differ only by the type of their second parameter, a byte array here and a
	 * password in the next one, so a bare null second argument is ambiguous at a call site unless
	 * it is cast.
	 */
	public void importKeyStore(String name, byte[] keyStore, byte[] ssoKeyStore) throws Exception;
	public void importKeyStore(String name, char[] password, byte[] keyStore) throws Exception;
	public ArrayList<byte[]> exportKeyStore(String name, char[] password) throws Exception;
	public void deleteKeyStore(String name) throws Exception;
	public void addCertificateRequest(String name, char[] storePassword, 
			String DN, int keySize, String alias) throws Exception;
	public void addSelfSignedCertificate(String name, char[] storePassword, String DN, 
			int keySize, String alias) throws Exception;
	public String exportKeyStoreObject(String name, char[] storePassword, 
			String alias, String DN, String type) throws Exception;
	public void importKeyStoreObject(String name, char[] storePassword, 
			String alias, String base64Object, String type) throws Exception;
	public void changeKeyStorePassword(String name, char[] oldStorePassword, 
			char[] newStorePassword) throws Exception;
	public ArrayList<ArrayList<String>> listKeyStoreObject(String name, 
			char[] storePassword, String type) throws Exception;
	public String[] showCertificateRequest(String name, char[] storePassword, 
			int index) throws Exception;
	public X509Certificate showCertificate(String name, char[] storePassword, 
			int index, boolean isTrustedCertificate) throws Exception;
	public String[] showKeyStoreSummary(String name, char[] storePassword) throws Exception;
	public void removeKeyStoreObject(String name, char[] storePassword, 
			String alias, String DN, String type) throws Exception;
}
