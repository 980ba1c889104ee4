/*
 * Persists, reads and wipes enrollment state in a PreferenceStore2, encrypting sensitive payloads
 * through the store's SecureStorage marker. save encodes the backup text as UTF-8 and the policy
 * as XML, writes every entry inside one store.runLocked call, and then zeroes the byte copies.
 * readString reverses the activation part, decoding the stored bytes as UTF-8 only while
 * isEnrolled reports true. wipe removes the same state under the lock, clears the marker, deletes
 * the given auth method handles and removes the listed aliases from the Android keystore.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.IntegrityViolatedException;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.text.Charsets;

public final class SecureStore {
	public final PreferenceStore2 store;
	/**
	 * Its preferences entry named by key is removed in wipe while synchronized on this object.
	 */
	public final KeyStoreWrapper prefs;
	/**
	 * Its keyAliases are the entries deleted from AndroidKeyStore in wipe.
	 */
	public final KeySpec aliases;
	
	public SecureStore(PreferenceStore2 store, KeyStoreWrapper prefs,
	            KeySpec aliases) {
		this.store = store;
		this.prefs = prefs;
		this.aliases = aliases;
	}

	public final void wipe(ArrayList list) {
		try {
			try {
				// The locked removal comes first; if the store reports an integrity or persistence
				// failure the whole store is cleared instead, and the marker is cleared in either
				// case.
				store.runLocked(() -> clearState(this));
				synchronized (prefs) {
					prefs.preferences.edit().remove(prefs.key).commit();
				}
			}
			catch (IntegrityViolatedException e) {
				store.clear();
			}
			catch (PersistentStorageException e) {
				store.clear();
			}
			finally {
				((SecureStorage) store.marker).clearAll();
			}
			deleteAll(list);
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			// An AndroidKeyStore instance must be loaded with null before it can be queried; only
			// aliases that currently hold a key are deleted.
			keyStore.load(null);
			for (String alias : aliases.keyAliases) {
				if (keyStore.getKey(alias, null) != null) {
					keyStore.deleteEntry(alias);
				}
			}
		} catch (ErrorCodeException e) {
		} catch (IOException e) {
		} catch (GeneralSecurityException e) {
		}
	}

	public final void save(InputRequirements policy, BackupEntry blob,
	          AuthData authData) throws PersistentStorageException {
		// The text is encoded as UTF-8, matching the decoding in readString.
		BackupPayload activationData = new BackupPayload(blob.text.getBytes(Charsets.UTF_8));

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			// The XML written here replaces policy.text before writeEntries stores the policy
			// record.
			policy.storeToXML(stream, null);
		} catch (IOException e) {
			throw new PersistentStorageException(e);
		}
		policy.text = stream.toString();

		BackupPayload textAsBytes = null;

		// A second payload exists only when authData has both input and output; otherwise it stays
		// null and writeEntries skips the algorithm and counter entries.
		if (authData.input != null) {
			byte[] txt2Bytes = authData.output;
			if (txt2Bytes != null)
				textAsBytes = new BackupPayload(txt2Bytes);
		}

		// textAsBytes is assigned twice, so this effectively final copy is what the lambda
		// captures.
		final BackupPayload txt2KeyAux = textAsBytes;
		try {
			store.runLocked(() -> writeEntries(this, txt2KeyAux, authData, activationData, policy, blob));
	    }
	    finally {
	    	// Wipe the plaintext copies once they are stored
	    	SecureRandomUtil.clear(activationData.bytes);
	
	        if (textAsBytes != null) {
	            SecureRandomUtil.clear(textAsBytes.bytes);
	        }
	    }
	}
	
	public static final void writeEntries(SecureStore secureStore, BackupPayload text2Bytes,
	                                AuthData authData, BackupPayload activationData,
	                                InputRequirements policy, BackupEntry entry) {
		PreferenceStore2 store2 = secureStore.store;
		String dataKey = StringConstants.ACTIVATION_DATA;
		// When called from save, this runs inside store.runLocked, so all entries are written as
		// one locked step.
		KeyMarker store = store2.marker;
		byte[] dataBytes = activationData.bytes;
		((SecureStorage) store).storeEncrypted(dataBytes, dataKey);
		store2.storeBoolean(StringConstants.ACTIVATED, true);
		store2.storeString(Constants.INITIAL_STATE, StringConstants.STATE);
		RegistrationStep[] steps = RegistrationStep.values();
		// Stores one less than the number of RegistrationStep constants, so five constants store
		// 4.
		int totalSteps = steps.length - 1;
		store2.storeInt(StringConstants.STEP_COUNT, totalSteps);
		store2.storeRecord(policy);
		final DataBlob2 blob = Constants.DATA_BLOB;
		// The same blob value is stored under both registration keys.
		store2.storeString(blob.value(), StringConstants.REGISTRATION_VALUE);
		store2.storeString(blob.value(), StringConstants.REGISTRATION_BLOB);

		store2.storeList((ArrayList) entry.challenges);

		if (text2Bytes != null) {
			String textAlgorithm = authData.algorithm;
			if (textAlgorithm != null) {
				KeyMarker marker = secureStore.store.marker;
				byte[] text2BytesAux = text2Bytes.bytes;
				((SecureStorage) marker).storeEncrypted(text2BytesAux, textAlgorithm);
			}

			String textCounterName = authData.transform;
			if (textCounterName != null) {
				PreferenceStore2 store3 = secureStore.store;
				boolean result = store3.contains(textCounterName);
				// The counter alternates: an absent counter starts at 0, a stored 0 becomes 1 and
				// a stored 1 becomes 0.
				int initVal = 0;
				if (result) {
					int prevVal = store3.getInt(textCounterName);
					int count = 2;
					int newVal = (prevVal + 1) % count;
					initVal = newVal;
				}
				String textName = authData.transform;
				store3.storeInt(textName, initVal);
			}
		}
	}

	public final boolean isEnrolled() {
		boolean enrolled = false;
		try {
			// When both reads succeed, ACTIVATED decides the result and the STATE value is
			// discarded.
			store.getString(StringConstants.STATE);
			return store.getBoolean(StringConstants.ACTIVATED);
		}
		catch (PersistentStorageException e) {
			// A persistence error triggers a reload that rewrites ACTIVATED as true and sets STATE
			// to "2" if it is present; if reload throws, enrolled stays false, and if a later put
			// throws, it is already true.
			try {
				String defaultKey = StringConstants.DEFAULT_KEY;
				store.reload();
				enrolled = true;
				store.putBoolean(StringConstants.ACTIVATED, true);
				if (store.contains(StringConstants.STATE)) {
					store.putString("2", StringConstants.STATE);
				}
			}
			catch (ErrorCodeException e1) {
			}
			catch (RuntimeException e1) {
			}
		}
		return enrolled;
	}

	/**
	 * Removing AUTH_METHODS here makes KeyManager.isMethodAvailable on this store return false.
	 */
	public static final void clearState(SecureStore secureStore) {
		PreferenceStore2 store;
		store = secureStore.store;
		store.remove(StringConstants.ACTIVATED);
		store.remove(StringConstants.ACTIVATION_DATA);
		store.remove(StringConstants.ENROLLMENT_INFO);
		store.remove(StringConstants.ENROLLMENT_RECORD);
		store.remove(StringConstants.ENROLLMENT_SETTINGS);
		store.remove(z.j_2.a(807));
		store.remove(StringConstants.ENROLLMENT_CONTEXT);
		store.remove(StringConstants.ENROLLMENT_COUNTER);
		store.remove(StringConstants.ENROLLMENT_EXTRAS);
		store.remove(StringConstants.STEP_COUNT);
		store.remove(StringConstants.STATE);
		store.remove("588a80614ad545c8ca78f17e59a71af3");
		store.remove(StringConstants.AUTH_METHODS);
		store.remove(StringConstants.REGISTRATION_VALUE);
	}
	
	/**
	 * Each element must be an AuthMethodHandle; a handle that fails with ErrorCodeException is
	 * skipped, and the rest are still deleted.
	 */
	public static void deleteAll(ArrayList list) {
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			AuthMethodHandle authHandle = (AuthMethodHandle) iterator.next();
			try {
				if (authHandle.exists()) {
					authHandle.delete();
				}
			} catch (ErrorCodeException e) {
			}
		}
	}
	
	public final String readString() {
		BackupPayload activationData = null;
		try {
			// isEnrolled runs first and can rewrite the store on a persistence error; the
			// activation bytes are read only when it returns true.
			activationData = isEnrolled() ? store.getBytes2(StringConstants.ACTIVATION_DATA) : null;
		}
		catch (PersistentStorageException e) {
			Logger.getLogger(SecureStore.class.getName()).log(Level.SEVERE, (String) null, e);
		}
		catch (IntegrityViolatedException e) {
			Logger.getLogger(SecureStore.class.getName()).log(Level.SEVERE, (String) null, e);
		}
		// Returns "" when not enrolled, when nothing is stored, or after a logged read failure.
		return activationData != null ? new String(activationData.bytes, Charsets.UTF_8) : "";
	}
}
