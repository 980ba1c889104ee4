package com.ixlevan

import java.io.Serializable

/**
 * The context a server sends with a session: a title, its content and the content's MIME type.
 */
class AuthState(val title: String?, val content: ByteArray?, val mimeType: String?) : Serializable
