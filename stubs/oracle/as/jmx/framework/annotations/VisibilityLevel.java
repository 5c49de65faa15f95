/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework.annotations;

public enum VisibilityLevel {
    Basic, Advanced
}
