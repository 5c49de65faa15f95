/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework.services;

import javax.management.Notification;

public interface EventBroadcaster {
    public void sendNotification(Notification notification);
}
