/*
 * Holds the Spanish text for the default bundle's keys, and ResourceBundle.getBundle chooses it
 * when the requested locale's language is Spanish. Like the other translations, it extends
 * ListResourceBundle itself and inherits nothing from the default class. A missing or misspelled
 * key is therefore answered by the parent bundle that getBundle attaches, in English, rather than
 * raising an error. The rows repeat the default table's keys in the same order with translated
 * values, so adding an operation or parameter means adding a row with the same key here too.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

/**
 * Carries only the static table; the inherited ListResourceBundle machinery does all lookup and
 * caching.
 */
public class SSLMBeanInfoBundle_es extends ListResourceBundle  {

    /**
     * Hands the static array to ListResourceBundle, which turns it into a lookup map on first use.
     * A null key or value in any row makes that first lookup fail with a NullPointerException
     * instead of skipping the row.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each entry is a {key, value} pair whose key is copied unchanged from the default table. The
     * state message for failure keeps the {0} placeholder, so callers that format it with
     * java.text.MessageFormat get, for an argument "timeout", the text "fallo al cambiar el estado
     * con el error timeout". Other values contain no placeholders and are returned as written.
     */
    static final Object[][] contents = {
        
        // Class SSLServer
        // Methods
        {"SSLServer.listKeyStoreNames", "Método para mostrar todos los almacenes de claves disponibles para la configuración"},
        {"SSLServer.isInboundConfiguration", "Método para indicar si el componente utiliza la configuración de SSL para solicitudes entrantes"},
        {"SSLServer.isJavaComponent", "Método para indicar si el componente dispone de tiempo de ejecución de SSL basado en Java"},
        {"SSLServer.setSSLConfig", "Método para obtener/definir la configuración de SSL"},
        {"SSLServer.setSSLEnabled", "Método para obtener/definir el estado de SSL"},
        {"SSLServer.setSSLVersions", "Método para obtener/definir las versiones SSL"},
        {"SSLServer.setCiphers", "Método para obtener/definir los cifrados de SSL"},
        {"SSLServer.setAuthenticationType", "Método para obtener/definir el tipo de autenticación"},
        {"SSLServer.setKeyStore", "Método para obtener/definir el nombre del almacén de claves"},
        {"SSLServer.setKeyStorePassword", "Método para definir la contraseña del almacén de claves en CSF"},
        {"SSLServer.setTrustStore", "Método para obtener/definir el nombre del almacenamiento confianza"},
        {"SSLServer.setTrustStorePassword", "Método para definir la contraseña de almacenamiento confianza en CSF"},
        {"SSLServer.setSSLAttribute", "Método para obtener/definir el atributo SSL específico del componente"},
        {"SSLServer.listAllCiphers", "Método para mostrar todos los cifrados válidos para este componente"},
        {"SSLServer.listAllVersions", "Método para mostrar todos los valores mostrados y reales de las versiones SSL para este componente"},
        {"SSLServer.getValidCiphers", "Método para mostrar los cifrados válidos para un componente con su tipo de configuración"},
        {"SSLServer.getValidVersions", "Método para mostrar las versiones válidas para un componente con sus cifrados"},
        {"SSLServer.validate", "Método para validar las propiedades SSL configuradas"},
        {"SSLServer.getValidAuthenticationType", "Método para mostrar todos los tipos de autenticación válidos para las solicitudes entrantes y salientes"},
        {"SSLServer.setCertValidation", "Método para obtener/definir el tipo de validación de certificado"},
        {"SSLServer.setCertValidationPath", "Método para obtener/definir la ruta de acceso de la validación de certificado"},
        {"SSLServer.setHostNameVerifier", "Método para obtener/definir el verificador del nombre del host"},
        
        // Params
        {"SSLServer.setSSLConfig.properties", "Tipo de dato que contiene las propiedades SSL"},
        {"SSLServer.setSSLEnabled.status", "Nuevo estado de SSL"},
        {"SSLServer.setSSLVersions.versions", "Una o más versiones SSL separadas por comas"},
        {"SSLServer.setCiphers.ciphers", "Uno o más cifrados separados por comas"},
        {"SSLServer.setSSLAttribute.name" , "Nombre del atributo SSL específico del componente"},
        {"SSLServer.setSSLAttribute.value", "Valores del atributo SSL específico del componente"},
        {"SSLServer.listAllCiphers.isJavaComponent", "Indica si el componente dispone de tiempo de ejecución de SSL basado en Java"},
        {"SSLServer.getValidCiphers.authType", "Tipo de autenticación"},
        {"SSLServer.getValidVersions.ciphers", "Cifrados seleccionados"},
        {"SSLServer.getValidAuthenticationType.isInboundConfiguration", "Indica si el componente utiliza esta configuración para las solicitudes entrantes"},

        // MXBeanImpl messages
        {"oracle.security.sslconfig.MXBeanImpl.state.starting", "iniciando configuración de SSL"},
        {"oracle.security.sslconfig.MXBeanImpl.state.started", "configuración de SSL iniciada"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopping", "parando configuración de SSL"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopped", "configuración de SSL parada"},
        {"oracle.security.sslconfig.MXBeanImpl.state.failed", "fallo al cambiar el estado con el error {0}"},
    };
}
