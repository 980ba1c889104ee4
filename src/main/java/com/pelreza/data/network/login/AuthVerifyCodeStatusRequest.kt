/*
 * Models the body of a request that checks a verification code's status, with one subclass per
 * identity method. Each subclass only forwards its arguments to the shared constructor, whose
 * fields carry the Gson wire names.
 */
package com.pelreza.data.network.login

import com.google.gson.annotations.SerializedName

sealed class AuthVerifyCodeStatusRequest(
		@SerializedName("grant_type") val grantType: String,
		@SerializedName("client_id") val clientId: String,
		@SerializedName("client_secret") val clientSecret: String,
		@SerializedName("verification_token") val verificationToken: String?,
		@SerializedName("dtbs") val dtbs: String? = null,
		@SerializedName("device_id") val deviceId: String? = null
) {
	class Audkenni(grantType: String, clientId: String, clientSecret: String, verificationToken: String? = null, dtbs: String? = null, deviceId: String? = null): AuthVerifyCodeStatusRequest(grantType,
			clientId,
			clientSecret,
			verificationToken,
			dtbs,
			deviceId)

	/**
	 * MobileId and SmartId take no dtbs argument and always pass null for it, so only Audkenni can
	 * set that field.
	 */
	class MobileId(grantType: String, clientId: String, clientSecret: String, verificationToken: String? = null, deviceId: String? = null): AuthVerifyCodeStatusRequest(grantType,
			clientId,
			clientSecret,
			verificationToken,
			null,
			deviceId)

	class SmartId(grantType: String, clientId: String, clientSecret: String, verificationToken: String? = null, deviceId: String? = null): AuthVerifyCodeStatusRequest(grantType,
			clientId,
			clientSecret,
			verificationToken,
			null,
			deviceId)
}
