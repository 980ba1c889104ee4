/*
 * Fills a map with a response's status and, when the status is OK, its Base64-encoded signature,
 * using the inherited put helpers. The status code string is one fixed constant for ordinal 0,
 * another for ordinals 1 and 5, and the enum constant's name otherwise. It is stored together with
 * the result's name.
 */
package com.ixlevan;

import java.util.Map;

public final class ResponseStatusMapper extends ErrorMapperBase {
    public static void populate(final Map node,
                                final HardwareSigner resp) {
        final String errorCode;
        NamedKey key = resp.result;
        switch (key.key.ordinal()) {
            case 0:
                errorCode = StringConstants.ZERO_CODE;
                break;
            case 1:
            case 5:
                errorCode = StringConstants.ONE_CODE;
                break;
            default:
                errorCode = key.key.name();
        }

        put(node, errorCode, key.name);
        if (key.key == StatusCode.OK) {
            final String signature = Base64Encoder.encode(resp.signature);
            final String message = StringConstants.SUCCESS_MESSAGE;
            put(node, signature);
        }
    }
}
