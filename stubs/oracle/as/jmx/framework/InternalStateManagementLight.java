/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework;

public interface InternalStateManagementLight {
    public void start() throws IllegalStateException;
    public void startRecursive() throws IllegalStateException;
    public void stop() throws IllegalStateException;
}
