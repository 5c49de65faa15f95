/*
 * Supplies the Italian text that describes SSL server management operations, their parameters and
 * the lifecycle states of the SSL configuration. The text comes from one static table of key and
 * value pairs. ResourceBundle.getBundle picks this class for an Italian locale when the base name
 * ends in SSLMBeanInfoBundle. ListResourceBundle then reads the table through getContents the
 * first time a key is looked up and answers later lookups from its own map.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

/**
 * The _it suffix ties this bundle to the Italian locale. A key missing here is looked up in the
 * parent bundle that getBundle chains above it. If no bundle has the key, getString throws
 * MissingResourceException.
 */
public class SSLMBeanInfoBundle_it extends ListResourceBundle {
    /**
     * ListResourceBundle calls this to load its lookup map. Each row must hold a non-null String
     * key and a non-null value, or loading throws. If a key appears twice, the later row replaces
     * the earlier one.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call. No table is built per call, so the strings
        // come only from the field below.
        return contents;
    }

    /**
     * Each row pairs a key with its Italian text. Keys of the form SSLServer.method describe
     * operations, and SSLServer.method.parameter keys describe one argument of that operation.
     * Keys under the oracle.security.sslconfig.MXBeanImpl.state prefix are status messages for
     * starting, started, stopping, stopped and failed. The failed message is written for
     * java.text.MessageFormat. Its doubled apostrophe formats to one apostrophe, and {0} takes the
     * first argument. With the argument "timeout", it reads "modifica dello stato non riuscita con
     * l'errore timeout".
     */
    static final Object[][] contents =
        {   //[MBean Info and Descriptors]
            {"SSLServer.listKeyStoreNames",
                "Metodo per elencare tutti i keystore disponibili per la configurazione"},
            {"SSLServer.isInboundConfiguration",
                "Metodo per indicare se il componente usa la configurazione SSL per le " +
                "richieste in entrata"},
            {"SSLServer.isJavaComponent",
                "Metodo per indicare se il componente dispone di runtime SSL basato su Java"},
            {"SSLServer.setSSLConfig",
                "Metodo per ottenere o impostare la configurazione SSL"},
            {"SSLServer.setSSLEnabled",
                "Metodo per ottenere o impostare lo stato SSL"},
            {"SSLServer.setSSLVersions",
                "Metodo per ottenere o impostare le versioni SSL"},
            {"SSLServer.setCiphers",
                "Metodo per ottenere o impostare le cifre SSL"},
            {"SSLServer.setAuthenticationType",
                "Metodo per ottenere o impostare il tipo di autenticazione"},
            {"SSLServer.setKeyStore",
                "Metodo per ottenere o impostare il nome del keystore"},
            {"SSLServer.setKeyStorePassword",
                "Metodo per impostare la password del keystore in CSF"},
            {"SSLServer.setTrustStore",
                "Metodo per ottenere o impostare il nome dell'area di memorizzazione sicura"},
            {"SSLServer.setTrustStorePassword",
                "Metodo per impostare la password dell'area di memorizzazione sicura in CSF"},
            {"SSLServer.setSSLAttribute",
                "Metodo per ottenere o impostare l'attributo SSL specifico del componente"},
            {"SSLServer.listAllCiphers",
                "Metodo per elencare tutte le cifre valide per questo componente"},
            {"SSLServer.listAllVersions",
                "Metodo per elencare tutti i valori visualizzati ed effettivi delle versioni " +
                "SSL per questo componente"},
            {"SSLServer.getValidCiphers",
                "Metodo per ottenere la lista delle cifre valide per un componente dopo averne specificato " +
                "il tipo di autenticazione"},
            {"SSLServer.getValidVersions",
                "Metodo per ottenere la lista delle versioni valide per un componente dopo averne specificato " +
                "le cifre"},
            {"SSLServer.validate",
                "Metodo per convalidare le proprietà SSL configurate"},
            {"SSLServer.getValidAuthenticationType",
                "Metodo per elencare tutti i tipi di autenticazione validi per le " +
                "richieste in entrata o in uscita"},
            {"SSLServer.setCertValidation",
                "Metodo per ottenere o impostare il tipo di convalida certificato"},
            {"SSLServer.setCertValidationPath",
                "Metodo per ottenere o impostare il percorso di convalida certificato"},
            {"SSLServer.setHostNameVerifier",
                "Metodo per ottenere o impostare il verificatore del nome host"},
            //[MBean Parameter Info]
            {"SSLServer.setSSLConfig.properties",
                "Tipo di dati che contiene le proprietà SSL"},
            {"SSLServer.setSSLEnabled.status",
                "Il nuovo stato SSL"},
            {"SSLServer.setSSLVersions.versions",
                "Una o più versioni SSL separate da virgole"},
            {"SSLServer.setCiphers.ciphers",
                "Una o più cifre separate da virgole"},
            {"SSLServer.setSSLAttribute.name",
                "Nome dell'attributo SSL specifico del componente"},
            {"SSLServer.setSSLAttribute.value",
                "Valori dell'attributo SSL specifico del componente"},
            {"SSLServer.listAllCiphers.isJavaComponent",
                "Indica se il componente dispone di runtime SSL basato su Java"},
            {"SSLServer.getValidCiphers.authType",
                "Tipo di autenticazione"},
            {"SSLServer.getValidVersions.ciphers",
                "Cifre selezionate"},
            {"SSLServer.getValidAuthenticationType.isInboundConfiguration",
                "Indica se il componente usa questa configurazione per le richieste in entrata"},
            //[MBeanImpl Messages]
            {"oracle.security.sslconfig.MXBeanImpl.state.starting",
                "avvio della configurazione SSL"},
            {"oracle.security.sslconfig.MXBeanImpl.state.started",
                "configurazione SSL avviata"},
            {"oracle.security.sslconfig.MXBeanImpl.state.stopping",
                "arresto della configurazione SSL"},
            {"oracle.security.sslconfig.MXBeanImpl.state.stopped",
                "configurazione SSL arrestata"},
            {"oracle.security.sslconfig.MXBeanImpl.state.failed",
                "modifica dello stato non riuscita con l''errore {0}"}
        };
}
