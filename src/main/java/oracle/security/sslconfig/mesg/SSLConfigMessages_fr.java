/*
 * Provides French SSL configuration error messages, which ResourceBundle.getBundle selects for
 * French locales. It uses the same four-digit code keys as the base bundle, and any code missing
 * here falls back to the suffix-free base bundle.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class SSLConfigMessages_fr extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle instantiates the bundle reflectively through this public
     * no-argument constructor.
     */
    public SSLConfigMessages_fr() {
        super();
    }

    /**
     * ListResourceBundle calls this once to fill its key map, and every later lookup is served
     * from that map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * French punctuation adds a space before each colon after the SSLCFG code. Entry 0199 doubles
     * the apostrophe in d''authentification so MessageFormat prints one apostrophe and keeps {0}
     * as an argument; the entries without arguments are written with a single apostrophe.
     */
    static final Object[][] contents = {
        {"0131", "SSLCFG-00131 : Type d'authentification non valide"},
        {"0148", "SSLCFG-00148 : Impossible de valider des valeurs de cryptage {0}"},
        {"0152", "SSLCFG-00152 : Les cryptages sont incompatibles avec le type d'authentification"},
        {"0149", "SSLCFG-00149 : Impossible de valider des valeurs de la version SSL {0}"},
        {"0150", "SSLCFG-00150 : Version incompatible avec les cryptages"},
        {"0173", "SSLCFG-00173 : Méthode de validation de certificat non valide"},
        {"0189", "SSLCFG-00189 : Chemin du fichier/répertoire de liste des certificats révoqués non indiqué"},
        {"0190", "SSLCFG-00190 : Validation de liste des certificats révoqués désactivée"},
        {"0194", "SSLCFG-00194 : Nom de portefeuille/fichier de clés non valide"},
        {"0197", "SSLCFG-00197 : Impossible de modifier le mot de passe du portefeuille de connexion automatique"},
        {"0199", "SSLCFG-00199 : Portefeuille/fichier de clés obligatoire avec le type d''authentification {0}"},
        {"0200", "SSLCFG-00200 : Impossible de sélectionner uniquement v2Hello. Sélectionnez au moins une autre version."},
        {"0201", "SSLCFG-00201 : Portefeuille/fichier de clés utilisé pour SSL ; échec de la suppression."},
        {"0202", "SSLCFG-00202 : Nom de portefeuille/fichier de clés en double"},
        {"0191", "MBean déjà inscrit"},
        {"0193", "type de fichier de clés non valide"},
        {"0195", "type d'objet de fichier de clés non valide pour cette opération"},
        {"0196", "indiquez un alias ou un nom distinctif (DN)"},
        {"0198", "certificat sécurisé en cours d'utilisation. Echec de la suppression."}
    };
}
