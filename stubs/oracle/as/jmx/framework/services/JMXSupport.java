/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework.services;

import java.util.Locale;

public interface JMXSupport {
    public Locale getLocale();
}
