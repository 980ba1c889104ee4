package beacon

import android.app.Application
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.binding.FormBinding
import app.binding.HomeAskChooserBinding
import app.binding.HomeBinding
import app.binding.SendMessageBinding
import beacon.BeaconTestSupport.follow
import beacon.BeaconTestSupport.screen
import beacon.BeaconTestSupport.startServer
import beacon.BeaconTestSupport.waitFor
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import com.melvinia.beacon.ui.BeaconActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 3: a message is sent through the contact form of the help screen, with its custom field;
 * what is typed is kept as a draft, and a visitor without an e-mail can't send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconSendMessageTest {
    private lateinit var server: BeaconServer
    private val beaconId = BeaconTestSupport.newBeaconId()

    @Before
    fun setUp() {
        server = startServer()
        server.addBeacon(beaconId, "Acme", docs = false)
        server.addCustomField(beaconId, "Order number", required = true)
    }

    private fun openForm(): Triple<SendMessageActivity, FormBinding, org.robolectric.android.controller.ActivityController<SendMessageActivity>> {
        Beacon.Builder().withBeaconId(beaconId).build()
        BeaconActivity.open(ApplicationProvider.getApplicationContext())
        follow(BeaconActivity::class.java)
        val home = follow(HomeActivity::class.java).get()
        val homeBinding = HomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val ask = HomeAskChooserBinding.bind(homeBinding.askChooserView.getChildAt(0))
        waitFor { homeBinding.askChooserView.isShown }
        ask.chooseEmail.performClick()
        val controller = follow(SendMessageActivity::class.java)
        val activity = controller.get()
        val binding = SendMessageBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val form = FormBinding.bind(binding.messageForm.getChildAt(0))
        waitFor { "Order number" in screen(activity) || form.customFields.childCount > 0 }
        return Triple(activity, form, controller)
    }

    private fun sent() = server.conversations.values.filter { it.beaconId == beaconId }

    private fun fill(form: FormBinding, email: String) {
        form.nameText.setText("Grace Hopper")
        form.emailText.setText(email)
        form.subjectText.setText("Contract")
        form.bodyText.setText("The contract won't open.")
        (form.customFields.getChildAt(0) as ViewGroup).findViewById<android.widget.EditText>(
            com.melvinia.beacon.ui.R.id.customFieldText
        )?.setText("A-17")
    }

    @Test
    fun messageIsSentWithItsCustomFieldAndAttachment() {
        val (activity, form, _) = openForm()
        fill(form, "grace@example.com")
        val file = java.io.File(activity.cacheDir, "contract.pdf").apply { writeText("%PDF-1.4 contract") }
        activity.findViewById<android.view.View>(com.melvinia.beacon.ui.R.id.addAttachment).performClick()
        val picker = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(activity).receiveResult(
            picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file))
        )
        waitFor { form.attachments.childCount == 1 }
        activity.findViewById<android.view.View>(com.melvinia.beacon.ui.R.id.messageSend).performClick()
        waitFor { sent().isNotEmpty() }
        val conversation = sent().single()
        assertEquals("grace@example.com", conversation.email)
        assertEquals("Contract", conversation.subject)
        assertEquals("The contract won't open.", conversation.threads.single().body)
        assertEquals(listOf("A-17"), conversation.fields.values.toList())
        assertEquals("%PDF-1.4 contract", String(conversation.threads.single().attachments.single().bytes))
        waitFor { "We're on it!" in screen(activity) }
    }

    @Test
    fun draftIsKeptAndMissingEmailStopsSending() {
        val (activity, form, controller) = openForm()
        fill(form, "not-an-email")
        activity.findViewById<android.view.View>(com.melvinia.beacon.ui.R.id.messageSend).performClick()
        waitFor { form.emailInputLayout.error != null }
        assertTrue(sent().isEmpty())

        // Leaving the form keeps what was typed for the next time it opens.
        controller.pause().stop()
        val reopened = Beacon.getDatastore().contactFormDraft
        assertNotNull(reopened)
        assertEquals("The contract won't open.", reopened.message)
    }
}
