/*
 * Defines the two fixed method values for an eParaksts request as parcelable singletons, each
 * taking its serialized method string from StringTable.
 */
package com.pelreza.data.network.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import strings.StringTable

sealed class EParakstsLoginRequest(
		@SerializedName("method") val method: String
): Parcelable {

	@Parcelize
	object Login: EParakstsLoginRequest(StringTable.get(3900))

	@Parcelize
	object Registration: EParakstsLoginRequest(StringTable.get(2446))
}
