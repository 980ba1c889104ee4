/*
 * Validates server certificate chains in two stages: first with the platform's default X509 trust
 * manager, including a hostname check, then against a set of pinned certificates. The host comes
 * from the text of hostSource parsed as a URI, so hostSource must be set before any handshake.
 * Client authentication is not supported, and setPinnedCerts replaces the pin set.
 */
package com.ixlevan;

import android.net.Uri;
import android.net.http.X509TrustManagerExtensions;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.logging.Logger;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager {
	public Text hostSource;
	/**
	 * Initialised before trustManagerExtensions, which wraps it, because fields initialise in
	 * textual order; the checked exceptions of this call are why the constructor declares them.
	 */
	public final X509TrustManager systemTrustManager = createDefaultTrustManager();
	public final PinSet pinSet = new PinSet();
	public final X509TrustManagerExtensions trustManagerExtensions = new X509TrustManagerExtensions(systemTrustManager);

	static {
		Logger.getLogger(PinningTrustManager.class.getName());
	}

	public PinningTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
	}

	public static X509TrustManager createDefaultTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
		final String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
		final TrustManagerFactory tmf = TrustManagerFactory.getInstance(defaultAlgorithm);
		// A null KeyStore makes the factory use the platform's default trusted certificates.
		tmf.init((KeyStore) null);
		final TrustManager[] tms = tmf.getTrustManagers();
		// Exactly one trust manager is accepted: none raises NoSuchAlgorithmException, and two or
		// more raise UnsupportedOperationException.
		if (tms.length == 0) {
			throw new NoSuchAlgorithmException(StringConstants.emptyTrustManagersMessage() + defaultAlgorithm);
		}
		if (tms.length >= 2) {
			throw new UnsupportedOperationException(StringConstants.multipleTrustManagersMessage() + tms.length);
		}
		return (X509TrustManager) tms[0];
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) {
		throw new UnsupportedOperationException(StringConstants.clientCheckUnsupported);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		final Text hostSource = this.hostSource;
		if (hostSource == null) {
			throw new RuntimeException(StringConstants.missingHostSource);
		}

		final Uri parsedUrl = Uri.parse(hostSource.getText().toString());
		// A chain or hostname failure throws CertificateException here, so pins are checked only
		// for chains the platform has already accepted.
		trustManagerExtensions.checkServerTrusted(chain, authType, parsedUrl.getHost());
		pinSet.checkPins(chain);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		systemTrustManager.getAcceptedIssuers();
		return systemTrustManager.getAcceptedIssuers();
	}

	/**
	 * All entries are parsed before the set is cleared, so if building a Pin throws, the previous
	 * pins stay in place; an empty array leaves the set empty.
	 */
	public final void setPinnedCerts(String[] pins) throws NoSuchAlgorithmException {
		final PinSet pinSet = this.pinSet;
		final ArrayList<Pin> parsed = new ArrayList<>();
		if (pins.length != 0) {
			for (String pin : pins) {
				// empty entries are skipped
				if (pin.length() > 0) {
					parsed.add(new Pin(pin));
				}
			}
		}
		pinSet.pins.clear();
		for (Pin pin : parsed) {
			pinSet.pins.add(pin);
		}
	}
}
