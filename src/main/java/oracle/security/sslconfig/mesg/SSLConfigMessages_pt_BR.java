/*
 * Supplies Brazilian Portuguese texts for SSL configuration messages, chosen by the _pt_BR suffix
 * when SSLConfigMessages is looked up for that locale, with the pt and then the base bundle as
 * parents for keys missing here. ResourceBundle reads the pairs from getContents once and serves
 * later lookups from its own table.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class SSLConfigMessages_pt_BR extends ListResourceBundle {
    /**
     * Returns the same static array on every call rather than building a new one.
     */
    public Object[][] getContents() {
        return contents;
   }

    /**
     * Accented letters are written as Unicode escapes, so the text compiles the same under any
     * source encoding; only the first fourteen texts carry an SSLCFG code prefix that matches
     * their key, for example key 0131 gives SSLCFG-00131, while the last five have none.
     */
    static final Object[][] contents = {
      { "0131", "SSLCFG-00131: tipo de autentica\u00E7\u00E3o inv\u00E1lido" },
      { "0148", "SSLCFG-00148: n\u00E3o \u00E9 poss\u00EDvel validar um ou mais valores de cifra {0}" },
      { "0152", "SSLCFG-00152: as cifras s\u00E3o incompat\u00EDveis com o tipo de autentica\u00E7\u00E3o" },
      { "0149", "SSLCFG-00149: n\u00E3o \u00E9 poss\u00EDvel validar um ou mais valores da vers\u00E3o SSL {0}" },
      { "0150", "SSLCFG-00150: vers\u00E3o incompat\u00EDvel com a(s) cifra(s)" },
      { "0173", "SSLCFG-00173: m\u00E9todo de valida\u00E7\u00E3o de certificado inv\u00E1lido" },
      { "0189", "SSLCFG-00189: caminho para o arquivo/diret\u00F3rio da CRL n\u00E3o especificado" },
      { "0190", "SSLCFG-00190: valida\u00E7\u00E3o de CRL desativada" },
      { "0194", "SSLCFG-00194: nome da \u00E1rea de armazenamento de chaves/wallet inv\u00E1lido" },
      { "0197", "SSLCFG-00197: n\u00E3o \u00E9 poss\u00EDvel mudar a senha da wallet de log-in autom\u00E1tico" },
      { "0199", "SSLCFG-00199: wallet/armazenamento de chaves obrigat\u00F3rio com o tipo de autentica\u00E7\u00E3o {0}" },
      { "0200", "SSLCFG-00200: v2Hello n\u00E3o pode ser selecionado sozinho. Selecione pelo menos mais uma vers\u00E3o." },
      { "0201", "SSLCFG-00201: wallet/armazenamento de chaves sendo usado(a) para SSL; falha na dele\u00E7\u00E3o." },
      { "0202", "SSLCFG-00202: nome da \u00E1rea de armazenamento de chaves/wallet duplicado" },
      { "0191", "mbean j\u00E1 registrado" },
      { "0193", "tipo de \u00E1rea de armazenamento de chaves inv\u00E1lido" },
      { "0195", "tipo de objeto de armazenamento de chave inv\u00E1lido para esta opera\u00E7\u00E3o" },
      { "0196", "forne\u00E7a o apelido ou o DN" },
      { "0198", "certificado de confiabilidade em uso, a dele\u00E7\u00E3o falhou." }
   };
}
