/*
 * Exposes keystore administration as a JMX MXBean, forwarding every keystore operation unchanged
 * to a KeyStoreManagedObject built in the constructor from the persistence object and keystore
 * type. The lifecycle calls (state, start time, start, startRecursive, stop) go through a
 * state-management helper that is built lazily. That helper calls back into the managed object's
 * start and stop through the inner adapter class. The framework injects JMX support and an event
 * broadcaster, and injecting the JMX support also pushes its locale into the managed object.
 */
package oracle.security.sslconfig.mbean.impl;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.as.jmx.framework.InternalStateManagementFull;
import oracle.as.jmx.framework.InternalStateManagementLight;
import oracle.as.jmx.framework.InternalStateManagementLightSupport;
import oracle.as.jmx.framework.StateManagement;
import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.EventBroadcaster;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.security.sslconfig.Constants;
import oracle.security.sslconfig.client.persistence.KeyStorePersistence;
import oracle.security.sslconfig.mbean.KeyStoreMXBean;

public class KeyStoreMXBeanImpl implements KeyStoreMXBean {
	
	public KeyStoreMXBeanImpl(
			KeyStorePersistence persistenceObj, String keyStoreType) 
			throws Exception { 
		// The managed object is created here, so _obj is already non-null when the framework's
		// injection setters run, and setJMXSupport depends on that.
		setManagedObject(new KeyStoreResource(persistenceObj, keyStoreType));
	}
	
	/**
	 * Replacing the managed object after injection does not reapply the locale set in
	 * setJMXSupport, while the state adapter reaches whatever _obj holds at the moment it is
	 * called.
	 */
	public void setManagedObject(KeyStoreManagedObject obj){
		_obj = obj;
	}
	
	public String[] getKeyStoreObjectTypes() {
		// A new five-element array is built on each call, so a caller may modify the result
		// without affecting later calls.
		String types[] = {"CertificateRequest", "Certificate",
			"TrustedCertificate", "TrustedChain",
			"TrustedAll"};
		return types;
	}

	public int[] getSupportedKeySize(){
		return _obj.getSupportedKeySize();
	}

	public String getDefaultDN() {  
		return _obj.getDefaultDN();
	}
	
	public String getDefaultAlias() {
		return _obj.getDefaultAlias();
	}

	/**
	 * Unlike the other defaults, this value comes from Constants rather than the managed object,
	 * so nothing here checks it against getSupportedKeySize.
	 */
	public int getDefaultKeySize(){
		return Constants.DEFAULT_KEYSIZE;
	}
	
	public boolean isPasswordValid(char[] password){
		return _obj.isPasswordValid(password);
	}

	/**
	 * The MIME decoder ignores line separators and other characters outside the base64 alphabet,
	 * so wrapped text decodes as well as single-line text.
	 */
	public byte[] convertFromBASE64(String base64) throws Exception{
		return java.util.Base64.getMimeDecoder().decode(base64);
	}
	
	public String convertToBASE64(byte[] arr) throws Exception{
		// The basic encoder emits one line with no breaks, for example 3 bytes become 4 characters
		// and 4 bytes become 8 characters ending in two '=' padding characters.
		return java.util.Base64.getEncoder().encodeToString(arr);
	}

	public void createKeyStore(String name, char[] password) throws Exception{
		_obj.createKeyStore(name, password);
	}

	public void createSelfSignedKeyStore(String name, char[] storePassword, 
			String DN, int keySize, String alias) throws Exception{
		_obj.createSelfSignedKeyStore(name, storePassword, DN, keySize, alias);
	}

	public HashMap<String, String> listKeyStores() throws Exception{
		return _obj.listKeyStores();
	}
	
	/**
	 * The two overloads differ by their second parameter: this one takes a password, and the other
	 * takes a second byte array, ssoKeyStore, in its place.
	 */
	public void importKeyStore(String name, char[] password, byte[] keyStore) throws Exception{
		_obj.importKeyStore(name, password, keyStore);
	}
	
	public void importKeyStore(String name, byte[] keyStore, byte[] ssoKeyStore) throws Exception{
		_obj.importKeyStore(name, keyStore, ssoKeyStore);
	}

	public ArrayList<byte[]> exportKeyStore(String name, char[] password) throws Exception{
		return _obj.exportKeyStore(name, password);
	}

	public void deleteKeyStore(String name) throws Exception{
		_obj.deleteKeyStore(name);
	}

	public void addCertificateRequest(String name, char[] storePassword, 
			String DN, int keySize, String alias) throws Exception{
		_obj.addCertificateRequest(name, storePassword, DN, keySize, alias);
	}

	public void addSelfSignedCertificate(String name, char[] storePassword, String DN, 
			int keySize, String alias) throws Exception{
		_obj.addSelfSignedCertificate(name, storePassword, DN, keySize, alias);
	}

	public String exportKeyStoreObject(String name, char[] storePassword, 
			String alias, String DN, String type) throws Exception{
		return _obj.exportKeyStoreObject(name, storePassword, alias, DN, type);
	}
	
	public void importKeyStoreObject(String name, char[] storePassword, 
			String alias, String base64Object, String type) throws Exception{
		_obj.importKeyStoreObject(name, storePassword, alias, base64Object, type);
	}

	public void changeKeyStorePassword(String name, char[] oldStorePassword, 
			char[] newStorePassword) throws Exception{
		_obj.changeKeyStorePassword(name, oldStorePassword, newStorePassword);
	}

	public ArrayList<ArrayList<String>> listKeyStoreObject(String name,
			char[] storePassword, String type) throws Exception{
		return _obj.listKeyStoreObject(name, storePassword, type);
	}

	public String[] showCertificateRequest(String name, char[] storePassword, 
			int index) throws Exception{
		return _obj.showCertificateRequest(name, storePassword, index);
	}

	public X509Certificate showCertificate(String name, char[] storePassword, 
			int index, boolean isTrustedCertificate) throws Exception{
		return _obj.showCertificate(name, storePassword, index, isTrustedCertificate);
	}

	public String[] showKeyStoreSummary(String name, char[] storePassword)
			throws Exception{
		return _obj.showKeyStoreSummary(name, storePassword);
	}

	public void removeKeyStoreObject(String name, char[] storePassword, 
			String alias, String DN, String type) throws Exception{
		_obj.removeKeyStoreObject(name, storePassword, alias, DN, type);
	}

	

	
	// StateManagement methods
	public int getstate() {
		// Each lifecycle method goes through getStateManagementSupport, so whichever of them runs
		// first builds the helper.
		return getStateManagementSupport().getState();
	}

	public long getstartTime() {
		return getStateManagementSupport().getStartTime();
	}

	public void start() throws IllegalStateException {
		getStateManagementSupport().start();
	}

	public void startRecursive() throws IllegalStateException {
		getStateManagementSupport().startRecursive();
	}

	public void stop() throws IllegalStateException {
		getStateManagementSupport().stop();
	}
	

	/**
	 * The state helper calls back into this adapter, and startRecursive calls the managed object's
	 * plain start, the same as start does.
	 */
	private class StateManagementFunctionality implements InternalStateManagementLight {
		public void start() throws IllegalStateException{
			_obj.start();
		}
		public void startRecursive() throws IllegalStateException{
			_obj.start();
		}
		public void stop() throws IllegalStateException{
			_obj.stop();
		}
	}

	@Inject
	public void setJMXSupport(JMXSupport support) {
		_jmx = support;
		// The managed object receives the locale only here, once for each injection of JMX
		// support.
		_obj.setLocale(_jmx.getLocale());
	}
	
	@Inject
	public void setEventBroadcaster(EventBroadcaster event) {
		_event = event;
	}
	
	/**
	 * The helper is created once, on first use, and captures _event and _jmx as they are at that
	 * moment, so injections made later do not reach an already-built helper. It begins in the
	 * Stopped state with start time -1, and the remaining strings are a message bundle name
	 * followed by one message key for each lifecycle state.
	 */
	private InternalStateManagementFull getStateManagementSupport() {
		if(_state == null) {
			_state = new InternalStateManagementLightSupport(
					new StateManagementFunctionality(), _event, _jmx, this,
					StateManagement.Stopped.value(), -1L, "oracle.security.sslconfig.mesg.KeyStoreMBeanInfoBundle", 
					"oracle.security.sslconfig.KMXBeanImpl.state.starting",
					"oracle.security.sslconfig.KMXBeanImpl.state.started",
					"oracle.security.sslconfig.KMXBeanImpl.state.stopping",
					"oracle.security.sslconfig.KMXBeanImpl.state.stopped",
					"oracle.security.sslconfig.KMXBeanImpl.state.failed");
		}
		return _state;
	}

	/**
	 * This stays null until the first lifecycle call.
	 */
	private InternalStateManagementFull _state = null;
	private JMXSupport _jmx = null;
	private EventBroadcaster _event = null;
	/**
	 * The constructor sets this field, and setManagedObject can replace it.
	 */
	private KeyStoreManagedObject _obj = null;
}
