/*
 * Provides German key store management texts, which ResourceBundle.getBundle selects for German
 * locales. A key absent here is looked up in the parent, the suffix-free base bundle.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_de extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must match the base bundle character for character; only the values are translated, and
	 * the failed message keeps its {0} slot for the error.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "Diese Schnittstelle bietet Wallet- und JKS-Verwaltungsfunktionen."},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "Keystore-Management wird gestartet"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "Keystore-Management gestartet"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "Keystore-Management wird gestoppt"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "Keystore-Management gestoppt"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "Status konnte nicht geändert werden. Fehler: {0}"}};
}
