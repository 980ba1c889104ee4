package com.melvinia.beacon.internal.presentation.ui.chat.rating

import android.os.Parcelable
import app.model.AgentUi
import kotlinx.parcelize.Parcelize
import ratingstatus.ChatRatingStatus

/**
 * The rating of an ended chat: how far it got, the mark, and the feedback's length check.
 */
@Parcelize
internal data class ChatRatingViewState(
    val status: ChatRatingStatus = ChatRatingStatus.NONE,
    val agent: AgentUi? = null,
    val rating: Rating? = null,
    val feedbackText: String? = null,
    val isValid: Boolean = true,
    val charCount: Int = 500,
    val isNearLimit: Boolean = false
) : Parcelable {
    enum class Rating { POSITIVE, NEUTRAL, NEGATIVE }

    val isRatingSent: Boolean
        get() = status == ChatRatingStatus.RATING_SENT
}

internal sealed class ChatRatingAction {
    data class ShowRating(val agent: AgentUi?) : ChatRatingAction()
    object RatePositive : ChatRatingAction()
    object RateNeutral : ChatRatingAction()
    object RateNegative : ChatRatingAction()
    object CollapseFeedback : ChatRatingAction()
    object ExpandFeedback : ChatRatingAction()
    object SkipRating : ChatRatingAction()
    data class SendRating(val feedback: String?) : ChatRatingAction()
    object Finish : ChatRatingAction()
    object Back : ChatRatingAction()
    object Dismiss : ChatRatingAction()
    data class FeedbackChanged(val text: String?) : ChatRatingAction()
}

internal enum class ChatRatingResult { Rated, Skipped }

internal sealed class ChatRatingEvent {
    data class Close(val result: ChatRatingResult) : ChatRatingEvent()
    object ConfirmClose : ChatRatingEvent()
    object ShowRatingView : ChatRatingEvent()
}
