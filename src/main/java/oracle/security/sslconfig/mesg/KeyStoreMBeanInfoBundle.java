/*
 * Supplies the default key store management texts: a description of the management interface and
 * one message for each lifecycle state. ResourceBundle.getBundle falls back to these values when
 * no locale subclass provides a key.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key/value pair, and the key strings are the contract every translated bundle
	 * must copy exactly; the failed entry's {0} slot takes the error when the text is formatted.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "This interface provides wallet and JKS management functionality"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "starting key store management"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "key store management stated"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "stopping key store management"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "key store management stopped"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "failed to change state with error {0}"}};
}
