/*
 * Provides Italian key store management texts, which ResourceBundle.getBundle selects for Italian
 * locales. Keys missing here resolve through the parent chain to the suffix-free base bundle.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_it extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * In the failed message, l''errore is doubled so MessageFormat prints a single apostrophe and
	 * still treats {0} as the error argument.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "Questa interfaccia fornisce la funzionalità di gestione per i wallet e i keystore Java"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "avvio della gestione del keystore"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "gestione del keystore avviata"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "arresto della gestione del keystore"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "gestione del keystore arrestata"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "modifica dello stato non riuscita con l''errore {0}"}};
}
