/*
 * Provides German SSL configuration error messages, which ResourceBundle.getBundle selects for
 * German locales. Each key is the same four-digit code as in the base bundle, so callers look up
 * one code and receive the German text. Any code absent here falls back to the suffix-free base
 * bundle through the parent chain.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class SSLConfigMessages_de extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle instantiates the bundle reflectively with this public no-argument
     * constructor.
     */
    public SSLConfigMessages_de() {
        super();
    }

    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"0131", "SSLCFG-00131: Ungültiger Authentifizierungstyp"},
        {"0148", "SSLCFG-00148: Mindestens ein Cipher-Wert konnte nicht validiert werden {0}"},
        {"0152", "SSLCFG-00152: Ciphers sind nicht mit dem Authentifizierungstyp kompatibel"},
        {"0149", "SSLCFG-00149: Mindestens ein SSL-Versionswert konnte nicht validiert werden {0}"},
        {"0150", "SSLCFG-00150: Version nicht mit Cipher kompatibel"},
        {"0173", "SSLCFG-00173: Ungültige Zertifikatvalidierungsmethode"},
         {"0189", "SSLCFG-00189: Pfad zu CRL-Datei/-Verzeichnis nicht angegeben"},
        {"0190", "SSLCFG-00190: CRL-Validierung deaktiviert"},
        {"0194", "SSLCFG-00194: Ungültiger Wallet-/Keystore-Name"},
        {"0197", "SSLCFG-00197: Kennwort von Wallet für automatische Anmeldung kann nicht geändert werden"},
        {"0199", "SSLCFG-00199: Wallet/Keystore gefordert f\u00fcr den Authentifizierungstyp {0}"},
        {"0200", "SSLCFG-00200: v2Hello kann nicht allein gew\u00e4hlt werden. W\u00e4hlen Sie mindestens eine weitere Version dazu."},
        {"0201", "SSLCFG-00201: Wallet/Keystore wird bereits f\u00fcr SSL verwendet. L\u00f6schen nicht erfolgreich."},
        {"0202", "SSLCFG-00202: Mehrfach vorhandener Wallet-/Keystore-Name"},
        {"0191", "MBean bereits registriert"},
        {"0193", "Ungültiger Keystore-Typ"},
        {"0195", "Ungültiger Keystore-Objekttyp für diesen Vorgang"},
        {"0196", "geben Sie entweder Alias oder DN an"},
        {"0198", "Geschütztes Zertifikat wird gerade verwendet. Löschen nicht erfolgreich."}
    };
}
