/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework;

/**
 * The JSR-77 state attributes (state, startTime) and operations of a
 * manageable object.
 */
public interface StateManagementProvider {
    public int getstate();
    public long getstartTime();
    public void start() throws IllegalStateException;
    public void startRecursive() throws IllegalStateException;
    public void stop() throws IllegalStateException;
}
