package beacon

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.binding.AnswersBinding
import app.binding.ArticleRatingBarBinding
import app.binding.AttachmentItemBinding
import app.binding.ComposeReplyBinding
import app.binding.ConversationsBinding
import app.binding.FormBinding
import app.binding.HomeAskChooserBinding
import app.binding.HomeBinding
import app.binding.SendMessageBinding
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.article.ArticleActivity
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import com.melvinia.beacon.internal.presentation.ui.reply.ComposeReplyActivity
import com.melvinia.beacon.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The help desk's jobs, each from the help screen that the app's side menu opens for the signed-in user.
 */
class HelpDeskJobsTest : BeaconAppTest() {

    private fun home() = HomeBinding.bind(content())

    @Test
    fun helpScreenShowsAnswersSearchAndAsk() {
        server.addBeacon(beaconId, "Acme")
        server.addArticle(beaconId, "Signing a document", "Open the document and tap Sign.")
        server.addArticle(beaconId, "Inviting participants", "Add participants by e-mail.")
        server.addAgent(beaconId, "Ada Lovelace")
        openHelp()
        waitFor { "Signing a document" in texts() }
        assertTrue("Inviting participants" in texts())

        // The keyboard's search key in the tapped search field.
        assertTrue(device.tap("answersSearchView") && device.type("participants") && device.enter())
        waitFor { "Signing a document" !in texts() }
        assertTrue("Inviting participants" in texts())

        home().tabs.getTabAt(1)!!.select()
        waitFor { home().askChooserView.isShown }
        assertTrue("AL" in texts())
    }

    private fun openArticle(): BeaconServer.Article {
        server.addBeacon(beaconId, "Acme")
        val article = server.addArticle(beaconId, "Signing a document", "<p>Open the document and tap <b>Sign</b>.</p>")
        // The rating animations are loaded, as on a phone that showed them before: a first load that ends after the
        // article is bound reports its frame 0, which the rating view takes for a start and hides that thumb.
        listOf(R.raw.hs_beacon_rating_positive, R.raw.hs_beacon_rating_negative).forEach { com.airbnb.lottie.LottieCompositionFactory.fromRawResSync(androidx.test.core.app.ApplicationProvider.getApplicationContext(), it) }
        openHelp()
        waitFor { "Signing a document" in texts() }
        // A finger on the article's title: its row's click area holds it.
        assertTrue(device.touch(AnswersBinding.bind(home().answersView.getChildAt(0)).articleRecycler
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.articleTitle)))
        waitFor { top() is ArticleActivity && "Signing a document" in texts() }
        assertEquals(1, article.views)
        return article
    }

    private fun ratingBar() = ArticleRatingBarBinding.bind((top().findViewById<View>(R.id.ratingView) as ViewGroup).getChildAt(0))

    @Test
    fun articleIsReadAndRatedHelpful() {
        val article = openArticle()
        // A finger on the helpful thumb as seen: nothing is touched where it is not shown.
        assertTrue(device.touch(ratingBar().btnPositiveRating))
        waitFor { article.helpful == 1 }
        waitFor { "Thanks for the feedback" in texts() }
    }

    @Test
    fun notHelpfulIsCountedAndOffersToTalk() {
        val article = openArticle()
        // A tap: the thumb's animation runs to its end, then its follow-ups open.
        assertTrue(device.touch(ratingBar().btnNegativeRating))
        waitFor { article.notHelpful == 1 }
        assertEquals(0, article.helpful)
        waitFor { "What next?" in texts() }
        assertTrue(device.touch(device.windows().reversed().firstNotNullOf { it.findViewById<View>(R.id.escalationCardTalkTitle) }))
        waitFor { top() !is ArticleActivity && HomeBinding.bind(content()).askChooserView.isShown }
    }

    private fun openForm(): FormBinding {
        server.addBeacon(beaconId, "Acme", docs = false)
        server.addCustomField(beaconId, "Order number", required = true)
        openHelp()
        val ask = HomeAskChooserBinding.bind(home().askChooserView.getChildAt(0))
        waitFor { home().askChooserView.isShown }
        assertTrue(device.touch(ask.chooseEmailTitle))
        waitFor { top() is SendMessageActivity }
        val form = FormBinding.bind(SendMessageBinding.bind(content()).messageForm.getChildAt(0))
        waitFor { form.customFields.childCount > 0 }
        return form
    }

    /** Taps each field (by its id, the custom field by its label) and types into it. */
    private fun fill() {
        listOf("messageSubject" to "Contract", "messageBody" to "The contract won't open.", "Order number" to "A-17")
            .forEach { (field, text) -> assertTrue(device.tap(field) && device.type(text)) }
    }

    private fun sent() = server.conversations.values.filter { it.beaconId == beaconId }

    /** Taps the screen's attach button and hands it the file [name] holding [text] from the system's picker; gives the screen. */
    private fun attach(name: String, text: String): Activity {
        val activity = top()
        val file = java.io.File(activity.cacheDir, name).apply { writeText(text) }
        activity.findViewById<View>(R.id.addAttachment).performClick()
        settle()
        shadowOf(activity).receiveResult(device.unanswered.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return activity
    }

    @Test
    fun messageIsSentWithItsCustomFieldAndAttachment() {
        val form = openForm()
        fill()
        val activity = attach("contract.pdf", "%PDF-1.4 contract")
        waitFor { form.attachments.childCount == 1 }
        activity.findViewById<View>(R.id.messageSend).performClick()
        waitFor { sent().isNotEmpty() }
        val conversation = sent().single()
        assertEquals(email, conversation.email)
        assertEquals("Contract", conversation.subject)
        assertEquals("The contract won't open.", conversation.threads.single().body)
        assertEquals(listOf("A-17"), conversation.fields.values.toList())
        assertEquals("%PDF-1.4 contract", String(conversation.threads.single().attachments.single().bytes))
        waitFor { "We're on it!" in texts() }
    }

    @Test
    fun missingSubjectStopsSendingAndTheDraftIsKept() {
        val form = openForm()
        // A form that opens blank shows no error before a send.
        assertNull(form.subjectInputLayout.error)
        fill()
        assertTrue(device.tap("messageSubject") && device.type(""))
        top().findViewById<View>(R.id.messageSend).performClick()
        // The error shows in the subject field's own layout, under it.
        waitFor { form.subjectInputLayout.error != null }
        assertTrue(form.subjectInputLayout.editText === form.subjectText)
        assertTrue(sent().isEmpty())

        // Leaving the form keeps what was typed for the next time it opens.
        top().onBackPressed()
        waitFor { top() !is SendMessageActivity }
        assertNotNull(Beacon.getDatastore().contactFormDraft)
        HomeAskChooserBinding.bind(home().askChooserView.getChildAt(0)).chooseEmail.performClick()
        waitFor { top() is SendMessageActivity }
        val reopened = FormBinding.bind(SendMessageBinding.bind(content()).messageForm.getChildAt(0))
        waitFor { reopened.bodyText.text.toString() == "The contract won't open." }
    }

    private fun openConversations(): ConversationsActivity {
        // The user wrote before, from this device.
        Beacon.getDatastore().hasPreviousConversations = true
        openHelp()
        val ask = HomeAskChooserBinding.bind(home().askChooserView.getChildAt(0))
        waitFor { ask.previousMessagesButton.isShown }
        ask.previousMessagesButton.performClick()
        waitFor { top() is ConversationsActivity }
        return top() as ConversationsActivity
    }

    @Test
    fun conversationsAreListedAndPaged() {
        server.addBeacon(beaconId, "Acme", docs = false)
        (1..7).forEach { server.addConversation(beaconId, email, "Question $it", "Text $it") }
        openConversations()
        val list = ConversationsBinding.bind(content()).dataView.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) >= 5 && "Question 7" in texts() }

        list.scrollToPosition(list.adapter!!.itemCount - 1)
        list.scrollBy(0, 100)
        waitFor { list.adapter!!.itemCount >= 7 }

        // A pull from the top fetches the list again.
        server.addConversation(beaconId, email, "Question 8", "Text 8")
        device.swipe(true)
        waitFor { "Question 8" in texts() }
    }

    @Test
    fun conversationIsReadMarkedReadAndRepliedTo() {
        server.addBeacon(beaconId, "Acme", docs = false)
        val agent = server.addAgent(beaconId, "Ada Lovelace")
        val conversation = server.addConversation(beaconId, email, "Signing", "How do I sign?")
        val file = server.addAttachment("steps.txt", "text/plain", "1. Open 2. Sign".toByteArray())
        val answer = server.agentReply(conversation.id, agent, "Tap <a href=\"https://docs.test/article/1\">Sign</a>.", listOf(file))
        openConversations()
        waitFor { "Signing" in texts() }
        assertTrue(device.touch(ConversationsBinding.bind(content()).dataView.recyclerView.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById(R.id.firstThread)))

        waitFor { top() is ConversationActivity && "Tap Sign." in texts() }
        assertTrue(texts().containsAll(listOf("How do I sign?", "steps.txt", "Ada Lovelace")))
        waitFor { answer.customerViewed }

        top().findViewById<View>(R.id.conversationOpenReplyButton).performClick()
        waitFor { top() is ComposeReplyActivity }
        ComposeReplyBinding.bind(content()).replyMessage.setText("Thanks, it worked.")
        top().findViewById<View>(R.id.messageSend).performClick()
        waitFor { conversation.threads.size == 3 }
        assertEquals("Thanks, it worked.", conversation.threads.last().body)
        assertEquals(null, conversation.threads.last().author)
    }

    @Test
    fun replyIsSentAfterItsAttachmentIsRemoved() {
        server.addBeacon(beaconId, "Acme", docs = false)
        val conversation = server.addConversation(beaconId, email, "Signing", "How do I sign?")
        openConversations()
        waitFor { "Signing" in texts() }
        assertTrue(device.touch(ConversationsBinding.bind(content()).dataView.recyclerView.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById(R.id.firstThread)))
        waitFor { top() is ConversationActivity && "How do I sign?" in texts() }
        top().findViewById<View>(R.id.conversationOpenReplyButton).performClick()
        waitFor { top() is ComposeReplyActivity }
        val reply = ComposeReplyBinding.bind(content())
        reply.replyMessage.setText("Never mind the file.")

        // A file is attached, then removed again: the typed text still goes.
        val activity = attach("notes.txt", "notes")
        waitFor { reply.attachmentContainer.childCount == 1 }
        AttachmentItemBinding.bind(reply.attachmentContainer.getChildAt(0)).deleteButton.performClick()
        waitFor { reply.attachmentContainer.childCount == 0 }
        assertTrue(device.touch(activity.findViewById(R.id.messageSend)))
        waitFor { conversation.threads.size == 2 }
        assertEquals("Never mind the file.", conversation.threads.last().body)
    }
}
