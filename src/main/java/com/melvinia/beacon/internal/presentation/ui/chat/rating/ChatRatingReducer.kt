/*
 * Turns chat-rating screen actions into new view states and one-off events through the inherited
 * postState and postEvent. Rating actions record which of the three ratings was chosen and move
 * the screen into the feedback step. SendRating later maps that stored rating to the store's enum,
 * sends it off the caller's thread through runAsync and marks the state as sent. Closing paths
 * emit a Close event whose result is derived only from the status. A rate action must come before
 * SendRating, because the submission requires a non-null rating.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import android.os.Parcelable
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviReducer
import ratechat.ChatRatingStore
import ratingstatus.ChatRatingStatus
import timber.log.Timber

/**
 * Holds no state of its own beyond the injected store; all screen data lives in
 * ChatRatingViewState.
 */
internal class ChatRatingReducer(
    config: MviCoroutineConfig,
    private val rateChatUseCase: ChatRatingStore
) : MviReducer(config) {
    override val reducerName = "ChatRatingReducer"

    override val initialState = ChatRatingViewState()

    /**
     * Restored parcelables are assumed to be ChatRatingViewState, and a different type fails the
     * cast.
     */
    override fun onRestoreViewState(viewState: Parcelable) = restoreState(viewState as ChatRatingViewState)

    override fun reduce(
        event: Any,
        state: Parcelable
    ) = processAction(event as ChatRatingAction, state as ChatRatingViewState)

    /**
     * Each branch derives its result from previousState, so fields not named in a copy carry over
     * unchanged.
     */
    fun processAction(
        action: ChatRatingAction,
        previousState: ChatRatingViewState
    ) {
        when (action) {
            is ChatRatingAction.ShowRating -> {
                postState(
                    previousState.copy(
                        status = ChatRatingStatus.RATING,
                        agent = action.agent
                    )
                )
            }
            is ChatRatingAction.RatePositive -> {
                // All three rate actions land on the collapsed feedback step and differ only in
                // the stored rating.
                postState(
                    previousState.copy(
                        status = ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED,
                        rating = ChatRatingViewState.Rating.POSITIVE
                    )
                )
            }
            is ChatRatingAction.RateNeutral -> {
                postState(
                    previousState.copy(
                        status = ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED,
                        rating = ChatRatingViewState.Rating.NEUTRAL
                    )
                )
            }
            is ChatRatingAction.RateNegative -> {
                postState(
                    previousState.copy(
                        status = ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED,
                        rating = ChatRatingViewState.Rating.NEGATIVE
                    )
                )
            }
            is ChatRatingAction.CollapseFeedback -> {
                postState(
                    previousState.copy(status = ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED)
                )
            }
            is ChatRatingAction.ExpandFeedback -> {
                postState(
                    previousState.copy(status = ChatRatingStatus.ADDING_FEEDBACK_EXPANDED)
                )
            }
            is ChatRatingAction.SkipRating -> {
                postState(
                    previousState.copy(status = ChatRatingStatus.RATING_SKIPPED)
                )
            }
            is ChatRatingAction.SendRating -> {
                submitRating(previousState, action.feedback)
            }
            is ChatRatingAction.Finish -> {
                postRatingResult(previousState)
            }
            is ChatRatingAction.Back -> {
                // After a rating has been sent, Back asks for confirmation instead of closing
                // straight away.
                handleSubmitState(previousState)
            }
            is ChatRatingAction.Dismiss -> {
                skipRating(previousState)
            }
            is ChatRatingAction.FeedbackChanged -> {
                updateFeedbackText(previousState, action.text)
            }
        }
    }

    /**
     * The skipped status is applied only to the copy used for the result and is never posted as
     * state, so the close result becomes Skipped.
     */
    private fun skipRating(lastViewState: ChatRatingViewState) {
        postRatingResult(
            lastViewState.copy(status = ChatRatingStatus.RATING_SKIPPED)
        )
    }

    private fun handleSubmitState(chatRatingViewState: ChatRatingViewState) {
        if (chatRatingViewState.isRatingSent) {
            postEvent(ChatRatingEvent.ConfirmClose)
        } else {
            postRatingResult(chatRatingViewState)
        }
    }

    /**
     * Every status other than RATING_SKIPPED maps to Rated, so Finish from RATING or RATING_SENT
     * reports Rated.
     */
    private fun postRatingResult(chatRatingViewState: ChatRatingViewState) {
        val result = when (chatRatingViewState.status) {
            ChatRatingStatus.RATING_SKIPPED -> ChatRatingResult.Skipped
            else -> ChatRatingResult.Rated
        }
        postEvent(ChatRatingEvent.Close(result))
    }

    /**
     * The comment is trimmed once and that same value is sent to the store and kept as
     * feedbackText.
     */
    fun submitRating(lastViewState: ChatRatingViewState, comment: String?) {
        val trimmedComment = comment?.trim()

        runAsync {
            // The rating is read from the state current when the coroutine runs
            val rating = when (checkNotNull((this@ChatRatingReducer.lastViewState as ChatRatingViewState).rating)) {
                ChatRatingViewState.Rating.POSITIVE -> ChatRatingStore.Rating.POSITIVE
                ChatRatingViewState.Rating.NEUTRAL -> ChatRatingStore.Rating.NEUTRAL
                ChatRatingViewState.Rating.NEGATIVE -> ChatRatingStore.Rating.NEGATIVE
            }
            rateChatUseCase.rateChat(rating, trimmedComment)
        }

        // This state is posted without waiting for rateChat, so RATING_SENT appears before the
        // store call finishes.
        postState(
            lastViewState.copy(
                status = ChatRatingStatus.RATING_SENT,
                feedbackText = trimmedComment
            )
        )
    }

    fun updateFeedbackText(chatRatingViewState: ChatRatingViewState, feedbackText: String?) {
        val trimmedFeedbackText = feedbackText?.trim()

        // Feedback is limited to 500 characters; warn when 20 or fewer remain
        val remainingChars = 500 - (trimmedFeedbackText ?: "").length
        val isNearLimit = remainingChars <= 20
        val isValid = remainingChars >= 0

        // Going from 100 to 101 characters (400 to 399 remaining) posts nothing, so charCount is
        // only kept current near the limit, and the text itself is never stored here.
        val hasChanged = chatRatingViewState.isNearLimit != isNearLimit ||
            chatRatingViewState.isValid != isValid ||
            isNearLimit && chatRatingViewState.charCount != remainingChars

        if (hasChanged) {
            postState(
                chatRatingViewState.copy(
                    isValid = isValid,
                    charCount = remainingChars,
                    isNearLimit = isNearLimit
                )
            )
        }
    }

    fun restoreState(viewState: ChatRatingViewState) {
        Timber.tag("RatingMotion").d("render: ${viewState.status} | restoringState: ${true}")
        // The rating view event is posted before the restored state, and only for the three
        // statuses in which rating is still under way.
        when (viewState.status) {
            ChatRatingStatus.RATING,
            ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED,
            ChatRatingStatus.ADDING_FEEDBACK_EXPANDED -> postEvent(ChatRatingEvent.ShowRatingView)
            else -> Unit
        }
        postState(viewState)
    }

    companion object
}
