/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework;

/**
 * The JSR-77 states.
 */
public enum StateManagement {
    Starting(0), Running(1), Stopping(2), Stopped(3), Failed(4);

    private final int _value;

    private StateManagement(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }
}
