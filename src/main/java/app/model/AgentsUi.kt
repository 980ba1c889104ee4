/*
 * Holds agents for display; filteredAgents keeps only those with a non-blank image and is computed
 * once, on first read.
 */
package app.model

import java.io.Serializable

data class AgentsUi(
    val items: List<AgentUi> = listOf()
) : Serializable {
    val filteredAgents by lazy { filterNamedAgents() }

    companion object {
        private fun AgentsUi.filterNamedAgents(): List<AgentUi> = items.filter { !it.image.isNullOrBlank() }
    }
}
