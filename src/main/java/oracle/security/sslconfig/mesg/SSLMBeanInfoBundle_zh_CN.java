/*
 * Supplies simplified-Chinese text for the SSL configuration MBean as key/value pairs that
 * ResourceBundle.getBundle selects for the zh_CN locale. The bundle reads the contents array once
 * through getContents and builds its lookup table from it. Keys follow three shapes: an SSLServer
 * operation name, an operation name plus a parameter name, and MXBeanImpl state messages.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle pick this class for that locale. A key not defined
 * here is searched for in the parent bundles along the standard fallback chain.
 */
public class SSLMBeanInfoBundle_zh_CN extends ListResourceBundle  {
    
    /**
     * Each inner array is read as a key at index 0 and a value at index 1. A null key or value
     * makes ListResourceBundle throw NullPointerException when it builds its lookup table.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys such as SSLServer.setCiphers.ciphers describe one parameter of the operation named
     * before the last dot. The failed-state message carries a {0} placeholder that the caller
     * fills in with the error text.
     */
    static final Object[][] contents = {                                                                                                                                
        // SSLServer resources
        {"SSLServer.listKeyStoreNames", "用于列出适用于配置的所有 keystore 的方法"},
        {"SSLServer.isInboundConfiguration", "用于指示组件是否对入站请求使用 SSL 配置的方法"},
        {"SSLServer.isJavaComponent", "用于指示组件是否具有基于 Java 的 SSL 运行时的方法"},
        {"SSLServer.setSSLConfig", "用于获取/设置 SSL 配置的方法"},
        {"SSLServer.setSSLEnabled", "用于获取/设置 SSL 状态的方法"},
        {"SSLServer.setSSLVersions", "用于获取/设置 SSL 版本的方法"},
        {"SSLServer.setCiphers", "用于获取/设置 SSL 密码的方法"},
        {"SSLServer.setAuthenticationType", "用于获取/设置验证类型的方法"},
        {"SSLServer.setKeyStore", "用于获取/设置 keystore 名称的方法"},
        {"SSLServer.setKeyStorePassword", "用于在 CSF 中设置 keystore 口令的方法"},
        {"SSLServer.setTrustStore", "用于获取/设置 truststore 名称的方法"},
        {"SSLServer.setTrustStorePassword", "用于在 CSF 中设置 truststore 口令的方法"},
        {"SSLServer.setSSLAttribute", "用于获取/设置特定组件的 SSL 属性的方法"},
        {"SSLServer.listAllCiphers", "用于列出对于此组件有效的所有密码的方法"},
        {"SSLServer.listAllVersions", "用于列出此组件 SSL 版本的所有显示值和实际值的方法"},
        {"SSLServer.getValidCiphers", "用于根据组件的验证类型获取组件的有效密码列表的方法"},
        {"SSLServer.getValidVersions", "用于根据组件的密码获取组件的有效版本列表的方法"},
        {"SSLServer.validate", "用于验证配置的 SSL 属性的方法"},
        {"SSLServer.getValidAuthenticationType", "用于列出入站请求和出站请求的所有有效验证类型的方法"},
        {"SSLServer.setCertValidation", "用于获取/设置证书验证类型的方法"},
        {"SSLServer.setCertValidationPath", "用于获取/设置证书验证路径的方法"},
        {"SSLServer.setHostNameVerifier", "用于获取/设置主机名验证器"},
    
        {"SSLServer.setSSLConfig.properties", "包含 SSL 属性的数据类型"},
        {"SSLServer.setSSLEnabled.status", "新 SSL 状态"},
        {"SSLServer.setSSLVersions.versions", "一个或多个用逗号分隔的 SSL 版本"},
        {"SSLServer.setCiphers.ciphers", "一个或多个用逗号分隔的密码"},
        {"SSLServer.setSSLAttribute.name", "特定组件的 SSL 属性的名称"},
        {"SSLServer.setSSLAttribute.value", "特定组件的 SSL 属性的值"},
        {"SSLServer.listAllCiphers.isJavaComponent", "指示组件是否具有基于 Java 的 SSL 运行时"},
        {"SSLServer.getValidCiphers.authType", "验证类型"},
        {"SSLServer.getValidVersions.ciphers", "所选密码"},
        {"SSLServer.getValidAuthenticationType.isInboundConfiguration", "指示组件是否对入站请求使用此配置"},
        
        // MBean Implementation
        {"oracle.security.sslconfig.MXBeanImpl.state.starting", "正在启动 SSL 配置"},
        {"oracle.security.sslconfig.MXBeanImpl.state.started", "SSL 配置已启动"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopping", "正在停止 SSL 配置"},
        {"oracle.security.sslconfig.MXBeanImpl.state.stopped", "SSL 配置已停止"},
        {"oracle.security.sslconfig.MXBeanImpl.state.failed", "无法更改状态, 出现错误 {0}"},
    
    };
}
