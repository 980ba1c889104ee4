/*
 * Serves help-article, feedback, custom-field, agent and config requests, passing most calls
 * straight to the remote API while caching agents and config in the datastore. Agents and config
 * each have a fetch timestamp that is held only in memory, so a new instance refetches both on
 * first use. After caching, config is always read back from the datastore's configWithOverrides
 * and then applied to the colors and labels.
 */
package app.repository

import app.domain.BeaconRepository
import app.domain.Source
import app.remote.BeaconApi
import app.resources.BeaconColors
import app.resources.BeaconStrings
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.Agent
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.CustomField
import com.melvinia.beacon.internal.core.util.DeviceTime
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.presentation.extensions.parseColor
import org.threeten.bp.LocalDateTime

internal class BeaconRepositoryImpl(
    private val remoteApi: BeaconApi,
    private val datastore: BeaconDatastore,
    private val beaconColors: BeaconColors,
    private val stringResolver: BeaconStrings,
    private val deviceTime: DeviceTime
) : BeaconRepository {
    /**
     * Both timestamps start as null, which isOlderThan treats as expired.
     */
    private var lastConfigFetch: LocalDateTime? = null
    private var lastAgentsFetch: LocalDateTime? = null

    override suspend fun fetchSuggestions() = remoteApi.getArticleSuggestions()

    override suspend fun getArticle(id: String) = remoteApi.getArticle(id)

    /**
     * A plain search always asks for page 1; searchArticlesPage is the way to request later pages.
     */
    override suspend fun searchArticles(query: String) = remoteApi.searchArticles(query, 1)

    override suspend fun searchArticlesPage(query: String, page: Int) =
        remoteApi.searchArticles(query, page)

    override suspend fun submitArticleFeedback(articleId: String, body: ArticleFeedbackBodyApi) {
        remoteApi.sendArticleFeedback(articleId, body)
    }

    override suspend fun getCustomFields(): List<CustomField> {
        // When custom fields are disabled in the cached contact form options, no network call is
        // made.
        if (!datastore.contactFormOptions.customFieldsEnabled) return emptyList()
        return remoteApi.getCustomFields()
    }

    override suspend fun getAgents(): List<Agent> {
        // Refetches when no agents are cached or the last fetch is more than 180 seconds old. For
        // example, after a fetch at 10:00:00, a call at 10:03:01 refetches while a call at
        // 10:02:59 uses the cache.
        if (datastore.agents.isEmpty() || isOlderThan(lastAgentsFetch, seconds = 180)) {
            datastore.agents = remoteApi.getAgents()
            lastAgentsFetch = deviceTime.now
        }

        return datastore.agents
    }

    override suspend fun getConfig(source: Source): BeaconConfigApi {
        val config = when (source) {
            // DEFAULT refetches only when the cached config is invalid or more than 60 seconds
            // old; CACHE never touches the network; REMOTE_ONLY always fetches.
            Source.DEFAULT -> {
                if (isConfigStale()) {
                    cacheConfig(remoteApi.fetchBeacon())
                }

                // Returns what the datastore exposes as configWithOverrides, not the object that
                // was just fetched.
                datastore.configWithOverrides
            }
            Source.CACHE -> datastore.configWithOverrides
            Source.REMOTE_ONLY -> {
                cacheConfig(remoteApi.fetchBeacon())

                datastore.configWithOverrides
            }
        }

        // Runs on every path, including CACHE, so the colors and labels match whatever config is
        // returned.
        applyConfig(config)

        return config
    }

    private fun applyConfig(config: BeaconConfigApi) {
        // An invalid config leaves the current colors and labels untouched, but getConfig still
        // returns it.
        if (!config.isValid()) return

        beaconColors.setPrimaryColor(config.display.color.parseColor())
        stringResolver.labels = config.labels
    }

    /**
     * Check if the existing config is invalid or old.
     */
    private fun isConfigStale(): Boolean {
        val isInvalid = !datastore.configWithOverrides.isValid()
        val isOldConfig = isOlderThan(lastConfigFetch, seconds = 60)
        return isInvalid || isOldConfig
    }

    /**
     * Cache the new retrieved config locally.
     */
    private fun cacheConfig(config: BeaconConfigApi) {
        datastore.rawConfig = config
        lastConfigFetch = deviceTime.now
    }

    /**
     * Check the provided [time] is older than the given amount of [seconds].
     */
    private fun isOlderThan(time: LocalDateTime?, seconds: Long): Boolean {
        // The comparison is strict: a time exactly [seconds] old does not count as older yet.
        return time == null || deviceTime.now.minusSeconds(seconds).isAfter(time)
    }

    companion object
}
