/*
 * Manages Android keystore keys for one authentication method, building every alias from a shared
 * prefix plus a numeric index supplied by KeyIndexes. getKey generates a primary key for the next
 * index, plus a secondary key when authentication is requested. createCipher reopens the current
 * index's key in decrypt mode and falls back to a separate fallback alias. rotate drops this
 * method from the stored method list under the storage lock and then deletes the indexed key
 * pairs. Storage and keystore failures reach callers as ErrorCodeException through
 * BiometricChecker.wrap.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public final class KeyManager {
	public final PreferenceStore2 storage;
	public final CryptoPrimitives settings;
	public final AuthMethod authMethod;
	/**
	 * Holds the prefix followed by keyAlias; each key alias is this value plus an index, with the
	 * secondary infix in between for secondary keys.
	 */
	public final String aliasPrefix;
	public final TokenProvider cipherFactory;
	public final String fallbackAlias;
	/**
	 * Storage key that KeyIndexes uses to look up the stored, current or next index.
	 */
	public final String listKey;
	public final String keyAlias;

	public KeyManager(AuthMethod authMethod, EncapClient client,
	           CharSequence aliasPrefix, String keyAlias,
	           String listKey) {
		this.authMethod = authMethod;
		this.keyAlias = keyAlias;
		this.listKey = listKey;
		storage = client.getStorageConfig();
		settings = client.getCipherHelper();
		cipherFactory = client.getKeyMaterial();
		this.aliasPrefix = aliasPrefix + keyAlias;
		String suffix = StringConstants.fallbackSuffix();
		// This uses the raw prefix argument, not the aliasPrefix field, so keyAlias is left out:
		// prefix "p" with keyAlias "k" gives aliasPrefix "pk" but fallbackAlias "p" plus the
		// fallback suffix.
		fallbackAlias = aliasPrefix + suffix;
	}

	public final void rotate() throws ErrorCodeException {
		// Nothing happens unless this method is listed; otherwise the list is rewritten under the
		// storage lock, and the keystore entries are deleted after that, outside the lock.
		if (!isMethodAvailable())
			return;
		else {
			storage.runLocked(() -> refreshMethods(this));
			removeKeys();
		}
	}

	public final void removeKeys() throws ErrorCodeException {
		try {
			// Each stored index yields two aliases, so prefix "pk" and index 3 delete "pk3" and
			// "pk", the secondary infix, "3"; an empty index list deletes nothing.
			ArrayList indexes = KeyIndexes.all(storage, listKey);
			Iterator iterator = indexes.iterator();
			while (iterator.hasNext()) {
				Integer idx = (Integer) iterator.next();
				String key = aliasPrefix + idx;
				KeyStoreHelper.deleteKey(key);
				key = aliasPrefix + (StringConstants.secondaryInfix() + idx);
				KeyStoreHelper.deleteKey(key);
			}
			return;
		}
		catch (ErrorCodeException e) {
			throw BiometricChecker.wrap((Exception) e);
		}
		catch (GeneralSecurityException e) {
			throw BiometricChecker.wrap(e);
		}
		catch (IOException e) {
			throw BiometricChecker.wrap(e);
		}
	}

	public final boolean isMethodAvailable() {
		AuthMethod authMethod = this.authMethod;
		PreferenceStore2 storage = this.storage;
		List list;
		// A missing AUTH_METHODS entry counts as unavailable; the match is against
		// authMethod.toString(), the same string form that refreshMethods writes back.
		if (storage.contains(StringConstants.AUTH_METHODS))
			list = storage.getList();
		else
			list = null;
		return list != null && list.contains(authMethod.toString());
	}

	public final Cipher createCipher() throws ErrorCodeException {
		try {
			// The secondary-key probe runs first, so an invalidated-key error from it arises
			// before the primary key is read.
			int keyIndex = KeyIndexes.current(storage, listKey);
			deleteKey(keyIndex);

			// An index of -99 selects the bare prefix with no number; any other index is appended,
			// so index 2 with prefix "pk" reads "pk2".
			Key key = KeyStoreHelper.getKey(keyIndex == -99 ? aliasPrefix : aliasPrefix + keyIndex);
			Key backupKey = KeyStoreHelper.getKey(fallbackAlias);
			// The fallback key is read on every call but used only when the indexed alias yields
			// no key.
			if (key == null) key = backupKey;

			// Mode 2 is Cipher.DECRYPT_MODE.
			return KeyStoreHelper.initCipher(2, key != null ? (SecretKey) key : null);
		} catch (GeneralSecurityException e) {
			throw BiometricChecker.wrap(e);
		} catch (IOException e) {
			throw BiometricChecker.wrap(e);
		}
	}

	/* Opens a decrypting cipher with the secondary key so that an invalidated key surfaces as an error */
	public final void deleteKey(int idx) {
		try {
			String key = aliasPrefix + StringConstants.secondaryInfix() + idx;
			Key backupKey = KeyStoreHelper.getKey(key);
			KeyStoreHelper.initCipher(2, backupKey != null ? (SecretKey) backupKey : null);
		} catch (GeneralSecurityException e) {
			// Only clientErrorAuthDataInvalidated leaves this method, rethrown through sneakyThrow
			// because no checked exception is declared; every other failure is ignored.
			ErrorCodeException errorCodeException = BiometricChecker.wrap(e);
			if (errorCodeException.getErrorCode() == ErrorCode.clientErrorAuthDataInvalidated) {
				throw sneakyThrow(errorCodeException);
			}
		} catch (IOException e) {
			ErrorCodeException errorCodeException = BiometricChecker.wrap(e);
			if (errorCodeException.getErrorCode() == ErrorCode.clientErrorAuthDataInvalidated) {
				throw sneakyThrow(errorCodeException);
			}
		}
	}

	public final SecretKey getKey(boolean shouldAuthenticate) throws ErrorCodeException {
        ErrorCodeException exception;
        // With authentication the secondary key is created with -1 and the primary with 60;
        // without it only the primary is created, with -1. Next index 4 with authentication
        // creates "pk", infix, "4" and then "pk4".
        int duration = shouldAuthenticate ? 60 : -1;
        int keyIndex = KeyIndexes.next(storage, listKey);
        try {
            if (shouldAuthenticate) {
                String key = aliasPrefix + StringConstants.secondaryInfix() + keyIndex;
                KeyStoreHelper.generateKey(key, -1);
            }
            String alias = aliasPrefix + keyIndex;
            return KeyStoreHelper.generateKey(alias, duration);
        }
		catch (Exception e) {
            // Any exception, including runtime ones, is wrapped into ErrorCodeException.
            exception = BiometricChecker.wrap(e);
            throw exception;
        }
	}

	/**
	 * Called inside storage.runLocked from rotate, so reading, editing and writing back the method
	 * list happen as one locked step; this manager's method is removed from the list, then the
	 * keyAlias entry is removed.
	 */
	public static final void refreshMethods(KeyManager keyManager) {
		AuthMethod authMethod = keyManager.authMethod;
		PreferenceStore2 storage = keyManager.storage;
		AuthMethod.Companion companion = AuthMethod.Companion;
		String key = StringConstants.DEFAULT_KEY;
		List auths = storage.getList();
		List authsList = companion.createAuthMethods(auths);
		MutableAuthMethodList mutableList = new MutableAuthMethodList(authsList);
		mutableList.remove(authMethod);
		ArrayList items = new ArrayList();
		Iterator it = mutableList.iterator();
		while (it.hasNext()) {
			AuthMethod method = (AuthMethod) it.next();
			items.add(method.toString());
		}
		storage.storeList(items);
		String aliasKey = keyManager.keyAlias;
		storage.remove(aliasKey);
	}

	// Throws a checked exception from a method that does not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original exception is thrown unchanged; the
		// RuntimeException return type never returns a value and only lets callers write throw
		// before the call.
		throw (T) thrown;
	}
}
