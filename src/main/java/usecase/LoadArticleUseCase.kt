package usecase

import app.domain.BeaconRepository
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Fetches an article of the beacon's docs.
 */
class LoadArticleUseCase(private val repository: BeaconRepository) {

    sealed class Result {
        data class Success(val article: ArticleDetailsApi) : Result()
        object NotFound : Result()
        data class Failure(val throwable: Throwable) : Result()
    }

    suspend fun load(articleId: String): Result =
        try {
            Result.Success(repository.getArticle(articleId))
        } catch (e: HttpException) {
            if (e.code() == HttpURLConnection.HTTP_NOT_FOUND) Result.NotFound else Result.Failure(e)
        } catch (e: Exception) {
            Result.Failure(e)
        }
}
