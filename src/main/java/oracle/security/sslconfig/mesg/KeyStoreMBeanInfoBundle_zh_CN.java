/*
 * Provides simplified Chinese key store management texts for the zh_CN locale, which
 * ResourceBundle.getBundle chooses, with lookup falling back toward the base bundle for absent
 * keys.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_zh_CN extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The failed message keeps the {0} argument after a comma, so the error text is appended at
	 * the end.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "此接口提供 wallet 和 JKS 管理功能"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "正在启动 Keystore 管理"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "Keystore 管理已启动"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "正在停止 Keystore 管理"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "Keystore 管理已停止"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "无法更改状态, 出现错误 {0}"}};
}
