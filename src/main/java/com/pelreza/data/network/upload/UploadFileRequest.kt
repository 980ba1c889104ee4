/*
 * Wraps one file for an upload request body with its name, content, optional type, format and
 * parse flag.
 */
package com.pelreza.data.network.upload

data class UploadFileRequest(
    public val file: File,
) {
    data class File(
        public val name: String,
        public val content: String,
        public val type: String?,
        public val format: String,
        public val parse: Boolean,
    ) {
        override fun toString(): String =
            "File(name='$name', type=$type, format='$format', parse=$parse, content='$content')"
    }
}
