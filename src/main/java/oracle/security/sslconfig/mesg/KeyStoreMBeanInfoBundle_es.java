/*
 * Provides Spanish key store management texts, which ResourceBundle.getBundle selects for Spanish
 * locales. Any key not found here falls back to the suffix-free base bundle through the parent
 * chain.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_es extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The keys repeat the base bundle's keys exactly, and the failed message keeps the {0}
	 * argument so the error can still be inserted after translation.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "Esta interfaz proporciona la función de gestión de JKS y cartera"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "iniciando gestión del almacén de claves"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "gestión del almacén de claves iniciada"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "parando gestión del almacén de claves"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "gestión del almacén de claves parada"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "fallo al cambiar el estado con el error {0}"}};
}
