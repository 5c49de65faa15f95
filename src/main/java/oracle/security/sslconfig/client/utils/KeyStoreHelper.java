/*
 * Holds keystores in memory as a map from a name to a list of byte arrays, and moves them to and
 * from a directory on disk. A JKS keystore is one file named "<name>.jks" and is stored as a
 * one-element list. A wallet is a subdirectory named after it that holds "ewallet.p12",
 * "cwallet.sso" or both. In the list, index 0 is the main store and index 1, when present, is the
 * auto-login store. A load adds entries to the map, and a save first deletes the matching files on
 * disk and then writes every entry in the map.
 */
package oracle.security.sslconfig.client.utils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 
 * This is an utility class used to load the file system into a data structure.
 * This data structure is an implementation of Serializable interface.
 *
 */


public class KeyStoreHelper implements Serializable {

    /**
     * These strings name keystore types; getKeyStoreNameMap compares its argument to the literal
     * "jks", which has the same value as KEYSTORE_TYPE_JKS.
     */
    public static final String KEYSTORE_TYPE_JKS    = "jks";
    public static final String KEYSTORE_TYPE_WALLET = "pkcs12";
    
    public static final String TYPE_CERT_REQ = "CertificateRequest";
    public static final String TYPE_CERT = "Certificate";
    public static final String TYPE_TRUSTED_CERT = "TrustedCertificate";
    public static final String TYPE_TRUST_CHAIN = "TrustedChain";
    public static final String TYPE_TRUSTED_ALL = "TrustedAll";
    
    public KeyStoreHelper()
    {
      keyStores = new HashMap(); 
    }
    
  
    /**
     * Builds the list layout the save methods expect: the main store at index 0, and the
     * auto-login store at index 1 only when one is given. A null autoLoginKeyStore therefore gives
     * a one-element list, which saveWalletFiles writes as "cwallet.sso".
     */
    public void setKeyStore(String name, byte[] keyStore, byte[] autoLoginKeyStore)
    {
        ArrayList<byte[]> list = new ArrayList<byte[]>();
        list.add(0, keyStore);
        if(autoLoginKeyStore != null)
            list.add(1, autoLoginKeyStore);
        keyStores.put(name, list);
    }
    
    /**
     * A null list removes the name from the map instead of storing null.
     */
    public void setKeyStore(String name, ArrayList<byte[]> keyStore)
    {
        if(keyStore != null)
            keyStores.put(name, keyStore);
        else
            deleteKeyStore(name);
    }
    
    private void deleteKeyStore(String name)
    {
        if(keyStores.containsKey(name))
            keyStores.remove(name);
    }
    
    public ArrayList<byte[]> getKeyStore(String name)
    {
        if(keyStores.containsKey(name))
            return keyStores.get(name);
        else
            return null;
    }
    
    /**
     * The buffer is sized from available() and filled with a single read call, so the array holds
     * exactly what that one call returned.
     */
    public byte[] readFile(String absoluteFileName)
    throws Exception
       {
        FileInputStream fis = new FileInputStream(absoluteFileName);
        int numBytes = fis.available();
        byte[] byteArray = new byte[numBytes];
        fis.read(byteArray);
        fis.close();
        return byteArray; 
        }
    
    /**
     * Creates or truncates the file and writes the whole array; a null array throws before
     * anything is written.
     */
    public void writeFile(String absoluteFileName, byte[] fileContents)
    throws Exception
       {
           FileOutputStream fos = new FileOutputStream(absoluteFileName);
          DataOutputStream dos = new DataOutputStream(fos);
          dos.write(fileContents, 0, fileContents.length);
          dos.flush();
          dos.close();
          fos.close();
        }
    
    public String[] getKeyStoreNames()
    {
        Set<String> set = keyStores.keySet();
        String[] temp = new String[set.size()];
        return set.toArray(temp);
    }
    
    /**
     * Scans only the files directly inside the directory, not subdirectories. The name is
     * everything before the first ".jks" in the file name, so "server.jks" is stored as "server"
     * and "a.jks.bak" as "a".
     */
    public void loadJKSFiles(String absolutePath)
    throws Exception 
    {
        File ksFile = new File(absolutePath);
        File[] ksFiles = ksFile.listFiles();
        String filePath = null;
        String name = null;
        byte[] contents = null;
        
        for(int i = 0; i<ksFiles.length; i++)
        {
            filePath = ksFiles[i].getAbsolutePath();
            if(ksFiles[i].getName().indexOf(".jks") != -1)
            {
                String temp = ksFiles[i].getName();
                name = temp.substring(0, temp.indexOf(".jks"));
                contents = readFile(filePath);
                setKeyStore(name, contents, null);
            }
        }
    }
    
    /**
     * Deletes every entry whose name contains ".jks" before writing, so keystores removed from the
     * map also disappear from disk. Only element 0 of each list is written, as "<name>.jks".
     */
    public void saveJKSFiles(String absolutePath)
    throws Exception
    {
        //Delete the JKS files that exist.
        File ksFile = new File(absolutePath);
        File[] ksFiles = ksFile.listFiles();
        
        for(int i = 0; i<ksFiles.length; i++){
            if(ksFiles[i].getName().indexOf(".jks") != -1)
                ksFiles[i].delete();
        }
                
        String[] names = getKeyStoreNames();
        byte[] contents = null;
        for(int i = 0; i<names.length; i++)
        {
            String temp = absolutePath + File.separator+names[i] + ".jks";
            contents = getKeyStore(names[i]).get(0);
            writeFile(temp, contents);
        }
    }
    
    /**
     * Only directories are examined; the directory name becomes the wallet name. Both files give
     * [p12, sso]. Only "cwallet.sso" gives the one-element list [sso]. Only "ewallet.p12" gives
     * [p12, null]. A directory with neither file is skipped.
     */
    public void loadWalletFiles(String absolutePath)
    throws Exception{
        File ksFile = new File(absolutePath);
        File[] ksFiles = ksFile.listFiles();
        String name = null;
        File cwallet = null, ewallet = null;
        byte[] p12 = null, autologin = null;
        for(int i =0; i<ksFiles.length; i++)
        {
            if(!ksFiles[i].isFile())
            {
                name = ksFiles[i].getName();
                cwallet = new File(ksFiles[i], "cwallet.sso");
                ewallet = new File(ksFiles[i], "ewallet.p12");
                if(cwallet.exists())
                {
                    if(ewallet.exists())
                    {
                        p12 = readFile(ewallet.getAbsolutePath());
                        autologin = readFile(cwallet.getAbsolutePath());
                        setKeyStore(name, p12, autologin);
                    }
                    else
                    {
                        autologin = readFile(cwallet.getAbsolutePath());
                        setKeyStore(name, autologin, null);
                    }
                }
                else if(ewallet.exists()) //a p12 wallet without the autologin wallet.
                {
                    // The explicit null keeps the list at size 2, so saveWalletFiles treats it as
                    // a p12 wallet and getKeyStoreNameMap reports it as "true".
                    ArrayList<byte[]> list = new ArrayList<byte[]>();
                    list.add(readFile(ewallet.getAbsolutePath()));
                    list.add(null);
                    setKeyStore(name, list);
                }
            }
        }
    }
    
    /**
     * First removes any "cwallet.sso" and "ewallet.p12" found in each subdirectory, then recreates
     * one subdirectory per stored name and writes its files.
     */
    public void saveWalletFiles(String absolutePath)
    throws Exception
    {
        File ksFile = new File(absolutePath);
        File[] ksFiles = ksFile.listFiles();
        File[] nestedFiles = null;
        
        for(int i = 0; i<ksFiles.length; i++)
        {
            if(ksFiles[i].isDirectory())
            {
               nestedFiles  = ksFiles[i].listFiles();
               for(int j=0; j<nestedFiles.length; j++){
                   if(nestedFiles[j].getName().indexOf("cwallet.sso")!=-1 || nestedFiles[j].getName().indexOf("ewallet.p12")!=-1)
                       nestedFiles[j].delete();
               }
            }
        }
        
        //Write out the wallets.
        
        String[] names = getKeyStoreNames();
        ArrayList<byte[]> list = null;
        byte[] contents = null;
        File dir = null;
        for(int i = 0; i<names.length; i++)
        {
            dir = new File(absolutePath, names[i]);
            dir.mkdir();
            list = getKeyStore(names[i]);
            // A one-element list holds only the auto-login store, so element 0 is written as
            // "cwallet.sso". For example, [sso] writes "<name>/cwallet.sso", while [p12, null]
            // writes only "<name>/ewallet.p12".
            if(list.size() == 1) //this is a autologin wallet without an extra p12 wallet.
            {
                String temp = absolutePath + File.separator+names[i] + File.separator + "cwallet.sso"; 
                contents = list.get(0);
                writeFile(temp, contents);
            }
            else //This is a normal wallet with p12 file along with the autologin wallet, if any
            {
                String temp = absolutePath + File.separator+names[i] + File.separator + "cwallet.sso"; 
                contents = list.get(1);
                if(contents != null)
                    writeFile(temp, contents);
                temp = absolutePath + File.separator+names[i] + File.separator + "ewallet.p12"; 
                contents = list.get(0);
                writeFile(temp, contents);
            }

        }

       }
    
    /**
     * With type "jks" every name maps to "true". With any other type, a one-element list
     * (auto-login only) maps to "false", and a list of two or more maps to "true". For example,
     * {a=[sso], b=[p12, null]} gives {a=false, b=true}.
     */
    public HashMap<String, String> getKeyStoreNameMap(String type)
    {
      HashMap<String, String> map = new HashMap();
      Set<String> names = keyStores.keySet();
      Iterator iter = names.iterator();
      ArrayList<byte[]> list = null;
      String name;
      while(iter.hasNext())
      {
          name = (String)iter.next();
          list = keyStores.get(name);
          if(type.equals("jks")) //JKS type
              map.put(name, "true");
          else //wallet type.          
          {
              if(list.size() == 1)
                  map.put(name, "false");
              else
                  map.put(name, "true");
          }
      }
      return map;
    }

    /**
     * Keyed by keystore name; each value follows the index layout that setKeyStore builds and that
     * the save methods read.
     */
    private HashMap<String,ArrayList<byte[]>> keyStores = null;

}
