/*
 * Binds the chat header widgets inside the activity's motion layout to an MVI view model. Public
 * methods turn host calls into ChatHeaderActions, render draws the resulting state, and reactTo
 * hands one-off events to the MotionSceneDelegate for layout transitions. Instances come from
 * create, which also binds the lifecycle owner. Init styles the toolbar, wires the back and exit
 * buttons to replaceable listeners, and asks for agents when the keyboard opens or the device is
 * in landscape.
 */
package chat.header

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LifecycleObserver
import app.binding.ChatActivityBinding
import app.koin.KoinAccess
import app.network.BeaconAgent
import app.resources.BeaconColors
import app.resources.BeaconStrings
import beacon.ui.ext.applyTextColor
import beacon.ui.ext.isLandscape
import beacon.ui.ext.setTintedDrawable
import chat.ui.AuthorUi
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.chat.MotionSceneDelegate
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviView
import com.melvinia.common.mvi.MviViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber

class ChatHeaderView private constructor(private val layout: MotionLayout, private val motionSceneDelegate: MotionSceneDelegate) :
    MviView<ChatHeaderViewState, ChatHeaderEvent, ChatHeaderAction>,
    KoinAccess,
    LifecycleObserver {

    /**
     * The binding is built from the layout's parent view, so the motion layout must already have a
     * parent when this runs.
     */
    private val binding = ChatActivityBinding.bind(layout.parent as View)

    override val viewModel: MviViewModel<ChatHeaderViewState, ChatHeaderEvent, ChatHeaderAction> by inject(named("CV_CHAT_HEADER"))
    private val style: BeaconColors by inject()
    val stringResolver: BeaconStrings by inject()

    private val context = layout.context

    /**
     * Listeners are read at click time, so they can be set or replaced after init. A null listener
     * makes the click do nothing.
     */
    private var onBackClickListener: ((View) -> Unit)? = null
    fun setOnBackClickListener(listener: (View) -> Unit) {
        onBackClickListener = listener
    }

    fun setOnExitClickListener(listener: (View) -> Unit) {
        onExitClickListener = listener
    }

    private var onExitClickListener: ((View) -> Unit)? = null

    init {
        with(binding.btnBack) {
            // Back and exit buttons both carry the end-chat description.
            contentDescription = stringResolver.endChat
            setOnClickListener { onBackClickListener?.invoke(it) }
        }
        with(binding.btnExit) {
            contentDescription = stringResolver.endChat
            setOnClickListener { onExitClickListener?.invoke(it) }
        }
        binding.headerAvatars.setConfig(AgentsView.Config.AdaptiveMode.HEADER)

        bindStyles()
        // The keyboard opening and the landscape orientation both send Initialize, which makes the
        // reducer post LoadAgentsRequest each time.
        registerKeyboardListener()
        refreshIfKeyboardVisible()
    }

    private fun initializeChat() {
        viewModel.interpret(ChatHeaderAction.Initialize)
    }

    /**
     * Does nothing when context is not an Activity. The listener fires on every keyboard change,
     * but only an opening sends Initialize.
     */
    private fun registerKeyboardListener() {
        (context as? Activity)?.let { activity ->
            KeyboardVisibilityEvent.setEventListener(activity) { isOpen ->
                if (isOpen) initializeChat()
            }
        }
    }

    fun refreshIfKeyboardVisible() {
        (context as? Activity)?.let {
            // Sends Initialize only when the activity is in landscape; the keyboard state itself
            // is not read here.
            if (it.isLandscape()) initializeChat()
        }
    }

    /**
     * Saving and restoring are delegated to the view model's bundle handling.
     */
    fun restoreState(bundle: Bundle) {
        viewModel.restoreViewState(bundle)
    }

    fun saveState(bundle: Bundle) {
        viewModel.saveViewState(bundle)
    }

    fun showAssignedAgent(assignedAgent: AuthorUi) {
        viewModel.interpret(ChatHeaderAction.AgentAssigned(assignedAgent))
    }

    fun showAgents(agents: List<BeaconAgent>) {
        viewModel.interpret(ChatHeaderAction.AgentsLoaded(agents))
    }

    private fun bindStyles() {
        binding.title.applyTextColor(style)
        binding.subtitle1.applyTextColor(style)
        binding.assignedAgentName.applyTextColor(style)

        binding.toolbarHeader.setBackgroundColor(style.primaryColor)
        binding.headerCollapsibleSection.setBackgroundColor(style.primaryColor)
        // SRC_IN tints the curved section's drawable with the primary color.
        binding.headerCurvedSection.setColorFilter(
            style.primaryColor,
            PorterDuff.Mode.SRC_IN
        )

        binding.btnBack.setTintedDrawable(R.drawable.hs_beacon_ic_back, style.primaryTextColor)
        binding.btnExit.setTintedDrawable(R.drawable.hs_beacon_ic_exit, style.primaryTextColor)
    }

    fun showAgentLeft(agents: List<BeaconAgent>) {
        viewModel.interpret(ChatHeaderAction.AgentLeft(agents))
    }

    /**
     * notify defaults to true; passing false retitles the header without the ended transition.
     */
    fun endChat(notify: Boolean = true) {
        viewModel.interpret(ChatHeaderAction.ChatEnded(notify))
    }

    override fun render(state: ChatHeaderViewState) {
        // Placeholder states are logged and skipped.
        if (!state.isPlaceholder) {
            // Only the widgets tied to the update kind are touched, so fields carried over by copy
            // are not redrawn. For example, ENDED sets the title and leaves the subtitle and
            // avatars as they were.
            when (state.chatHeaderViewStateUpdate) {
                ChatHeaderViewStateUpdate.INITIAL -> Unit
                ChatHeaderViewStateUpdate.ENDED -> binding.title.text = state.title
                ChatHeaderViewStateUpdate.AGENTS, ChatHeaderViewStateUpdate.AGENT_LEFT -> {
                    binding.title.text = state.title
                    binding.subtitle1.text = state.subtitle1

                    // Avatars are redrawn only when agents is non-null.
                    state.agents?.let {
                        binding.headerAvatars.renderAgents(it)
                    }
                }
                ChatHeaderViewStateUpdate.AGENT_ASSIGNED -> {
                    // The name comes from state; the avatar uses the assigned agent's initials and
                    // photo.
                    binding.assignedAgentName.text = state.assignedAgentName
                    state.assignedAgent?.let {
                        binding.assignedAgent.renderAvatarOrInitials(it.initials, it.photo)
                    }
                }
            }
        } else {
            Timber.d("ChatHeaderViewState ignored as it was invalid")
        }
    }

    override fun reactTo(event: ChatHeaderEvent) {
        // Each event maps to exactly one MotionSceneDelegate call; AgentLeftNotice also passes
        // whether agents remain.
        when (event) {
            is ChatHeaderEvent.ShowAgentList -> motionSceneDelegate.showAgentList()
            is ChatHeaderEvent.ShowAgentChat -> motionSceneDelegate.showAgentChat()
            is ChatHeaderEvent.AgentAssignedNotice -> motionSceneDelegate.onAgentAssigned()
            is ChatHeaderEvent.AgentLeftNotice -> {
                motionSceneDelegate.onAgentLeft(event.agentsAvailable)
            }
            is ChatHeaderEvent.ChatEndedNotice -> motionSceneDelegate.onChatEnded()
            is ChatHeaderEvent.LoadAgentsRequest -> motionSceneDelegate.onLoadAgentsRequested()
        }
    }

    companion object {
        fun create(
            chatActivity: ChatActivity,
            motionSceneDelegate: MotionSceneDelegate
        ): ChatHeaderView {
            // Uses the activity's chatMotionLayout and binds the activity as lifecycle owner.
            return ChatHeaderView(
                chatActivity.binding.chatMotionLayout,
                motionSceneDelegate
            ).also { it.bindLifecycleOwner(chatActivity) }
        }
    }
}
