/*
 * Provides Brazilian Portuguese key store management texts, which ResourceBundle.getBundle matches
 * on both language and country (pt_BR). Keys not present here are resolved further up the parent
 * chain, ending at the base bundle.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_pt_BR extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must equal the base bundle's keys, and the failed entry keeps {0} so a formatter can
	 * still insert the error text.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "A interface fornece gerenciamento de funcionalidades wallet e JKS"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "iniciar o gerenciamento do armazenamento de chaves"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "gerenciamento de armazenamento de chave declarado"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "interromper o gerenciamento do armazenamento de chave"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "gerenciamento de armazenamento de chave interrompido"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "falha ao alterar o estado com erro {0}"}};
}
