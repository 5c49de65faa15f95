/*
 * Provides French key store management texts, which ResourceBundle.getBundle selects for French
 * locales. Keys not defined here fall back to the suffix-free base bundle.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_fr extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The apostrophes in the failed message are doubled because MessageFormat treats a single
	 * quote as the start of quoted text; when formatted, d''état prints as d'état and {0} stays an
	 * argument.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "Cette interface propose des fonctions de portefeuille et de gestion JKS"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "démarrage de la gestion du fichier de clés"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "gestion du fichier de clés démarrée"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "arrêt de la gestion du fichier de clés"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "gestion du fichier de clés arrêtée"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "échec du changement d''état avec l''erreur {0}"}};
}
