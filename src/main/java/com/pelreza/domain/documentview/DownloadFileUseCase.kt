/*
 * Downloads a file body for a document id. getSingle reads the stored auth entity only when the
 * Single is subscribed, then calls DocumentInfoRepository.downloadFile with the id and a token
 * that may be null. Download failures are logged and replaced by the error
 * ExceptionRecognizer.recognize returns; a failure in the database read is not passed through that
 * mapping.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import io.reactivex.Single
import okhttp3.ResponseBody
import java.util.Optional

class DownloadFileUseCase constructor(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository,
        private val authDatabase: AuthDatabase
) {

    fun getSingle(params: Pair<String, Boolean>): Single<ResponseBody> {
        logger.d(TAG, "getSingle")

        // The entity is wrapped because a Single cannot emit null
        return Single.fromCallable { authDatabase.getAuthEntity()?.let { Optional.of(it) } ?: Optional.empty<AuthEntity>() }
                .flatMap { authEntityOptional ->
                    val authEntity = authEntityOptional.orElse(null)

                    val docId = params.first

                    // The token is sent only when params.second is true and an entity is stored.
                    // (id, false) sends null even when an entity exists, and (id, true) with no
                    // stored entity also sends null.
                    val accessToken = when {
                        params.second && authEntity != null -> authEntity.accessToken
                        else -> null
                    }

                    documentInfoRepository.downloadFile(docId, accessToken)
                            .onErrorResumeNext { error: Throwable ->
                                logger.d(TAG, "onError $error")
                                Single.error(ExceptionRecognizer.recognize(error))
                            }
                }

    }

    companion object {
        private const val TAG = "DownloadFileUseCase"
    }

}
