package com.pelreza.data.network

import android.app.Application
import backend.Backend
import com.google.gson.GsonBuilder
import com.pelreza.data.network.biometrics.BiometricsInitLoginRequest
import com.pelreza.data.network.login.OtpAuthRequest
import com.pelreza.data.network.login.ReauthenticateRequest
import com.pelreza.data.network.sign.SignMobileIdRequest
import com.pelreza.data.network.upload.CreateSigningRequest
import com.pelreza.data.network.upload.UploadFileRequest
import com.pelreza.utils.gson.AnnotationExclusionStrategy
import com.pelreza.utils.gson.ChangeDeadlineRequestTypeAdapter
import java.util.Base64
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's own PelrezaService and AuthenticationService, with NetworkModule's converter and call
 * adapter, against the backend stand-in: each call reads the state that the calls before it left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PelrezaServiceTest {
    private val backend = Backend()
    private var accessToken: String? = null
    private lateinit var retrofit: Retrofit
    private lateinit var service: PelrezaService

    @Before
    fun setUp() {
        // The bearer header as AuthenticationInterceptor sets it from the stored token.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            accessToken?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(ChangeDeadlineRequestTypeAdapter.FACTORY)
            .setExclusionStrategies(AnnotationExclusionStrategy())
            .create()
        retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(backend.start() + "/")
            .client(client)
            .build()
        service = retrofit.create(PelrezaService::class.java)
    }

    @After
    fun tearDown() = backend.stop()

    private fun failure(call: () -> Unit) = runCatching(call).exceptionOrNull() as HttpException

    /** A new user signs up by e-mail and phone code; returns the sign-in answer. */
    private fun signUp(email: String, phone: String) = run {
        val init = service.initOTP("en", OtpAuthRequest.Init(email, "EE", false)).blockingGet()
        val verify = OtpAuthRequest.Verify("g", init.clientID!!, init.clientSecret!!, backend.oneTimeCode(email), "device-1")
        // An e-mail with no user yet is answered "user not found", which leads the app to registration.
        assertEquals(400, failure { service.verifyOTP("en", verify).blockingGet() }.code())
        service.registerOTP("en", OtpAuthRequest.Register(init.clientID!!, init.clientSecret!!, "Ann", "Lee", phone, true, false)).blockingGet()
        service.verifyPhoneOTP("en", OtpAuthRequest.VerifyPhone("g", init.clientID!!, init.clientSecret!!, backend.oneTimeCode(phone))).blockingGet()
    }

    @Test
    fun aSigningIsCreatedListedOpenedAndSigned() {
        val login = signUp("ann@example.org", "+3725550000")
        assertTrue(login.isSuccess())
        accessToken = login.accessToken
        val content = Base64.getEncoder().encodeToString("%PDF-1.4".toByteArray())
        val file = service.uploadFile("en", UploadFileRequest(UploadFileRequest.File("deal.pdf", content, "main", "pdf", true))).blockingGet()
        val self = CreateSigningRequest.Signer(null, login.user!!.selfContact.contactToken, null, null, null, null, "signer")
        val created = service.createSigning(
            "en",
            CreateSigningRequest("pdf", "Deal", listOf(CreateSigningRequest.File(file.token)), listOf(self), allowedMethods = listOf("mobile_sk"))
        ).blockingGet()

        val listed = service.getListing("en", 1, null, "dea", "waiting_for_me").blockingGet()
        assertEquals(listOf(created.token), listed.signings.map { it.token })
        assertEquals("pending", service.getSigningInfo(created.token, "en").blockingGet().currentSigner()!!.status)

        service.signMobileId(created.token, "en", SignMobileIdRequest("+3725550000")).blockingGet()
        var polls = 0
        while (service.checkMobileIdSignStatus(created.token, "en").blockingFirst().isWaiting()) assertTrue(++polls < 5)
        val signed = service.getSigningInfo(created.token, "en").blockingGet()
        assertEquals("signed", signed.currentSigner()!!.status)
        assertEquals("completed", signed.status)
        assertEquals("signed", backend.signings[created.token]!!.participants[0].status)
    }

    @Test
    fun anExpiredAccessTokenIsRefusedUntilRefreshed() {
        val login = signUp("bob@example.org", "+3725550001")
        accessToken = login.accessToken
        backend.expireAccessTokens()
        assertEquals(401, failure { service.getDashboard("en").blockingGet() }.code())

        val auth = retrofit.create(AuthenticationService::class.java)
        val refresh = ReauthenticateRequest("g", login.clientId, login.clientSecret, login.refreshToken)
        accessToken = auth.reauthenticate(refresh).blockingGet().accessToken
        assertEquals(0, service.getDashboard("en").blockingGet().waitingForMe)
        // A refresh token serves once.
        assertEquals(400, failure { auth.reauthenticate(refresh).blockingGet() }.code())
    }

    @Test
    fun biometricSignInStartsWithoutIntegrityHeaders() {
        // Sent with no headers, the request reaches the stand-in, which knows no authenticator on this device.
        val refused = failure { service.initBiometricsLogin("en", BiometricsInitLoginRequest("device-1")).blockingGet() }
        assertEquals(400, refused.code())
    }
}
