/*
 * Wires the app's HTTP stack for Dagger. One OkHttp builder, set with timeouts and certificate
 * pinning, feeds two clients, and each client is wrapped by a Retrofit that produces a service
 * interface. The authentication path adds only the user-agent and logging interceptors and serves
 * AuthenticationService. The API path also puts the authentication interceptor first and serves
 * PelrezaService. Both Retrofits share the Gson converter, the RxJava 2 call adapter and baseUrl,
 * and the @Named qualifiers keep the parallel same-typed bindings apart.
 */
package com.pelreza.data.network

import com.pelreza.BuildConfig
import com.pelreza.app.ApiFlavorDimension
import com.pelreza.data.network.interceptors.AuthenticationInterceptor
import com.pelreza.data.network.interceptors.UserAgentInterceptor
import com.pelreza.utils.gson.AnnotationExclusionStrategy
import com.pelreza.utils.gson.ChangeDeadlineRequestTypeAdapter
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import strings.StringTable

@Module
abstract class NetworkModule {

    @Binds
    @Named(USER_AGENT_INTERCEPTOR)
    @Singleton
    abstract fun provideUserAgentInterceptor(
        interceptor: UserAgentInterceptor
    ): Interceptor

    @Binds
    @Named(AUTHENTICATION_INTERCEPTOR)
    @Singleton
    abstract fun provideAuthenticationInterceptor(
        interceptor: AuthenticationInterceptor
    ): Interceptor

    companion object {
        /**
         * Both pins are added for the same host, and OkHttp accepts a connection when the
         * certificate chain matches either pin.
         */
        private const val SSL_HASH_2312 = "sha256/qv+aA9ZBx59PusF8sXiBWeIkwZUcYHolBooUCBbDQZc="
        private const val SSL_HASH_2412 = "sha256/qUg4cDkCV8VYmA4QcMQMGsdMRmI7GdxyUSVqdSY5hfE="

        private const val BASE_DOMAIN_ALFA = "alfa.signing.example"
        private const val BASE_DOMAIN_BETA = "beta.signing.example"
        private const val BASE_DOMAIN_PROD = "mobileapi.signing.example"

        /**
         * Each URL is assembled from its domain constant at compile time, so changing an alfa or
         * beta domain moves both the base URL and the pinned host.
         */
        private const val BASE_URL_ALFA = "https://$BASE_DOMAIN_ALFA"
        private const val BASE_URL_BETA = "https://$BASE_DOMAIN_BETA"
        private const val BASE_URL_PROD = "https://$BASE_DOMAIN_PROD"

        /**
         * Qualifier names used only inside this module to separate bindings of the same type.
         */
        private const val AUTHENTICATION_INTERCEPTOR = "AUTHENTICATION_INTERCEPTOR"
        private const val USER_AGENT_INTERCEPTOR = "USER_AGENT_INTERCEPTOR"
        private const val HTTP_LOGGING_INTERCEPTOR = "HTTP_LOGGING_INTERCEPTOR"

        private const val OK_HTTP_CLIENT_AUTHENTICATION = "OK_HTTP_CLIENT_AUTHENTICATION"
        private const val OK_HTTP_CLIENT_API = "OK_HTTP_CLIENT_API"

        private const val RETROFIT_AUTHENTICATION = "RETROFIT_AUTHENTICATION"
        private const val RETROFIT_API = "RETROFIT_API"

        /**
         * System property that points the app at another server, e.g. "http://127.0.0.1:8080",
         * written as the URLs below are (the code adds "/..." to it).
         * Without it the flavor's URL below is used.
         */
        private const val BASE_URL_PROPERTY = "pelreza.baseUrl"

        /**
         * Applied once in provideOkHttpClientBuilder, before any interceptor is added.
         */
        private const val CONNECT_TIMEOUT_SECONDS = 30L
        private const val READ_TIMEOUT_SECONDS = 60L

        val baseUrl: String
            get() = System.getProperty(BASE_URL_PROPERTY) ?: when (BuildConfig.API) {
                ApiFlavorDimension.ALFA -> BASE_URL_ALFA
                ApiFlavorDimension.BETA -> BASE_URL_BETA
                else -> BASE_URL_PROD
            }

        // The production domain comes from the encoded string table.
        private val baseDomain: String
            get() = when (BuildConfig.API) {
                // Ignores the base URL property, so the pinned host stays the flavor's domain even
                // when the property sends traffic elsewhere.
                ApiFlavorDimension.ALFA -> BASE_DOMAIN_ALFA
                ApiFlavorDimension.BETA -> BASE_DOMAIN_BETA
                else -> StringTable.get(2427)
            }

        @JvmStatic
        @Provides
        @Singleton
        fun provideGsonConverterFactory(): GsonConverterFactory {
            // The type adapter factory and the exclusion strategy apply to every request and
            // response body that passes through either Retrofit.
            return GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapterFactory(ChangeDeadlineRequestTypeAdapter.FACTORY)
                    .setExclusionStrategies(AnnotationExclusionStrategy())
                    .create()
            )
        }

        @JvmStatic
        @Provides
        @Named(HTTP_LOGGING_INTERCEPTOR)
        fun provideHttpLoggingInterceptor(): Interceptor {
            val interceptor = HttpLoggingInterceptor()
            // BODY logs the headers and bodies of each call; NONE makes the interceptor pass calls
            // through without logging.
            interceptor.level =
                when (BuildConfig.DEBUG_MODE) {
                    true -> HttpLoggingInterceptor.Level.BODY
                    false -> HttpLoggingInterceptor.Level.NONE
                }
            return interceptor
        }

        /**
         * OkHttp checks pins only for hosts that match a pattern added here; connections to any
         * other host are not pinned.
         */
        @JvmStatic
        @Provides
        fun provideCertificatePinner(): CertificatePinner =
            CertificatePinner.Builder()
                .add(baseDomain, SSL_HASH_2312)
                .add(baseDomain, SSL_HASH_2412)
                .build()

        /**
         * Adds only the user-agent and logging interceptors to the builder before building.
         */
        @JvmStatic
        @Provides
        @Named(OK_HTTP_CLIENT_AUTHENTICATION)
        @Singleton
        fun provideOkHttpClientAuthentication(
            @Named(OK_HTTP_CLIENT_API) okHttpClientBuilder: OkHttpClient.Builder,
            @Named(USER_AGENT_INTERCEPTOR) userAgentInterceptor: Interceptor,
            @Named(HTTP_LOGGING_INTERCEPTOR) httpLoggingInterceptor: Interceptor
        ): OkHttpClient =
            okHttpClientBuilder
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build()

        /**
         * Interceptors run in the order they are added, so the authentication interceptor sees
         * each request first and logging sees it as the two before it left it.
         */
        @JvmStatic
        @Provides
        @Named(OK_HTTP_CLIENT_API)
        fun provideOkHttpClientApi(
            @Named(OK_HTTP_CLIENT_API) okHttpClientBuilder: OkHttpClient.Builder,
            @Named(AUTHENTICATION_INTERCEPTOR) authenticationInterceptor: Interceptor,
            @Named(USER_AGENT_INTERCEPTOR) userAgentInterceptor: Interceptor,
            @Named(HTTP_LOGGING_INTERCEPTOR) httpLoggingInterceptor: Interceptor
        ): OkHttpClient =
            okHttpClientBuilder
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build()

        /**
         * Returns a builder rather than a client; both client providers take it and add their
         * interceptors before calling build().
         */
        @JvmStatic
        @Provides
        @Named(OK_HTTP_CLIENT_API)
        @Singleton
        fun provideOkHttpClientBuilder(
            certificatePinner: CertificatePinner
        ): OkHttpClient.Builder =
            OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .certificatePinner(certificatePinner)

        /**
         * Retrofit rejects a base URL that has path segments but no trailing slash; the flavor
         * URLs have no path, and an override through the property must follow the same rule.
         */
        @JvmStatic
        @Provides
        @Named(RETROFIT_AUTHENTICATION)
        @Singleton
        fun provideRetrofitAuthentication(
            @Named(OK_HTTP_CLIENT_AUTHENTICATION) okHttpClientAuthentication: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory
        ): Retrofit =
            Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(baseUrl)
                .client(okHttpClientAuthentication)
                .build()

        @JvmStatic
        @Provides
        @Named(RETROFIT_API)
        @Singleton
        fun provideRetrofitApi(
            @Named(OK_HTTP_CLIENT_API) okHttpClientApi: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory
        ): Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .baseUrl(baseUrl)
            .client(okHttpClientApi)
            .build()

        /**
         * create returns a proxy that turns each annotated method of the interface into a call
         * made through the authentication client.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideAuthenticationService(
            @Named(RETROFIT_AUTHENTICATION) retrofitAuth: Retrofit
        ): AuthenticationService =
            retrofitAuth.create(AuthenticationService::class.java)

        /**
         * Same as above, but calls go through the API client and its authentication interceptor.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun providePelrezaService(
            @Named(RETROFIT_API) retrofit: Retrofit
        ): PelrezaService = retrofit.create(PelrezaService::class.java)
    }
}
