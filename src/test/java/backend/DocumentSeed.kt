package backend

import java.util.Base64

/**
 * Test side: a document waiting in the stand-in's state for a signed-in account, as the company's web side
 * would share it (the same records that /api-mobile/signing/create makes).
 */
object DocumentSeed {
    private const val PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
        "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n" +
        "trailer<</Root 1 0 R>>\n%%EOF\n"

    /**
     * A PDF owned by the account with this e-mail, waiting for it as [role], and for one other signer; with [more]
     * files (name to content) it is a container that holds them beside the PDF.
     */
    fun document(b: Backend, email: String, name: String, role: String = "signer", vararg more: Pair<String, ByteArray>): Backend.Signing = synchronized(b) {
        val a = b.accountByEmail(email)!!
        val s = Backend.Signing()
        s.token = Backend.newToken()
        s.name = name
        s.owner = a.token
        s.type = if (more.isEmpty()) "pdf" else "asice"
        s.created = Backend.now()
        s.files.add(Documents.store(b, a, "$name.pdf", Base64.getEncoder().encodeToString(PDF.toByteArray()), "document"))
        more.forEach { (file, bytes) -> s.files.add(Documents.store(b, a, file, Base64.getEncoder().encodeToString(bytes), "document")) }
        s.allowedMethods.addAll(Documents.ALL_METHODS)
        Documents.audit(s, "Created by " + Documents.fullName(a), "create")
        for ((mail, r) in listOf(email to role, "other@example.com" to "signer")) {
            Documents.addParticipants(b, s, listOf(Backend.obj("email", mail, "role", r)), Documents.fullName(a))
        }
        b.signings[s.token] = s
        s
    }
}
