/*
 * Binds the chat header views inside the chat MotionLayout to an injected MVI view model. The
 * public send methods, keyboard openings and a multi-window check become actions. render writes
 * state fields into the header views, and reactTo forwards one-shot events to MotionSceneDelegate
 * transitions. Construction goes through create, which binds the host activity as lifecycle owner.
 * The init block applies theme colours and text styles, wires the back and exit buttons to
 * replaceable listeners, and can issue a close request straight away.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleObserver
import chatagent.AssignedAgent
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.chat.MotionSceneDelegate
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviView
import com.melvinia.common.mvi.MviViewModel
import databinding.ChatHeaderBinding
import di.KoinHost
import extensions.applyTextStyle
import extensions.isInMultiWindowModeCompat
import extensions.setImageTint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import resources.ChatTheme
import resources.StringResolver
import state.ChatHeaderState
import state.ChatHeaderStep
import timber.log.Timber

/**
 * MVI View for [ChatActivity] header
 *
 */
internal class ChatHeaderView private constructor(
    private val chatMotionLayout: MotionLayout,
    private val motionSceneDelegate: MotionSceneDelegate
) : MviView<ChatHeaderState, ChatHeaderEvent, ChatHeaderAction>,
    KoinHost, LifecycleObserver {

    /**
     * These are kept in fields rather than set on the buttons, so callers can swap or clear them
     * after init. A null listener makes the click do nothing.
     */
    private var onBackClickListener: ((View) -> Unit)? = null
    private var onExitClickListener: ((View) -> Unit)? = null

    /**
     * The header views are looked up inside the whole motion layout, so their ids must exist in
     * that hierarchy.
     */
    private val binding: ChatHeaderBinding = ChatHeaderBinding.bind(chatMotionLayout)
    /**
     * The view model is resolved from Koin by this exact qualifier name. The other injected
     * delegates resolve on first use, which for theme and stringResolver happens during init.
     */
    override val viewModel: MviViewModel<ChatHeaderState, ChatHeaderEvent, ChatHeaderAction> by inject(named("CV_CHAT_HEADER"))
    private val theme: ChatTheme by inject()
    private val stringResolver: StringResolver by inject()
    private val context: Context = chatMotionLayout.context

    init {
        with(binding.btnBack) {
            contentDescription = stringResolver.headerButtonDescription()
            setOnClickListener { onBackClickListener?.invoke(it) }
        }
        with(binding.btnExit) {
            contentDescription = stringResolver.headerButtonDescription()
            setOnClickListener { onExitClickListener?.invoke(it) }
        }
        with(binding.headerAvatars) {
            setConfig(AgentsView.Config.AdaptiveMode.HEADER)
        }
        applyTheme()
        registerKeyboardListener()
        sendAutoCloseIfNeeded()
    }

    private fun applyTheme() {
        with(binding) {
            title.applyTextStyle(theme)
            subtitle1.applyTextStyle(theme)
            assignedAgentName.applyTextStyle(theme)

            rootMotion.setBackgroundColor(theme.primaryColor())
            tvAttention.setBackgroundColor(theme.primaryColor())
            // The existing background drawable is tinted with the primary colour rather than
            // replaced by a flat colour like the views above.
            DrawableCompat.setTint(headerBackground.background, theme.primaryColor())
            btnBack.setImageTint(R.drawable.hs_beacon_ic_back, theme.iconColor())
            btnExit.setImageTint(R.drawable.hs_beacon_ic_exit, theme.iconColor())
        }
    }

    override fun render(state: ChatHeaderState) {
        // States that report themselves invalid are dropped before any view is touched.
        if (state.invalid()) {
            Timber.d("ChatHeaderViewState ignored as it was invalid")
            return
        }

        with(binding) {
            // Each step writes only its own views, and fields from other steps stay as last
            // rendered. For example, ENDED replaces the title but leaves the subtitle and avatars.
            when (state.step) {
                ChatHeaderStep.AGENT_ASSIGNED -> {
                    assignedAgentName.text = state.agentName
                    // The name text is always set, but the avatar is only rendered when an
                    // assigned agent is present.
                    state.assignedAgent?.let {
                        ivAgentAvatar.renderAvatarOrInitials(it.avatarUrl, it.initials)
                    }
                }

                // Both steps get the title, subtitle and agent list from the reducer, so they
                // share one rendering path.
                ChatHeaderStep.AGENT_LEFT,
                ChatHeaderStep.AGENTS -> {
                    title.text = state.title
                    subtitle1.text = state.subtitle
                    state.agentList?.let {
                        headerAvatars.renderAgents(it)
                    }
                }

                ChatHeaderStep.ENDED -> {
                    title.text = state.title
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Each event maps to one MotionSceneDelegate transition. AnimateAgentLeft also passes on
     * whether other agents remain.
     */
    override fun reactTo(event: ChatHeaderEvent) {
        when (event) {
            ChatHeaderEvent.AnimateAgentAssigned -> {
                motionSceneDelegate.transitionToAgentAssignedStart()
            }

            is ChatHeaderEvent.AnimateAgentLeft -> {
                motionSceneDelegate.transitionToAgentLeft(event.hasAgents)
            }

            is ChatHeaderEvent.AnimateAgentsLeft -> {
                motionSceneDelegate.transitionToAgentsLeft()
            }

            ChatHeaderEvent.CollapseFully -> {
                motionSceneDelegate.transitionToCollapseFully()
            }

            is ChatHeaderEvent.AnimateEnded -> {
                motionSceneDelegate.transitionToEnded()
            }

            is ChatHeaderEvent.AnimateAgentsJoined -> {
                motionSceneDelegate.transitionToAgentsStart()
            }
        }
    }

    fun setOnBackClickListener(listener: ((View) -> Unit)?) {
        this.onBackClickListener = listener
    }

    fun setOnExitClickListener(listener: ((View) -> Unit)?) {
        this.onExitClickListener = listener
    }

    fun sendAgentAssigned(assignedAgent: AssignedAgent) {
        viewModel.interpret(ChatHeaderAction.AgentAssigned(assignedAgent))
    }

    /**
     * This sends the AgentLeft action. The reducer ignores it unless an agent is assigned;
     * otherwise it clears the assignment and shows these agents.
     */
    fun sendAgentsAvailable(agents: List<Agent>) {
        viewModel.interpret(ChatHeaderAction.AgentLeft(agents))
    }

    fun sendAgentsJoined(agents: List<Agent>) {
        viewModel.interpret(ChatHeaderAction.Agents(agents))
    }

    /**
     * The reducer turns KeyboardVisible into the ENDED step. Because auto defaults to true, the
     * ended animation runs unless the caller passes false.
     */
    fun sendKeyboardVisible(auto: Boolean = true) {
        viewModel.interpret(ChatHeaderAction.KeyboardVisible(auto))
    }

    /**
     * Pair this with restoreViewState on the same bundle to bring the header state back.
     */
    fun saveViewState(bundle: Bundle) {
        viewModel.saveViewState(bundle)
    }

    fun restoreViewState(bundle: Bundle) {
        viewModel.restoreViewState(bundle)
    }

    private fun sendAutoCloseIfNeeded() {
        // The context is cast with as?, so a non-Activity context skips the check. In multi-window
        // mode the close request is sent during construction.
        if ((context as? Activity)?.isInMultiWindowModeCompat == true) {
            sendCloseRequest()
        }
    }

    private fun registerKeyboardListener() {
        (context as? Activity)?.let {
            // Only keyboard openings send the close request, and closing the keyboard sends
            // nothing. Without an Activity context, no listener is registered.
            KeyboardVisibilityEvent.setEventListener(it) { isOpen ->
                if (isOpen) {
                    sendCloseRequest()
                }
            }
        }
    }

    private fun sendCloseRequest() {
        // Close requests reuse BackClicked, which the reducer turns into the AnimateAgentsLeft
        // event with no state change.
        viewModel.interpret(ChatHeaderAction.BackClicked)
    }

    companion object {
        fun create(
            host: ChatActivity,
            motionSceneDelegate: MotionSceneDelegate
        ): ChatHeaderView {
            // The header views are bound from the host's chat motion layout, so they must live
            // inside it.
            val chatMotionLayout = host.binding.chatMotionLayout

            return ChatHeaderView(
                chatMotionLayout = chatMotionLayout,
                motionSceneDelegate = motionSceneDelegate
            ).apply {
                // The constructor is private, so outside callers must go through this factory,
                // which applies the lifecycle binding after construction.
                bindLifecycleOwner(host)
            }
        }
    }
}
