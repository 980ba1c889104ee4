/*
 * Records key check outcomes into a map: the certificate and signature results decide whether
 * public key data and a Base64 signature are added, then one entry, keyed by the first failing
 * status or an unknown marker, stores the matching result name.
 */
package com.ixlevan;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.StringTable;

public abstract class KeyInfoMapper extends ErrorMapperBase {
    public static void addCombinedKeyInfo(Map map, KeyStoreKey keyContainer, HardwareSigner signatureResult) {
        NamedKey certResult = keyContainer.namedKey;
        NamedKey keyResult = signatureResult.result;
        StatusCode statusCode = certResult.key;
        StatusCode statusCode2 = StatusCode.OK;
        // Both OK: key data plus signature; only the certificate OK: key data alone; certificate
        // failed: nothing here.
        if (statusCode == statusCode2 && keyResult.key == statusCode2) {
            PublicKey publicKey = keyContainer.publicKey;
            addPublicKeyEntries(map, publicKey);
            byte[] signature = signatureResult.signature;
            String strEncode = Base64Encoder.encode(signature);
            String encodingKey = StringConstants.ENCODING_KEY;
            ErrorMapperBase.putEntry(map, encodingKey, strEncode);
        } else if (statusCode == statusCode2) {
            PublicKey publicKey2 = keyContainer.publicKey;
            addPublicKeyEntries(map, publicKey2);
        }
        NamedKey certResult2 = keyContainer.namedKey;
        NamedKey keyResult2 = signatureResult.result;
        StatusCode statusCode3 = certResult2.key;
        // Certificate status wins when it failed; otherwise the signature status is used. Example:
        // certificate OK and signature failed gives that failure's name as the map key.
        if (statusCode3 == statusCode2) {
            statusCode3 = keyResult2.key;
        }
        String statusString = statusCode3 == statusCode2 ? StringConstants.UNKNOWN_VALUE : statusCode3.name();
        NamedKey certResult3 = keyContainer.namedKey;
        NamedKey keyResult3 = signatureResult.result;
        // Default joins both names for the all-OK case; a failure replaces it with the failing
        // side's name alone.
        String errorMessage = certResult3.name + StringTable.get(941) + keyResult3.name;
        if (certResult3.key != statusCode2) {
            errorMessage = certResult3.name;
        } else if (keyResult3.key != statusCode2) {
            errorMessage = keyResult3.name;
        }
        ErrorMapperBase.putEntry(map, statusString, errorMessage);
    }

    public static void addPublicKeyEntries(Map map, PublicKey keyResult) {
        String publicKeyEntry = StringConstants.PUBLIC_KEY;
        byte[] encoded = keyResult.getEncoded();
        String publicKey = Base64Encoder.encode(encoded);
        // Lists are appended, not replaced, so repeated calls keep key and format entries parallel
        // by position.
        List list = (List) map.get(publicKeyEntry);
        if (list == null) {
            list = new ArrayList();
        }
        list.add(publicKey);
        map.put(publicKeyEntry, list);
        String formatEntry = StringConstants.KEY_FORMAT;
        String format = keyResult.getFormat();
        List list2 = (List) map.get(formatEntry);
        if (list2 == null) {
            list2 = new ArrayList();
        }
        list2.add(format);
        map.put(formatEntry, list2);
    }
}
