/*
 * Models a successful upload reply parsed with Gson: status, token, the parsed files with their
 * sizes, the parsed participants with a seal flag, and the formats listed for appending signers.
 */
package com.pelreza.data.network.upload

import com.google.gson.annotations.SerializedName

data class UploadFileResponse(
    public val status: String,
    public val token: String,
    @SerializedName("parsed_files") public val parsedFiles: List<File>,
    @SerializedName("parsed_contacts") public val parsedContacts: List<Participant>,
    @SerializedName("formats_for_appending_signers") public val formatsForAppendingSigners: List<String>
) {
    data class File(
        public val name: String,
        public val size: Long,
        public val type: String,
    )

    data class Participant(
        public val name: String,
        public val status: String,
        @SerializedName("is_seal") public val isSeal: Boolean,
    )
}
