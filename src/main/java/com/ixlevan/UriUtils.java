package com.ixlevan;

import android.net.Uri;

import com.ixlevan.encap.android.client.api.exception.CommunicationException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

/**
 * Utility class for handling URI operations.
 */
public abstract class UriUtils {
    /**
     * Retrieves a required query parameter from a URI.
     *
     * @param uri The URI to extract the parameter from
     * @param name The name of the query parameter to retrieve
     * @return The value of the specified query parameter
     * @throws CommunicationException if the parameter is missing
     */
    public static final String getRequiredQuery(Uri uri, String name) throws CommunicationException {
        return getRequiredQueryParameter(uri, name);
    }

    /**
     * Throws instead of returning null, so callers can use the value directly. A parameter that is
     * present but empty comes back as an empty string; only an absent one fails.
     */
    public static String getRequiredQueryParameter(Uri uri, String name) throws CommunicationException {
        String parameter = uri.getQueryParameter(name);
        if (parameter == null) {
            // An absent parameter counts as an invalid server response, and the parameter name is
            // appended to the message.
            throw new CommunicationException(
                StringTable.decoder.getString(352) + name,
                ErrorCode.clientErrorInvalidResponse);
        }
        return parameter;
    }
}
