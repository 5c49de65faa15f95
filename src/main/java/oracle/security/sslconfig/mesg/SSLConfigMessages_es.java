/*
 * Provides Spanish SSL configuration error messages, which ResourceBundle.getBundle selects for
 * Spanish locales. Callers use the same four-digit code keys as the base bundle, and a code not
 * defined here resolves to the suffix-free base bundle through the parent chain.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class SSLConfigMessages_es extends ListResourceBundle {

    /**
     * Needed as a public no-argument constructor because ResourceBundle.getBundle creates the
     * bundle by reflection.
     */
    public SSLConfigMessages_es() {
        super();
    }

    /**
     * The whole table is returned as is; ListResourceBundle loads it into its lookup map the first
     * time a key is requested.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must equal the base bundle's codes; a mistyped code here would quietly fall back to the
     * base text. Codes that the base bundle prefixes keep the SSLCFG-00 prefix, and the {0} slots
     * are kept for 0148, 0149 and 0199.
     */
    static final Object[][] contents = {
        {"0131", "SSLCFG-00131: Tipo de autenticación no válido"},
        {"0148", "SSLCFG-00148: No se ha podido validar uno o más valores de cifrado {0}"},
        {"0152", "SSLCFG-00152: Los cifrados son incompatibles con el tipo de autenticación"},
        {"0149", "SSLCFG-00149: No se ha podido validar uno o más valores de la versión de SSL {0}"},
        {"0150", "SSLCFG-00150: Versión incompatible con el cifrado"},
        {"0173", "SSLCFG-00173: Método de validación de certificado no válido"},
        {"0189", "SSLCFG-00189: No se ha especificado la ruta de acceso al directorio/archivo CRL"},
        {"0190", "SSLCFG-00190: Validación de CRL desactivada"},
        {"0194", "SSLCFG-00194: Nombre del almacén de claves/cartera no válido"},
        {"0197", "SSLCFG-00197: No se puede cambiar la contraseña de la cartera de conexión automática"},
        {"0199", "SSLCFG-00199: Es necesario el almacén de claves/cartera con el tipo de autenticación {0}"},
        {"0200", "SSLCFG-00200: v2Hello no se puede seleccionar solo. Seleccione al menos una versión más."},
        {"0201", "SSLCFG-00201: Almacén de claves/cartera utilizado para SSL, fallo de supresión."},
        {"0202", "SSLCFG-00202: Nombre del almacén de claves/cartera duplicado"},
        {"0191", "Mbean ya registrado"},
        {"0193", "tipo de almacén de claves no válido"},
        {"0195", "tipo de objeto del almacén de claves no válido para esta operación"},
        {"0196", "proporcionar el alias o el DN"},
        {"0198", "certificado confianza en uso, fallo de supresión."}
    };
}
