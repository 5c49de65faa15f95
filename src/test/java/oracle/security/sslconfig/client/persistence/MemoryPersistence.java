package oracle.security.sslconfig.client.persistence;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.security.sslconfig.client.utils.KeyStoreHelper;

/**
 * The caller's part in the tests: keystores kept in memory on KeyStoreHelper.
 * While inUse is set, deleting a keystore is refused as a component refuses
 * to delete a keystore that its SSL configuration uses.
 */
public class MemoryPersistence implements KeyStorePersistence {

    public MemoryPersistence(String type) {
        _type = type;
    }

    public ArrayList<byte[]> getStream(String name) {
        return _helper.getKeyStore(name);
    }

    /**
     * A null stream means delete. While inUse is set it throws before the store changes, and
     * KeyStoreMBeanTest expects deleteKeyStore to report SSLCFG-00201.
     */
    public void setStream(String name, ArrayList<byte[]> stream) {
        if (stream == null && inUse)
            throw new RuntimeException("911");
        _helper.setKeyStore(name, stream);
    }

    public HashMap<String, String> listKeyStoreNames() {
        return _helper.getKeyStoreNameMap(_type);
    }

    /**
     * A fixed host keeps self-signed subjects predictable: "CN=testhost, OU=FOR TESTING ONLY".
     */
    public String getHost() {
        return "testhost";
    }

    public boolean inUse = false;
    private String _type;
    private KeyStoreHelper _helper = new KeyStoreHelper();
}
