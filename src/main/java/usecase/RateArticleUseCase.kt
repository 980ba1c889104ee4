package usecase

import app.domain.BeaconRepository
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi

/**
 * Tells the server whether an article helped.
 */
class RateArticleUseCase(private val repository: BeaconRepository) {

    sealed class Request {
        abstract val ratingId: String
        abstract val articleId: String

        data class Helpful(override val ratingId: String, override val articleId: String) : Request()
        data class NotHelpful(override val ratingId: String, override val articleId: String) : Request()
    }

    sealed class Result {
        object Success : Result()
        data class Failure(val throwable: Throwable) : Result()
    }

    suspend fun rate(request: Request): Result =
        try {
            repository.submitArticleFeedback(
                request.articleId,
                ArticleFeedbackBodyApi(helpful = request is Request.Helpful)
            )
            Result.Success
        } catch (e: Exception) {
            Result.Failure(e)
        }
}
