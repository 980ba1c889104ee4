package com.melvinia.beacon.internal.presentation.inject.modules

import app.chat2.ChatAgentAvailabilityUseCase
import app.config.ConfigFetcher
import app.config.IdentifyCustomerUseCase
import app.contactform.ContactFormDraftSaver
import app.contactform.ConversationsLoader
import app.resources.CustomTabLauncher
import app.strings.LinkRouter
import attachmentdownload.DownloadThreadAttachmentUseCase
import chat.screens.ScreenResolver
import conversation.ConversationReadMarker
import conversation.GetConversationsUseCase
import email.SetEmailForConversationsUseCase
import resolver.ArticleUrlMatcher
import usecase.GetConversationThreadsUseCase
import usecase.GetConversationUseCase
import usecase.LoadArticleUseCase
import usecase.LoadMessageFormUseCase
import usecase.MarkConversationThreadAsReadUseCase
import usecase.RateArticleUseCase
import usecase.SendMessageUseCase
import w.ComposeReplyWorkflow
import app.cookie.CookieInterceptor
import app.cookie.CookieStorage
import app.cookie2.PrefsCookieStorage
import app.cookie2.SetCookieHandler
import app.draft.DraftStore
import app.network.DeviceIdInterceptor
import app.network.HttpClientBuilder
import app.network.SdkOriginInterceptor
import app.network.UserAgentInterceptor
import app.remote.BeaconApi
import app.remote.BeaconChatRepository
import app.repository.BeaconRepositoryImpl
import app.resources.AttachmentFileManager
import app.resources.AttachmentHelper
import app.resources.BeaconColors
import app.resources.BeaconStrings
import app.resources.UriPermissionHelper
import app.timeline.TimelineEventCache
import app.validation.MoshiJsonCodecs
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.core.util.AndroidDeviceTime
import com.melvinia.beacon.internal.core.util.BeaconSDKInformation
import com.melvinia.beacon.internal.core.util.DeviceInformation
import com.melvinia.beacon.internal.core.util.DeviceTime
import com.melvinia.beacon.internal.core.util.SDKInformation
import com.melvinia.beacon.internal.data.remote.BeaconUiApiService
import converter.JsonParser
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The beacon's own pieces: its datastore, strings, colours and attachment files.
 */
internal val appModule = module {
    single<BeaconDatastore> { Beacon.getDatastore() }
    single { BeaconColors() }
    single { BeaconStrings(androidContext().resources, get()) }
    single { UriPermissionHelper(androidContext()) }
    single { AttachmentFileManager(androidContext(), get()) }
    single { AttachmentHelper(androidContext(), get()) }
    single { TimelineEventCache }
    single { CustomTabLauncher(androidContext(), get()) }
    single { ArticleUrlMatcher(get()) }
    single { LinkRouter(get()) }
}

/**
 * The HTTP client and the beacon UI API it talks to.
 */
internal val networkModule = module {
    single<CookieStorage> { PrefsCookieStorage(androidContext()) }
    single { SetCookieHandler(get()) }
    single<SDKInformation> { BeaconSDKInformation() }
    single { DeviceInformation() }
    single<OkHttpClient> {
        HttpClientBuilder()
            .setCookieInterceptor(CookieInterceptor(get()))
            .setUserAgentInterceptor(UserAgentInterceptor(get(), get(), get()))
            .setDeviceIdInterceptor(DeviceIdInterceptor(get()))
            .setSdkIdentifierInterceptor(SdkOriginInterceptor(get()))
            .setLoggingEnabled(get<BeaconDatastore>().logsEnabled)
            .build()
    }
    single<BeaconUiApiService> {
        Retrofit.Builder()
            .baseUrl(BeaconChatRepository.buildUrl { "" })
            .client(get())
            .addConverterFactory(get<JsonParser>().getConverterFactory())
            .build()
            .create(BeaconUiApiService::class.java)
    }
}

/**
 * Where the beacon's data comes from: its repository over the API, with the config cache.
 */
internal val dataModule = module {
    single<JsonParser> { MoshiJsonCodecs }
    single<DeviceTime> { AndroidDeviceTime() }
    single<app.domain.BeaconRepository> { BeaconRepositoryImpl(get(), get(), get(), get(), get()) }
    factory { ConfigFetcher(get()) }
    single { DraftStore(androidContext(), get()) }
    factory { IdentifyCustomerUseCase(get(), get()) }
    factory { ScreenResolver(get(), get(), get(), get(), get()) }
    factory { LoadArticleUseCase(get()) }
    factory { RateArticleUseCase(get()) }
    factory { LoadMessageFormUseCase(get(), get(), get()) }
    factory { SendMessageUseCase(get(), get(), get()) }
    factory { ContactFormDraftSaver(get()) }
    factory { GetConversationsUseCase(get()) }
    factory { ConversationsLoader(get(), get()) }
    factory { SetEmailForConversationsUseCase(get(), get()) }
    single { GetConversationUseCase(get()) }
    factory { GetConversationThreadsUseCase(get()) }
    factory { MarkConversationThreadAsReadUseCase(get()) }
    factory { DownloadThreadAttachmentUseCase(get(), get()) }
    factory { ConversationReadMarker(get()) }
    factory { ComposeReplyWorkflow(get(), get()) }
}

internal fun provideApiClient() = module {
    single { BeaconArticlesSuggestionConverter() }
    single<BeaconApi> { BeaconChatRepository(get(), get(), get(), get(), get()) }
    factory { ChatAgentAvailabilityUseCase(get(), get()) }
}
