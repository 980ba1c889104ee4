/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps to one endpoint, and
 * Retrofit builds an implementation at runtime that turns the annotations into requests and parses
 * replies into the response types. Calls return RxJava Single or Observable values, which are
 * cold, so nothing is sent until subscription and each new subscription sends a fresh request.
 * Nearly every method takes a _locale query, and Retrofit drops a null query value from the URL.
 * The interface holds no state. Signing, file, invite and device tokens travel as path segments,
 * while auth tokens come in as access_token queries or Authorization headers on the few methods
 * that take them.
 */
package com.pelreza.data.network

import com.pelreza.notifications.DeviceRegistrationRequest
import com.pelreza.notifications.DeviceRegistrationResponse
import com.pelreza.data.network.biometrics.BiometricsInitLoginRequest
import com.pelreza.data.network.biometrics.BiometricsInitLoginResponse
import com.pelreza.data.network.biometrics.BiometricsInitRegisterRequest
import com.pelreza.data.network.biometrics.BiometricsInitRegisterResponse
import com.pelreza.data.network.biometrics.BiometricsLoginStatusRequest
import com.pelreza.data.network.biometrics.BiometricsRegisterStatusRequest
import com.pelreza.data.network.biometrics.BiometricsRegisterStatusResponse
import com.pelreza.data.network.biometrics.DeviceInfoResponse
import com.pelreza.data.network.categories.GetCategoriesResponse
import com.pelreza.data.network.categories.UpdateSigningCategoriesRequest
import com.pelreza.data.network.categories.UpdateSigningCategoriesResponse
import com.pelreza.data.network.contacts.CreateContactRequest
import com.pelreza.data.network.contacts.CreateContactResponse
import com.pelreza.data.network.contacts.GetAddressBookResponse
import com.pelreza.data.network.dashboard.GetDashboardResponse
import com.pelreza.data.network.eparaksts.EParakstsUrlResponse
import com.pelreza.data.network.eparaksts.EparakstsAuthRequest
import com.pelreza.data.network.eparaksts.EparakstsSignRequest
import com.pelreza.data.network.integrity.NonceResponse
import com.pelreza.data.network.invites.AcceptInvitationResponse
import com.pelreza.data.network.invites.DeclineInvitationResponse
import com.pelreza.data.network.listing.GetListingResponse
import com.pelreza.data.network.listing.UpdateAccessManagementRequest
import com.pelreza.data.network.listing.UpdateAccessManagementResponse
import com.pelreza.data.network.login.AuthRequestSSO
import com.pelreza.data.network.login.AuthResponseSSO
import com.pelreza.data.network.login.AuthVerifyCodeRequest
import com.pelreza.data.network.login.AuthVerifyCodeResponse
import com.pelreza.data.network.login.AuthVerifyCodeStatusRequest
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.EParakstsLoginRequest
import com.pelreza.data.network.login.OtpAuthRequest
import com.pelreza.data.network.login.OtpAuthResponse
import com.pelreza.data.network.login.RefreshAccountResponse
import com.pelreza.data.network.login.SignicatIdLoginRequest
import com.pelreza.data.network.login.smartid_v3.AuthSmartIdV3Request
import com.pelreza.data.network.login.smartid_v3.AuthSmartIdV3Response
import com.pelreza.data.network.login.smartid_v3.AuthStatusSmartIdV3Request
import com.pelreza.data.network.registration.RegistrationRequest
import com.pelreza.data.network.registration.RegistrationResponse
import com.pelreza.data.network.registration.ResendEmailResponse
import com.pelreza.data.network.registration.UpdateEmailRequest
import com.pelreza.data.network.registration.UpdateEmailResponse
import com.pelreza.data.network.registration.VerifyEmailRequest
import com.pelreza.data.network.registration.VerifyEmailResponse
import com.pelreza.data.network.reminders.RequestSendReminder
import com.pelreza.data.network.reminders.ResponseSendReminder
import com.pelreza.data.network.sign.SignItsmeStatusResponse
import com.pelreza.data.network.sign.SignMobileIdRequest
import com.pelreza.data.network.sign.SignResponse
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.network.signicatid.SignicatIdAuthRequest
import com.pelreza.data.network.signicatid.SignicatIdSignRequest
import com.pelreza.data.network.signicatid.SignicatIdUrlResponse
import com.pelreza.data.network.signing.AddCommentRequest
import com.pelreza.data.network.signing.AddCommentResponse
import com.pelreza.data.network.signing.AllowedSigningMethodsResponse
import com.pelreza.data.network.signing.ApproveSigningResponse
import com.pelreza.data.network.signing.AuditLogEntry
import com.pelreza.data.network.signing.ChangeAccountlessRequirementRequest
import com.pelreza.data.network.signing.ChangeAccountlessRequirementResponse
import com.pelreza.data.network.signing.ChangeDeadlineRequest
import com.pelreza.data.network.signing.ChangeDeadlineResponse
import com.pelreza.data.network.signing.ChangeDocumentNameRequest
import com.pelreza.data.network.signing.ChangeDocumentNameResponse
import com.pelreza.data.network.signing.ChangeQualifiedSignatureRequirementRequest
import com.pelreza.data.network.signing.ChangeQualifiedSignatureRequirementResponse
import com.pelreza.data.network.signing.DeleteSigningResponse
import com.pelreza.data.network.signing.GetCommentsResponse
import com.pelreza.data.network.signing.RequestDocumentDecline
import com.pelreza.data.network.signing.ResponseDocumentDecline
import com.pelreza.data.network.signing.ShareSigningRequest
import com.pelreza.data.network.signing.ShareSigningResponse
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.UpdateSignatureLevelsRequest
import com.pelreza.data.network.signing.UpdateSignatureLevelsResponse
import com.pelreza.data.network.upload.CreateSigningRequest
import com.pelreza.data.network.upload.CreateSigningResponse
import com.pelreza.data.network.upload.UploadFileRequest
import com.pelreza.data.network.upload.UploadFileResponse
import com.pelreza.data.network.validation.UploadFileForValidationRequest
import com.pelreza.data.network.validation.UploadFileForValidationResponse
import com.pelreza.data.network.validation.ValidateByPolicyResponse

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every path here starts with a slash, so Retrofit resolves it against the host root of the base
 * URL, and any path segment in the configured base URL is dropped. With the standard RxJava 2 call
 * adapter, a non-2xx reply reaches the subscriber as an error signal rather than a value. Request
 * bodies are written by whichever converter the Retrofit instance was built with.
 */
interface PelrezaService {

    /**
     * The locale is non-null here, so the _locale key is always present in the query string.
     */
    @GET("/api-mobile/dashboard")
    fun getDashboard(@Query("_locale") locale: String): Single<GetDashboardResponse>

    /**
     * Pages are chosen by a Long number, and each of the three search filters is optional. A null
     * filter is left out of the URL entirely. For example, page 2 with only status "x" gives
     * page=2 and search[status]=x plus _locale. Passing all three as null asks for an unfiltered
     * page.
     */
    @GET("/api-mobile/listing")
    fun getListing(
        @Query("_locale") locale: String,
        @Query("page") page: Long,
        @Query("search[category]") categoryToken: String?,
        @Query("search[name]") searchName: String?,
        @Query("search[status]") status: String?
    ) : Single<GetListingResponse>

    /**
     * Unlike getListing, this takes an Int page and flat keys category_token and query. A null
     * value drops that key, so with both null only _locale and page are sent.
     */
    @GET("/api-mobile/address-book/listing")
    fun getAddressBook(
        @Query("_locale") locale: String,
        @Query("page") page: Int,
        @Query("category_token") categoryToken: String?,
        @Query("query") query: String?
    ): Single<GetAddressBookResponse>

    /**
     * Both category calls parse into GetCategoriesResponse. This one reads the hierarchy endpoint,
     * while getCategoriesForAppending reads a different path with the same reply shape.
     */
    @GET("/api-mobile/category/hierarchy")
    fun getCategories(@Query("_locale") locale: String?) : Single<GetCategoriesResponse>

    @GET("/api-mobile/category/list-for-appending-to-signing")
    fun getCategoriesForAppending(@Query("_locale") locale: String?) : Single<GetCategoriesResponse>

    /**
     * The token fills the {signing_token} segment, and the reply body is mapped straight onto
     * Signing with no wrapper object.
     */
    @GET("/api-mobile/signing/{signing_token}/info")
    fun getSigningInfo(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String
    ): Single<Signing>

    /**
     * The reply is parsed as a top-level list rather than a wrapper object, so an empty array
     * yields an empty list rather than an error.
     */
    @GET("/api-mobile/signing/{signing_token}/audit-log")
    fun getAuditLog(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?
    ): Single<List<AuditLogEntry>>

    /**
     * Registration posts the whole RegistrationRequest as the body, with only the optional locale
     * in the query.
     */
    @POST("/api-mobile/user/register")
    fun register(
        @Query("_locale") locale: String?,
        @Body params: RegistrationRequest
    ) : Single<RegistrationResponse>

    /**
     * The login calls for Audkenni, SmartId and MobileId share AuthVerifyCodeResponse. Each one
     * takes its own nested subtype of AuthVerifyCodeRequest, so the compiler blocks sending one
     * provider's body to another provider's endpoint.
     */
    @POST("/oauth/v2/audkenni-app-login")
    fun loginAudkenni(
        @Query("_locale") locale: String?,
        @Body params: AuthVerifyCodeRequest.Audkenni
    ) : Single<AuthVerifyCodeResponse>

    @POST("/oauth/v2/smartid-login")
    fun loginSmartId(
        @Query("_locale") locale: String?,
        @Body params: AuthVerifyCodeRequest.SmartId
    ) : Single<AuthVerifyCodeResponse>

    @POST("/oauth/v2/mobile-login")
    fun loginMobileId(
        @Query("_locale") locale: String?,
        @Body params: AuthVerifyCodeRequest.MobileId
    ) : Single<AuthVerifyCodeResponse>

    /**
     * This login flow answers with a URL response type rather than a verify-code response. Its
     * status check below takes a separate EparakstsAuthRequest and is a Single.
     */
    @POST("/oauth/v2/eparaksts-mobile-login")
    fun loginEParaksts(
        @Query("_locale") locale: String?,
        @Body params: EParakstsLoginRequest
    ) : Single<EParakstsUrlResponse>

    @POST("/oauth/v2/eparaksts-mobile-status")
    fun checkEParakstsLoginStatus(
        @Query("_locale") locale: String?,
        @Body params: EparakstsAuthRequest
    ): Single<CheckLoginStatusResponse>

    /**
     * The v3 login starts as a Single, while its status check returns an Observable.
     */
    @POST("/oauth/v2/smartid-v3-login")
    fun loginSmartIdV3(
        @Query("_locale") locale: String?,
        @Body params: AuthSmartIdV3Request
    ): Single<AuthSmartIdV3Response>

    @POST("/oauth/v2/smartid-v3-status")
    fun checkSmartIdV3LoginStatus(
        @Query("_locale") locale: String?,
        @Body params: AuthStatusSmartIdV3Request
    ): Observable<CheckLoginStatusResponse>

    /**
     * One method serves several providers: the service value is substituted into the path, so
     * service "abc" posts to /oauth/v2/abc-login. checkSignicatIdLoginStatus builds
     * /oauth/v2/abc-status the same way.
     */
    @POST("/oauth/v2/{service}-login")
    fun loginSignicatId(
        @Path("service") service: String,
        @Query("_locale") locale: String?,
        @Body params: SignicatIdLoginRequest
    ) : Single<SignicatIdUrlResponse>

    /**
     * The Audkenni, SmartId and MobileId sign-status checks are bodiless GETs identified only by
     * the signing token. They return Observable, so callers can compose them with repeat or
     * interval operators. Each subscription still issues one request.
     */
    @GET("/api-mobile/signing/{signing_token}/sign-status/audkenni-app")
    fun checkAudkenniSignStatus(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String,
    ) : Observable<SignStatusResponse>

    /**
     * Unlike the GET status checks, this one is a POST that must carry an EparakstsSignRequest
     * body.
     */
    @POST("/api-mobile/signing/{signing_token}/sign-status/eparaksts-mobile")
    fun checkEparakstsSignStatus(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body params: EparakstsSignRequest
    ) : Single<SignStatusResponse>

    @GET("/api-mobile/signing/{signing_token}/sign-status/smartid")
    fun checkSmartIdSignStatus(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String,
    ) : Observable<SignStatusResponse>

    @POST("/api-mobile/signing/{signing_token}/sign-status/{service}")
    fun checkSignicatIdSignStatus(
        @Path("service") service: String,
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body params: SignicatIdSignRequest
    ) : Single<SignStatusResponse>

    /**
     * Reuses SignicatIdSignRequest as its body but has a fixed itsme path, and parses into
     * SignItsmeStatusResponse instead of SignStatusResponse.
     */
    @POST("/api-mobile/signing/{signing_token}/sign-status/itsme")
    fun checkItsmeSignStatus(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body params: SignicatIdSignRequest
    ) : Single<SignItsmeStatusResponse>

    @GET("/api-mobile/signing/{signing_token}/sign-status/mobile")
    fun checkMobileIdSignStatus(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String,
    ) : Observable<SignStatusResponse>

    /**
     * Login status checks for the verify-code flows all take the same AuthVerifyCodeStatusRequest
     * body and differ only in path.
     */
    @POST("/oauth/v2/audkenni-app-status")
    fun checkAudkenniLoginStatus(
        @Query("_locale") locale: String?,
        @Body params: AuthVerifyCodeStatusRequest
    ) : Observable<CheckLoginStatusResponse>

    @POST("/oauth/v2/smartid-status")
    fun checkSmartIdLoginStatus(
        @Query("_locale") locale: String?,
        @Body params: AuthVerifyCodeStatusRequest
    ) : Observable<CheckLoginStatusResponse>

    /**
     * The email OTP calls come in init and verify pairs, split between login and registration
     * paths, and each takes its own nested OtpAuthRequest subtype. Both init calls return
     * OtpAuthResponse, and both verify calls return CheckLoginStatusResponse, the type the other
     * login status checks produce.
     */
    @POST("/oauth/v2/login/email-otp/init")
    fun initOTP(
        @Query("_locale") locale: String?,
        @Body params: OtpAuthRequest.Init
    ) : Single<OtpAuthResponse>

    @POST("/oauth/v2/registration/email-otp/init")
    fun registerOTP(
        @Query("_locale") locale: String?,
        @Body params: OtpAuthRequest.Register
    ) : Single<OtpAuthResponse>

    @POST("/oauth/v2/login/email-otp/verify")
    fun verifyOTP(
        @Query("_locale") locale: String?,
        @Body params: OtpAuthRequest.Verify
    ) : Single<CheckLoginStatusResponse>

    @POST("/oauth/v2/registration/email-otp/verify-phone")
    fun verifyPhoneOTP(
        @Query("_locale") locale: String?,
        @Body params: OtpAuthRequest.VerifyPhone
    ) : Single<CheckLoginStatusResponse>

    /**
     * The SSO init path names no provider, while the matching status path below has a fixed
     * provider segment.
     */
    @POST("/oauth/v2/login/sso/init")
    fun initLoginSSO(
        @Query("_locale") locale: String?,
        @Body params: AuthRequestSSO.Init
    ) : Single<AuthResponseSSO>

    @POST("/oauth/v2/login/sso/ms-entra-id/status")
    fun checkLoginStatusSSO(
        @Query("_locale") locale: String?,
        @Body params: AuthRequestSSO.CheckStatus
    ) : Single<CheckLoginStatusResponse>

    @POST("/oauth/v2/mobile-status")
    fun checkMobileIdLoginStatus(
        @Query("_locale") locale: String?,
        @Body params: AuthVerifyCodeStatusRequest
    ) : Observable<CheckLoginStatusResponse>

    /**
     * Extra headers are optional, and the default empty map adds none. Kotlin applies the default
     * on the caller's side, so Retrofit's proxy always receives a map. This login endpoint sits
     * under /oauth/v2, while biometric registration sits under /api-mobile.
     */
    @POST("/oauth/v2/login/biometric/init")
    fun initBiometricsLogin(
        @Query("_locale") locale: String?,
        @Body params: BiometricsInitLoginRequest,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ) : Single<BiometricsInitLoginResponse>

    /**
     * Registration init is a Single. Its status check, getBiometricsRegisterStatus, returns an
     * Observable with its own response type.
     */
    @POST("/api-mobile/biometric/register-init")
    fun initBiometricsRegister(
        @Query("_locale") locale: String?,
        @Body params: BiometricsInitRegisterRequest
    ) : Single<BiometricsInitRegisterResponse>

    /**
     * Same {service} substitution as loginSignicatId: service "abc" posts to /oauth/v2/abc-status
     * with a SignicatIdAuthRequest body.
     */
    @POST("/oauth/v2/{service}-status")
    fun checkSignicatIdLoginStatus(
        @Path("service") service: String,
        @Query("_locale") locale: String?,
        @Body params: SignicatIdAuthRequest
    ) : Single<CheckLoginStatusResponse>

    /**
     * Returns CheckLoginStatusResponse as an Observable, matching the other polled login status
     * checks.
     */
    @POST("/oauth/v2/login/biometric/status")
    fun getBiometricsLoginStatus(
        @Query("_locale") locale: String?,
        @Body params: BiometricsLoginStatusRequest
    ) : Observable<CheckLoginStatusResponse>

    @POST("/api-mobile/biometric/register-status")
    fun getBiometricsRegisterStatus(
        @Query("_locale") locale: String?,
        @Body params: BiometricsRegisterStatusRequest
    ) : Observable<BiometricsRegisterStatusResponse>

    /**
     * A bodiless GET, so only the locale varies between calls.
     */
    @GET("/api-mobile/user/refresh-account")
    fun refreshAccount(
        @Query("_locale") locale: String?
    ) : Single<RefreshAccountResponse>

    /**
     * No multipart annotations are used, so the file is serialized by the converter as part of
     * UploadFileRequest like any other body.
     */
    @POST("/api-mobile/file/upload")
    fun uploadFile(
        @Query("_locale") locale: String?,
        @Body uploadFileRequest: UploadFileRequest
    ) : Single<UploadFileResponse>

    /**
     * Creation takes only a body and locale. The signing token used by the per-signing endpoints
     * below does not appear in this path.
     */
    @POST("/api-mobile/signing/create")
    fun createSigning(
        @Query("_locale") locale: String?,
        @Body createSigningRequest: CreateSigningRequest
    ) : Single<CreateSigningResponse>

    /**
     * Each update endpoint from here through updateSignatureLevels takes the signing token as a
     * path segment plus one request object, and returns its own matching response type.
     */
    @POST("/api-mobile/signing/{signing_token}/update-name")
    fun changeDocumentName(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body changeDocumentRequest: ChangeDocumentNameRequest
    ) : Single<ChangeDocumentNameResponse>

    @POST("/api-mobile/signing/{signing_token}/update-deadline")
    fun changeDeadline(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body changeDeadline: ChangeDeadlineRequest
    ) : Single<ChangeDeadlineResponse>

    @POST("/api-mobile/signing/{signing_token}/update-qualified-signature-requirement")
    fun changeQualifiedSignatureRequirement(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body changeQualifiedSignatureRequirement: ChangeQualifiedSignatureRequirementRequest
    ) : Single<ChangeQualifiedSignatureRequirementResponse>

    @POST("/api-mobile/signing/{signing_token}/update-account-requirement")
    fun changeAccountlessSigningRequirement(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body changeQualifiedSignatureRequirement: ChangeAccountlessRequirementRequest
    ) : Single<ChangeAccountlessRequirementResponse>

    @POST("/api-mobile/signing/{signing_token}/update-access")
    fun updateAccessManagement(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body params: UpdateAccessManagementRequest
    ) : Single<UpdateAccessManagementResponse>

    @POST("/api-mobile/signing/{signing_token}/update-categories")
    fun updateSigningCategories(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body params: UpdateSigningCategoriesRequest
    ) : Single<UpdateSigningCategoriesResponse>

    /**
     * Updates the allowed methods on one signing, while getAllowedSigningMethods reads the list
     * for the account without a signing token.
     */
    @POST("/api-mobile/signing/{signing_token}/update-allowed-signing-methods")
    fun updateSignatureLevels(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body request: UpdateSignatureLevelsRequest
    ) : Single<UpdateSignatureLevelsResponse>

    @GET("/api-mobile/allowed_signing_methods/get")
    fun getAllowedSigningMethods(
        @Query("_locale") locale: String?
    ) : Single<AllowedSigningMethodsResponse>

    /**
     * Sharing sends a ShareSigningRequest body against the signing named in the path.
     */
    @POST("/api-mobile/signing/{signing_token}/share")
    fun shareSigning(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body shareSigningRequest: ShareSigningRequest
    ) : Single<ShareSigningResponse>

    /**
     * This POST has no body. Retrofit sends an empty request body because OkHttp requires one for
     * POST. The same holds for generateNonce and for the sign calls that take only a token.
     */
    @POST("/api-mobile/signing/{signing_token}/approve")
    fun approveSigning(
        @Path("signing_token") token: String,
        @Query("_locale") locale: String?
    ) : Single<ApproveSigningResponse>

    /**
     * Batch and single-participant reminders share RequestSendReminder and ResponseSendReminder.
     * The batch form has no token in its path.
     */
    @POST("/api-mobile/signing/remind/batch")
    fun sendRemindersInBatch(
        @Query("_locale") locale: String?,
        @Body request: RequestSendReminder
    ) : Single<ResponseSendReminder>

    /**
     * Targets one signing through the {token} segment while reusing the batch request type.
     */
    @POST("/api-mobile/signing/{token}/remind")
    fun sendReminderToParticipant(
        @Path("token") token: String,
        @Query("_locale") locale: String?,
        @Body request: RequestSendReminder
    ) : Single<ResponseSendReminder>

    /**
     * Declining posts a RequestDocumentDecline body for the signing named by {token}.
     */
    @POST("/api-mobile/signing/{token}/decline")
    fun documentDecline(
        @Path("token") token: String,
        @Query("_locale") locale: String?,
        @Body request: RequestDocumentDecline
    ) : Single<ResponseDocumentDecline>

    /**
     * Unlike the api-mobile calls, the delete endpoints live under /api, end in .json, and take
     * the auth token as an access_token query. {token} is filled by signingToken, while the
     * parameter named token goes to access_token. So deleteSigning("s1", null, "a1") posts to
     * /api/signing/s1/delete.json?access_token=a1 with no _locale.
     */
    @POST("/api/signing/{token}/delete.json")
    fun deleteSigning(
        @Path("token") signingToken: String,
        @Query("_locale") locale: String?,
        @Query("access_token") token: String,
    ) : Single<DeleteSigningResponse>

    /**
     * Binds its arguments exactly as deleteSigning does, but posts to delete-all.json and parses
     * into the same DeleteSigningResponse.
     */
    @POST("/api/signing/{token}/delete-all.json")
    fun deleteAllSigning(
        @Path("token") signingToken: String,
        @Query("_locale") locale: String?,
        @Query("access_token") token: String,
    ) : Single<DeleteSigningResponse>

    /**
     * Sends the file for validation as a converter-serialized body under api-mobile, rather than
     * as multipart data.
     */
    @POST("/api-mobile/file/upload-for-validation")
    fun uploadFileForValidation(
        @Query("_locale") locale: String?,
        @Body request: UploadFileForValidationRequest
    ) : Single<UploadFileForValidationResponse>

    /**
     * validationPolicy is non-null, so it is always sent, while a null locale drops only _locale.
     */
    @GET("/api-mobile/file/{token}/validate")
    fun validateByPolicy(
        @Path("token") token: String,
        @Query("_locale") locale: String?,
        @Query("validationPolicy") validationPolicy: String
    ) : Single<ValidateByPolicyResponse>

    @GET
    fun downloadFileWithDynamicUrlSync(
        @Url fileUrl: String,
        @Query("_locale") locale: String?
    ) : Single<ResponseBody>

    /**
     * This overload adds an access_token query. A null token drops that key, making the request
     * the same as the two-argument form.
     */
    @GET
    fun downloadFileWithDynamicUrlSync(
        @Url fileUrl: String,
        @Query("_locale") locale: String?,
        @Query("access_token") token: String?
    ) : Single<ResponseBody>

    /**
     * The bodiless sign calls return different types: this one and signSmartId give SignResponse,
     * signEparaksts gives a URL response, and signSignicatId gives SignicatIdUrlResponse.
     */
    @POST("/api-mobile/signing/{signing_token}/sign/audkenni-app")
    fun signAudkenni(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?
    ) : Single<SignResponse>

    @POST("/api-mobile/signing/{signing_token}/sign/eparaksts-mobile")
    fun signEparaksts(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?
    ) : Single<EParakstsUrlResponse>

    @POST("/api-mobile/signing/{signing_token}/sign/smartid")
    fun signSmartId(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?
    ) : Single<SignResponse>

    /**
     * The only sign call that carries a body, SignMobileIdRequest, alongside the token and locale.
     */
    @POST("/api-mobile/signing/{signing_token}/sign/mobile")
    fun signMobileId(
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?,
        @Body params: SignMobileIdRequest
    ) : Single<SignResponse>

    /**
     * As in checkSignicatIdSignStatus, placeholders are bound by name, so service "abc" and token
     * "t1" post to /api-mobile/signing/t1/sign/abc.
     */
    @POST("/api-mobile/signing/{signing_token}/sign/{service}")
    fun signSignicatId(
        @Path("service") service: String,
        @Path("signing_token") signingToken: String,
        @Query("_locale") locale: String?
    ) : Single<SignicatIdUrlResponse>

    /**
     * Email update relies on whatever authentication the client adds, since no token parameter
     * appears here.
     */
    @POST("/api-mobile/user/update-email")
    fun updateEmail(
        @Query("_locale") locale: String?,
        @Body request: UpdateEmailRequest
    ) : Single<UpdateEmailResponse>

    /**
     * The access token is passed explicitly as a query here, next to the body, rather than in a
     * header.
     */
    @POST("/api-mobile/user/verify-email")
    fun verifyEmail(
        @Query("_locale") locale: String?,
        @Query("access_token") accessToken: String,
        @Body request: VerifyEmailRequest
    ) : Single<VerifyEmailResponse>

    /**
     * A GET with the access token as a non-null query, so the key is always present.
     */
    @GET("/api-mobile/user/resend-verify-email")
    fun resendEmail(
        @Query("_locale") locale: String?,
        @Query("access_token") accessToken: String
    ) : Single<ResendEmailResponse>

    @GET("/api-mobile/user/child/invite/{token}/decline")
    fun declineCompanyInvitation(
        @Path("token") token: String?,
        @Query("_locale") locale: String?,
    ) : Single<DeclineInvitationResponse>

    @GET("/api-mobile/user/child/invite/{token}/accept")
    fun acceptCompanyInvitation(
        @Path("token") token: String?,
        @Query("_locale") locale: String?,
    ) : Single<AcceptInvitationResponse>

    /**
     * The Authorization value is supplied per call, and a null value leaves the header out. The
     * reply is CheckLoginStatusResponse, the same type the login flows return.
     */
    @GET("/api-mobile/user/switch-account/{token}")
    fun switchAccount(
        @Header("Authorization") accessToken: String?,
        @Path("token") newAccountToken: String?,
        @Query("_locale") locale: String?,
    ) : Single<CheckLoginStatusResponse>

    /**
     * Like switchAccount, this takes its Authorization header as an argument, and Retrofit omits
     * the header when it is null.
     */
    @POST("/api-mobile/device/register")
    fun registerDevice(
        @Query("_locale") locale: String?,
        @Body params: DeviceRegistrationRequest,
        @Header("Authorization") authroization: String?,
    ) : Single<DeviceRegistrationResponse>

    /**
     * The only GET here without a _locale query; the device id alone forms the request.
     */
    @GET("/api-mobile/device/info/{device_id}")
    fun getDeviceInfo(
        @Path("device_id") deviceId: String?,
    ) : Single<DeviceInfoResponse>

    /**
     * Takes no arguments at all, so no locale, query or body is sent beyond the empty POST body
     * Retrofit supplies.
     */
    @POST("/api-mobile/device/generate-nonce")
    fun generateNonce() : Single<NonceResponse>

    /**
     * Adding and listing comments both key on the signing token in the path. Only adding sends a
     * body.
     */
    @POST("/api-mobile/signing/{signing_token}/comment/add")
    fun addComment(
        @Path("signing_token") signingToken: String?,
        @Query("_locale") locale: String?,
        @Body request: AddCommentRequest,
    ) : Single<AddCommentResponse>
    @GET("/api-mobile/signing/{signing_token}/comment/listing")
    fun getComments(
        @Path("signing_token") signingToken: String?,
        @Query("_locale") locale: String?
    ) : Single<GetCommentsResponse>

    /**
     * Creates an address-book entry from the body. The new contact then appears through
     * getAddressBook pages.
     */
    @POST("/api-mobile/address-book/add")
    fun createContact(
        @Query("_locale") locale: String?,
        @Body createContactrequest: CreateContactRequest
    ) : Single<CreateContactResponse>
}
