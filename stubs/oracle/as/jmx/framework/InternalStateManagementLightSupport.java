/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.Notification;

import oracle.as.jmx.framework.services.EventBroadcaster;
import oracle.as.jmx.framework.services.JMXSupport;

/**
 * Keeps the JSR-77 state of an MBean, runs the MBean's own start and stop,
 * and sends a j2ee.state.* notification with a localized text on each change.
 */
public class InternalStateManagementLightSupport implements InternalStateManagementFull {

    public InternalStateManagementLightSupport(InternalStateManagementLight light,
            EventBroadcaster broadcaster, JMXSupport support, Object source,
            int state, long startTime, String bundleBaseName,
            String startingKey, String startedKey, String stoppingKey,
            String stoppedKey, String failedKey) {
        _light = light;
        _broadcaster = broadcaster;
        _support = support;
        _source = source;
        _state = state;
        _startTime = startTime;
        _bundleBaseName = bundleBaseName;
        _startingKey = startingKey;
        _startedKey = startedKey;
        _stoppingKey = stoppingKey;
        _stoppedKey = stoppedKey;
        _failedKey = failedKey;
    }

    public synchronized int getState() {
        return _state;
    }

    public synchronized long getStartTime() {
        return _startTime;
    }

    public void start() throws IllegalStateException {
        change(true, false);
    }

    public void startRecursive() throws IllegalStateException {
        change(true, true);
    }

    public void stop() throws IllegalStateException {
        change(false, false);
    }

    private synchronized void change(boolean start, boolean recursive) {
        boolean running = _state == StateManagement.Running.value();
        if (start && running)
            throw new IllegalStateException("already running");
        if (!start && !running)
            throw new IllegalStateException("not running");

        if (start)
            setState(StateManagement.Starting, _startingKey, null);
        else
            setState(StateManagement.Stopping, _stoppingKey, null);
        try {
            if (!start)
                _light.stop();
            else if (recursive)
                _light.startRecursive();
            else
                _light.start();
        } catch (RuntimeException e) {
            setState(StateManagement.Failed, _failedKey, e.getMessage());
            throw e;
        }
        if (start) {
            _startTime = System.currentTimeMillis();
            setState(StateManagement.Running, _startedKey, null);
        } else
            setState(StateManagement.Stopped, _stoppedKey, null);
    }

    private void setState(StateManagement state, String key, String error) {
        _state = state.value();
        if (_broadcaster == null)
            return;
        Locale locale = _support != null ? _support.getLocale() : Locale.getDefault();
        String text = ResourceBundle.getBundle(_bundleBaseName, locale).getString(key);
        if (state == StateManagement.Failed)
            text = MessageFormat.format(text, new Object[] {error});
        String type = "j2ee.state." + state.name().toLowerCase(Locale.ENGLISH);
        _broadcaster.sendNotification(new Notification(type, _source, ++_sequence,
                System.currentTimeMillis(), text));
    }

    private InternalStateManagementLight _light;
    private EventBroadcaster _broadcaster;
    private JMXSupport _support;
    private Object _source;
    private int _state;
    private long _startTime;
    private long _sequence = 0;
    private String _bundleBaseName;
    private String _startingKey;
    private String _startedKey;
    private String _stoppingKey;
    private String _stoppedKey;
    private String _failedKey;
}
