package oracle.security.sslconfig.mesg;

/* Default english set for MBean information */
public class SSLMBeanInfoBundle_en extends SSLMBeanInfoBundle {
    /* Contents are inherited from SSLMBeanInfoBundle */
}
