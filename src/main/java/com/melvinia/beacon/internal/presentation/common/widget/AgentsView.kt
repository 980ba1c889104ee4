package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import app.model.AgentsUi

/**
 * A row of agents: their avatars, or their names.
 */
internal class AgentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    sealed class Config {
        data class SimpleMode(@DimenRes val avatarSize: Int, val scale: Float) : Config()
        enum class AdaptiveMode { HEADER, DEFAULT }
    }

    private var config: Any = Config.AdaptiveMode.DEFAULT

    init {
        orientation = HORIZONTAL
    }

    fun setConfig(config: Config) {
        this.config = config
    }

    fun setConfig(mode: Config.AdaptiveMode) {
        this.config = mode
    }

    fun renderAgents(agents: AgentsUi, hideName: Boolean = true, hideAvatar: Boolean = false) {
        removeAllViews()
        agents.items.forEach { agent ->
            if (!hideAvatar) {
                addView(AvatarView(context).apply { renderAvatarOrInitials(agent.initials, agent.image) })
            }
            if (!hideName) {
                addView(TextView(context).apply { text = agent.name })
            }
        }
    }
}
