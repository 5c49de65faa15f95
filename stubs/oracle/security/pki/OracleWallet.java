/*
 * Stand-in for OracleWallet of Oracle's PKI library (oracle.security.pki),
 * written from its callers in this library. It keeps the wallet in a
 * java.security.KeyStore ("JKS" or "PKCS12") and builds certificates and
 * PKCS#10 requests with BouncyCastle.
 */
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

public class OracleWallet {

    /* The key of the auto-login form, which opens without the user's password. */
    private static final char[] SSO_KEY = "sslconfig-auto-login-wallet".toCharArray();
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /* The kinds of objects that the listings give. */
    private static final int REQUESTS = 0;
    private static final int KEYS = 1;
    private static final int CERTS = 2;
    private static final int TRUSTED = 3;
    private static final String[] KIND_NAMES = {"certificate request", "key entry",
        "certificate", "trusted certificate"};

    private OracleWallet(String type) {
        _type = type;
    }

    public static int[] getKeysizes() {
        return new int[] {512, 1024, 2048, 4096};
    }

    /* At least 8 characters, with letters and at least one digit or special character. */
    public static boolean isValidPassword(char[] password) {
        if (password == null || password.length < 8)
            return false;
        boolean letter = false;
        boolean other = false;
        for (int i = 0; i < password.length; i++) {
            if (Character.isLetter(password[i]))
                letter = true;
            else
                other = true;
        }
        return letter && other;
    }

    public static OracleWallet getInstance(String type) throws Exception {
        if (type.equalsIgnoreCase("jks"))
            return new OracleWallet("JKS");
        if (type.equalsIgnoreCase("pkcs12"))
            return new OracleWallet("PKCS12");
        throw new Exception("unsupported wallet type " + type);
    }

    public void create(char[] password) throws Exception {
        _ks = KeyStore.getInstance(_type);
        _ks.load(null, null);
        _password = password;
    }

    public void createSSO() throws Exception {
        create(null);
    }

    /* A null password opens the auto-login form, or a JKS without its integrity check. */
    public void setWalletArray(byte[] data, char[] password) throws Exception {
        _ks = KeyStore.getInstance(_type);
        _ks.load(new ByteArrayInputStream(data),
                 password != null || _type.equals("JKS") ? password : SSO_KEY);
        _password = password;
    }

    public byte[] getWalletArrayB(boolean sso) throws Exception {
        KeyStore store = _ks;
        char[] password = _password;
        if (sso) {
            store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            copyEntries(store, SSO_KEY);
            password = SSO_KEY;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.store(out, password);
        return out.toByteArray();
    }

    public void changePassword(char[] newPassword) throws Exception {
        copyEntries(_ks, newPassword != null ? newPassword : SSO_KEY);
        _password = newPassword;
    }

    public void addCertRequest(X500Principal dn, int keySize, String alias) throws Exception {
        KeyPair pair = generateKeyPair(keySize);
        X509Certificate cert = selfSign(pair, dn, 90, BigInteger.valueOf(System.currentTimeMillis()),
                                        SIGNATURE_ALGORITHM, false);
        setKeyEntry(alias, dn, pair, cert);
    }

    public void createSelfSigned(X500Principal dn, int keySize, int validityDays, BigInteger serial,
                                 String signatureAlgorithm, String alias) throws Exception {
        KeyPair pair = generateKeyPair(keySize);
        X509Certificate cert = selfSign(pair, dn, validityDays, serial,
            signatureAlgorithm != null ? signatureAlgorithm : SIGNATURE_ALGORITHM, true);
        alias = setKeyEntry(alias, dn, pair, cert);
        _ks.setCertificateEntry(alias + "_trusted", cert);
    }

    public String exportCertReqB64(String alias) throws Exception {
        return exportCertReq(find(KEYS, alias, null));
    }

    public String exportCertReqB64(X500Principal dn) throws Exception {
        return exportCertReq(find(KEYS, null, dn));
    }

    public String exportCertB64(String alias) throws Exception {
        return pem("CERTIFICATE", _ks.getCertificate(find(KEYS, alias, null)).getEncoded());
    }

    public String exportCertB64(X500Principal dn) throws Exception {
        String alias = lookup(KEYS, null, dn);
        if (alias == null)
            alias = find(TRUSTED, null, dn);
        return pem("CERTIFICATE", _ks.getCertificate(alias).getEncoded());
    }

    public String exportTrustedB64(String alias) throws Exception {
        return pem("CERTIFICATE", _ks.getCertificate(find(TRUSTED, alias, null)).getEncoded());
    }

    public String exportCertChainB64(String alias) throws Exception {
        return exportCertChain(find(KEYS, alias, null));
    }

    public String exportCertChainB64(X500Principal dn) throws Exception {
        return exportCertChain(find(KEYS, null, dn));
    }

    /* Trusted: each certificate becomes a trusted certificate. Otherwise the
       first certificate, with its issuers, becomes the chain of its key entry. */
    public void importCertB64(String text, boolean trusted, String alias) throws Exception {
        ArrayList<X509Certificate> certs = new ArrayList<X509Certificate>();
        for (Certificate cert : CertificateFactory.getInstance("X.509").generateCertificates(
                 new ByteArrayInputStream(text.getBytes("US-ASCII"))))
            certs.add((X509Certificate) cert);
        if (certs.isEmpty())
            throw new Exception("no certificate in the text");

        if (trusted) {
            for (int i = 0; i < certs.size(); i++) {
                X509Certificate cert = certs.get(i);
                String name = (i == 0 && alias != null) ? alias : cert.getSubjectX500Principal().getName();
                _ks.setCertificateEntry(name, cert);
            }
            return;
        }

        X509Certificate cert = certs.get(0);
        String keyAlias = null;
        ArrayList<ArrayList<String>> keys = list(KEYS);
        for (int i = 0; i < keys.size(); i++) {
            String name = keys.get(i).get(1);
            if ((alias == null || alias.equalsIgnoreCase(name))
                && _ks.getCertificate(name).getPublicKey().equals(cert.getPublicKey()))
                keyAlias = name;
        }
        if (keyAlias == null)
            throw new Exception("no key entry matches the certificate "
                                + cert.getSubjectX500Principal().getName());

        ArrayList<X509Certificate> issuers = new ArrayList<X509Certificate>(certs);
        ArrayList<ArrayList<String>> trustpoints = list(TRUSTED);
        for (int i = 0; i < trustpoints.size(); i++)
            issuers.add((X509Certificate) _ks.getCertificate(trustpoints.get(i).get(1)));
        ArrayList<Certificate> chain = new ArrayList<Certificate>();
        chain.add(cert);
        while (!isSelfSigned(cert)) {
            X509Certificate issuer = null;
            for (int i = 0; i < issuers.size() && issuer == null; i++) {
                if (issuers.get(i).getSubjectX500Principal().equals(cert.getIssuerX500Principal()))
                    issuer = issuers.get(i);
            }
            if (issuer == null)
                throw new Exception("the issuer " + cert.getIssuerX500Principal().getName() + " of "
                                    + cert.getSubjectX500Principal().getName()
                                    + " is neither in the text nor a trusted certificate");
            cert.verify(issuer.getPublicKey());
            issuers.remove(issuer);
            chain.add(issuer);
            cert = issuer;
        }
        _ks.setKeyEntry(keyAlias, _ks.getKey(keyAlias, keyPassword()), keyPassword(),
                        chain.toArray(new Certificate[chain.size()]));
    }

    public ArrayList<ArrayList<String>> getCertReqDNalias(int persona, boolean withAnswered) throws Exception {
        return list(withAnswered ? KEYS : REQUESTS);
    }

    public ArrayList<ArrayList<String>> getCertDNalias(int persona) throws Exception {
        return list(CERTS);
    }

    public ArrayList<ArrayList<String>> getTrustpointDNalias(int persona) throws Exception {
        return list(TRUSTED);
    }

    /* The request's subject DN, key algorithm and key size in bits. */
    public String[] getCertReqInfo(int persona, int index) throws Exception {
        X509Certificate cert = get(REQUESTS, index);
        return new String[] {cert.getSubjectX500Principal().getName(), "RSA",
            String.valueOf(((RSAPublicKey) cert.getPublicKey()).getModulus().bitLength())};
    }

    public X509Certificate getCert(int persona, int index) throws Exception {
        return get(CERTS, index);
    }

    public X509Certificate getTrustpoint(int persona, int index) throws Exception {
        return get(TRUSTED, index);
    }

    public int getCertReqCount(int persona) throws Exception {
        return list(REQUESTS).size();
    }

    public int getCertCount(int persona) throws Exception {
        return list(CERTS).size();
    }

    public int getTrustpointCount(int persona) throws Exception {
        return list(TRUSTED).size();
    }

    public void deleteCertReq(String alias) throws Exception {
        _ks.deleteEntry(find(REQUESTS, alias, null));
    }

    public void deleteCertReq(X500Principal dn) throws Exception {
        _ks.deleteEntry(find(REQUESTS, null, dn));
    }

    public void deleteCert(String alias) throws Exception {
        _ks.deleteEntry(find(CERTS, alias, null));
    }

    public void deleteCert(X500Principal dn) throws Exception {
        _ks.deleteEntry(find(CERTS, null, dn));
    }

    public void removeTrustpoint(String alias) throws Exception {
        _ks.deleteEntry(find(TRUSTED, alias, null));
    }

    public void removeTrustpoint(X500Principal dn) throws Exception {
        _ks.deleteEntry(find(TRUSTED, null, dn));
    }

    public void removeTrustpoints() throws Exception {
        ArrayList<ArrayList<String>> trustpoints = list(TRUSTED);
        for (int i = 0; i < trustpoints.size(); i++)
            _ks.deleteEntry(trustpoints.get(i).get(1));
    }

    public boolean isTrustedCertUsedInChain(String alias) throws Exception {
        return isUsedInChain(find(TRUSTED, alias, null));
    }

    public boolean isTrustedCertUsedInChain(X500Principal dn) throws Exception {
        return isUsedInChain(find(TRUSTED, null, dn));
    }

    private char[] keyPassword() {
        return _password != null ? _password : SSO_KEY;
    }

    /* Sets every entry of this wallet into target, its keys under keyPassword. */
    private void copyEntries(KeyStore target, char[] keyPassword) throws Exception {
        ArrayList<String> aliases = Collections.list(_ks.aliases());
        for (int i = 0; i < aliases.size(); i++) {
            String alias = aliases.get(i);
            if (_ks.isKeyEntry(alias))
                target.setKeyEntry(alias, _ks.getKey(alias, keyPassword()), keyPassword,
                                   _ks.getCertificateChain(alias));
            else
                target.setCertificateEntry(alias, _ks.getCertificate(alias));
        }
    }

    private String setKeyEntry(String alias, X500Principal dn, KeyPair pair, X509Certificate cert)
        throws Exception {
        if (alias == null)
            alias = dn.getName();
        _ks.setKeyEntry(alias, pair.getPrivate(), keyPassword(), new Certificate[] {cert});
        return alias;
    }

    private static KeyPair generateKeyPair(int keySize) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(keySize);
        return generator.generateKeyPair();
    }

    private static X509Certificate selfSign(KeyPair pair, X500Principal dn, int days, BigInteger serial,
                                            String algorithm, boolean ca) throws Exception {
        long now = System.currentTimeMillis();
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(dn, serial, new Date(now),
            new Date(now + days * 86400000L), dn, pair.getPublic());
        if (ca)
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        return new JcaX509CertificateConverter().getCertificate(
            builder.build(new JcaContentSignerBuilder(algorithm).build(pair.getPrivate())));
    }

    private static boolean isSelfSigned(X509Certificate cert) {
        return cert.getSubjectX500Principal().equals(cert.getIssuerX500Principal());
    }

    /* A key entry is pending while its chain is one self-signed certificate
       that is not also a trusted certificate. */
    private boolean isPending(String alias) throws Exception {
        Certificate[] chain = _ks.getCertificateChain(alias);
        if (chain.length != 1 || !isSelfSigned((X509Certificate) chain[0]))
            return false;
        ArrayList<String> aliases = Collections.list(_ks.aliases());
        for (int i = 0; i < aliases.size(); i++) {
            if (_ks.isCertificateEntry(aliases.get(i)) && _ks.getCertificate(aliases.get(i)).equals(chain[0]))
                return false;
        }
        return true;
    }

    private boolean isUsedInChain(String trustedAlias) throws Exception {
        Certificate cert = _ks.getCertificate(trustedAlias);
        ArrayList<ArrayList<String>> keys = list(KEYS);
        for (int i = 0; i < keys.size(); i++) {
            if (Arrays.asList(_ks.getCertificateChain(keys.get(i).get(1))).contains(cert))
                return true;
        }
        return false;
    }

    /* [subject DN, alias] pairs of the objects of a kind, sorted by alias. In a
       JKS keystore, as with keytool, every key entry is a certificate. */
    private ArrayList<ArrayList<String>> list(int kind) throws Exception {
        ArrayList<ArrayList<String>> list = new ArrayList<ArrayList<String>>();
        ArrayList<String> aliases = Collections.list(_ks.aliases());
        Collections.sort(aliases);
        for (int i = 0; i < aliases.size(); i++) {
            String alias = aliases.get(i);
            boolean match;
            if (kind == TRUSTED)
                match = _ks.isCertificateEntry(alias);
            else if (!_ks.isKeyEntry(alias))
                match = false;
            else if (kind == KEYS || (kind == CERTS && _type.equals("JKS")))
                match = true;
            else
                match = isPending(alias) == (kind == REQUESTS);
            if (match) {
                ArrayList<String> pair = new ArrayList<String>();
                pair.add(((X509Certificate) _ks.getCertificate(alias)).getSubjectX500Principal().getName());
                pair.add(alias);
                list.add(pair);
            }
        }
        return list;
    }

    private X509Certificate get(int kind, int index) throws Exception {
        return (X509Certificate) _ks.getCertificate(list(kind).get(index).get(1));
    }

    /* The alias of the object of a kind named by alias, or else by its subject DN; null when none. */
    private String lookup(int kind, String alias, X500Principal dn) throws Exception {
        ArrayList<ArrayList<String>> list = list(kind);
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> pair = list.get(i);
            if (alias != null ? pair.get(1).equalsIgnoreCase(alias)
                              : new X500Principal(pair.get(0)).equals(dn))
                return pair.get(1);
        }
        return null;
    }

    private String find(int kind, String alias, X500Principal dn) throws Exception {
        String found = lookup(kind, alias, dn);
        if (found == null)
            throw new Exception("no " + KIND_NAMES[kind] + " " + (alias != null ? alias : dn));
        return found;
    }

    private String exportCertReq(String alias) throws Exception {
        X509Certificate cert = (X509Certificate) _ks.getCertificate(alias);
        PrivateKey key = (PrivateKey) _ks.getKey(alias, keyPassword());
        return pem("CERTIFICATE REQUEST", new JcaPKCS10CertificationRequestBuilder(
            cert.getSubjectX500Principal(), cert.getPublicKey())
            .build(new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(key)).getEncoded());
    }

    private String exportCertChain(String alias) throws Exception {
        Certificate[] chain = _ks.getCertificateChain(alias);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < chain.length; i++)
            text.append(pem("CERTIFICATE", chain[i].getEncoded()));
        return text.toString();
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n"
            + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
            + "\n-----END " + type + "-----\n";
    }

    private String _type;
    private KeyStore _ks = null;
    private char[] _password = null;
}
