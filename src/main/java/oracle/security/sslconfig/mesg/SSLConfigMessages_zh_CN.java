/*
 * Supplies Simplified Chinese texts for SSL configuration messages as a ListResourceBundle, chosen
 * by the _zh_CN suffix for that locale, with the zh and base bundles searched for keys it lacks.
 * The pairs in contents reach ResourceBundle through getContents, which it reads once to build its
 * lookup.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class SSLConfigMessages_zh_CN extends ListResourceBundle {
    public Object[][] getContents() {
        // No copy is made; the caller gets the class's one array.
        return contents;
   }

    /**
     * Every text is written in Unicode escapes so it compiles under any source encoding; Latin
     * terms such as SSL, CRL and DN stay unescaped, and {0} is left for a formatting step to fill.
     */
    static final Object[][] contents = {
      { "0131", "SSLCFG-00131: \u9A8C\u8BC1\u7C7B\u578B\u65E0\u6548" },
      { "0148", "SSLCFG-00148: \u65E0\u6CD5\u9A8C\u8BC1\u4E00\u4E2A\u6216\u591A\u4E2A\u5BC6\u7801\u503C {0}" },
      { "0152", "SSLCFG-00152: \u5BC6\u7801\u4E0E\u9A8C\u8BC1\u7C7B\u578B\u4E0D\u517C\u5BB9" },
      { "0149", "SSLCFG-00149: \u65E0\u6CD5\u9A8C\u8BC1\u4E00\u4E2A\u6216\u591A\u4E2A SSL \u7248\u672C\u503C {0}" },
      { "0150", "SSLCFG-00150: \u7248\u672C\u4E0E\u5BC6\u7801\u4E0D\u517C\u5BB9" },
      { "0173", "SSLCFG-00173: \u8BC1\u4E66\u9A8C\u8BC1\u65B9\u6CD5\u65E0\u6548" },
      { "0189", "SSLCFG-00189: \u672A\u6307\u5B9A CRL \u6587\u4EF6/\u76EE\u5F55\u7684\u8DEF\u5F84" },
      { "0190", "SSLCFG-00190: CRL \u9A8C\u8BC1\u5DF2\u7981\u7528" },
      { "0194", "SSLCFG-00194: Wallet/Keystore \u540D\u79F0\u65E0\u6548" },
      { "0197", "SSLCFG-00197: \u65E0\u6CD5\u66F4\u6539\u81EA\u52A8\u767B\u5F55 Wallet \u7684\u53E3\u4EE4" },
      { "0199", "SSLCFG-00199: \u8981\u6C42 Wallet/Keystore \u5177\u6709\u9A8C\u8BC1\u7C7B\u578B {0}" },
      { "0200", "SSLCFG-00200: v2Hello \u4E0D\u80FD\u5355\u72EC\u9009\u62E9\u3002\u8BF7\u81F3\u5C11\u591A\u9009\u62E9\u4E00\u4E2A\u7248\u672C\u3002" },
      { "0201", "SSLCFG-00201: Wallet/Keystore \u6B63\u88AB\u7528\u4E8E SSL, \u5220\u9664\u5931\u8D25\u3002" },
      { "0202", "SSLCFG-00202: Wallet/Keystore \u540D\u79F0\u91CD\u590D" },
      { "0191", "Mbean \u5DF2\u6CE8\u518C" },
      { "0193", "Keystore \u7C7B\u578B\u65E0\u6548" },
      { "0195", "\u6B64\u64CD\u4F5C\u7684 Keystore \u5BF9\u8C61\u7C7B\u578B\u65E0\u6548" },
      { "0196", "\u63D0\u4F9B\u522B\u540D\u6216 DN" },
      { "0198", "\u53EF\u4FE1\u8BC1\u4E66\u6B63\u5728\u4F7F\u7528\u4E2D, \u672A\u80FD\u5220\u9664\u3002" }
   };
}
