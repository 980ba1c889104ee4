package app.domain

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.CustomField

/**
 * Where the config comes from: DEFAULT fetches when stale, CACHE never fetches, REMOTE_ONLY always.
 */
enum class Source { DEFAULT, CACHE, REMOTE_ONLY }

/**
 * The beacon's config, agents, docs and custom fields, cached where BeaconRepositoryImpl says.
 */
interface BeaconRepository {
    suspend fun fetchSuggestions(): List<ArticleUI>
    suspend fun getArticle(id: String): ArticleDetailsApi
    suspend fun searchArticles(query: String): ArticleSearchResponseApi
    suspend fun searchArticlesPage(query: String, page: Int): ArticleSearchResponseApi
    suspend fun submitArticleFeedback(articleId: String, body: ArticleFeedbackBodyApi)
    suspend fun getCustomFields(): List<CustomField>
    suspend fun getAgents(): List<BeaconAgent>
    suspend fun getConfig(source: Source): BeaconConfigApi
}
