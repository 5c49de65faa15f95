package oracle.security.sslconfig.mbean;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.as.jmx.framework.StateManagementProvider;
import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.ImmutableInfo;

@Description(resourceKey="KeyStore.mbean.description",resourceBundleBaseName="oracle.security.sslconfig.mesg.KeyStoreMBeanInfoBundle")
@ImmutableInfo("true")
public interface KeyStoreMXBean extends StateManagementProvider
{
   
   /**
    * Get the object types supported by a keystore.
    * @return String array of object types.
    */
   public String[] getKeyStoreObjectTypes();
   
   /**
    * Get the supported key sizes in bits, key sizes are supported by underlying native library.
    * @return integer array of key sizes.
    */
   public int[] getSupportedKeySize();

   /**
    * Get the default alias used, when a key store object of type Key/Identity is added to key store.
    * @return default alias used for adding Key/Identity object.
    */
   public String getDefaultAlias();
   
   /**
    * Get the default distinguished name(dn) used when a key store object is added to key store.
    * @return default distinguished name used for adding an object to the key store.
    */
   public String getDefaultDN();
   
   /**
    * Get the default key size in bits used for adding Key/Identity object to key store.
    * @return default key size
    */
   public int getDefaultKeySize();
   
   /**
    * Checks if password is valid or not.
    * @param password - keystore password
    * @return true if password is valid
    */
   public boolean isPasswordValid(char[] password);
   
   /**
    * Converts a string encoded in base64 into binary representation
    * @param buf - A string encoded in base64
    * @return binary representation of buf
    * @throws Exception
    */
   public byte[] convertFromBASE64(String buf) throws Exception;
   
   /**
    * Converts a binary to base64 string representation
    * @param buf- A byte[] to be converted to base64 string representation
    * @return Base64 String representation of buf
    * @throws Exception
    */
   public String convertToBASE64(byte[] buf) throws Exception;
   
   /**
    * Creates an empty key store to which objects can be added.
    * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration. 
    * @param password - key store(wallet) password
    * @throws Exception
    */
   public void createKeyStore(
      String keyStoreName,
      char[] password)
      throws Exception;
   
   /**
    * Creates a key store with self signed certificate and matching private key.
    * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration. 
    * @param password - key store(wallet) password
    * @param dn - Distinguish name e.g. "cn=acme,o=acorp,c=us".
    * @param keysize - key size in bits e.g. 1024 or 2048.
    * @param alias - alias to be used for certificate/private key.
    * @throws Exception
    */
   public void createSelfSignedKeyStore(
      String keyStoreName,
      char[] password,
      String dn,
      int keysize,
      String alias)
      throws Exception;
   
   /**
    * List all key stores found on the directory configured in the client configuration file.
    * @return Map<String,String> with key being the name of the keystore & value of the map is status indicating whether the keystore is valid or invalid.
    * @throws Exception
    */
   public HashMap<String, String> listKeyStores() throws Exception;

   /**
     * Import key store specified by keyStoreName and byte array data. 
    * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration.
    * @param keyStoreData - key store data, it is either read from an existing file or after read from a http get.
    * @param ssoKeyStoreData - auto-login (SSO) key store data, stored with a pkcs12 wallet when not null; ignored for JKS.
    * @throws Exception
    */
   public void importKeyStore(
        String keyStoreName,
        byte[] keyStoreData,
        byte[] ssoKeyStoreData)
        throws Exception;

   /**
    * Imports key store specified by keyStoreName and byte array keyStoreData with the specified password. 
    * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration.
    * @param password - key store(wallet) password.
    * @param keyStoreData - key store data, it is either read from an existing file or after read from a http get.
    * @throws Exception
    */
    public void importKeyStore(
      String keyStoreName,
      char[] password,
      byte[] keyStoreData)
      throws Exception;
   
   /**
     * Exports a key store into multiple chunks of bytes and return as a collection.
     * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration.
     * @param password - key store(wallet) password.
     * @return Chunks of data contained within the key store,.
     * @throws Exception
     */
   public ArrayList<byte[]> exportKeyStore(
      String keyStoreName,
      char[] password)
      throws Exception;
   
   /**
     * Deletes the key store from disk.
     * @param keyStoreName - Key store name, the directory containing the key store to use is the one from client configuration.
     * @throws Exception
     */
   public void deleteKeyStore(String keyStoreName)
      throws Exception;
   
    /**
     * Adds a certificate request to key store.
     * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration.
     * @param password - key store(wallet) password.
     * @param dn - Distinguish name e.g. "cn=acme,o=acorp,c=us".
     * @param keySize - Key size in bits e.g. 2048
     * @param alias - Alias name to be associated with certificate request.
     * @throws Exception
     */
   public void addCertificateRequest(
      String keyStoreName,
      char[] password,
      String dn,
      int keySize,
      String alias)
      throws Exception;

   /**
    * Adds a self signed certificate to key store.
    * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration.
    * @param password - key store(wallet) password.
    * @param dn - Distinguish name e.g. "cn=acme,o=acorp,c=us".
    * @param keySize - Key size in bits e.g. 2048
    * @param alias - Alias name to be associated with certificate request.
    * @throws Exception
    */
   public void addSelfSignedCertificate(
      String keyStoreName,
      char[] password,
      String dn,
      int keySize,
      String alias)
      throws Exception;
   
   /**
     * Exports the key store object of type specified in objectType, with alias specified in alias or, for a wallet, with DN specified in dn.
     * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration.
     * @param password - key store(wallet) password.
     * @param alias -  alias of the objects which has to be exported.
     * @param dn -  DN of the object, used for a wallet when alias is null.
     * @param objectType - Object type to export, one of getKeyStoreObjectTypes() but "TrustedAll".
     * @return The object in base64.
     * @throws Exception
     */
   public String exportKeyStoreObject(
      String keyStoreName,
      char[] password,
      String alias,
      String dn,
      String objectType)
      throws Exception;
   
   /**
    * Imports the key store object of type specified in objectType, given in base64Object, with alias specified in alias.
    * @param keyStoreName - Key store(wallet) name, the directory containing the key store to use is the one from client configuration.
    * @param password - key store(wallet) password.
    * @param alias - alias of the objects which has to be imported.
    * @param base64Object - the object in base64.
    * @param objectType - Object type to import, one of "Certificate", "TrustedCertificate" or "TrustedChain".
    * @throws Exception
    */
   public void importKeyStoreObject(
      String keyStoreName,
      char[] password,
      String alias,
      String base64Object,
      String objectType)
      throws Exception;
   
   /**
     * Changes the password of the key store to a new password.
     * @param keyStoreName -Key store(wallet) name, the directory containing the key store to manage is the one from client configuration.
     * @param oldPassword - key store(wallet) password.
     * @param newPassword - key store(wallet) password.
     * @throws Exception
     */
   public void changeKeyStorePassword(
      String keyStoreName,
      char[] oldPassword,
      char[] newPassword)
      throws Exception;
   
   /**
     * List all the key store objects of type specified in objectType.
     * @param keyStoreName - Key store(wallet) name, the directory containing the key store to manage is the one from client configuration.
     * @param password - key store(wallet) password.
     * @param objectType - Object type to list, it could be only one of the following :- "cert_trusted_cert", "key_pair" or "crl" others are not supported.
     * @return Collection<Collection<String>> - Collection of key store objects, with each <String> element of the <Collection> containing string representation of details about each key store object.
   * @throws Exception
   */
   ArrayList<ArrayList<String>> listKeyStoreObject(
      String keyStoreName,
      char[] password,
      String objectType)
      throws Exception;
   
   /**
     * Show the certificate request in key store.
     * @param keyStoreName - Key store(wallet) name, the directory containing the key store to manage is the one from client configuration.
     * @param password - key store(wallet) password.
     * @param index - Index of certificate request displayed using "List certificate request" command.
     * @return String[] - Usage and role, these are attributes of the certificate request
     * @throws Exception
     */
   public String[] showCertificateRequest(
      String keyStoreName,
      char[] password,
      int index)
      throws Exception;
   
   /**
     * Show the certificate of key store.
     * @param keyStoreName - Key store(wallet) name, the directory containing the key store to manage is the one from client configuration.
     * @param password - key store(wallet) password.
     * @param index - Index of certificate displayed using "List certificate" command.
     * @param isTrustedCertificate - boolean, whether index is that of a trusted certificate.
     * @return Certificate - Displays the full details of the certificate. 
     * @throws Exception
     */
   public X509Certificate showCertificate(
      String keyStoreName,
      char[] password,
      int index,
      boolean isTrustedCertificate)
      throws Exception;
   
   /**
    * Show key store summary.
     * @param keyStoreName - Key store(wallet) name, the directory containing the key store to manage is the one from client configuration.
    * @param password - key store(wallet) password.
     * @return String[] - Indicates counts for private key & counts for trusted certificates.
    * @throws Exception
    */
   public String[] showKeyStoreSummary(
      String keyStoreName,
      char[] password)
      throws Exception;
   
   /**
    * Remove key store object of type specified in objectType, and with alias as specified in alias.
    * @param keyStoreName - Key store(wallet) name, the directory containing the key store to manage is the one from client configuration.
    * @param password - key store(wallet) password.
    * @param alias - Used to match the objects which is to be deleted.
    * @param dn - DN of the object, used for a wallet when alias is null.
    * @param objectType - Object type to remove, one of getKeyStoreObjectTypes().
    * @throws Exception
    */
   public void removeKeyStoreObject(
      String keyStoreName,
      char[] password,
      String alias,
      String dn,
      String objectType) throws Exception;
}
