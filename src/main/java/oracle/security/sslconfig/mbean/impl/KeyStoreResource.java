/*
 * Manages named keystores of one type, JKS or PKCS#12. Each operation reads the stored byte arrays
 * for a name from the KeyStorePersistence object, opens them in an OracleWallet of the configured
 * type, applies one change or query, and for changes writes freshly serialized arrays back under
 * the same name. The wallet-based writers rebuild a fixed list layout: JKS stores hold one array
 * from getWalletArrayB(false). PKCS#12 stores with a password hold getWalletArrayB(false) at index
 * 0 and getWalletArrayB(true) at index 1, while PKCS#12 stores without a password hold only
 * getWalletArrayB(true) at index 0. All readers except exportKeyStore open only index 0 with the
 * caller's password, and the Utils object used for password processing and numbered reports can be
 * swapped through setLocale.
 */
package oracle.security.sslconfig.mbean.impl;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

import oracle.security.sslconfig.Constants;
import oracle.security.sslconfig.Utils;
import oracle.security.sslconfig.client.persistence.KeyStorePersistence;

/**
 * Implements KeyStoreManagedObject by translating each call into OracleWallet operations on byte
 * arrays held by the persistence object; no wallet is kept between calls, so every method reopens
 * the stored arrays from scratch.
 */
public class KeyStoreResource implements KeyStoreManagedObject
{
  /**
   * Stores the persistence object and builds a Utils for the default locale before validating the
   * type, so _utils is already usable when the type check below needs to report.
   */
  public KeyStoreResource(KeyStorePersistence persistenceObj,
                          String keyStoreType) throws Exception
  {
    _ksPersistence = persistenceObj;
    _utils = new Utils(Locale.getDefault());
    
    // Only "jks" and "pkcs12" are accepted, compared ignoring case, and the caller's spelling is
    // kept as given, e.g. "PKCS12" stays "PKCS12" and is later passed unchanged to
    // OracleWallet.getInstance. Any other value is passed to report as code 0193 and _ksType is
    // left null.
    if (keyStoreType.equalsIgnoreCase("jks"))
      _ksType = keyStoreType;
    else if (keyStoreType.equalsIgnoreCase("pkcs12"))
      _ksType = keyStoreType;
    else
      _utils.report("0193");
  }
  
  /******************************************************************************
   * setLocale Method
   * @param lcl       Locale object.
   *****************************************************************************/
  public void setLocale(Locale lcl)
  {
    // A null locale falls back to the default locale, the same one the constructor uses.
    Locale tempLcl = null;
    
    if (lcl != null)
      tempLcl = lcl;
    else
      tempLcl = Locale.getDefault();
    
    // Replacing the Utils object changes the locale for all later report and processPassword
    // calls; nothing else in this object depends on the locale.
    _utils = new Utils(tempLcl);
  }
  
  /******************************************************************************
   * start Method
   * @throws IllegalStateException
   *****************************************************************************/
  public void start () throws IllegalStateException
  {
  }
  
  /******************************************************************************
   * stop Method
   * @throws IllegalStateException
   *****************************************************************************/
  public void stop () throws IllegalStateException
  {
  }
  
  /******************************************************************************
   * getSupportedKeySize Method
   * @return      An integer array of key sizes.
   *****************************************************************************/
  public int[] getSupportedKeySize()
  {
    // Delegates to a static OracleWallet call, so the answer does not depend on this keystore's
    // type or on any stored data.
    return oracle.security.pki.OracleWallet.getKeysizes();
  }
  
  /******************************************************************************
   * getDefaultDN Method
   * @return      DN.
   *****************************************************************************/
  public String getDefaultDN()
  {
    // The host comes from the persistence object, and a null host falls back to localhost; for
    // host web01 the result is "CN=web01, OU=FOR TESTING ONLY".
    String host = _ksPersistence.getHost();
    String DN = null;
    
    if (host != null)
      DN = "CN="+host+", OU=FOR TESTING ONLY";
    else
      DN = "CN=localhost, OU=FOR TESTING ONLY";
    
    return DN;      
  }
  
  /******************************************************************************
   * getDefaultAlias Method
   * @return      default alias.
   *****************************************************************************/
  public String getDefaultAlias()
  {
    // These are the same defaults that createSelfSignedKeyStore and addSelfSignedCertificate
    // substitute for a null alias; any type other than jks yields "orakey".
    if (_ksType.equalsIgnoreCase("jks"))
      return "mykey";
    else
      return "orakey";    
  }
  
  /******************************************************************************
   * isPasswordValid Method
   * @param password char array.
   * @return true/false
   *****************************************************************************/
  public boolean isPasswordValid(char[] password)
  {
    // Uses a static OracleWallet check, so the result does not depend on _ksType or on any stored
    // keystore.
    return (oracle.security.pki.OracleWallet.isValidPassword(password));
  }
  
  /******************************************************************************
   * createKeyStore Method
   * @param name      keystore name
   * @param password  keystore password. For pkcs12 ks a null password creates
   *                  an auto-login (SSO) keystore only.
   * @return void
   *****************************************************************************/
  public void createKeyStore(String name, char[] password) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    
    // Name checks shared by the creating and importing methods: null or empty names go to code
    // 0194, and names already among the keys of listKeyStoreNames go to code 0202. A null name
    // skips the lookup, while an empty name is still looked up.
    if (name == null)
      _utils.report("0194");
    else
    {
      if (name.length() == 0)
        _utils.report("0194");
      
      HashMap<String, String> ksNames = _ksPersistence.listKeyStoreNames();
      
      if (ksNames.containsKey(name))
        _utils.report("0202");      
    }
    
    // Every wallet-based method except changeKeyStorePassword routes the password through
    // processPassword first, and the null tests below are made on the processed value, not on the
    // caller's argument.
    password = _utils.processPassword(password);
    
    ArrayList<byte[]> list = new ArrayList<byte[]>();
    
    // JKS keeps exactly one serialized array at index 0, whatever the password.
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.create(password);
      
      list.add(wallet.getWalletArrayB(false));
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      
      // For pkcs12 a null password yields a one-element list holding only getWalletArrayB(true). A
      // password yields two elements, getWalletArrayB(false) at index 0 and getWalletArrayB(true)
      // at index 1, which matches how later methods open index 0 with the caller's password.
      if (password == null)
      {
        wallet.createSSO();
        list.add(wallet.getWalletArrayB(true));
      }
      else
      {
        wallet.create(password);
        list.add(0,wallet.getWalletArrayB(false));
        list.add(1,wallet.getWalletArrayB(true));
      }
    }
    
    // The whole list is written under the name in one call; nothing is persisted before this
    // point, so an exception from the wallet calls above leaves the stored data untouched.
    _ksPersistence.setStream(name, list);
  }
  
  /******************************************************************************
   * createSelfSignedKeyStore Method
   * @param name      keystore name
   * @param password  keystore password. For pkcs12 ks a null password creates
   *                  an auto-login (SSO) keystore only.
   * @param DN        If null, DN is CN=<hostname>, OU=FOR TESTING ONLY
   * @param keySize   Integer keysize
   * @param alias     Alias for jks, and friendly name for ora keystore.
   * @return void
   *****************************************************************************/
  public void createSelfSignedKeyStore(String name,char[] password, String DN,
                                       int keySize,String alias) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    
    // Same name validation as createKeyStore: codes 0194 for a null or empty name and 0202 for a
    // name already in use.
    if (name == null)
      _utils.report("0194");
    else
    {
      if (name.length() == 0)
        _utils.report("0194");
      
      HashMap<String, String> ksNames = _ksPersistence.listKeyStoreNames();
      
      if (ksNames.containsKey(name))
        _utils.report("0202");
    }
    
    password = _utils.processPassword(password);
    
    ArrayList<byte[]> list = new ArrayList<byte[]>();
    
    // A null DN is replaced by one in the "CN=<host>, OU=FOR TESTING ONLY" form built from the
    // persistence host. A DN the caller passes is used verbatim and must be parseable by
    // X500Principal.
    String host = _ksPersistence.getHost();
    
    if (DN == null)
      DN = "CN="+host+", OU=FOR TESTING ONLY";
    
    
    // For jks the alias defaults to "mykey" and a key size of 0 to Constants.DEFAULT_KEYSIZE; any
    // other key size is passed through without checking it against getSupportedKeySize.
    if (_ksType.equalsIgnoreCase("jks"))
    {
      if (alias == null)
        alias = "mykey";
      
      if (keySize == 0)
        keySize = Constants.DEFAULT_KEYSIZE;
    
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.create(password);
      // On a JKS store this step adds a certificate request for the DN under the alias, whereas
      // the pkcs12 branch below calls createSelfSigned with Constants.WALLET_DEFAULT_VALIDITY.
      wallet.addCertRequest(new X500Principal(DN),keySize,alias);
      
      list.add(wallet.getWalletArrayB(false));
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      
      if (alias == null)
        alias = "orakey";
      
      if (keySize == 0)
        keySize = Constants.DEFAULT_KEYSIZE;
      
      // The wallet must be created (createSSO or create) before createSelfSigned adds the key and
      // certificate. The arrays are taken only afterwards so that they include it, and the
      // resulting list follows the same layout as createKeyStore.
      if (password == null)
      {
        wallet.createSSO();
        wallet.createSelfSigned(new X500Principal(DN),keySize,Constants.WALLET_DEFAULT_VALIDITY,
                                java.math.BigInteger.ZERO,null,alias);
        
        list.add(wallet.getWalletArrayB(true));
      }
      else
      {
        wallet.create(password);
        wallet.createSelfSigned(new X500Principal(DN),keySize,Constants.WALLET_DEFAULT_VALIDITY,
                                java.math.BigInteger.ZERO,null,
                                alias);
        
        list.add(0,wallet.getWalletArrayB(false));
        list.add(1,wallet.getWalletArrayB(true));
      }
    }
    
    _ksPersistence.setStream(name, list);
  }
  
  /******************************************************************************
   * listKeyStores
   * @return list of keystores.
   *****************************************************************************/
  public HashMap<String, String> listKeyStores() throws Exception
  {
    // Returns the persistence map directly; its keys are the keystore names that the creating
    // methods check for duplicates.
    return _ksPersistence.listKeyStoreNames();
  }
  
  /******************************************************************************
   * importKeyStore Method
   * @param name      keystore name
   * @param password  keystore password.
   * @param keyStore  Keystore data in terms of byte array.
   * @return void
   *****************************************************************************/
  public void importKeyStore(String name, char[] password, byte[] keyStore) 
                                                           throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    
    if (name == null)
      _utils.report("0194");
    else
    {
      if (name.length() == 0)
        _utils.report("0194");
      
      HashMap<String, String> ksNames = _ksPersistence.listKeyStoreNames();
      
      if (ksNames.containsKey(name))
        _utils.report("0202");      
    }
    
    password = _utils.processPassword(password);
    
    ArrayList<byte[]> list = new ArrayList<byte[]>();
    
    // The uploaded bytes are parsed by setWalletArray with the processed password and then
    // serialized again, so the stored arrays are OracleWallet output rather than the uploaded
    // bytes. For pkcs12 the list follows the same null-password layout as createKeyStore.
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStore,password);
      
      list.add(wallet.getWalletArrayB(false));
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStore,password);
      
      if (password == null)
        list.add(wallet.getWalletArrayB(true));
      else
      {
        list.add(0,wallet.getWalletArrayB(false));
        list.add(1,wallet.getWalletArrayB(true));
      }
    }
    
    _ksPersistence.setStream(name, list);
  }
  
  /******************************************************************************
   * importKeyStore Method
   * @param name      keystore name
   * @param keyStore  Keystore data in terms of byte array.
   * @param ssoKeyStore  Keystore data in terms of byte array for ssokeystore.
   *                     Ignored for JKS. For pkcs12 it is stored only when
   *                     not null.
   * @return void
   *****************************************************************************/
  public void importKeyStore(String name, byte[] keyStore,
                             byte[] ssoKeyStore) throws Exception
  {
    // Stores the caller's arrays as given, without opening them in a wallet or calling
    // processPassword.
    ArrayList<byte[]> list = new ArrayList<byte[]>();
    
    if (name == null)
      _utils.report("0194");
    else
    {
      if (name.length() == 0)
        _utils.report("0194");
      
      HashMap<String, String> ksNames = _ksPersistence.listKeyStoreNames();
      
      if (ksNames.containsKey(name))
        _utils.report("0202");      
    }
    
    // JKS keeps only keyStore at index 0 and ignores ssoKeyStore. Pkcs12 puts keyStore at index 0
    // and, when present, ssoKeyStore at index 1, so a null ssoKeyStore yields a one-element list.
    if (_ksType.equalsIgnoreCase("jks"))
    {
      list.add(keyStore);
    }
    else
    {
      list.add(0,keyStore);
      
      if (ssoKeyStore != null)
        list.add(1,ssoKeyStore);
    }
    
    _ksPersistence.setStream(name, list);
  }
  
  /******************************************************************************
   * exportKeyStore Method
   * @param name      keystore name
   * @param password  keystore password.
   * @return ArrayList<byte[]>
   *****************************************************************************/
  public ArrayList<byte[]> exportKeyStore(String name, char[] password) 
                                                           throws Exception
  {
    // The stored list is fetched before the password is processed; an unknown name gives a null
    // list and code 0194.
    ArrayList<byte[]> keyStore = _ksPersistence.getStream(name);
    password = _utils.processPassword(password);
    oracle.security.pki.OracleWallet wallet = null;
    
    if (keyStore == null)
      _utils.report("0194");
    
    // The wallet opened here is not used again, and the method returns the stored list itself. The
    // setWalletArray calls therefore only parse the stored arrays with the given password before
    // they are handed out.
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStore.get(0),password);
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      
      // A pkcs12 store without a password opens index 0 with null, which matches the one-element
      // layout. With a password, index 0 is opened with it and index 1 with null.
      if (password == null)
        wallet.setWalletArray(keyStore.get(0),password);
      else
      {
        wallet.setWalletArray(keyStore.get(0),password);
        wallet.setWalletArray(keyStore.get(1),null);
      }
    }
    
    return keyStore;
  }
  
  /******************************************************************************
   * deleteKeyStore
   * @param name      keystore name
   *****************************************************************************/
  public void deleteKeyStore(String name) throws Exception
  {
    // Looks the name up first, so an unknown name is reported as code 0194 before setStream is
    // reached.
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    
    if (keyStores == null)
      _utils.report("0194");
    
    try
    {
      // Writing null as the list is how this method removes the entry for the name.
      _ksPersistence.setStream(name, null);
    }
    catch (RuntimeException rte)
    {
      // A RuntimeException whose message is exactly "911" is translated into code 0201. Every
      // other runtime exception propagates unchanged, and checked exceptions from setStream are
      // not caught here.
      if (rte.getMessage().equals("911"))
      {
        _utils.report("0201");
      }
      else
        throw rte;
    }
  }
  
  /******************************************************************************
   * addCertificateRequest Method
   * @param name      keystore name
   * @param storePassword  keystore password.
   * @param DN        DN
   * @param keySize   key size
   * @param alias     alias
   * @return void
   *****************************************************************************/
  public void addCertificateRequest(String name, char[] storePassword, String DN,
                                int keySize, String alias) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    
    // No defaults are applied here, unlike the self-signed methods: DN, keySize and alias go to
    // addCertRequest exactly as passed, and a null DN makes the X500Principal constructor throw.
    storePassword = _utils.processPassword(storePassword);
    
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    ArrayList<byte[]> newKeyStores = new ArrayList<byte[]>();
    
    if (keyStores == null)
      _utils.report("0194");
    
    
    // The new list starts empty and is filled only from the modified wallet, so the arrays
    // previously stored for the name are replaced, not merged.
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      wallet.addCertRequest(new X500Principal(DN),keySize,alias);
      
      newKeyStores.add(0,wallet.getWalletArrayB(false));
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      wallet.addCertRequest(new X500Principal(DN),keySize,alias);
      
      // Same null-password layout as createKeyStore, decided on the processed password.
      if (storePassword == null)
      {
        newKeyStores.add(0,wallet.getWalletArrayB(true));
      }
      else
      {
        newKeyStores.add(0,wallet.getWalletArrayB(false));
        newKeyStores.add(1,wallet.getWalletArrayB(true));
      }
      
    }
    
    _ksPersistence.setStream(name, newKeyStores);
  }

  /******************************************************************************
   * addSelfSignedCertificate Method
   * @param name      keystore name
   * @param storePassword  keystore password.
   * @param DN        DN
   * @param keySize   key size
   * @param alias     alias
   * @return void
   *****************************************************************************/
  public void addSelfSignedCertificate(String name, char[] storePassword, 
                              String DN,int keySize,String alias) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    storePassword = _utils.processPassword(storePassword);
    
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    
    // The host is read even when a DN is supplied; it only matters when DN is null.
    String host = _ksPersistence.getHost();
    
    ArrayList<byte[]> newKeyStores = new ArrayList<byte[]>();
    
    if (DN == null)
      DN = "CN="+host+", OU=FOR TESTING ONLY";
    
    if (keyStores == null)
      _utils.report("0194");
    
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      if (alias == null)
        alias = "mykey";
      
      if (keySize == 0)
        keySize = Constants.DEFAULT_KEYSIZE;
      
      // JKS self-signed certificates use Constants.JKS_DEFAULT_VALIDITY, while the pkcs12 branch
      // here and createSelfSignedKeyStore use Constants.WALLET_DEFAULT_VALIDITY.
      wallet.createSelfSigned(new X500Principal(DN),keySize,Constants.JKS_DEFAULT_VALIDITY,
                              java.math.BigInteger.ZERO,null,alias);
      
      newKeyStores.add(0,wallet.getWalletArrayB(false));
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      if (alias == null)
        alias = "orakey";
      
      if (keySize == 0)
        keySize = Constants.DEFAULT_KEYSIZE;
      
      wallet.createSelfSigned(new X500Principal(DN),keySize,Constants.WALLET_DEFAULT_VALIDITY,
                              java.math.BigInteger.ZERO,null,
                              alias);
      
      // Same null-password layout as createKeyStore, so a store created without a password stays
      // one-element after the certificate is added.
      if (storePassword == null)
      {
        newKeyStores.add(0,wallet.getWalletArrayB(true));
      }
      else
      {
        newKeyStores.add(0,wallet.getWalletArrayB(false));
        newKeyStores.add(1,wallet.getWalletArrayB(true));
      }
    }
    
    _ksPersistence.setStream(name, newKeyStores);
  }
   
  /******************************************************************************
   * exportKeyStoreObject Method
   * @param name      keystore name
   * @param storePassword  keystore password.
   * @param DN        DN
   * @param alias     alias
   * @param type      Keystore value type.
   * @return          ASCII String
   *****************************************************************************/
  public String exportKeyStoreObject(String name, char[] storePassword, String alias, 
                                     String DN, String type) throws Exception
  {
    // The result is the exported object as a Base64 string. Type is matched case-sensitively
    // against four fixed names, and anything else goes to code 0195 and leaves the result null.
    oracle.security.pki.OracleWallet wallet = null;
    storePassword = _utils.processPassword(storePassword);
    String ksObject = null;
    
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    
    if (keyStores == null)
      _utils.report("0194");
    
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      // JKS lookups are by alias only and the DN argument is ignored, so a null alias is passed
      // straight to the export call.
      if (type.equals("CertificateRequest"))
        ksObject = wallet.exportCertReqB64(alias);
      else if (type.equals("Certificate"))
        ksObject = wallet.exportCertB64(alias);
      else if (type.equals("TrustedCertificate"))
        ksObject = wallet.exportTrustedB64(alias);
      else if (type.equals("TrustedChain"))
        ksObject = wallet.exportCertChainB64(alias);
      else
        _utils.report("0195");
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      // For pkcs12 a non-null alias takes precedence and the DN is ignored. Only when alias is
      // null is the DN used, and then a null DN is reported as code 0196.
      if (alias != null)
      {
        if (type.equals("CertificateRequest"))
          ksObject = wallet.exportCertReqB64(alias);
        else if (type.equals("Certificate"))
          ksObject = wallet.exportCertB64(alias);
        else if (type.equals("TrustedCertificate"))
          ksObject = wallet.exportTrustedB64(alias);
        else if (type.equals("TrustedChain"))
          ksObject = wallet.exportCertChainB64(alias);
        else
          _utils.report("0195");
      }
      else
      {
        if (DN == null) _utils.report("0196");
        
        // The DN string is parsed into an X500Principal for each lookup, so a malformed DN throws
        // IllegalArgumentException before any export happens.
        if (type.equals("CertificateRequest"))
          ksObject = wallet.exportCertReqB64(new X500Principal(DN));
        else if (type.equals("Certificate"))
          ksObject = wallet.exportCertB64(new X500Principal(DN));
        else if (type.equals("TrustedCertificate"))
          ksObject = wallet.exportCertB64(new X500Principal(DN));
        else if (type.equals("TrustedChain"))
          ksObject = wallet.exportCertChainB64(new X500Principal(DN));
        else
          _utils.report("0195");
      }
    }
    
    return ksObject;
  }
  
  /******************************************************************************
   * importKeyStoreObject Method
   * @param name      keystore name
   * @param storePassword  keystore password.
   * @param alias     alias
   * @param base64Object ASCII String
   * @param type      Keystore value type.
   * @return          void
   *****************************************************************************/
  /* JKS doesnt allow password less keystore objects.*/
  public void importKeyStoreObject(String name, char[] storePassword,
                                   String alias, String base64Object, 
                                   String type) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    storePassword = _utils.processPassword(storePassword);
    
    // The stored keystore must exist; the import modifies the wallet opened from index 0, and the
    // list is then rebuilt from that wallet.
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    ArrayList<byte[]> newKeyStores = new ArrayList<byte[]>();
    
    if (keyStores == null)
      _utils.report("0194");
    
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      // Only three types are accepted: "Certificate" is imported with the trusted flag false,
      // while "TrustedCertificate" and "TrustedChain" both call importCertB64 with true.
      // "CertificateRequest" and any other value go to code 0195.
      if (type.equals("Certificate"))
        wallet.importCertB64(base64Object,false,alias);
      else if (type.equals("TrustedCertificate"))
        wallet.importCertB64(base64Object,true,alias);
      else if (type.equals("TrustedChain"))
        wallet.importCertB64(base64Object,true,alias);
      else
        _utils.report("0195");
      
      newKeyStores.add(0,wallet.getWalletArrayB(false));
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      if (type.equals("Certificate"))
        wallet.importCertB64(base64Object,false,alias);
      else if (type.equals("TrustedCertificate"))
        wallet.importCertB64(base64Object,true,alias);
      else if (type.equals("TrustedChain"))
        wallet.importCertB64(base64Object,true,alias);
      else
        _utils.report("0195");
      
      // Same null-password layout as createKeyStore.
      if (storePassword == null)
      {
        newKeyStores.add(0,wallet.getWalletArrayB(true));
      }
      else
      {
        newKeyStores.add(0,wallet.getWalletArrayB(false));
        newKeyStores.add(1,wallet.getWalletArrayB(true));
      }
    }
    
    _ksPersistence.setStream(name, newKeyStores);
  }
  
  /******************************************************************************
   * changeKeyStorePassword Method
   * @param name
   * @param oldStorePassword
   * @param newStorePassword
   * @return void
   *****************************************************************************/
  public void changeKeyStorePassword(String name, char[] oldStorePassword, 
                                    char[] newStorePassword) throws Exception
  {
    // Both passwords are used as passed, without processPassword, unlike the other wallet-based
    // methods.
    oracle.security.pki.OracleWallet wallet = null;
    
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    ArrayList<byte[]> newKeyStores = new ArrayList<byte[]>();
    
    if (keyStores == null)
      _utils.report("0194");
    
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      // The old password opens index 0 and changePassword changes the password of the wallet in
      // memory. The new arrays are serialized after that change, so they reflect the new password.
      wallet.setWalletArray(keyStores.get(0),oldStorePassword);
      wallet.changePassword(newStorePassword);
      
      newKeyStores.add(0,wallet.getWalletArrayB(false));
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),oldStorePassword);
      wallet.changePassword(newStorePassword);
      
      // For pkcs12 the null check on the old password runs only after the wallet was opened and
      // changed. With a null old password, code 0197 is reported and no arrays are added;
      // otherwise both arrays are added in the two-element layout.
      if (oldStorePassword == null)
      {
        _utils.report("0197");
      }
      else
      {
        newKeyStores.add(0,wallet.getWalletArrayB(false));
        newKeyStores.add(1,wallet.getWalletArrayB(true));
      }
    }
    
    _ksPersistence.setStream(name, newKeyStores);
  }
  
  /******************************************************************************
   * listKeyStoreObject Method
   * @param name
   * @param storePassword
   * @param type      Keystore value type.
   *****************************************************************************/
  public ArrayList<ArrayList<String>> listKeyStoreObject(String name, char[]  storePassword,
                                      String type) throws Exception
  {
    // Unlike the export and remove methods, this one does not branch on _ksType; the same type
    // names are listed for both keystore types.
    oracle.security.pki.OracleWallet wallet = null;
    storePassword = _utils.processPassword(storePassword);
    ArrayList<ArrayList<String>> list = null;
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    
    if (keyStores == null)
      _utils.report("0194");
    
    wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
    wallet.setWalletArray(keyStores.get(0),storePassword);
    
    // The inner lists are returned as the wallet produces them. "TrustedChain" is not a listable
    // type here and, like any unknown value, goes to code 0195 with a null result.
    if (type.equals("CertificateRequest"))
    {
      list = wallet.getCertReqDNalias(0,false);
    }
    else if (type.equals("Certificate"))
    {
      list = wallet.getCertDNalias(0);
    }
    else if (type.equals("TrustedCertificate"))
    {
      list = wallet.getTrustpointDNalias(0);
    }
    else
    {
      _utils.report("0195");
    }
    
    return list;
  }

  /******************************************************************************
   * showCertificateRequest Method
   * @param name
   * @param storePassword
   * @param index         Index of Cert requests. Index can be obtained by listing
   *                      the keystore.
   *****************************************************************************/
  public String[] showCertificateRequest(String name,char[] storePassword,int index) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    storePassword = _utils.processPassword(storePassword);
    String[] values = null;
    
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    
    if (keyStores == null)
      _utils.report("0194");
    
    wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
    wallet.setWalletArray(keyStores.get(0),storePassword);
    
    // No range check is done here; index is handed unchanged to getCertReqInfo, and out-of-range
    // values are left to that call.
    values = wallet.getCertReqInfo(0,index);
    
    return values;
  }

  /******************************************************************************
   * showCertificate Method
   * @param name
   * @param storePassword
   * @param index         Index of the certificate, or of the trusted
   *                      certificate if isTrustedCertificate is true.
   * @param isTrustedCertificate
   *****************************************************************************/
  public X509Certificate showCertificate(String name,char[] storePassword, int index,
                                         boolean isTrustedCertificate) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    storePassword = _utils.processPassword(storePassword);
    X509Certificate cert = null;
    
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    
    if (keyStores == null)
      _utils.report("0194");
    
    wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
    wallet.setWalletArray(keyStores.get(0),storePassword);
    
    // The flag chooses between the trusted-certificate list and the own-certificate list, so the
    // same index value addresses different entries in each.
    if (isTrustedCertificate)
      cert = wallet.getTrustpoint(0,index);
    else
      cert = wallet.getCert(0,index);
    
    return cert;
  }

  /******************************************************************************
   * showKeyStoreSummary Method
   * @param name
   * @param storePassword
   * @return     this method returns a string array containing: 
   * [CertificateReqCount (pkcs12 only)],CertificateCount,TrustedCertCount
   *****************************************************************************/
  public String[] showKeyStoreSummary(String name,char[] storePassword) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    storePassword = _utils.processPassword(storePassword);
    
    ArrayList<String> summary = new ArrayList<String>();
    
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    
    if (keyStores == null)
      _utils.report("0194");
    
    wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
    wallet.setWalletArray(keyStores.get(0),storePassword);
    
    // The request count is added only for pkcs12, so the array has three entries for pkcs12 and
    // two for JKS. A pkcs12 store with 1 request, 2 certificates and 5 trusted certificates gives
    // ["1","2","5"], and a JKS store with the same certificates gives ["2","5"].
    if (_ksType.equalsIgnoreCase("pkcs12"))
      summary.add(String.valueOf(wallet.getCertReqCount(0)));
    
    summary.add(String.valueOf(wallet.getCertCount(0)));
    summary.add(String.valueOf(wallet.getTrustpointCount(0)));
    
    // toArray fills the presized array, giving a String[] rather than an Object[].
    String[] temp = new String[summary.size()];
    
    return summary.toArray(temp);
  }

  /******************************************************************************
   * removeKeyStoreObject Method
   * @param name
   * @param storePassword  keystore password.
   * @param DN        DN
   * @param alias     alias
   * @param type      Keystore value type.
   *                  TrustedAll type triggers the remove of all trusted certs.
   * @return          void
   *****************************************************************************/
  /* JKS doesnt allow password less keystore objects.*/
  public void removeKeyStoreObject(String name,char[] storePassword, String alias, 
                                   String DN, String type) throws Exception
  {
    oracle.security.pki.OracleWallet wallet = null;
    storePassword = _utils.processPassword(storePassword);
    
    ArrayList<byte[]> keyStores = _ksPersistence.getStream(name);
    ArrayList<byte[]> newKeyStores = new ArrayList<byte[]>();
    
    if (keyStores == null)
      _utils.report("0194");
    
    // JKS removes by alias only, ignores DN, and does not ask isTrustedCertUsedInChain before
    // removing a trusted certificate. "TrustedAll" clears every trusted certificate regardless of
    // alias.
    if (_ksType.equalsIgnoreCase("jks"))
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
      
      if (type.equals("CertificateRequest"))
        wallet.deleteCertReq(alias);
      else if (type.equals("TrustedCertificate"))
        wallet.removeTrustpoint(alias);
      else if (type.equals("Certificate"))
        wallet.deleteCert(alias);
      else if (type.equals("TrustedAll"))
        wallet.removeTrustpoints();
      else
        _utils.report("0195");
      
      newKeyStores.add(0,wallet.getWalletArrayB(false));
    }
    else
    {
      wallet = oracle.security.pki.OracleWallet.getInstance(_ksType);
      wallet.setWalletArray(keyStores.get(0),storePassword);
    
      if (alias != null)
      {
        if (type.equals("CertificateRequest"))
          wallet.deleteCertReq(alias);
        else if (type.equals("TrustedCertificate"))
        {
          // A trusted certificate that isTrustedCertUsedInChain reports as part of a chain is not
          // removed; code 0198 is reported instead.
          if (wallet.isTrustedCertUsedInChain(alias))
            _utils.report("0198");
          else
            wallet.removeTrustpoint(alias);
        }
        else if (type.equals("Certificate"))
          wallet.deleteCert(alias);
        else if (type.equals("TrustedAll"))
          wallet.removeTrustpoints();
        else
          _utils.report("0195");
      }
      else
      {
        // XDN stays null only for "TrustedAll" with no DN, where it is not needed because
        // removeTrustpoints takes no argument; any other type with a null DN goes to code 0196.
        X500Principal XDN = null;
        
        if (DN == null)
        {
          if (!type.equals("TrustedAll")) _utils.report("0196");
        }
        else
          XDN = new X500Principal(DN);
        
        if (type.equals("CertificateRequest"))
          wallet.deleteCertReq(XDN);
        else if (type.equals("TrustedCertificate"))
        {
          if (wallet.isTrustedCertUsedInChain(XDN))
            _utils.report("0198");
          else
            wallet.removeTrustpoint(XDN);
        }
        else if (type.equals("Certificate"))
          wallet.deleteCert(XDN);
        else if (type.equals("TrustedAll"))
          wallet.removeTrustpoints();
        else
          _utils.report("0195");
      }
    
      // Same null-password layout as createKeyStore, decided on the processed password.
      if (storePassword == null)
      {
        newKeyStores.add(0,wallet.getWalletArrayB(true));
      }
      else
      {
        newKeyStores.add(0,wallet.getWalletArrayB(false));
        newKeyStores.add(1,wallet.getWalletArrayB(true));
      }
    }
    
    _ksPersistence.setStream(name, newKeyStores);
  }
  
  /**
   * Replaced as a whole by setLocale; it serves processPassword and every numbered report call.
   */
  private Utils _utils                              = null;
  /**
   * Set once in the constructor and compared ignoring case throughout; it is also what selects the
   * OracleWallet implementation through getInstance.
   */
  private String _ksType                            = null;
  /**
   * Holds all keystore data: arrays are read with getStream and written with setStream, keyed by
   * keystore name. It also supplies the host used for default DNs.
   */
  private KeyStorePersistence _ksPersistence        = null;
}
