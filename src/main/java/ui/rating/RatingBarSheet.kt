/*
 * Bottom sheet offering two cards, search and talk, with labels from BeaconStrings and icons
 * tinted from BeaconColors. The layout is inflated and set as content in the constructor, while
 * labels and tints are applied in onCreate. Callers wire callbacks through bindListeners, which
 * also shows the sheet. Each card click runs its callback and then dismisses.
 */
package ui.rating

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.EscalationBinding
import app.koin.KoinAccess
import app.resources.BeaconColors
import app.resources.BeaconStrings
import beacon.ui.ext.applyImageTint
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvinia.beacon.ui.R
import org.koin.core.component.inject

class RatingBarSheet(context: Context) : BottomSheetDialog(context, R.style.hs_beacon_BottomSheetDialog), KoinAccess {

    private val uiStrings by inject<BeaconStrings>()
    /**
     * Despite its name, this holds the injected colours used to tint both icons.
     */
    private val escalationOptions by inject<BeaconColors>()

    private var binding = EscalationBinding.bind(View.inflate(context, R.layout.hs_beacon_view_article_rating_bar_negative, null))

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLabels()
        applyEscalationIcons()
    }

    private fun applyEscalationIcons() {
        binding.searchIcon.applyImageTint(escalationOptions, updateBackground = true)
        binding.talkIcon.applyImageTint(escalationOptions, updateBackground = true)
    }

    private fun bindLabels() {
        binding.run {
            title.text = uiStrings.whatsNext()
            searchTitle.text = uiStrings.yesAnswersMyQuestion()
            searchMessage.text = uiStrings.searchAgain()
            talkTitle.text = uiStrings.escalate()
            talkMessage.text = uiStrings.connectToFriendlySupport()

            feedbackThanks.feedbackText.text = uiStrings.thanksFeedback()
        }
    }

    /**
     * This method shows the dialog, so listeners must be passed here rather than after show. A
     * card click dismisses the sheet, which fires the dismiss listener, so onDismiss also runs
     * after every card callback.
     */
    fun bindListeners(onSearchClick: (View) -> Unit, onTalkClick: (View) -> Unit, onDismiss: (() -> Unit)?) {
        setOnDismissListener { onDismiss?.invoke() }
        setOnCancelListener { onDismiss?.invoke() }
        binding.searchCard.setOnClickListener { handleClick(it, onSearchClick) }
        binding.talkCard.setOnClickListener { handleClick(it, onTalkClick) }

        show()
    }

    /**
     * The callback runs before dismiss, while the sheet is still showing.
     */
    private fun handleClick(view: View, callback: ((View) -> Unit)?) {
        callback?.invoke(view)
        dismiss()
    }
}
