/*
 * Holds the French text for the default bundle's keys, and ResourceBundle.getBundle returns it
 * when the requested locale's language is French. It subclasses ListResourceBundle directly, so it
 * shares only key strings with the default class. Lookups that miss here go to the parent bundle
 * that getBundle chains on, which answers in English. Keys appear in the same order as the default
 * table, and only the values differ; some values contain apostrophes, which matters only for the
 * one value that is a formatting pattern.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

/**
 * Keeps no fields apart from the static table, so all behaviour comes from ListResourceBundle.
 */
public class SSLMBeanInfoBundle_fr extends ListResourceBundle  {

    /**
     * Gives the shared static array to the inherited lookup, which copies it into a map when first
     * asked for a key.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Most values are plain strings returned as written, so their single apostrophes, as in
     * "d'indiquer", stay literal. The failed-state value is a java.text.MessageFormat pattern,
     * where a lone apostrophe starts a quoted section and would make {0} print literally. It
     * therefore writes each apostrophe twice: formatting with the argument "timeout" yields "échec
     * du changement d'état avec l'erreur timeout". Keys must match the default table exactly, or
     * the English parent answers instead.
     */
    static final Object[][] contents = {
        
        // Class SSLServer
        // Methods
        {"SSLServer.listKeyStoreNames", "Méthode qui permet de répertorier tous les fichiers de clés disponibles pour la configuration"},
        {"SSLServer.isInboundConfiguration", "Méthode qui permet d'indiquer si le composant utilise la configuration SSL pour les demandes entrantes"},
        {"SSLServer.isJavaComponent", "Méthode qui permet d'indiquer si le composant possède l'exécution SSL basée sur Java"},
        {"SSLServer.setSSLConfig", "Méthode qui permet d'obtenir/de définir la configuration SSL"},
        {"SSLServer.setSSLEnabled", "Méthode qui permet d'obtenir/de définir le statut SSL"},
        {"SSLServer.setSSLVersions", "Méthode qui permet d'obtenir/de définir les versions SSL"},
        {"SSLServer.setCiphers", "Méthode qui permet d'obtenir/de définir les cryptages SSL"},
        {"SSLServer.setAuthenticationType", "Méthode qui permet d'obtenir/de définir le type d'authentification"},
        {"SSLServer.setKeyStore", "Méthode qui permet d'obtenir/de définir le nom du fichier de clés"},
        {"SSLServer.setKeyStorePassword", "Méthode qui permet de définir le mot de passe du fichier de clés dans CSF"},
        {"SSLServer.setTrustStore", "Méthode qui permet d'obtenir/de définir le nom du truststore"},
        {"SSLServer.setTrustStorePassword", "Méthode qui permet de définir le mot de passe du truststore dans CSF"},
        {"SSLServer.setSSLAttribute", "Méthode qui permet d'obtenir/de définir l'attribut SSL propre au composant"},
        {"SSLServer.listAllCiphers", "Méthode qui permet de répertorier tous les cryptages valides pour ce composant"},
        {"SSLServer.listAllVersions", "Méthode qui permet de répertorier toutes les valeurs affichées et réelles des versions SSL de ce composant"},
        {"SSLServer.getValidCiphers", "Méthode qui permet de répertorier les cryptages valides d'un composant, sur la base de son type d'authentification"},
        {"SSLServer.getValidVersions", "Méthode qui permet de répertorier les versions valides d'un composant, sur la base de ses cryptages"},
        {"SSLServer.validate", "Méthode qui permet de valider les propriétés SSL configurées"},
        {"SSLServer.getValidAuthenticationType", "Méthode qui permet de répertorier tous les types d'authentification valides pour les demandes entrantes ou sortantes"},
        {"SSLServer.setCertValidation", "Méthode qui permet d'obtenir/de définir le type de validation du certificat"},
        {"SSLServer.setCertValidationPath", "Méthode qui permet d'obtenir/de définir le chemin de validation du certificat"},
        {"SSLServer.setHostNameVerifier", "Méthode qui permet d'obtenir/de définir le vérificateur du nom d'hôte"},
        
        // Params
        {"SSLServer.setSSLConfig.properties", "Type de données contenant les propriétés SSL"},
        {"SSLServer.setSSLEnabled.status", "Nouveau statut SSL"},
        {"SSLServer.setSSLVersions.versions", "Versions SSL séparées par une virgule"},
        {"SSLServer.setCiphers.ciphers", "Cryptages séparés par une virgule"},
        {"SSLServer.setSSLAttribute.name" , "Nom de l'attribut SSL propre au composant"},
        {"SSLServer.setSSLAttribute.value", "Valeurs de l'attribut SSL propre au composant"},
        {"SSLServer.listAllCiphers.isJavaComponent", "Indique si le composant possède l'exécution SSL basée sur Java"},
        {"SSLServer.getValidCiphers.authType", "Type d'authentification"},
        {"SSLServer.getValidVersions.ciphers", "Cryptages sélectionnés"},
        {"SSLServer.getValidAuthenticationType.isInboundConfiguration", "Indique si le composant utilise cette configuration pour les demandes entrantes"},

        // MXBeanImpl messages
        {"oracle.security.sslconfig.MXBeanImpl.state.starting", "démarrage de la configuration SSL"},
        {"oracle.security.sslconfig.MXBeanImpl.state.started", "configuration SSL démarrée"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopping", "arrêt de la configuration SSL"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopped", "configuration SSL arrêtée"},
        {"oracle.security.sslconfig.MXBeanImpl.state.failed", "échec du changement d''état avec l''erreur {0}"},
    };
}
