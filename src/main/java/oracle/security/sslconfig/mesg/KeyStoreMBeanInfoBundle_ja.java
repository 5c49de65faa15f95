/*
 * Provides Japanese key store management texts, which ResourceBundle.getBundle selects for
 * Japanese locales, with the base bundle as fallback for absent keys.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_ja extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The failed message places {0} in the middle to suit Japanese word order; the argument index,
	 * not its position, binds the error.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "このインタフェースでは、ウォレットおよびJKS管理機能が提供されます"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "キー・ストア管理の開始中"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "キー・ストア管理が開始しました"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "キー・ストア管理の停止中"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "キー・ストア管理が停止しました"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "エラー{0}により状態の変更に失敗しました"}};
}
