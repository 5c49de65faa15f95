/*
 * Provides traditional Chinese key store management texts for the zh_TW locale, which
 * ResourceBundle.getBundle chooses, with missing keys resolved through parents down to the base
 * bundle.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_zh_TW extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The failed message ends with a colon and {0}, where the formatter inserts the error.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "此介面提供公事包和 JKS 管理功能"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "正在啟動金鑰存放區管理"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "金鑰存放區管理已啟動"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "正在停止金鑰存放區管理"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "金鑰存放區管理已停止"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "無法變更狀態, 發生錯誤: {0}"}};
}
