/*
 * Holds the default SSL configuration error messages, keyed by four-digit code strings.
 * ResourceBundle.getBundle returns this bundle directly, or as the parent of a locale subclass,
 * and callers read a text with getString(code). Entries containing {0} expect one argument
 * supplied through a message formatter.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class SSLConfigMessages extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle creates the bundle by reflection through this public no-argument
     * constructor, so it must stay public and parameterless.
     */
    public SSLConfigMessages() {
        super();
    }

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Lookup is by key, so row order (0152 before 0149) does not matter, but each key must be
     * unique. Most texts repeat the key after an SSLCFG-00 prefix; for example, 0148 formatted
     * with abc gives "SSLCFG-00148: unable to validate one or more cipher value(s) abc". Codes
     * 0191, 0193, 0195, 0196 and 0198 carry no prefix.
     */
    static final Object[][] contents = {
        {"0131", "SSLCFG-00131: invalid authentication type"},
        {"0148", "SSLCFG-00148: unable to validate one or more cipher value(s) {0}"},
        {"0152", "SSLCFG-00152: ciphers are incompatible with the authentication type"},
        {"0149", "SSLCFG-00149: unable to validate one or more SSL version value(s) {0}"},
        {"0150", "SSLCFG-00150: version incompatible with the cipher(s)"},
        {"0173", "SSLCFG-00173: invalid certificate validation method"},
        {"0189", "SSLCFG-00189: path to the CRL file/directory not specified"},
        {"0190", "SSLCFG-00190: CRL validation disabled"},
        {"0194", "SSLCFG-00194: invalid wallet/keystore name"},
        {"0197", "SSLCFG-00197: cannot change password of auto-login wallet"},
        {"0199", "SSLCFG-00199: wallet/keystore required with the authentication type {0}"},
        {"0200", "SSLCFG-00200: v2Hello cannot be selected by itself. Select at least one more version."},
        {"0201", "SSLCFG-00201: wallet/keystore being used for SSL, deletion failed."},
        {"0202", "SSLCFG-00202: duplicate wallet/keystore name"},
        {"0191", "mbean already registered"},
        {"0193", "invalid keystore type"},
        {"0195", "invalid keystore object type for this operation"},
        {"0196", "provide either alias or DN"},
        {"0198", "trusted certificate in use, deletion failed."}
    };
}
