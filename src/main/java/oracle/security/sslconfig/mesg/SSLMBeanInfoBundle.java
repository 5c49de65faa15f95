package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own: every value the bundle returns comes from the static contents table.
 */
public class SSLMBeanInfoBundle extends ListResourceBundle  {

    /**
     * Returns the same static table on every call rather than a copy. ListResourceBundle copies
     * the rows into its own lookup map the first time it needs them, so changes made to the array
     * after that are not seen.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is a two-element {key, value} pair, and the trailing comma after the last row is
     * legal Java. If a key appeared twice, the later row would replace the earlier one in the
     * lookup map. Values containing {0} are patterns whose first argument goes in that place when
     * formatted with java.text.MessageFormat; for example, the argument "timeout" turns the
     * failed-state text into "failed to change state with error timeout".
     */
    static final Object[][] contents = {
        
        // Class SSLServer
        // Methods
        {"SSLServer.listKeyStoreNames", "Method to list all keystores available for configuration"},
        {"SSLServer.isInboundConfiguration", "Method to indicate if the component uses the SSL configuration for inbound requests"},
        {"SSLServer.isJavaComponent", "Method to indicate if the component has Java based SSL runtime"},
        {"SSLServer.setSSLConfig", "Method to get/set SSL configuration"},
        {"SSLServer.setSSLEnabled", "Method to get/set SSL status"},
        {"SSLServer.setSSLVersions", "Method to get/set SSL versions"},
        {"SSLServer.setCiphers", "Method to get/set SSL ciphers"},
        {"SSLServer.setAuthenticationType", "Method to get/set authentication type"},
        {"SSLServer.setKeyStore", "Method to get/set key store name"},
        {"SSLServer.setKeyStorePassword", "Method to set key store password in CSF"},
        {"SSLServer.setTrustStore", "Method to get/set trust store name"},
        {"SSLServer.setTrustStorePassword", "Method to set trust store password in CSF"},
        {"SSLServer.setSSLAttribute", "Method to get/set component-specific SSL attribute"},
        {"SSLServer.listAllCiphers", "Method to list all ciphers valid for this component"},
        {"SSLServer.listAllVersions", "Method to list all displayed and actual values of SSL versions for this component"},
        {"SSLServer.getValidCiphers", "Method to get list of valid ciphers for a component, given its authentication type"},
        {"SSLServer.getValidVersions", "Method to get list of valid versions for a component, given its ciphers"},
        {"SSLServer.validate", "Method to validate the configured SSL properties"},
        {"SSLServer.getValidAuthenticationType", "Method to list all valid authentication types for inbound or outbound requests"},
        {"SSLServer.setCertValidation", "Method to get/set certificate validation type"},
        {"SSLServer.setCertValidationPath", "Method to get/set certificate validation path"},
        {"SSLServer.setHostNameVerifier", "Method to get/set hostname verifier"},
        
        // Params
        {"SSLServer.setSSLConfig.properties", "Data type containing the SSL properties"},
        {"SSLServer.setSSLEnabled.status", "The new SSL status"},
        {"SSLServer.setSSLVersions.versions", "One or more comma separated SSL versions"},
        {"SSLServer.setCiphers.ciphers", "One or more comma separated ciphers"},
        {"SSLServer.setSSLAttribute.name" , "Name of the component-specific SSL attribute"},
        {"SSLServer.setSSLAttribute.value", "Value(s) of the component-specific SSL attribute"},
        {"SSLServer.listAllCiphers.isJavaComponent", "Indicates if the component has Java based SSL runtime"},
        {"SSLServer.getValidCiphers.authType", "Authentication type"},
        {"SSLServer.getValidVersions.ciphers", "Selected ciphers"},
        {"SSLServer.getValidAuthenticationType.isInboundConfiguration", "Indicates if the component uses this configuration for inbound requests"},

        // MXBeanImpl messages
        {"oracle.security.sslconfig.MXBeanImpl.state.starting", "starting ssl configuration"},
        {"oracle.security.sslconfig.MXBeanImpl.state.started", "ssl configuration stated"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopping", "stopping ssl configuration"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopped", "ssl configuration stopped"},
        {"oracle.security.sslconfig.MXBeanImpl.state.failed", "failed to change state with error {0}"},
    };
}
