/*
 * Registers keystore management beans with the MBean server obtained from PortableMBeanFactory and
 * unregisters them again. A single instance, reached through getInstance, keeps the list of names
 * it has registered and the server it last used. Call initKeyStoreMBeanForComponents before
 * cleanupKeyStoreMBeanForComponents. Until an init call has run, the server reference is null and
 * cleanup does nothing.
 */
package oracle.security.sslconfig.client.mbean;

import java.util.ArrayList;
import java.util.Locale;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.security.sslconfig.Utils;
import oracle.security.sslconfig.client.persistence.KeyStorePersistence;
import oracle.security.sslconfig.mbean.KeyStoreMXBean;
import oracle.security.sslconfig.mbean.impl.KeyStoreMXBeanImpl;

@SuppressWarnings("unchecked")
public class KeyStoreInitializer
{
    private KeyStoreInitializer()
    {
        mbeanList = new ArrayList();
    }

    /**
     * Creates the single instance on the first call; the method is synchronized on the class, so
     * concurrent first calls cannot create two instances.
     */
    public synchronized static KeyStoreInitializer getInstance()
    {
        if (ks == null) ks = new KeyStoreInitializer();
        return ks;
    }

    public ObjectName initKeyStoreMBeanForComponents(String mbeanName, 
            KeyStorePersistence persistenceObject,String keyStoreType) throws Exception
    {

        // A name that this instance already registered is reported through Utils with message code
        // "0191" before registration is attempted again.
        if(mbeanList.contains(mbeanName))  {
            Utils utils = new Utils(Locale.getDefault());
            utils.report("0191");
        } 

        PortableMBeanFactory factory = new PortableMBeanFactory();
        
        _mbs = factory.getMBeanServer();
        KeyStoreMXBeanImpl impl = new KeyStoreMXBeanImpl(persistenceObject,keyStoreType);
        Object mbean = factory.createMBean(impl, KeyStoreMXBean.class);
        ObjectName obj = new ObjectName(mbeanName);
        _mbs.registerMBean(mbean, obj);
        mbeanList.add(mbeanName);
        return obj;
    }

    public void cleanupKeyStoreMBeanForComponents(String mbeanName)
            throws Exception
    {
        // The server is only known after an init call; until then cleanup does nothing, and the
        // name stays in the list.
        if (_mbs != null) {
            _mbs.unregisterMBean(new ObjectName(mbeanName));
            mbeanList.remove(mbeanName);
        }
    }

    private ArrayList<String> mbeanList = null;
    private static KeyStoreInitializer ks = null;
    private MBeanServer _mbs = null;

}
