/*
 * Provides Korean key store management texts, which ResourceBundle.getBundle selects for Korean
 * locales, with the suffix-free base bundle as fallback for keys not found here.
 */
package oracle.security.sslconfig.mesg;

import java.util.ListResourceBundle;

public class KeyStoreMBeanInfoBundle_ko extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The failed message starts with {0} because of Korean word order; the formatter substitutes
	 * by index, so position is free.
	 */
	static final Object[][] contents = {
	{"KeyStore.mbean.description", "이 인스턴스는 전자 지갑 및 JKS 관리 기능을 제공합니다."},
    {"oracle.security.sslconfig.KMXBeanImpl.state.starting", "키 저장소 관리 시작 중"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.started", "키 저장소 관리가 시작되었습니다."},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopping", "키 저장소 관리 정지 중"},
    {"oracle.security.sslconfig.KMXBeanImpl.state.stopped", "키 저장소 관리가 정지되었습니다."},
    {"oracle.security.sslconfig.KMXBeanImpl.state.failed", "{0} 오류로 인해 상태 변경을 실패했습니다."}};
}
