/*
 * Supplies Italian texts for SSL configuration messages as a ListResourceBundle, picked by the _it
 * suffix when the SSLConfigMessages base name is looked up for an Italian locale. ResourceBundle
 * calls getContents once to build its key-to-text lookup from the pairs in contents.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class SSLConfigMessages_it extends ListResourceBundle {
    /**
     * Hands back the shared static array itself; a key absent here is looked up in the parent
     * bundle instead.
     */
    public Object[][] getContents() {
        return contents;
   }

    /**
     * Each row is a key and its text, in any order; {0} marks where a caller's argument goes when
     * the text is formatted, and accented letters are written directly, so the compiler must read
     * this file in an encoding that holds them.
     */
    static final Object[][] contents = {
      { "0131", "SSLCFG-00131: tipo di autenticazione non valido" },
      { "0148", "SSLCFG-00148: impossibile convalidare uno o più valori di cifratura {0}" },
      { "0152", "SSLCFG-00152: cifre non compatibili con il tipo di autenticazione" },
      { "0149", "SSLCFG-00149: impossibile convalidare uno o più valori di versione SSL {0}" },
      { "0150", "SSLCFG-00150: versione non compatibile con la cifratura" },
      { "0173", "SSLCFG-00173: metodo di convalida certificato non valido" },
      { "0189", "SSLCFG-00189: percorso al file o alla directory CRL non specificato" },
      { "0190", "SSLCFG-00190: convalida CRL disabilitata" },
      { "0194", "SSLCFG-00194: nome wallet/keystore non valido" },
      { "0197", "SSLCFG-00197: impossibile modificare la password del wallet di login automatico" },
      { "0199", "SSLCFG-00199: wallet o keystore richiesto con il tipo di autenticazione {0}" },
      { "0200", "SSLCFG-00200: impossibile selezionare v2Hello da solo. Selezionare almeno un'altra versione." },
      { "0201", "SSLCFG-00201: wallet o keystore usato per SSL. Eliminazione non riuscita." },
      { "0202", "SSLCFG-00202: nome wallet/keystore duplicato" },
      { "0191", "MBean già registrato" },
      { "0193", "tipo di keystore non valido" },
      { "0195", "object type keystore non valido per questa operazione" }, 
      { "0196", "fornire un alias o un DN" },
      { "0198", "certificato protetto in uso, eliminazione non riuscita." }
   };
}
