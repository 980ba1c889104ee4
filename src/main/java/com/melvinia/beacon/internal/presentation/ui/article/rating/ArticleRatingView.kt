/*
 * A rating bar with a positive and a negative button, each backed by a Lottie animation driven by
 * touch. Each button's TouchHandler turns a press into calls on its RatingAnimator: a long press
 * plays up to a threshold and loops there while held, a release plays to the end, and a cancelled
 * press plays back toward the start. The RatingAnimator reports frames through onEnd, onProgress
 * and onRepeat, which the view uses to animate the buttons, to open a feedback sheet after a
 * negative rating and to finish a pending dismiss. bind must run before these callbacks fire,
 * since it sets docsOnly and the click handlers they read; dismiss, reset and the onRepeat
 * callbacks share the dismissPending and dismissAction state.
 */
package com.melvinia.beacon.internal.presentation.ui.article.rating

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.binding.ArticleRatingBarBinding
import app.koin.KoinAccess
import app.resources.BeaconStrings
import beacon.ui.ext.animateIn
import beacon.ui.ext.animateOut
import beacon.ui.ext.gone
import beacon.ui.ext.hide
import beacon.ui.ext.setDelayedClick
import beacon.ui.ext.showThanks
import beacon.ui.ext.visible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.melvinia.beacon.ui.R
import com.melvinia.common.extensions.layoutInflater
import org.koin.mp.KoinPlatformTools
import kotlin.math.round
import kotlin.properties.Delegates
import ui.rating.RatingBarSheet

/**
 * Implements KoinAccess so the lazy string lookup can pass this view to StringResolverInitializer
 * as its Koin component.
 */
@SuppressLint("ClickableViewAccessibility")
class ArticleRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinAccess {
    /**
     * Callbacks supplied by bind: the first two run on button clicks, and the last two are handed
     * to the feedback sheet opened after a negative rating.
     */
    data class RatingViewClicks(
        val positiveClick: (View) -> Unit,
        val negativeClick: (View) -> Unit,
        val onSearchClick: (View) -> Unit,
        val onTalkClick: (View) -> Unit
    )

    /**
     * Delegates.notNull throws if this is read before bind sets it; showFeedbackPopup reads it
     * when a negative animation completes.
     */
    private var docsOnly by Delegates.notNull<Boolean>()
    private lateinit var clickHandlers: RatingViewClicks
    /**
     * Set by dismiss while an animation runs and cleared only by bind, so until then every
     * completed animation of either button calls animateThanksOut.
     */
    private var dismissPending = false

    /**
     * Resolved from the Koin root scope on first access, which is the first updateTexts call.
     */
    private val stringResolver: BeaconStrings by lazy(
        KoinPlatformTools.defaultLazyMode(),
        StringResolverInitializer(this, null, null)
    )
    /**
     * Inflated and attached into this layout during construction; it is declared before the init
     * block, so that block can already use it.
     */
    private val binding: ArticleRatingBarBinding =
        ArticleRatingBarBinding.inflate(layoutInflater, this, true)

    /**
     * Resource integers are read on first use and converted to Long for animateOut's duration and
     * delay.
     */
    private val thanksFeedbackAnimOutDuration by lazy {
        resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_duration_out).toLong()
    }

    private val thanksFeedbackAnimOutDelay by lazy {
        resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_delay_out).toLong()
    }

    private val thanksFeedbackAnimInDelay by lazy {
        resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_delay_in).toLong()
    }

    /**
     * Multiplied by the progress ratio on the first reversed frame, so the button returns later
     * the further the animation had run; at progress 0.2 the delay is half this value.
     */
    private val revertAnimInDelay by lazy {
        resources.getInteger(R.integer.hs_beacon_rating_revert_duration_in).toLong()
    }

    /**
     * Stored by dismiss and used as the default argument of animateThanksOut when the deferred
     * dismiss runs; reset clears it.
     */
    private var dismissAction: (() -> Unit)? = null
    /**
     * Button animators are kept so reset can cancel them.
     */
    private var positiveAnimation: ViewPropertyAnimator? = null
    private var negativeAnimation: ViewPropertyAnimator? = null

    private fun updateTexts() {
        binding.ratingBarText.text = stringResolver.answeredQuestionFeedback()
        binding.escalationFeedback.feedbackText.text = stringResolver.thanksFeedback()
    }

    /**
     * onFinishInflate runs after XML inflation, so the texts are set here only for views created
     * from a layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        updateTexts()
    }

    init {
        // Positive button: a frame with animatedFraction 0 animates the button out, and a reversed
        // run brings it back with a delay scaled to progress.
        RatingAnimator(binding.positiveLottieRatingAnimation).apply {
            onEnd = {
                positiveAnimation = binding.btnPositiveRating.animateOut(invisible = true)
            }
            onProgress = { progress ->
                binding.btnPositiveRating.animateIn(
                    delayMillis = (revertAnimInDelay * progress).toLong()
                )
            }
            // A dismiss requested mid-animation completes only once the running animation reaches
            // its end.
            onRepeat = {
                if (dismissPending) {
                    animateThanksOut()
                }
            }
            // TouchHandler consumes every touch event, so clicks reach the button only through its
            // performClick on release.
            binding.btnPositiveRating.setOnTouchListener(TouchHandler(this))
        }

        // Same wiring for the negative button, except that a completed animation also opens the
        // feedback sheet.
        RatingAnimator(binding.negativeLottieRatingAnimation).apply {
            onEnd = {
                negativeAnimation = binding.btnNegativeRating.animateOut(invisible = true)
            }
            onProgress = { progress ->
                binding.btnNegativeRating.animateIn(
                    delayMillis = (revertAnimInDelay * progress).toLong()
                )
            }
            // Runs animateThanksOut first when a dismiss is pending, then showFeedbackPopup in
            // either case.
            onRepeat = {
                if (dismissPending) {
                    animateThanksOut()
                }
                showFeedbackPopup()
            }
            binding.btnNegativeRating.setOnTouchListener(TouchHandler(this))
        }
    }

    /**
     * True while either Lottie view plays, including the infinite loop held at the threshold.
     */
    private fun isAnimating() = binding.positiveLottieRatingAnimation.isAnimating ||
            binding.negativeLottieRatingAnimation.isAnimating

    fun forwardTouchTo(container: ViewGroup) {
        // Touches on the animation space go to the container's onTouchEvent and are always
        // reported as consumed.
        binding.animationSpace.setOnTouchListener { _, event ->
            container.onTouchEvent(event)
            true
        }
    }

    fun bind(
        docsOnly: Boolean,
        clickHandlers: RatingViewClicks
    ) {
        // The fields are set before reset and the click wiring so later callbacks find them; the
        // view ends gone even though reset made it visible.
        this.docsOnly = docsOnly
        this.clickHandlers = clickHandlers
        // Clears a dismiss left pending from an earlier binding.
        dismissPending = false
        reset()
        binding.btnPositiveRating.setDelayedClick(clickHandler = {
            clickHandlers.positiveClick(it)
        })
        binding.btnNegativeRating.setDelayedClick(clickHandler = {
            clickHandlers.negativeClick(it)
        })
        gone()
    }

    /**
     * Immediately animates out the rating view
     * if it's not currently animating then
     * it will dismiss the rating view when a possible
     * animation has finished.
     */
    fun dismiss(onDismissFinished: (() -> Unit)) {
        // While either animation runs, the callback is stored and run from that animator's
        // onRepeat. Otherwise the view fades out now.
        if (isAnimating()) {
            // A second dismiss during the same animation replaces the stored callback.
            dismissPending = true
            dismissAction = onDismissFinished
            return
        }

        animateThanksOut(onDismissFinished)
    }

    /**
     * Called without an argument, as from onRepeat, it uses the stored dismissAction, which may be
     * null.
     */
    fun animateThanksOut(onDismissFinished: (() -> Unit)? = dismissAction) {
        animateOut(
            duration = thanksFeedbackAnimOutDuration,
            delayMillis = thanksFeedbackAnimOutDelay,
            onFinished = onDismissFinished,
        )
    }

    fun reset() {
        // Cancels both Lottie animations and the stored button animators; dismissPending is left
        // as it is.
        dismissAction = null
        binding.positiveLottieRatingAnimation.cancelAnimation()
        binding.negativeLottieRatingAnimation.cancelAnimation()
        negativeAnimation?.cancel()
        positiveAnimation?.cancel()
        // Children are hidden first; then this view, the content group and the feedback container
        // are made visible again, while the buttons get no visible call here.
        binding.ratingViewContent.gone()
        binding.btnPositiveRating.gone()
        binding.btnNegativeRating.gone()
        binding.escalationFeedback.root.hide()
        visible()
        binding.ratingViewContent.visible()
        binding.escalationFeedback.root.visible()
    }

    /**
     * Passes the rating group and a start delay to showThanks, and returns this view so calls can
     * be chained.
     */
    fun showThanksFeedback(): ArticleRatingView {
        val thanksFeedbackContainer = binding.escalationFeedback.root
        val ratingBarGroup: Group = binding.ratingViewContent

        thanksFeedbackContainer.showThanks(
            ratingBarGroup,
            endAction = true,
            delayAnim = thanksFeedbackAnimInDelay
        )
        return this
    }

    private fun showFeedbackPopup() {
        // Skipped in docs-only mode; otherwise it builds a RatingBarSheet whose dismiss hides this
        // view, then hides this view at once.
        if (!docsOnly) {
            RatingBarSheet(context).apply {
                bindListeners(
                    onSearchClick = clickHandlers.onSearchClick,
                    onTalkClick = clickHandlers.onTalkClick,
                    onDismiss = {
                        this@ArticleRatingView.hide()
                    }
                )
            }
            hide()
        }
    }

    /**
     * Plays a rating animation up to a threshold, loops around it while enabled
     * and plays forward or backwards from the current progress.
     */
    private class RatingAnimator(
        private val animation: LottieAnimationView,
    ) {
        companion object {
            /**
             * Progress band where a held press loops; its start is also the stop point of
             * playToThreshold and the divisor of progressRatio.
             */
            private val progressRange = 0.4f..0.55f
        }

        /**
         * Mirrors TouchHandler.pressed; the loop at the threshold only starts while it is true.
         */
        var repeatEnabled = false
        /**
         * Makes onProgress fire once per reversed run; it is cleared on frames with
         * animatedFraction 0.
         */
        private var thresholdReached = false

        var onEnd: () -> Unit = {}
        var onProgress: (progress: Float) -> Unit = {}
        var onRepeat: () -> Unit = {}

        private val isReversing: Boolean get() = animation.speed < 0
        /**
         * True only when playing forward at the last frame, so the final frame of a reversed run
         * never calls onRepeat.
         */
        private val isCompleted: Boolean get() = !isReversing && animation.progress == 1f
        private val progress: Float
            get() = animation.progress
        /**
         * Example: progress 0.3 gives 0.75, and a run reversed from inside the loop at 0.5 gives
         * 1.25.
         */
        private val progressRatio: Float
            get() = progress / progressRange.start

        init {
            animation.addAnimatorUpdateListener { animator ->
                // progress rounded to two decimals
                val roundedProgress = progress.let {
                    // Rounding lets any frame whose progress rounds to 0.40 count as reaching the
                    // threshold.
                    round(it * 100f) / 100f
                }
                when (animator.animatedFraction) {
                    0f -> {
                        thresholdReached = false
                        onEnd()
                    }

                    1f -> {
                        if (isCompleted) {
                            onRepeat()
                        }
                    }

                    else -> {
                        // repeatEnabled takes priority, so onProgress is reported only after the
                        // press has been released or cancelled.
                        when {
                            repeatEnabled -> {
                                if (roundedProgress == progressRange.start) {
                                    repeatAtThreshold()
                                }
                            }
                            isReversing && !thresholdReached -> {
                                thresholdReached = true
                                onProgress(progressRatio)
                            }
                        }
                    }
                }
            }
        }

        fun playForward() {
            animation.apply {
                repeatCount = 0
                speed = 1f
                // Starting at the current progress continues from where a long press or loop left
                // off, and a fresh tap plays 0 to 1; repeatCount 0 ends any loop.
                setMinAndMaxProgress(progress, 1f)
                playAnimation()
            }
        }

        fun playToThreshold() {
            animation.apply {
                repeatCount = 0
                speed = 1f
                // Stops at the loop start; repeatCount 0 and speed 1 undo any earlier loop or
                // reverse settings.
                setMinAndMaxProgress(0f, progressRange.start)
                playAnimation()
            }
        }

        fun repeatAtThreshold() {
            // The INFINITE check starts the loop once; without it, each frame inside the loop that
            // rounds to 0.40 would restart playback.
            if (repeatEnabled && animation.repeatCount != Animation.INFINITE) {
                animation.apply {
                    // REVERSE mode bounces between 0.4 and 0.55 while the press is held.
                    repeatMode = LottieDrawable.REVERSE
                    repeatCount = Animation.INFINITE
                    speed = 1f
                    setMinAndMaxProgress(progressRange.start, progressRange.endInclusive)
                    playAnimation()
                }
            }
        }

        fun playReverse() {
            animation.apply {
                repeatCount = 0
                speed = -1f
                // Runs from the current progress back toward 0 at speed -1, which is what
                // isReversing detects.
                setMinAndMaxProgress(0f, progress)
                playAnimation()
            }
        }
    }

    /**
     * Starts the animation after a long press and plays it forward on release,
     * or backwards when the press is cancelled or moves too far.
     */
    private class TouchHandler(private val animator: RatingAnimator) : View.OnTouchListener {
        /**
         * Bound to the looper of the thread that builds it; it holds the pending long-press
         * callback.
         */
        private val handler = Handler()
        /**
         * Setting pressed also sets the animator's repeatEnabled, so a release or cancel stops the
         * threshold loop from starting.
         */
        private var pressed = false
            set(value) {
                field = value
                animator.repeatEnabled = value
            }
        private var downX = 0f
        private var downY = 0f
        /**
         * Marks that the threshold animation started and must be reversed on cancel.
         */
        private var longPressFired = false
        /**
         * Marks that a release still counts as a rating; a large move or ACTION_CANCEL clears it.
         */
        private var longPressArmed = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    pressed = true
                    longPressArmed = true
                    // Removed on the next press. A late callback after release is ignored because
                    // firePendingLongPress checks pressed.
                    handler.removeCallbacksAndMessages(null)
                    // Holding for 400 ms starts the animation toward the threshold.
                    handler.postDelayed({ firePendingLongPress() }, 400L)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = Math.abs(event.x - downX)
                    val dy = Math.abs(event.y - downY)
                    // Moving 100 px or more on either axis cancels the press, for example dx 30
                    // with dy 120; smaller drift keeps it.
                    if (dx >= 100f || dy >= 100f) {
                        cancelPress()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    pressed = false
                    longPressFired = false
                    // A quick tap is still armed, so it plays the whole animation from 0 to 1 and
                    // clicks.
                    if (longPressArmed) {
                        animator.playForward()
                        v.performClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    cancelPress()
                }
            }
            return true
        }

        private fun firePendingLongPress() {
            // Acts only if the finger is still down 400 ms after the press began.
            if (pressed) {
                longPressFired = true
                animator.playToThreshold()
            }
        }

        private fun cancelPress() {
            longPressArmed = false
            pressed = false
            // Reverses only if the long press had started the animation; a cancelled tap has
            // nothing to undo.
            if (longPressFired) {
                longPressFired = false
                animator.playReverse()
            }
        }
    }
}
