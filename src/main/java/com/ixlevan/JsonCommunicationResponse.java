/*
 * Parses a server reply whose JSON starts after four leading characters. A result code of 0 leaves
 * the object untouched, and any other code is handed to ResponseParser to fill this response.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.exception.CommunicationException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCommunicationResponse extends ResultBase {
	public JsonCommunicationResponse(String jsonObject) throws CommunicationException {
		try {
			JSONObject result = new JSONObject(jsonObject.substring(4));
			if (result.getInt(StringConstants.resultCodeKey) == 0) {
				return;
			}

			ResponseParser.parse(result, this);
		} catch (JSONException e) {
			// Malformed JSON or a missing result code becomes a CommunicationException with
			// clientErrorInvalidResponse.
			throw new CommunicationException(e.getMessage(), ErrorCode.clientErrorInvalidResponse);
		}
	}
}
