/*
 * Tests KeyStoreInitializer against the platform MBean server. It checks registration, duplicate
 * and pem rejection, the start/stop life cycle with its JMX notifications, and the descriptor that
 * points to the localized description bundle. Both the initializer and the platform server are
 * shared across the JVM. Each test therefore uses its own object name, and the tests that keep an
 * MBean registered unregister it in a finally block, so a failure cannot block later
 * registrations.
 */
package oracle.security.sslconfig.client.mbean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.Descriptor;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.RuntimeMBeanException;

import oracle.security.sslconfig.client.persistence.MemoryPersistence;

import org.junit.jupiter.api.Test;

public class KeyStoreInitializerTest {

    private static final String BUNDLE = "oracle.security.sslconfig.mesg.KeyStoreMBeanInfoBundle";

    /**
     * Both fields refer to state held across the JVM, not to fresh objects per test, which is why
     * object names differ between tests.
     */
    private final KeyStoreInitializer init = KeyStoreInitializer.getInstance();
    private final MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

    @Test
    public void registersAndUnregistersTheKeyStoreMBean() throws Exception {
        String name = "test:type=KeyStore,name=register";
        ObjectName obj = init.initKeyStoreMBeanForComponents(name, new MemoryPersistence("jks"), "jks");
        // A new MBean reports mykey as its default alias.
        assertEquals("mykey", mbs.getAttribute(obj, "DefaultAlias"));

        // A second registration under a registered name fails before replacing anything, with this
        // exact message.
        Exception twice = assertThrows(Exception.class,
            () -> init.initKeyStoreMBeanForComponents(name, new MemoryPersistence("jks"), "jks"));
        assertEquals("mbean already registered", twice.getMessage());

        init.cleanupKeyStoreMBeanForComponents(name);
        assertFalse(mbs.isRegistered(obj));

        // Only keystore types the initializer knows are accepted; pem is refused with "invalid
        // keystore type".
        Exception pem = assertThrows(Exception.class, () -> init.initKeyStoreMBeanForComponents(
            "test:type=KeyStore,name=pem", new MemoryPersistence("pem"), "pem"));
        assertEquals("invalid keystore type", pem.getMessage());
    }

    @Test
    public void startAndStopChangeTheStateAndNotify() throws Exception {
        String name = "test:type=KeyStore,name=state";
        ObjectName obj = init.initKeyStoreMBeanForComponents(name, new MemoryPersistence("pkcs12"), "pkcs12");
        try {
            final ArrayList<String> received = new ArrayList<String>();
            // The listener is added before start so all four state transitions are captured in
            // order.
            mbs.addNotificationListener(obj, new NotificationListener() {
                public void handleNotification(Notification n, Object handback) {
                    received.add(n.getType() + " " + n.getMessage());
                }
            }, null, null);
            // Before start the state is 3, the same value seen after stop, so 3 is the stopped
            // state and 1 the running state.
            assertEquals(3, mbs.getAttribute(obj, "state"));

            mbs.invoke(obj, "start", null, null);
            assertEquals(1, mbs.getAttribute(obj, "state"));
            assertTrue((Long) mbs.getAttribute(obj, "startTime") > 0);

            mbs.invoke(obj, "stop", null, null);
            assertEquals(3, mbs.getAttribute(obj, "state"));

            ResourceBundle texts = ResourceBundle.getBundle(BUNDLE);
            String key = "oracle.security.sslconfig.KMXBeanImpl.state.";
            // Each notification is "<type> <message>", and the message comes from the bundle. Note
            // that the running type uses the key suffix "started", not "running".
            assertEquals(Arrays.asList("j2ee.state.starting " + texts.getString(key + "starting"),
                "j2ee.state.running " + texts.getString(key + "started"),
                "j2ee.state.stopping " + texts.getString(key + "stopping"),
                "j2ee.state.stopped " + texts.getString(key + "stopped")), received);

            // Stopping an already stopped MBean throws IllegalStateException, which the MBean
            // server wraps in RuntimeMBeanException.
            RuntimeMBeanException stopped = assertThrows(RuntimeMBeanException.class,
                () -> mbs.invoke(obj, "stop", null, null));
            assertTrue(stopped.getCause() instanceof IllegalStateException);
        } finally {
            init.cleanupKeyStoreMBeanForComponents(name);
        }
    }

    @Test
    public void descriptorNamesTheLocalizedDescription() throws Exception {
        String name = "test:type=KeyStore,name=descriptor";
        ObjectName obj = init.initKeyStoreMBeanForComponents(name, new MemoryPersistence("jks"), "jks");
        try {
            Descriptor descriptor = mbs.getMBeanInfo(obj).getDescriptor();
            // The descriptor names the bundle and key rather than a fixed text, so a JMX console
            // can localize the description itself.
            assertEquals(BUNDLE, descriptor.getFieldValue("descriptionResourceBundleBaseName"));
            assertEquals("KeyStore.mbean.description", descriptor.getFieldValue("descriptionResourceKey"));
            // Confirms that a German variant of the bundle exists and holds this key.
            assertEquals("Diese Schnittstelle bietet Wallet- und JKS-Verwaltungsfunktionen.",
                ResourceBundle.getBundle(BUNDLE, Locale.GERMAN).getString("KeyStore.mbean.description"));
        } finally {
            init.cleanupKeyStoreMBeanForComponents(name);
        }
    }
}
