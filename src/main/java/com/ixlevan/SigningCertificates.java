/*
 * Gets the public keys of this app's signing certificates. It asks PackageManager for the
 * package's SigningInfo and parses each Signature as an X.509 certificate through
 * CertificateFactory. Keys are returned in signature order. A null SigningInfo yields an empty
 * list, and a certificate that fails to parse throws CertificateException, so no partial list is
 * returned.
 */
package com.ixlevan;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

/** Provides the public keys of the application's signing certificates. */
public final class SigningCertificates {

    public final Context context;

    public SigningCertificates(Context context) {
        this.context = context;
    }

    public ArrayList<PublicKey> getPublicKeys()
            throws PackageManager.NameNotFoundException, CertificateException {
        ArrayList<PublicKey> publicKeys = new ArrayList<>();

        // GET_SIGNING_CERTIFICATES and SigningInfo require Android API level 28 or higher.
        SigningInfo signingInfo =
                context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo;

        Signature[] signatures;

        if (signingInfo == null) {
            signatures = new Signature[0];
        } else if (signingInfo.hasMultipleSigners()) {
            // With several signers the current signer set is used. With one signer the certificate
            // history is used, which may include earlier rotated certificates, each giving its own
            // key.
            signatures = signingInfo.getApkContentsSigners();
        } else {
            signatures = signingInfo.getSigningCertificateHistory();
        }

        ArrayList<X509Certificate> certs = new ArrayList<>();
        for (Signature signature : signatures) {
            InputStream is = new ByteArrayInputStream(signature.toByteArray());
            // A new CertificateFactory is requested for every signature.
            X509Certificate cert =
                    (X509Certificate)
                            CertificateFactory.getInstance(StringTable.INSTANCE.get(3328)).generateCertificate(is);
            certs.add(cert);
        }

        // The variable holds a certificate, not a key; its public key is extracted in list order.
        for (X509Certificate publicKey : certs) {
            publicKeys.add(publicKey.getPublicKey());
        }
        return publicKeys;
    }
}
