/*
 * Wraps a picked file's URI string and its DocumentFileCompat, and classifies the file by its
 * extension. name, uri, isImage and isVideo are recomputed from the two stored values on every
 * read, so nothing is cached. The companion lists group extensions by kind. Within this class only
 * the image and video lists are used; the others are public.
 */
package app.model

import android.net.Uri
import app.strings.StringTable
import com.melvinia.beacon.internal.presentation.extensions.isExtensionValid
import com.melvinia.beacon.internal.presentation.extensions.nameWithExtension
import documentfile.DocumentFileCompat

data class Attachment(
    val originalUri: String,
    val documentFileCompat: DocumentFileCompat
) {
    /**
     * Every read calls nameWithExtension again, and isImage and isVideo each read it once.
     */
    val name: String
        get() = nameWithExtension(documentFileCompat)

    /**
     * Parsed anew on each access, so callers that need it repeatedly may want to keep the result.
     */
    val uri: Uri
        get() = Uri.parse(originalUri)

    val isImage: Boolean
        get() = name.isExtensionValid(IMAGE_EXTENSIONS)

    val isVideo: Boolean
        get() = name.isExtensionValid(VIDEO_EXTENSIONS)

    companion object {
        // One entry comes from StringTable rather than a literal.
        val SPREADSHEET_EXTENSIONS = listOf("xls", StringTable.getString(677), "xlsx")
        val PDF_EXTENSIONS = listOf("pdf")
        val IMAGE_EXTENSIONS = listOf("png", "jpeg", "jpg", "bmp")
        val CODE_EXTENSIONS = listOf("asp",
            "aspx",
            "axd",
            "asx",
            "asmx",
            "ashx",
            "c",
            "cpp",
            "css",
            "cfm",
            "yaws",
            "swf",
            "h",
            "html",
            "htm",
            "xhtml",
            "jhtml",
            "jsp",
            "jspx",
            "wss",
            "do",
            "action",
            "js",
            "pl",
            "php",
            "php4",
            "php4",
            "phtml",
            "py",
            "rb",
            "rhtml",
            "shtml",
            "xml",
            "rss",
            "svg",
            "cgi",
            "dll",
            "sh",
            "swift",
            "vb",
            "cs",
            "class",
            "java")
        val AUDIO_EXTENSIONS = listOf("aif", "cda", "mid", "midi", "mp3", "mpa", "ogg", "wav", "wma", "wpl")
        val ARCHIVE_EXTENSIONS = listOf("zip", "tgz", "rar", "7z")
        val WORD_EXTENSIONS = listOf("doc", "docx")
        val TEXT_EXTENSIONS = listOf("txt")
        val PRESENTATION_EXTENSIONS = listOf("ppt", "pptx")
        // gif is listed here and not among the image extensions, and ogg appears both here and
        // among the audio extensions.
        val VIDEO_EXTENSIONS = listOf("flv", "mov", "ogg", "ogv", "gif", "avi", "wmv", "mp4", "mpg", "mpeg", "3gp")
    }
}
