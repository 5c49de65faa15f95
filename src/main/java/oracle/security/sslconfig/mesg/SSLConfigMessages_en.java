package oracle.security.sslconfig.mesg;

/**
 * Reuses base texts so English lookups skip the default-locale bundle.
 */
public class SSLConfigMessages_en extends SSLConfigMessages {
}
