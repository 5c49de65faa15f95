/*
 * Holds the German text for the same keys as the default bundle, and ResourceBundle.getBundle
 * picks it when the requested locale's language is German. It extends ListResourceBundle directly
 * rather than the default class, so the only link between the two is the parent chain that
 * getBundle builds. Any key absent here is looked up in the default bundle and returned in
 * English. The rows follow the default table in the same order with the keys unchanged; only the
 * values are translated.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the static table, so one instance can answer every German lookup.
 */
public class SSLMBeanInfoBundle_de extends ListResourceBundle  {

    /**
     * getBundle creates this class through its implicit public no-argument constructor. The
     * inherited handleGetObject then answers lookups from the map it builds out of the rows
     * returned here, reading them once.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Keys must match the default table character for character. A misspelled key does not fail at
     * load time; the correct key simply goes unanswered here and falls through to the English
     * parent. If no bundle in the chain holds a key, getString throws MissingResourceException.
     * The failed-state value must keep {0} so the caller's error text still has a place, here
     * after "Fehler:".
     */
    static final Object[][] contents = {
        
        // Class SSLServer
        // Methods
        {"SSLServer.listKeyStoreNames", "Methode zur Auflistung aller konfigurierbaren Keystores"},
        {"SSLServer.isInboundConfiguration", "Diese Methode gibt an, ob die Komponente die SSL-Konfiguration für eingehende Anforderungen verwendet"},
        {"SSLServer.isJavaComponent", "Diese Methode gibt an, ob die Komponente eine javabasierte SSL-Laufzeitumgebung hat"},
        {"SSLServer.setSSLConfig", "Methode zum Abrufen/Festlegen der SSL-Konfiguration"},
        {"SSLServer.setSSLEnabled", "Methode zum Abrufen/Festlegen des SSL-Status"},
        {"SSLServer.setSSLVersions", "Methode zum Abrufen/Festlegen der SSL-Versionen"},
        {"SSLServer.setCiphers", "Methode zum Abrufen/Festlegen der SSL-Ciphers"},
        {"SSLServer.setAuthenticationType", "Methode zum Abrufen/Festlegen des Authentifizierungstyps"},
        {"SSLServer.setKeyStore", "Methode zum Abrufen/Festlegen des Keystore-Namens"},
        {"SSLServer.setKeyStorePassword", "Methode zum Abrufen des Keystone-Kennworts in CSF"},
        {"SSLServer.setTrustStore", "Methode zum Abrufen/Festlegen des Truststore-Namens"},
        {"SSLServer.setTrustStorePassword", "Methode zum Festlegen des Truststore-Kennworts in CSF"},
        {"SSLServer.setSSLAttribute", "Methode zum Abrufen/Festlegen des komponentenspezifischen SSL-Attributs"},
        {"SSLServer.listAllCiphers", "Methode zur Auflistung aller für diese Komponente gültigen Ciphers"},
        {"SSLServer.listAllVersions", "Methode zur Auflistung aller angezeigten und tatsächlichen Werte von SSL-Versionen dieser Komponente"},
        {"SSLServer.getValidCiphers", "Methode zum Abrufen einer Liste gültiger Ciphers für eine Komponente (basierend auf deren Authentifizierungstyp)"},
        {"SSLServer.getValidVersions", "Methode zum Abrufen einer Liste gültiger Versionen einer Komponente (basierend auf deren Ciphers)"},
        {"SSLServer.validate", "Methode zur Validierung der konfigurierten SSL-Eigenschaften"},
        {"SSLServer.getValidAuthenticationType", "Methode zur Auflistung aller gültigen Authentifizierungstypen für eingehende oder ausgehende Anforderungen"},
        {"SSLServer.setCertValidation", "Methode zum Abrufen/Festlegen eines Zertifikatvalidierungstyps"},
        {"SSLServer.setCertValidationPath", "Methode zum Abrufen/Festlegen eines Zertifikatvalidierungspfads"},
        {"SSLServer.setHostNameVerifier", "Methode zum Abrufen/Festlegen einer Hostnamenverifizierung"},
        
        // Params
        {"SSLServer.setSSLConfig.properties", "Datentyp mit den SSL-Eigenschaften"},
        {"SSLServer.setSSLEnabled.status", "Der neue SSL-Status"},
        {"SSLServer.setSSLVersions.versions", "Mindestens eine durch Komma getrennte SSL-Version"},
        {"SSLServer.setCiphers.ciphers", "Mindestens eine durch Komma getrennte Cipher"},
        {"SSLServer.setSSLAttribute.name" , "Name des komponentenspezifischen SSL-Attributs"},
        {"SSLServer.setSSLAttribute.value", "Werte des komponentenspezifischen SSL-Attributs"},
        {"SSLServer.listAllCiphers.isJavaComponent", "Gibt an, ob die Komponente eine javabasierte SSL-Laufzeitumgebung hat"},
        {"SSLServer.getValidCiphers.authType", "Authentifizierungstyp"},
        {"SSLServer.getValidVersions.ciphers", "Ausgewählte Ciphers"},
        {"SSLServer.getValidAuthenticationType.isInboundConfiguration", "Gibt an, ob die Komponente diese Konfiguration für eingehende Anforderungen verwendet"},

        // MXBeanImpl messages
        {"oracle.security.sslconfig.MXBeanImpl.state.starting", "SSL-Konfiguration wird gestartet"},
        {"oracle.security.sslconfig.MXBeanImpl.state.started", "SSL-Konfiguration gestartet"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopping", "SSL-Konfiguration wird gestoppt"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopped", "SSL-Konfiguration gestoppt"},
        {"oracle.security.sslconfig.MXBeanImpl.state.failed", "Status konnte nicht geändert werden. Fehler: {0}"},
    };
}
