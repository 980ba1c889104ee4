/*
 * Base for session state that caches references to an EncapClient's collaborators in its own
 * fields. copyFrom fills these fields once, and subclasses supply onInit and onReset.
 */
package com.ixlevan;

public abstract class SessionStateBase {
	public EncapClient source;
	public boolean copied;

	public CipherEngine curveInfo;
	public KeySpec hashSpec;
	public PreferenceStore2 keyParams;
	public SecureStore secureStore;
	public KeyStoreWrapper keyStoreWrapper;
	public TokenProvider tokenProvider;
	public DeviceInfoReporter deviceInfoReporter;
	public TextOptions textOptions;
	public TokenStore tokenStore;
	public LocationTracker locationTracker;
	public Serializer serializer;
	public AuthInfo authInfo;

	public final void copyFrom(EncapClient client) {
		// Only the first call copies: copied is set at the end and never cleared here, so later
		// calls, even with a different client, are ignored.
		if (copied) {
			return;
		}

		source = client;

		this.curveInfo = client.cipherHelper;
		this.hashSpec = client.keyAliases;
		// Each field takes the client's matching field as it is, so a null there stays null here;
		// a null client throws NullPointerException before copied is set.
		this.keyParams = client.storageConfig != null ? client.storageConfig : null;
		this.secureStore = client.settingsStore != null ? client.settingsStore : null;
		this.keyStoreWrapper = client.authState != null ? client.authState : null;
		this.tokenProvider = client.keyMaterial != null ? client.keyMaterial : null;
		this.deviceInfoReporter = client.prefsManager != null ? client.prefsManager : null;
		this.textOptions = client.secureStorage != null ? client.secureStorage : null;
		this.tokenStore = client.hardwareBridge != null ? client.hardwareBridge : null;
		this.locationTracker = client.apiClientHelper != null ? client.apiClientHelper : null;
		this.serializer = client.attestationHelper != null ? client.attestationHelper : null;
		this.authInfo = client.eventLog != null ? client.eventLog : null;

		copied = true;
	}

	public abstract void onInit();

	public abstract void onReset();
}
