/*
 * Example: what a component does with this library. It keeps its keystores
 * in a folder, registers the KeyStore MBean over them, manages one keystore
 * as a JMX client would, and validates an SSL configuration.
 *
 * java -cp "target/classes:target/dependency/*" example/KeyStoreExample.java \
 *      <folder> <jks|pkcs12> <name> <password> [ssl.properties]
 */
import java.io.File;
import java.io.FileInputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

import javax.management.JMX;
import javax.management.ObjectName;

import oracle.security.sslconfig.Utils;
import oracle.security.sslconfig.client.mbean.KeyStoreInitializer;
import oracle.security.sslconfig.client.persistence.KeyStorePersistence;
import oracle.security.sslconfig.client.utils.KeyStoreHelper;
import oracle.security.sslconfig.client.utils.SSLConfigProperties;
import oracle.security.sslconfig.client.utils.SSLValidator;
import oracle.security.sslconfig.mbean.KeyStoreMXBean;

/**
 * Registers a KeyStore MBean over a FolderPersistence, drives it through a typed JMX proxy, and
 * unregisters it before the optional SSL check. Any failure after the usage check ends with exit
 * code 1, which keeps it apart from the usage exit code 2.
 */
public class KeyStoreExample {

    /* The component's own persistence: the keystores of one folder, held in a KeyStoreHelper. */
    static class FolderPersistence implements KeyStorePersistence {

        /**
         * Creates the folder if it is missing, then loads it in one of two layouts. Only a type
         * equal to KeyStoreHelper.KEYSTORE_TYPE_JKS reads .jks files; any other type, such as
         * pkcs12, reads wallet subfolders.
         */
        FolderPersistence(String folder, String type) throws Exception {
            _folder = folder;
            _type = type;
            // The boolean from mkdirs is ignored, so an existing folder is not an error and a
            // first run starts from an empty folder.
            new File(folder).mkdirs();
            if (type.equals(KeyStoreHelper.KEYSTORE_TYPE_JKS))
                _helper.loadJKSFiles(folder);
            else
                _helper.loadWalletFiles(folder);
        }

        public ArrayList<byte[]> getStream(String name) {
            return _helper.getKeyStore(name);
        }

        /**
         * Every change rewrites the whole folder from the helper's map. A null stream removes the
         * keystore, and the save then deletes its file, as KeyStoreHelperTest shows for JKS.
         */
        public void setStream(String name, ArrayList<byte[]> stream) {
            _helper.setKeyStore(name, stream);
            try {
                if (_type.equals(KeyStoreHelper.KEYSTORE_TYPE_JKS))
                    _helper.saveJKSFiles(_folder);
                else
                    _helper.saveWalletFiles(_folder);
            } catch (Exception e) {
                // setStream declares no checked exceptions, so save failures must be wrapped to
                // propagate.
                throw new RuntimeException(e);
            }
        }

        public HashMap<String, String> listKeyStoreNames() {
            return _helper.getKeyStoreNameMap(_type);
        }

        /**
         * Whatever this returns becomes the CN of a self-signed keystore created without a DN;
         * with MemoryPersistence that gives CN=testhost. A failed lookup falls back to localhost.
         */
        public String getHost() {
            try {
                return InetAddress.getLocalHost().getHostName();
            } catch (Exception e) {
                return "localhost";
            }
        }

        private String _folder;
        private String _type;
        private KeyStoreHelper _helper = new KeyStoreHelper();
    }

    public static void main(String[] args) {
        if (args.length < 4) {
            System.err.println("usage: KeyStoreExample <folder> <jks|pkcs12> <name> <password> [ssl.properties]");
            System.exit(2);
        }
        String type = args[1];
        String name = args[2];
        char[] password = args[3].toCharArray();
        // The keystore type is part of the object name, so the type is registered once per JVM;
        // registering a name twice fails with "mbean already registered".
        String mbeanName = "example:type=KeyStore,name=" + type;
        KeyStoreInitializer initializer = KeyStoreInitializer.getInstance();
        try {
            ObjectName obj = initializer.initKeyStoreMBeanForComponents(mbeanName,
                new FolderPersistence(args[0], type), type);
            try {
                KeyStoreMXBean ks = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
                                                      obj, KeyStoreMXBean.class);
                // Moves the MBean from state 3 to running (1), sending the starting and running
                // notifications checked in KeyStoreInitializerTest.
                ks.start();
                if (!ks.listKeyStores().containsKey(name)) {
                    // With a null DN the subject becomes CN=<host>, OU=FOR TESTING ONLY. The
                    // keystore is only created when the name is not already listed, so reruns on
                    // the same folder reuse it.
                    ks.createSelfSignedKeyStore(name, password, null, 0, null);
                    System.out.println("created self-signed keystore " + name);
                }
                System.out.println("keystores: " + ks.listKeyStores());
                System.out.println("summary of " + name + ": "
                                   + Arrays.toString(ks.showKeyStoreSummary(name, password)));
                System.out.println("first certificate: "
                                   + ks.showCertificate(name, password, 0, false).getSubjectX500Principal());
            } finally {
                initializer.cleanupKeyStoreMBeanForComponents(mbeanName);
            }

            // The fifth argument is optional; without it only the keystore part runs.
            if (args.length > 4) {
                Properties props = new Properties();
                FileInputStream in = new FileInputStream(args[4]);
                props.load(in);
                in.close();
                SSLConfigProperties ssl = new Utils(Locale.getDefault()).loadProperties(props);
                // The two flags are isJavaComponent and isInbound. Any rule violation throws with
                // an SSLCFG- coded message, which the catch below prints.
                new SSLValidator().validate(ssl, true, true);
                System.out.println(args[4] + ": valid SSL configuration");
            }
        } catch (Exception e) {
            System.err.println("error: " + e.getMessage());
            System.exit(1);
        }
    }
}
