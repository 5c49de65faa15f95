/*
 * English bundle that inherits every key store management text unchanged from the base bundle.
 */
package oracle.security.sslconfig.mesg;

public class KeyStoreMBeanInfoBundle_en extends KeyStoreMBeanInfoBundle {
}
