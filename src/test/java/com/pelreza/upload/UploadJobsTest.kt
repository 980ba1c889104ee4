package com.pelreza.upload

import backend.Backend
import com.pelreza.start.AppTest
import com.pelreza.start.Device
import com.pelreza.start.Downloads
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

internal val PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
    "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").toByteArray()

/** Signs in, passes the notification question and opens the upload screen from its button. */
internal fun Device.openUpload(backend: Backend, email: String) {
    signInWithEmail(backend, email)
    if (waitFor("App optional skip")) tap("App optional skip")
    tap("activity_main_bottom_tab_fab_upload_new")
    assertTrue(waitFor("Upload document upload"))
}

/** On the upload screen: the system picker hands back a PDF from Downloads. */
internal fun Device.pickPdf(name: String) {
    tap("Upload document upload")
    assertTrue(pick(name, PDF))
    assertTrue(waitFor(name))
}

/** On the sheet of adding a participant: its e-mail tab, the address typed and taken. */
internal fun Device.addByEmail(address: String) {
    assertTrue(waitFor("Add using email address") && tap("Add using email address"))
    assertTrue(waitFor("Email address") && tap("Email address"))
    repeat(10) { settle() }
    assertTrue(type(address))
    tap("Document modal")
}

/** Bringing documents in, each from the app's start, signed in against the backend stand-in. */
class UploadJobsTest : AppTest() {
    private val email = "ann@example.com"

    @Test
    fun pickedFileBecomesASigningInTheList() {
        device.openUpload(backend, email)
        device.pickPdf("contract.pdf")
        device.tap("forward arrow")
        assertTrue(device.waitFor("Annotation position"))
        assertTrue(device.tap("App next"))
        assertTrue(device.waitFor("App create") && device.tap("App create"))
        assertTrue(device.waitFor("Overview"))
        val signing = backend.signings.values.single()
        assertEquals("contract", signing.name)
        assertEquals(listOf("contract.pdf"), signing.files.map { it.name })
        (device.top() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(device.waitFor("0 of 1 signed"))
    }

    @Test
    fun scannedPageIsUploadedAsPdf() {
        device.openUpload(backend, email)
        assertTrue(device.tap("Upload document scan"))
        assertTrue(device.waitFor(".pdf"))
        val file = backend.files.values.single()
        assertTrue(file.name.startsWith("scan_") && file.name.endsWith(".pdf"))
        assertTrue(String(file.bytes, Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun formatListOpensWhenADocVariantsComeAheadOfADoc() {
        // The stand-in's account answers list the ADoc variants, and the generic ADoc after them as the last format.
        val (formats, signable) = listOf("FORMATS", "SIGNABLE").map {
            @Suppress("UNCHECKED_CAST")
            (Class.forName("backend.Documents").getDeclaredField(it).apply { isAccessible = true }.get(null) as MutableList<String>)
        }
        val saved = formats.toList() to signable.toList()
        try {
            listOf(4 to "txt", 9 to "adoc.bedoc", 10 to "adoc.gedoc", 11 to "adoc").forEach { (i, f) -> formats[i] = f }
            listOf(2 to "adoc.bedoc", 3 to "adoc.gedoc").forEach { (i, f) -> signable[i] = f }
            device.openUpload(backend, email)
            // The format list opens, with the variants in it.
            device.tap("Document format pdf")
            assertTrue(device.waitFor("Document format adoc gedoc"))
        } finally {
            saved.first.forEachIndexed { i, f -> formats[i] = f }
            saved.second.forEachIndexed { i, f -> signable[i] = f }
        }
    }

    @Test
    fun fileSharedToTheAppGoesOnToUpload() {
        device.signInWithEmail(backend, email)
        device.open(Downloads.add("offer.pdf", PDF))
        assertTrue(device.waitFor("offer.pdf"))
        assertTrue(device.texts().contains("Upload document upload"))
        assertEquals(listOf("offer.pdf"), backend.files.values.map { it.name })
    }
}
