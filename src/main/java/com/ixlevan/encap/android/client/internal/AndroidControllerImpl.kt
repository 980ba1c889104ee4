/*
 * Runs the client's activation, authentication, session cancellation and deactivation flows as a
 * synchronized state machine over EncapController.State. Each public operation first checks for a
 * recorded downgrade and for an operation already in progress. It then moves the state to a
 * PROCESSING value, builds an AuthRequest from the current RequestOptions, and hands a task with a
 * callback wrapper to the AsyncDispatcher; those wrappers receive this controller and report back
 * later. Start results are kept in fields and read by the finish steps, which resolve an
 * AuthMethodHandle from the registry filled during construction. Outcomes and state changes are
 * posted to the UI thread through UiThreadDispatcher.
 */
package com.ixlevan.encap.android.client.internal

import android.content.Context
import android.util.AttributeSet
import com.ixlevan.ActivationStartCallback
import com.ixlevan.ActivationTask
import com.ixlevan.AsyncDispatcher
import com.ixlevan.AuthMethodHandle
import com.ixlevan.AuthMethodHandler
import com.ixlevan.AuthMethodHandler2
import com.ixlevan.AuthMethodRegistry
import com.ixlevan.AuthMethodValidator
import com.ixlevan.AuthRequest
import com.ixlevan.AuthenticationCallback
import com.ixlevan.AuthenticationCallback2
import com.ixlevan.AuthenticationCallbackHandler
import com.ixlevan.AuthenticationTask
import com.ixlevan.BiometricPromptAuthenticator
import com.ixlevan.CancelSessionCallback
import com.ixlevan.CancelSessionRequest
import com.ixlevan.Constants
import com.ixlevan.DataBlob2
import com.ixlevan.DeactivateCallback
import com.ixlevan.DeactivateCallback2
import com.ixlevan.DeactivationTask
import com.ixlevan.DeviceAuthController
import com.ixlevan.EncapClient
import com.ixlevan.FinishActivationCallback
import com.ixlevan.LastAttemptInfo
import com.ixlevan.LocalAuthMethod
import com.ixlevan.NormalizedText
import com.ixlevan.OfflineDeviceAuthMethod
import com.ixlevan.OfflinePinAuthMethod
import com.ixlevan.PreferenceStore2
import com.ixlevan.RegistrationMigrator
import com.ixlevan.RequestOptions
import com.ixlevan.SecureStore
import com.ixlevan.ServerDeactivateCallback
import com.ixlevan.ServerSideFaceAuthMethod
import com.ixlevan.ServiceRequester
import com.ixlevan.SessionFactory
import com.ixlevan.SessionSnapshot
import com.ixlevan.SessionTokenRequest
import com.ixlevan.StringConstants
import com.ixlevan.Tagged
import com.ixlevan.UiThreadDispatcher
import com.ixlevan.UnsupportedAuthMethod
import com.ixlevan.encap.android.client.api.ActivationParameter
import com.ixlevan.encap.android.client.api.AsyncCallback
import com.ixlevan.encap.android.client.api.AsyncStateChangedCallback
import com.ixlevan.encap.android.client.api.AuthMethod
import com.ixlevan.encap.android.client.api.AuthParameter
import com.ixlevan.encap.android.client.api.Controller
import com.ixlevan.encap.android.client.api.DeactivateResult
import com.ixlevan.encap.android.client.api.EncapConfig
import com.ixlevan.encap.android.client.api.EncapController
import com.ixlevan.encap.android.client.api.FinishTokenResult
import com.ixlevan.encap.android.client.api.InputConfig
import com.ixlevan.encap.android.client.api.Result
import com.ixlevan.encap.android.client.api.StartActivationResult
import com.ixlevan.encap.android.client.api.StartAuthenticationResult
import com.ixlevan.encap.android.client.api.StartResult
import com.ixlevan.encap.android.client.api.exception.ClientNotActivatedException
import com.ixlevan.encap.android.client.api.exception.ErrorCode
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException
import com.ixlevan.encap.android.client.api.exception.IntegrityViolatedException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import com.ixlevan.encap.android.client.api.exception.StateException
import com.ixlevan.encap.android.client.api.exception.UnexpectedException
import com.ixlevan.encap.android.client.api.ssf.face.ServerSideFaceInit
import strings.StringTable
import java.util.Date

/**
 * Both constructors are private. Building an instance runs init, which opens the named session,
 * registers one handler per AuthMethod value and ends in READY.
 */
class AndroidControllerImpl private constructor(
    androidContext: Context,
    name: String,
    attributes: AttributeSet?
) : Tagged, Controller {
    /**
     * One of six callback slots declared here; notifyFailure and notifySuccess set every one of
     * them to null before posting a result.
     */
    var activationCallback: AsyncCallback? = null
    /**
     * Read by finishActivation, which dereferences its serverConfiguredAuthMethods with !!, and by
     * cancelSession, which prefers its registrationId. clearPendingResults resets it at the start
     * of each start operation.
     */
    var activationResult: StartActivationResult? = null
    var authCallback: AsyncCallback? = null
    /**
     * Read through requireAuthenticationResult, which throws a wrong-state StateException while
     * this is null.
     */
    var authenticationResult: StartAuthenticationResult? = null
    var cancelCallback: AsyncCallback? = null
    /**
     * Copied into every AuthRequest built here; setConfig swaps in a whole new RequestOptions
     * rather than mutating this one.
     */
    var config = RequestOptions()
    var deactivateCallback: AsyncCallback? = null
    var finishCallback: AsyncCallback? = null
    /**
     * Holds the input configuration that buildAuthenticationResult last derived from a snapshot's
     * settings.
     */
    var inputConfig: InputConfig? = null
    val sdkVersion: String = Constants.sdkVersion
    var resultCallback: AsyncCallback? = null
    /**
     * Starts as INITIALIZING and becomes READY only at the end of init; every operation gate tests
     * isOperationInProgress on this value.
     */
    var state: EncapController.State = EncapController.State.INITIALIZING

    /**
     * Its handlers list is assigned in init, and find resolves an AuthMethod to its handle.
     */
    val authMethodRegistry: AuthMethodRegistry = AuthMethodRegistry()

    /**
     * The session's settingsStore; it answers enrollment and registration id queries and holds the
     * preference store used for the downgrade flag.
     */
    val registrationStore: SecureStore
    val persistentStorage: RegistrationMigrator
    /**
     * Operations queue their tasks with attach; only server-side deactivation uses detach.
     */
    val requestDispatcher: AsyncDispatcher
    /**
     * Runs activate and authenticate for a chosen handler; it is built with this controller after
     * the registry is filled.
     */
    val authMethodHandler: ServiceRequester

    /**
     * Supplies the session name from the string table, so callers only pass a context and
     * attributes.
     */
    private constructor(androidContext: Context, attributes: AttributeSet?) : this(androidContext, StringTable.getString(1992), attributes)

    init {
        val sessionStore: EncapClient
        val applicationContext = androidContext.applicationContext
        // Fails before any store is created when there is no application context.
        if (applicationContext == null) {
            throw IllegalArgumentException("appContext is null")
        }

        // Runtime failures while opening the session or building its stores are rethrown as
        // UnexpectedException, so construction fails as a whole.
        try {
            sessionStore = SessionFactory.createSession(applicationContext, name)
            registrationStore = sessionStore.settingsStore
            persistentStorage = RegistrationMigrator(sessionStore)
            requestDispatcher = AsyncDispatcher(sessionStore)
        } catch (e: RuntimeException) {
            throw UnexpectedException(e.message, e)
        }

        // One handler per AuthMethod value
        val defaultHandler = ArrayList<AuthMethodHandle>()
        // Retired or foreign-platform values get an UnsupportedAuthMethod placeholder so that
        // every AuthMethod value resolves to some handle.
        defaultHandler.add(AuthMethodHandler2(AuthMethod.DEVICE, sessionStore))
        defaultHandler.add(DeviceAuthController(sessionStore, this))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEPRECATED_5))
        defaultHandler.add(BiometricPromptAuthenticator(applicationContext, sessionStore, name))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEPRECATED_2))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEPRECATED_3))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEPRECATED_4))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEVICE_STRONG_TOUCH_ID))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEPRECATED_7))
        // iOS Face ID
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEVICE_IOS_FACE_ID))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEPRECATED_8))
        // The offline device handler also receives this controller plus a fixed key label and tag.
        defaultHandler.add(OfflineDeviceAuthMethod(AuthMethod.OFFLINE_DEVICE, this, sessionStore, name, StringConstants.offlineKeyLabel, StringConstants.offlineKeyTag))
        defaultHandler.add(OfflinePinAuthMethod(AuthMethod.OFFLINE_PIN, this, sessionStore, name))
        defaultHandler.add(LocalAuthMethod(applicationContext, sessionStore, name))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEPRECATED_16))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.DEPRECATED_13))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.OFFLINE_STRONG_TOUCH_ID))
        defaultHandler.add(UnsupportedAuthMethod(AuthMethod.OFFLINE_IOS_FACE_ID))
        defaultHandler.add(ServerSideFaceAuthMethod(AuthMethod.DEVICE_SERVER_SIDE_FACE, sessionStore, name))
        // The registry is filled before ServiceRequester is built with this controller.
        authMethodRegistry.handlers = defaultHandler
        authMethodHandler = ServiceRequester(this)

        // The list above holds 19 entries; an AuthMethod value added without a matching handler
        // makes every construction fail here.
        if (defaultHandler.size != AuthMethod.values().size) {
            throw UnexpectedException(StringConstants.unexpectedListSize)
        }
        // The callback is null, so reaching READY posts no state notification.
        setState(EncapController.State.READY, null)
    }

    // Drops the results of earlier start operations
    fun clearPendingResults() {
        // Called at the start of startActivation, startAuthentication and refreshRegistration.
        activationResult = null
        authenticationResult = null
    }

    /**
     * Queues a CancelSessionRequest. CancelSessionCallback reports the outcome later, so this
     * method returns before any server reply.
     */
    @Synchronized override fun cancelSession(callback: AsyncCallback) {
        var clientErrorUnexpected: ErrorCodeException
        var authRequest: AuthRequest
        var request: CancelSessionRequest
        var start: StartResult?

        if (isDowngradeDetected(callback)) {
            return
        }

        // A busy controller rejects the call and leaves its state unchanged.
        if (state.isOperationInProgress) {
            notifyFailure(callback, operationInProgressException(StringConstants.cancelInProgress))
            return
        }

        // The state moves before dispatch, so any other synchronized call made meanwhile sees an
        // operation in progress.
        setState(EncapController.State.PROCESSING_CANCEL_SESSION, callback)
        try {
            authRequest = AuthRequest(this.config)
            authRequest.tag = this.sdkVersion

            // While an activation is pending, its registration id is sent; otherwise the id comes
            // from the registration store.
            start = activationResult
            if (start != null) {
                authRequest.description = start.registrationId
            } else {
                authRequest.description = getRegistrationId()
            }

            request = CancelSessionRequest()
            request.request = authRequest

            request.callback = CancelSessionCallback(callback, this)
            requestDispatcher.attach(request)
        } catch (e: RuntimeException) {
            clientErrorUnexpected = UnexpectedException(e.message, e)
            // A dispatch failure leaves the controller in ERROR_CANCEL_SESSION rather than in
            // PROCESSING_CANCEL_SESSION.
            setState(EncapController.State.ERROR_CANCEL_SESSION, callback)
            notifyFailure(callback, clientErrorUnexpected)
        }
    }

    /**
     * Allowed only in AWAITING_FINISH_ACTIVATION. It resolves the handler for the chosen method,
     * checks it against the methods the server configured, and hands it to
     * ServiceRequester.activate.
     */
    @Synchronized override fun finishActivation(parameter: ActivationParameter, callback: AsyncCallback) {
        if (isDowngradeDetected(callback)) {
            return
        }

        if (state.isOperationInProgress) {
            notifyFailure(callback, operationInProgressException(StringConstants.finishActivationMessage))
            return
        }

        // Any other non-busy state is reported as a wrong-state failure without changing the
        // state.
        if (state === EncapController.State.AWAITING_FINISH_ACTIVATION) {
            setState(EncapController.State.PROCESSING_AUTH_METHOD_ACTIVATION, callback)
            try {
                val type: AuthMethod = parameter.authMethod
                val method: AuthMethodHandle = authMethodRegistry.find(type)
                // Validator failures throw ErrorCodeException, which the first catch turns into
                // ERROR_ACTIVATION.
                AuthMethodValidator.requireOfflineAuthenticator(type, method)
                // A handle that is not an AuthMethodHandler throws ClassCastException here, which
                // is reported as UnexpectedException.
                val handler: AuthMethodHandler = method as AuthMethodHandler
                // When activationResult is null, the !! throws, and the RuntimeException branch
                // reports that as UnexpectedException.
                AuthMethodValidator.checkAllowedMethod(handler, activationResult!!.serverConfiguredAuthMethods)
                authMethodHandler.activate(handler, parameter, FinishActivationCallback(callback, this, handler))
            } catch (e: ErrorCodeException) {
                setState(EncapController.State.ERROR_ACTIVATION, callback)
                notifyFailure(callback, e)
            } catch (e2: RuntimeException) {
                val clientErrorUnexpected = UnexpectedException(e2.message, e2)
                setState(EncapController.State.ERROR_ACTIVATION, callback)
                notifyFailure(callback, clientErrorUnexpected)
            }
        } else {
            notifyFailure(callback, wrongStateException(StringConstants.finishActivationMessage))
        }
    }

    /**
     * Allowed only in AWAITING_FINISH_AUTHENTICATION. The chosen method must pass both validators
     * and appear in the filtered list from the start result before ServiceRequester.authenticate
     * runs.
     */
    @Synchronized override fun finishAuthentication(parameter: AuthParameter, callback: AsyncCallback) {
        if (isDowngradeDetected(callback)) {
            return
        }

        if (state.isOperationInProgress) {
            notifyFailure(callback, operationInProgressException(StringConstants.finishAuthenticationMessage))
            return
        }

        if (state === EncapController.State.AWAITING_FINISH_AUTHENTICATION) {
            setState(EncapController.State.PROCESSING_AUTH_METHOD_AUTHENTICATION, callback)
            try {
                val type: AuthMethod = parameter.authMethod
                val method: AuthMethodHandle = this.authMethodRegistry.find(type)
                AuthMethodValidator.requireOnlineAuthenticator(method)
                AuthMethodValidator.requireOfflineAuthenticator(type, method)
                val handler: AuthMethodHandler = method as AuthMethodHandler
                // requireAuthenticationResult throws a StateException when no start result is
                // stored; that failure goes through failAuthentication like any other.
                AuthMethodValidator.checkAllowedRecord(handler, requireAuthenticationResult().authMethodsForAuthentication)
                authMethodHandler.authenticate(handler, parameter, AuthenticationCallback(callback, this))
            } catch (e5: ErrorCodeException) {
                // Going through failAuthentication instead of notifyFailure lets an
                // invalidated-auth-data error trigger a biometric registration refresh.
                failAuthentication(callback, e5, EncapController.State.ERROR_AUTHENTICATION)
            } catch (e2: RuntimeException) {
                failAuthentication(callback, UnexpectedException(e2.message, e2), EncapController.State.ERROR_AUTHENTICATION)
            }
        } else {
            notifyFailure(callback, wrongStateException(StringConstants.finishAuthenticationMessage))
        }
    }

    @Synchronized
    fun getRegistrationId(): CharSequence = registrationStore.getRegistrationId()

    /**
     * Takes zero or one argument. isActivated() reports store enrollment, and isActivated(DEVICE)
     * reports whether that handler is available. isActivated(DEVICE, OFFLINE_PIN) throws with the
     * message "Invalid number of arguments: 2".
     */
    @Synchronized override fun isActivated(vararg methods: AuthMethod): Boolean {
        val enrolled: Boolean
        if (methods.size == 0) {
            enrolled = registrationStore.isEnrolled()
        } else {
            if (methods.size == 1) {
                enrolled = authMethodRegistry.find(methods[0]).isAvailable()
            } else {
                val stringBuilder = StringBuilder()
                stringBuilder.append("Invalid number of arguments: ")
                stringBuilder.append(methods.size)
                throw ErrorCodeException(stringBuilder.toString(), ErrorCode.clientErrorUnexpected)
            }
        }
        return enrolled
    }

    @Synchronized override fun isOperationInProgress(): Boolean = state.isOperationInProgress

    /**
     * Merges the given config over the current one: the builder starts from the current options,
     * and only fields the caller marked as set override them. newConfigBuilder dereferences the
     * current serverUrl with !!, so a server URL must already be present.
     */
    @Synchronized override fun setConfig(config: EncapConfig) {
        val builder = newConfigBuilder()
        val config2: EncapConfig

        // Only overwrite field if caller chose to set it
        if (config.isClientOnlySet) {
            builder.setClientOnly(config.isClientOnly)
        }

        if (config.isServerUrlSet) {
            builder.setServerUrl(config.serverUrl)
        }

        if (config.isApplicationIdSet) {
            builder.setApplicationId(config.applicationId)
        }

        if (config.isConnectionTimeoutSet) {
            builder.setConnectionTimeout(config.connectionTimeout)
        }

        if (config.isPublicHashesSet) {
            builder.setPublicKeyHashes(config.publicKeyHashes)
        }

        if (config.isPublicKeyBase64Set) {
            builder.setPublicKeyBase64(config.publicKeyBase64)
        }

        if (config.isPushTokenSet) {
            builder.setPushToken(config.pushToken)
        }

        if (config.isAllowDebugDataSet) {
            builder.setAllowDebugData(config.allowDebugData)
        }

        config2 = builder.build()

        val options = RequestOptions()
        options.clientOnly = config2.isClientOnly

        var buffer: StringBuilder
        // A trailing slash is ensured: "abc" becomes "abc/", "abc/" stays the same, and an empty
        // string becomes "/".
        if (config2.serverUrl != null) {
            buffer = StringBuilder(config2.serverUrl as CharSequence)
            if (buffer.length == 0 || buffer[buffer.length - 1] != '/') {
                buffer.append('/')
            }
            options.serverUrl = NormalizedText(buffer)
        }

        options.applicationId = config2.applicationId

        // A timeout of 0 leaves the RequestOptions default in place.
        if (config2.connectionTimeout != 0) {
            options.connectionTimeout = config2.connectionTimeout
        }
        val publicKeyHashes = config2.publicKeyHashes
        // Missing hashes are replaced with a one-element array holding an empty string, never with
        // null.
        options.publicKeyHashes = publicKeyHashes ?: arrayOf("")
        options.publicKeyBase64 = config2.publicKeyBase64
        options.pushToken = config2.pushToken
        options.allowDebugData = config2.allowDebugData
        // The whole options object is replaced under the lock, so requests built afterwards see
        // the new values together.
        this.config = options
        // Migration runs only after the new options are in place.
        persistentStorage.migrate()
    }

    /**
     * Validates the user id against the client-only flag, then queues a SessionTokenRequest.
     * ActivationStartCallback delivers the start result later.
     */
    @Synchronized override fun startActivation(userId: CharSequence?, callback: AsyncCallback) {
        if (isDowngradeDetected(callback)) {
            return
        }

        if (state.isOperationInProgress) {
            notifyFailure(callback, operationInProgressException(StringConstants.startActivationMessage))
            return
        }

        setState(EncapController.State.PROCESSING_START_ACTIVATION, callback)
        // Stale start results are dropped even if validation below fails.
        clearPendingResults() // prevent user from using stale info
        try {
            var activation: SessionTokenRequest
            val config = AuthRequest(this.config)
            config.tag = this.sdkVersion
            config.userId = if (userId != null) userId.toString() else null

            val isClientOnly = this.config.clientOnly
            val idNull: Boolean

            // A null id and an empty id both count as absent.
            idNull = if (userId != null) {
                userId.length == 0
            } else true

            // Client-only mode takes no value here, server mode requires one
            if (isClientOnly && !idNull) {
                throw IllegalArgumentException(StringConstants.unexpectedSequenceMessage)
            } else if (!isClientOnly && idNull) {
                throw IllegalArgumentException(StringConstants.missingSequenceMessage)
            }

            activation = SessionTokenRequest()
            activation.clientConfig = config
            activation.failureCallback = ActivationStartCallback(callback, this)
            requestDispatcher.attach(activation)
        } catch (e: RuntimeException) {
            val e2 = UnexpectedException(e.message, e)
            setState(EncapController.State.ERROR_ACTIVATION, callback)
            notifyFailure(callback, e2)
        }
    }

    @Synchronized override fun startAuthentication(callback: AsyncCallback) {
        // Starts authentication with a null challenge.
        startAuthentication(null, callback)
    }

    @Synchronized
    fun startAuthentication(challenge: String?, callback: AsyncCallback) {
        // checkPreconditions posts its own failure when it returns false, so the call just ends.
        if (!checkPreconditions(StringConstants.authOperation, callback)) {
            return
        }

        // The state moves only after the preconditions pass, so a rejected call leaves the state
        // unchanged.
        setState(EncapController.State.PROCESSING_START_AUTHENTICATION, callback)

        clearPendingResults() // prevent user from using stale info
        try {
            val authenticate: AuthenticationTask
            val authRequest = AuthRequest(this.config)
            authRequest.origin = StringConstants.authOrigin
            authRequest.tag = sdkVersion
            // A null challenge is passed through as null.
            authRequest.challenge = challenge
            authenticate = AuthenticationTask()
            authenticate.config = authRequest
            authenticate.callback = AuthenticationCallbackHandler(callback, this)
            requestDispatcher.attach(authenticate)
        } catch (e: RuntimeException) {
            val e2 = UnexpectedException(e.message, e)
            setState(EncapController.State.ERROR_AUTHENTICATION, callback)
            notifyFailure(callback, e2)
        }
    }

    fun refreshRegistration(callback: AsyncCallback) {
        // The results are cleared even when the checks below reject the call.
        clearPendingResults() // prevent user from using stale info
        if (isDowngradeDetected(callback)) {
            return
        }

        // checkPreconditions repeats the downgrade check, but a downgrade has already returned
        // above, so only one failure is posted.
        if (!checkPreconditions(StringConstants.authOperation, callback)) {
            return
        }

        try {
            var activation: ActivationTask

            val deviceInfo: AuthRequest = AuthRequest(this.config)
            deviceInfo.origin = StringConstants.refreshOrigin
            deviceInfo.tag = sdkVersion
            activation = ActivationTask()
            activation.deviceInfo = deviceInfo
            activation.callback = AuthenticationCallback2(callback, this)
            requestDispatcher.attach(activation)
        } catch (e: RuntimeException) {
            val e2 = UnexpectedException(e.message, e)
            // A dispatch failure here is recorded as ERROR_AUTHENTICATION, the same state used by
            // startAuthentication.
            setState(EncapController.State.ERROR_AUTHENTICATION, callback)
            notifyFailure(callback, e2)
        }
    }

    /**
     * Deactivates the client. With [serverSide] set, the deactivation is sent through the server; otherwise an
     * activated client first refreshes its registration, and a client that is not activated succeeds at once.
     */
    @Synchronized override fun deactivate(serverSide: Boolean, callback: AsyncCallback) {
        // IntegrityViolatedException and runtime failures while dispatching the server
        // deactivation are reported through the callback. Other exceptions propagate to the caller.
        try {
            // The server path queues a DeactivationTask through detach.
            if (serverSide) {
                if (state.isOperationInProgress) {
                    notifyFailure(callback, operationInProgressException("deactivate"))
                    return
                }
                // The state is restored on a dispatch failure, so the controller does not stay in
                // PROCESSING_DEACTIVATION.
                val previousState = state
                setState(EncapController.State.PROCESSING_DEACTIVATION, callback)
                try {
                    val deactivateServer = DeactivationTask()
                    // The task receives the full handler list from the registry.
                    deactivateServer.pendingItems = authMethodRegistry.handlers
                    deactivateServer.callback = ServerDeactivateCallback(callback, this)
                    requestDispatcher.detach(deactivateServer)
                } catch (e: IntegrityViolatedException) {
                    setState(previousState, callback)
                    // Rethrown so the outer catch posts the integrity failure.
                    throw e
                } catch (e: RuntimeException) {
                    setState(previousState, callback)
                    notifyFailure(callback, UnexpectedException(e.message, e))
                }
            } else if (!registrationStore.isEnrolled()) {
                notifySuccess(callback, DeactivateResult())
            } else {
                // DeactivateCallback2 wraps the caller's callback, so the refresh outcome reaches
                // the caller through it.
                refreshRegistration(DeactivateCallback2(callback, this))
            }
        } catch (e2: IntegrityViolatedException) {
            notifyFailure(callback, e2)
        }
    }

    /**
     * Seeds a builder with every current option. The !! on serverUrl throws NullPointerException
     * when no URL is configured.
     */
    fun newConfigBuilder(): EncapConfig.Builder = EncapConfig.Builder()
            .setApplicationId(this.config.applicationId)
            .setClientOnly(this.config.clientOnly)
            .setConnectionTimeout(this.config.connectionTimeout)
            .setPublicKeyBase64(this.config.publicKeyBase64)
            .setPublicKeyHashes(this.config.publicKeyHashes)
            .setPushToken(this.config.pushToken)
            .setServerUrl(this.config.serverUrl!!.asString())
            .setAllowDebugData(this.config.allowDebugData)

    /**
     * Returns the stored start result or throws a StateException coded clientErrorWrongState.
     */
    fun requireAuthenticationResult(): StartAuthenticationResult {
        val result = this.authenticationResult
        val e = StateException(StringConstants.noAuthStateMessage, null as Throwable?, ErrorCode.clientErrorWrongState)
        if (result == null) {
            throw e
        } else {
            return result
        }
    }

    /**
     * Turns a session snapshot into a start result. The snapshot's methods are converted to
     * AuthMethod values, narrowed by filterFor, and kept only when their handler reports
     * isAvailable. For example, if DEVICE and OFFLINE_PIN pass filterFor but the OFFLINE_PIN
     * handler is unavailable, the result lists only DEVICE.
     */
    fun buildAuthenticationResult(snapshot: SessionSnapshot): StartAuthenticationResult {
        val result = StartAuthenticationResult(snapshot.context)
        val types: List<AuthMethod>
        var method: AuthMethodHandle
        val filtered: MutableList<AuthMethod> = mutableListOf<AuthMethod>()

        types = AuthMethod.createAuthMethods(snapshot.authMethods)
        for (type in authMethodRegistry.filterFor(types, snapshot)) {
            method = authMethodRegistry.find(type)
            if (method.isAvailable()) {
                filtered.add(type)
            }
        }

        result.authMethodsForAuthentication = filtered
        val serverSideFaceInit: ServerSideFaceInit? = snapshot.serverSideFaceInit
        // The face init data is set only when the snapshot carries it.
        if (serverSideFaceInit != null) {
            result.serverSideFaceInit = serverSideFaceInit
        }

        // Also stores the input configuration in the field, as a side effect of building the
        // result.
        inputConfig = AuthMethodValidator.buildInputConfig(snapshot.settings)
        result.inputConfig = inputConfig
        result.registrationId = snapshot.settings.registrationId
        return result
    }

    /**
     * The message is the prefix, the operation name, the suffix and then the current state, all
     * coded clientErrorOperationInProgress.
     */
    fun operationInProgressException(operation: String): StateException {
        val message = StringBuilder()
        message.append(StringConstants.getOperationPrefix()).append(operation).append(StringConstants.getOperationSuffix()).append(this.state)
        return StateException(message.toString(), null, ErrorCode.clientErrorOperationInProgress)
    }

    /**
     * Clears all six callback fields at once. Delivery is posted, so onFailure runs later on the
     * UI thread rather than inside this call.
     */
    fun notifyFailure(callback: AsyncCallback, err: ErrorCodeException) {
        this.cancelCallback = null
        this.activationCallback = null
        this.authCallback = null
        this.deactivateCallback = null
        this.finishCallback = null
        this.resultCallback = null
        UiThreadDispatcher.post { deliverFailure(callback, err) }
    }

    /**
     * Same clearing as notifyFailure; onSuccess is also posted to the UI thread.
     */
    fun notifySuccess(callback: AsyncCallback, result: Result) {
        this.cancelCallback = null
        this.activationCallback = null
        this.authCallback = null
        this.deactivateCallback = null
        this.finishCallback = null
        this.resultCallback = null
        UiThreadDispatcher.post { deliverSuccess(callback, result) }
    }

    /**
     * Moves to [nextState] and reports [err]. When the authentication data was invalidated and the biometric prompt
     * method is activated, a registration refresh is started for that method first.
     */
    fun failAuthentication(callback: AsyncCallback, err: ErrorCodeException, nextState: EncapController.State) {
        // The state is set before any refresh or failure delivery.
        setState(nextState, callback)
        if (ErrorCode.clientErrorAuthDataInvalidated == err.errorCode) {
            val biometrics: AuthMethod = AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT
            // An ErrorCodeException from isActivated is treated as not activated, so no refresh
            // starts.
            val biometricType: AuthMethod? = try {
                if (isActivated(biometrics))
                    biometrics
                else
                    null
            } catch (e: ErrorCodeException) {
                null
            }

            if (biometricType != null) {
                // The refresh is dispatched after the state has moved to nextState, and the
                // failure is still reported to the caller.
                refreshRegistration(DeactivateCallback(this, biometricType))
            }
        }

        notifyFailure(callback, err)
    }

    /**
     * Returns true only when there is no downgrade, the store is enrolled, the registration is
     * current and no operation is running. Each rejection posts exactly one failure.
     */
    fun checkPreconditions(operation: String, callback: AsyncCallback): Boolean {
        try {
            if (isDowngradeDetected(callback)) {
                return false
            }

            if (!this.registrationStore.isEnrolled()) {
                notifyFailure(callback, ClientNotActivatedException(StringConstants.notActivatedMessage))
                return false
            } else if (this.persistentStorage.isRegistrationOutdated()) {
                notifyFailure(callback, PersistentStorageException(ErrorCode.clientErrorRegistrationDataTooOld))
                return false
            }
        } catch (e: PersistentStorageException) {
            notifyFailure(callback, e)
            return false
        } catch (e3: IntegrityViolatedException) {
            notifyFailure(callback, e3)
            return false
        }

        // The busy check runs last, so an unenrolled or outdated client is reported as such even
        // while busy.
        if (this.state.isOperationInProgress) {
            notifyFailure(callback, operationInProgressException(operation))
            return false
        }
        return true
    }

    /**
     * Always assigns the state. Only callbacks that implement AsyncStateChangedCallback get a
     * notification, and that notification is posted; a null callback gets nothing.
     */
    fun setState(nextState: EncapController.State, callback: AsyncCallback?) {
        this.state = nextState
        if (callback is AsyncStateChangedCallback) {
            notifyStateChanged((callback as AsyncStateChangedCallback), nextState)
        }
    }

    /**
     * Builds the same message as operationInProgressException but wraps it in an
     * IllegalStateException cause, coded clientErrorWrongState.
     */
    fun wrongStateException(operation: String): StateException {
        val err: Throwable
        val message = StringBuilder()
        message.append(StringConstants.getOperationPrefix()).append(operation).append(StringConstants.getOperationSuffix()).append(this.state)
        err = IllegalStateException(message.toString())
        return StateException(err.message, err, ErrorCode.clientErrorWrongState)
    }

    // Reports a detected downgrade to the callback and returns true in that case
    fun isDowngradeDetected(callback: AsyncCallback): Boolean {
        // The stored flag is checked only when its key exists, and the downgrade verifier decides
        // from that stored string.
        try {
            val downgraded: Boolean
            val prefStore: PreferenceStore2 = this.registrationStore.store
            val flagKey = StringConstants.downgradeFlagKey
            downgraded = if (prefStore.contains(flagKey)) {
                Constants.downgradeVerifier.check(DataBlob2(this.registrationStore.store.getString(flagKey)))
            } else {
                false
            }
            if (downgraded) {
                notifyFailure(callback, PersistentStorageException(StringConstants.downgradeMessage, ErrorCode.clientErrorDowngradeDetected))
                return true
            }
        } catch (e: ErrorCodeException) {
        }
        return false
    }

    companion object {

        @JvmStatic
        fun applyLastAttempt(result: FinishTokenResult, lastAttempt: LastAttemptInfo?) {
            try {
                val timestamp: String? = lastAttempt?.timestamp
                // if there is no timestamp attribute, or it does not parse, ignore it
                if (timestamp != null && timestamp.length != 0) {
                    result.lastAttempt = Date(java.lang.Long.parseLong(timestamp))
                }
            } catch (e: RuntimeException) {
            }
        }

        @JvmStatic
        fun deliverFailure(callback: AsyncCallback, err: ErrorCodeException) {
            callback.onFailure(err)
        }

        @JvmStatic
        fun deliverSuccess(callback: AsyncCallback, result: Result) {
            callback.onSuccess(result)
        }

        @JvmStatic
        fun deliverStateChange(callback: AsyncStateChangedCallback, state: EncapController.State) {
            callback.onStateChanged(state)
        }

        @JvmStatic
        fun notifyStateChanged(callback: AsyncStateChangedCallback, state: EncapController.State) {
            UiThreadDispatcher.post { deliverStateChange(callback, state) }
        }
    }
}
