/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.StandardEmitterMBean;

import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.EventBroadcaster;
import oracle.as.jmx.framework.services.JMXSupport;

/**
 * Makes MBeans out of implementation objects, for the platform MBean server.
 */
public class PortableMBeanFactory {

    public PortableMBeanFactory() {
    }

    public MBeanServer getMBeanServer() {
        return ManagementFactory.getPlatformMBeanServer();
    }

    /**
     * The locale of the JMX client whose request is being served. Plain JMX
     * requests carry none.
     */
    public Locale getLocale() {
        throw new IllegalStateException("no JMX client locale in this request");
    }

    /**
     * Injects the framework's services into the public @Inject methods of
     * impl, then returns a standard MBean over impl for intf that emits the
     * notifications sent through the injected EventBroadcaster.
     */
    public <T> Object createMBean(T impl, Class<T> intf) throws Exception {
        final NotificationBroadcasterSupport emitter = new NotificationBroadcasterSupport();
        Method[] methods = impl.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class<?>[] types = methods[i].getParameterTypes();
            if (!methods[i].isAnnotationPresent(Inject.class) || types.length != 1)
                continue;
            if (types[0] == JMXSupport.class) {
                methods[i].invoke(impl, new JMXSupport() {
                    public Locale getLocale() {
                        return Locale.getDefault();
                    }
                });
            } else if (types[0] == EventBroadcaster.class) {
                methods[i].invoke(impl, new EventBroadcaster() {
                    public void sendNotification(Notification notification) {
                        emitter.sendNotification(notification);
                    }
                });
            }
        }
        return new StandardEmitterMBean(impl, intf, false, emitter);
    }
}
