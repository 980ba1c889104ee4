/*
 * Implements BeaconApi by forwarding each call to BeaconUiApiService, filling in the beacon id,
 * install id and an authorization header read from BeaconDatastore at the moment of the call, so a
 * changed email or signature applies to the next request. Results are unwrapped in a few styles:
 * some are returned as the service gives them, article search and article fetch go through
 * awaitResult and store cookies from successful responses, and raw Response calls check
 * isSuccessful and throw HttpException otherwise. A few calls map 404 to 0 or false. Creating a
 * conversation first uploads each attachment, then sends the returned ids in the body.
 */
package app.remote

import app.cookie2.SetCookieHandler
import app.model.Attachment
import app.model.FormFieldValues
import app.resources.AttachmentHelper
import app.strings.StringTable
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.core.model.BeaconAuthType
import com.melvinia.beacon.internal.core.model.RegisterPushTokenRequestBodyApi
import com.melvinia.beacon.internal.core.model.SubscribePushRequestBodyApi
import com.melvinia.beacon.internal.data.remote.BeaconUiApiService
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.ConversationBody
import com.melvinia.beacon.internal.domain.model.ConversationReplyBody
import com.melvinia.beacon.internal.domain.model.CustomerBody
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.model.BeaconUser
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import retrofit2.HttpException
import retrofit2.Response
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult
import ru.gildor.coroutines.retrofit.getOrThrow

internal class BeaconChatRepository(
    val datastore: BeaconDatastore,
    val uiApiService: BeaconUiApiService,
    val cookiePersister: SetCookieHandler,
    val attachmentHelper: AttachmentHelper,
    val articlesSuggestionConverter: BeaconArticlesSuggestionConverter
) : BeaconApi {
    /**
     * These URLs are built once, when the companion is first used, so a later change to the
     * beacon.api.url property does not reach them. Each keeps one %s that callers fill with the
     * beacon id through format.
     */
    companion object {
        val suggestionsUrl = buildUrl(::suggestionsPath)
        val agentsUrl = buildUrl(::agentsPath)
        val beaconUrl = buildUrl(::beaconPath)

        // Prefixes the path template with the base address: the beacon.api.url setting when set,
        // else the one from the string table
        fun buildUrl(path: () -> String): String =
            (System.getProperty("beacon.api.url") ?: StringTable.get(1746)) + path()
    }
    
    /**
     * The beacon template is a bare %s, so the formatted URL is the base address followed directly
     * by the beacon id.
     */
    override suspend fun fetchBeacon() =
        uiApiService.beacon(beaconUrl.format(datastore.beaconId))

    override suspend fun getAgents() =
        uiApiService.agents(agentsUrl.format(datastore.beaconId)).items

    /**
     * The email parameter goes into the request as given, while the header carries the datastore
     * email, so the two can differ.
     */
    override suspend fun fetchChatToken(email: String): String {
        return uiApiService.chatToken(
            authHeader = authorizationHeader(),
            beaconId = datastore.beaconId,
            deviceId = datastore.installId,
            email = email
        ).token
    }

    override suspend fun searchArticles(
        query: String,
        page: Int
    ): ArticleSearchResponseApi {
        // Ok stores cookies from the response before returning its value, so later requests can
        // reuse them. Error and Exception both rethrow, so callers see HTTP failures and network
        // failures as exceptions.
        return uiApiService.search(
            beaconId = datastore.beaconId,
            query = query,
            page = page
        )
            .awaitResult()
            .let { result ->
                when (result) {
                    is Result.Ok -> {
                        cookiePersister.storeCookies(result.response)
                        result.value
                    }
                    is Result.Error -> throw result.exception
                    is Result.Exception -> throw result.exception
                }
            }
    }

    /**
     * getOrThrow throws on any failed call, and each item is mapped through the converter in
     * order. Unlike search, no cookies are stored here.
     */
    override suspend fun getArticleSuggestions() =
        uiApiService.suggestions(
            suggestionsUrl.format(datastore.beaconId)
        ).awaitResult().getOrThrow().items.map(articlesSuggestionConverter::map)

    /**
     * A success with no body counts as 0, and a 404 also gives 0 rather than an error. Any other
     * failure code, such as 500, throws HttpException.
     */
    override suspend fun getConversationsCount(): Int {
        return uiApiService.conversationsCount(
            authorizationHeader(),
            datastore.beaconId
        ).let { resp ->
            when {
                resp.isSuccessful -> resp.body()?.count ?: 0
                resp.code() == HttpURLConnection.HTTP_NOT_FOUND -> 0
                else -> throw HttpException(resp)
            }
        }
    }

    override suspend fun getConversation(conversationId: String) =
        uiApiService.conversation(
            authHeader = authorizationHeader(),
            beaconId = datastore.beaconId,
            conversationId = conversationId
        )

    /**
     * Gives true on success. On failure it goes to handleNotFound, so a 404 gives false and any
     * other code throws.
     */
    override suspend fun subscribeToConversation(conversationId: String): Boolean {
        return uiApiService.subscribeToConversation(
            authHeader = authorizationHeader(),
            beaconId = datastore.beaconId,
            conversationId = conversationId,
            request = SubscribePushRequestBodyApi(
                deviceId = datastore.installId
            )
        ).let { resp ->
            when {
                resp.isSuccessful -> true
                else -> resp.handleNotFound()
            }
        }
    }

    override suspend fun downloadAttachment(url: String) =
        uiApiService.downloadAttachment(url)

    /**
     * No authorization header is sent here; only the beacon id and install id identify the device.
     */
    override suspend fun fetchAnonymousChatToken() =
        uiApiService.anonymousChatToken(
            beaconId = datastore.beaconId,
            deviceId = datastore.installId
        ).token

    /**
     * Stores cookies on success, the same way searchArticles does.
     */
    override suspend fun getArticle(articleId: String) =
        uiApiService.article(
            beaconId = datastore.beaconId,
            articleId = articleId,
            deviceId = datastore.installId
        )
            .awaitResult()
            .let { result ->
                when (result) {
                    is Result.Ok -> {
                        cookiePersister.storeCookies(result.response)
                        result.value
                    }
                    is Result.Error -> throw result.exception
                    is Result.Exception -> throw result.exception
                }
            }

    /**
     * Returns Unit on success and throws HttpException on any other status.
     */
    override suspend fun sendArticleFeedback(
        articleId: String,
        feedback: ArticleFeedbackBodyApi
    ) {
        return uiApiService.articleFeedback(
            beaconId = datastore.beaconId,
            articleId = articleId,
            deviceId = datastore.installId,
            body = feedback
        ).let { resp ->
            when {
                resp.isSuccessful -> {}
                else -> throw HttpException(resp)
            }
        }
    }

    override suspend fun getCustomFields() =
        uiApiService.customFields(datastore.beaconId).items

    override suspend fun createConversation(
        formFieldValues: FormFieldValues,
        tags: List<String>,
        timeline: List<TimelineEvent>,
        customFields: Map<String, String>
    ): String {
        // Attachments are uploaded one by one while the body is built, so a failing upload throws
        // before the conversation request is sent. The result is the Resource-ID response header.
        // A non-success status throws, and so does a 2xx response without that header.
        return ConversationBody(
            name = formFieldValues.name,
            email = formFieldValues.email,
            subject = formFieldValues.subject,
            text = formFieldValues.message,
            tags = tags,
            attachments = formFieldValues.attachments.map { uploadAttachment(it) },
            timelineEvents = TimelineEvent.convertTimelineEventListForApi(timeline),
            customFields = customFields
        ).let { body ->
            uiApiService.createConversation(authorizationHeader(), datastore.beaconId, body)
                .let { resp -> resp.headers().get("Resource-ID").takeIf { resp.isSuccessful } ?: throw HttpException(resp) }
        }
    }

    /**
     * Sends the attachment as a multipart part named "file", built from its uri and name; building
     * the part can throw FileNotFoundException, as declared. A 2xx response without a Resource-Id
     * header still throws HttpException.
     */
    @Throws(FileNotFoundException::class)
    override suspend fun uploadAttachment(attachment: Attachment): String {
        return uiApiService.uploadAttachment(
            authorizationHeader(),
            datastore.beaconId,
            attachmentHelper.createPart(attachment.uri, attachment.name, "file")
        ).let { resp ->
            when {
                resp.isSuccessful -> resp.headers().get("Resource-Id") ?: throw HttpException(resp)
                else -> throw HttpException(resp)
            }
        }
    }

    // Signed header for verified users, device based header otherwise
    fun authorizationHeader(): String {
        val email = datastore.email
        val signature = datastore.signature

        val authHeader = if (datastore.authType != BeaconAuthType.basic && signature.isNotEmpty()) {
            "Email=$email,Signature=$signature"
        } else {
            "Email=$email,DeviceId=${datastore.installId}"
        }

        return "Beacon $authHeader"
    }

    /**
     * Meant for responses already known to have failed: a 404 gives false and every other code
     * throws HttpException. subscribeToConversation and registerPushToken share it.
     */
    fun Response<*>.handleNotFound(): Boolean {
        if (code() != HttpURLConnection.HTTP_NOT_FOUND) {
            throw HttpException(this)
        }

        return false
    }

    override suspend fun getConversations(page: Int) =
        uiApiService.conversations(authorizationHeader(), datastore.beaconId, page = page)

    /**
     * Returns nothing on success; any other status throws HttpException.
     */
    override suspend fun markConversationThreadAsRead(
        conversationId: String,
        threadId: String
    ) {
        uiApiService.markConversationThreadAsRead(
            authHeader = authorizationHeader(),
            beaconId = datastore.beaconId,
            conversationId = conversationId,
            threadId = threadId
        ).let { response ->
            when {
                response.isSuccessful -> {}
                else -> throw HttpException(response)
            }
        }
    }

    override suspend fun sendReply(
        conversationId: String,
        text: String,
        attachmentIds: List<String>
    ) {
        // The reply body takes the text and attachment ids in constructor order. A non-success
        // status throws HttpException, so a normal return means the reply was accepted.
        uiApiService.sendReply(
            authorizationHeader(),
            datastore.beaconId,
            conversationId,
            ConversationReplyBody(text, attachmentIds)
        ).let { resp ->
            when {
                resp.isSuccessful -> {}
                else -> throw HttpException(resp)
            }
        }
    }

    /**
     * Only name, company, job title, avatar and attributes are copied from the user into the body,
     * and the call returns the status field of the response.
     */
    override suspend fun identifyCustomer(customer: BeaconUser): String {
        return uiApiService.identifyCustomer(
            authorizationHeader(),
            datastore.beaconId,
            CustomerBody(
                name = customer.name,
                company = customer.company,
                jobTitle = customer.jobTitle,
                avatar = customer.avatar,
                attributes = customer.attributes
            )
        ).status
    }

    override suspend fun downloadThreadAttachment(threadId: String, attachmentId: String) =
        uiApiService.downloadThreadAttachment(
            authorizationHeader(),
            datastore.beaconId,
            threadId,
            attachmentId
        )
    /**
     * Like getConversations, the page number goes to the service as given.
     */
    override suspend fun getConversationThreads(
        conversationId: String,
        page: Int
    ) = uiApiService.conversationThreads(
        authorizationHeader(),
        datastore.beaconId,
        conversationId,
        page
    )

    /**
     * The request is keyed by app id and install id together with the beacon. As with subscribing,
     * a 404 gives false and any other failure throws.
     */
    override suspend fun registerPushToken(token: String): Boolean {
        return uiApiService.registerPushToken(
            authHeader = authorizationHeader(),
            beaconId = datastore.beaconId,
            appId = datastore.appId,
            deviceId = datastore.installId,
            body = RegisterPushTokenRequestBodyApi(token)
        ).let { resp ->
            when {
                resp.isSuccessful -> true
                else -> resp.handleNotFound()
            }
        }
    }
}

/**
 * These are passed as function references, and buildUrl calls each one when the companion builds
 * its URLs.
 */
private fun suggestionsPath() = "%s/docs/suggestions"
private fun agentsPath() = "%s/agents"
private fun beaconPath() = "%s"
