package oracle.security.sslconfig.client.persistence;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * This Interface facilitates the applications to implement the business logic of where and how to store to/retrieve the 
 * keystores or wallets.
 *
 */
public interface KeyStorePersistence {

    public ArrayList<byte[]> getStream(String name); //Returns the keystore
    public void setStream(String name, ArrayList<byte[]> stream);  //input the keystore
    /**
     * Returns keystore names mapped to flag strings; KeyStoreHelper.getKeyStoreNameMap builds a
     * map of this shape.
     */
    public HashMap<String,String> listKeyStoreNames() throws Exception;
    public String getHost();
}
