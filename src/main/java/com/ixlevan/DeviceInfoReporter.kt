/*
 * Keeps a map from string keys to Extension providers, each producing one device, app or location
 * attribute as text, and decides which of them are enabled. The constructor fills the map once,
 * then restores the server-chosen enabled set from AuthState. update and saveSet apply and persist
 * a new set, while updateProviders toggles the remaining providers from a callback or a recovery
 * message. The location providers read a LocationState set from outside through setLocationState,
 * and geocoding runs in a LocationWorker that startLocation creates and waitForGeocode polls until
 * it reaches a final status or the timeout runs out.
 */
package com.ixlevan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Debug
import android.provider.Settings
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException
import com.ixlevan.encap.android.client.api.exception.IntegrityViolatedException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.HashMap
import java.util.HashSet
import java.util.logging.Level
import java.util.logging.Logger

class DeviceInfoReporter @Throws(PersistentStorageException::class) constructor(val context: Context, val store: AuthState) {

    /**
     * Read by the provider under StringConstants.ts; while it is null that provider reports null.
     */
    var lastFlag: Boolean? = null
    val geocoderAvailability = GeocoderAvailability()
    /**
     * Set by startLocation in epoch milliseconds; waitForGeocode's deadline is this value plus the
     * criteria timeout.
     */
    var lastFixTime: Long = 0
    val packageInfo = PackageInfoHelper(context)
    val deviceCheck = DeviceCheck
    /**
     * A later put with the same key replaces the earlier provider, so registration order decides
     * which provider wins.
     */
    val providers: HashMap<String, Extension> = HashMap()
    private var locationState: LocationState? = null
    var locationWorker: LocationWorker? = null
    /**
     * Returns the stored long as text when an entry under StringConstants.ays exists. Storage and
     * integrity failures yield null, the same as a missing entry.
     */
    fun readStoredValue(): String? {
        try {
            if (store.contains(StringConstants.ays)) {
                return store.long.toString()
            }
        } catch (ignored: PersistentStorageException) {
        } catch (ignored: IntegrityViolatedException) {
        }
        return null
    }

    /**
     * providers is always empty at this point, so all three steps run. loadState must come last
     * because updateEnabled and disableAll only touch providers that are already registered.
     */
    init {
        if (providers.isEmpty()) {
            registerDeviceProviders(context)
            registerProviders(context)
            loadState()
        }
    }

    /**
     * Registers the providers for the app itself: the debugger state, the debuggable flag, a
     * system property comparison, a secure setting, and two static values. The provider info value
     * and the certificate digests are computed once here, not on each read.
     */
    fun registerProviders(ctx: Context) {
        val debuggerKey = StringConstants.alz
        providers[debuggerKey] = ContextFilter(debuggerKey) { debuggerText(this) }
        val debuggableKey = StringConstants.fi
        providers[debuggableKey] = ContextFilter(debuggableKey) {
            val packageHelper = packageInfo
            val packageContext = packageHelper.context
            val pm = packageContext.packageManager
            // Legacy devices give true without asking the package manager; a failed lookup counts
            // as not debuggable.
            return@ContextFilter (DeviceCheck.isLegacyDevice ||
                    try {
                        val info = pm.getApplicationInfo(packageContext.packageName, 0)
                        0 != info.flags and ApplicationInfo.FLAG_DEBUGGABLE
                    } catch (e: RuntimeException) {
                        false
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }).toString()
        }
        val secureKey = StringConstants.bae
        providers[secureKey] = ContextFilter(secureKey) {
            (StringConstants.ahk == ReflectionUtil.getProperty(StringConstants.lt, null)).toString()
        }

        val idKey = StringConstants.aij
        providers[idKey] =
            ContextFilter(idKey) { Settings.Secure.getString(ctx.contentResolver, StringTable.lookup(3004)) }

        val helper = ProviderInfo(ctx)
        val sigVal = helper.value
        val sigKey = StringConstants.bbu
        providers[sigKey] = StaticValue(sigKey, sigVal)

        val certSource = SigningCertificates(ctx)
        val builder = StringBuilder()
        // Each public key encoding is digested with the algorithm named by StringConstants.bsb and
        // Base64-encoded, and the results are joined with commas, so two keys give "d1,d2". Any of
        // the caught exceptions is logged and leaves the value null, which means the provider
        // never reports a partial list.
        val certsStr = try {
            val certs = certSource.publicKeys
            for (key in certs) {
                var encoded: ByteArray? = key.encoded
                encoded = if (null == encoded) null else MessageDigest.getInstance(StringConstants.bsb).digest(encoded)
                builder.append(if (0 < builder.length) "," else "")
                builder.append(Base64Encoder.encode(encoded))
            }
            builder.toString()
        } catch (ex: CertificateException) {
            Logger.getLogger(LoggerSource::class.java.name).log(Level.SEVERE, null, ex)
            null
        } catch (ex: NoSuchAlgorithmException) {
            Logger.getLogger(LoggerSource::class.java.name).log(Level.SEVERE, null, ex)
            null
        } catch (ex: PackageManager.NameNotFoundException) {
            Logger.getLogger(LoggerSource::class.java.name).log(Level.SEVERE, null, ex)
            null
        } catch (ex: RuntimeException) {
            Logger.getLogger(LoggerSource::class.java.name).log(Level.SEVERE, null, ex)
            null
        }

        val certKey = StringConstants.bpc
        providers[certKey] = StaticValue(certKey, certsStr)

    }

    /**
     * Registers the build, emulator, security, session and location providers. Build values are
     * captured once as StaticValue objects, while the lambdas given to ContextFilter read fields
     * such as lastFlag, locationState and locationWorker whenever they run.
     */
    fun registerDeviceProviders(context: Context) {
        val ctx = context
        val middlewareKey = StringConstants.ch
        val signer = ContextValue(context)
        providers[middlewareKey] = signer

        val vendorKey = StringConstants.fn
        providers[vendorKey] = StaticValue(vendorKey, Build.MANUFACTURER)

        val modelKey = StringConstants.ajh
        providers[modelKey] = StaticValue(modelKey, Build.MODEL)

        val fingerprintKey = StringConstants.ako
        providers[fingerprintKey] = StaticValue(fingerprintKey, Build.FINGERPRINT)

        val emulatorKey = StringConstants.ayc
        providers[emulatorKey] = ContextFilter(emulatorKey) {
            val property = ReflectionUtil.getProperty(StringConstants.ck, null)
            // The result is true when the property under ck equals awm. Otherwise it is true when
            // the lv property equals agh, qq or ef, and the lv property is read a second time for
            // the ef comparison.
            return@ContextFilter if (StringConstants.awm == property)
                true
            else {
                val brand = ReflectionUtil.getProperty(StringConstants.lv, null)
                StringConstants.agh == brand ||
                        StringConstants.qq == brand ||
                        StringConstants.ef == ReflectionUtil.getProperty(StringConstants.lv, null)
            }.toString()
        }

        val startTag = StringConstants.ajs
        val timestamp = SystemValue(context)
        providers[startTag] = timestamp

        val sdkKey = StringConstants.bty
        providers[sdkKey] = StaticValue(sdkKey, Build.VERSION.RELEASE)

        val flagKey = StringConstants.ts
        providers[flagKey] = ContextFilter(flagKey) {
            val flag = lastFlag

            return@ContextFilter if (null == flag) null else flag.toString()
        }

        val secureLockKey = StringConstants.sd
        providers[secureLockKey] = ContextFilter(secureLockKey) {
            // Any exception from the secure check leaves result null, so the provider reports null
            // instead of throwing.
            var result: Boolean? = null
            
            try
            {
                result = DeviceSecurity.isDeviceSecure2(ctx)
            } catch (ignored: Exception) {}
            
            if (null == result) null else result.toString()
        }

        providers[StringConstants.blw] = actionProvider()

        providers[StringConstants.apw] = addressProvider()

        providers[StringConstants.avt] = summaryProvider()

        val histKey = StringConstants.gp
        // The four location providers all go through currentLocation, so they report null while no
        // state is set or the state is stale. Accuracy and altitude also need the fix to carry
        // them. Each value is built by string concatenation, e.g. a latitude of 59.91 gives
        // "59.91".
        providers[histKey] =
            ContextFilter(histKey) { val l = currentLocation(); if (null == l) null else "" + l.latitude }

        val longKey = StringConstants.bgs
        providers[longKey] =
            ContextFilter(longKey) {
                val l = currentLocation();
                if (null == l)
                    null
                else
                    "" + l.longitude
            }

        val latKey = StringConstants.acp
        providers[latKey] =
            ContextFilter(latKey) {
                val l = currentLocation()
                if (null == l || !l.hasAccuracy())
                    null
                else
                    "" + l.accuracy
            }

        val alKey = StringConstants.agk
        providers[alKey] =
            ContextFilter(alKey) {
                val l = currentLocation();
                if (null == l || !l.hasAltitude())
                    null
                else
                    "" + l.altitude
            }

        providers[StringConstants.wx] = SessionValue(context)

        providers[StringConstants.btt] = EmptyValue()

    }

    /**
     * Reads locationWorker at call time, so it follows whichever worker startLocation created most
     * recently. It reports null until a worker exists and has a result.
     */
    fun addressProvider(): GeocodeAddressValue {
        return GeocodeAddressValue {
            val worker = locationWorker;
            if (null == worker) {
                null
            } else {
                worker.result?.text
            }
        }
    }

    /**
     * When the first summary() call is non-null, the field is read again and summary() is called a
     * second time; the second call's value is the one returned.
     */
    fun summaryProvider(): LocationSummaryValue {
        return LocationSummaryValue {
            val worker = locationWorker
            if (null == worker || null == worker.summary()) {
                null
            } else {
                val current = locationWorker
                if (null == current) null else current.summary()
            }
        }
    }

    /**
     * Reports the worker result's status as text, or null while there is no worker or no result
     * yet.
     */
    fun actionProvider(): GeocodeStatusValue {
        return GeocodeStatusValue {
            val worker = locationWorker;
            if (null == worker) {
                null
            } else {
                val res = worker.result
                if (null == res)
                    null
                else
                    res.status.toString()
            }
        }
    }

    /**
     * Sets each server-controlled provider to enabled exactly when its key is in enabledSet, so an
     * empty set disables all of them. Providers that are not server-controlled are left unchanged,
     * and keys with no matching provider are ignored.
     */
    fun updateEnabled(enabledSet: HashSet<String>) {
        if (!providers.isEmpty()) {
            val extensions = HashSet<Extension>()
            for (key in providers.keys) {
                val filter = providers[key]
                if (null != filter && filter.isServerControlled()) {
                    extensions.add(filter)
                }
            }

            for (filter in extensions) {
                filter.isEnabled = enabledSet.contains(filter.key)
            }
        }
    }

    /**
     * Disables every provider, whether server-controlled or not; loadState calls this when no set
     * has been saved.
     */
    fun disableAll() {
        for ((_, filter) in providers) {
            filter.isEnabled = false
        }
    }

    /**
     * A null set keeps the current server-controlled flags and skips persisting. The other
     * providers are recomputed from exchange in both cases, with no recovery criteria.
     */
    fun update(enabledSet: HashSet<String>?, exchange: ProviderCallback?) {
        if (enabledSet != null) {
            updateEnabled(enabledSet)
            saveSet(enabledSet)
        }
        updateProviders(exchange, null)
    }

    /**
     * Changes only providers that are not server-controlled: each one is enabled when it matches
     * the callback or the recovery message.
     */
    fun updateProviders(callback: ProviderCallback?, criteria: RecoveryActionMessage?) {
        if (!providers.isEmpty()) {
            val extensions = HashSet<Extension>()
            for (key in providers.keys) {
                val filter = providers[key]
                if (null != filter && !filter.isServerControlled()) {
                    extensions.add(filter)
                }
            }
            for (filter in extensions) {
                val match = filter.matches(callback)
                filter.isEnabled = match || filter.matchesRecovery(criteria)
            }
        }
    }

    /**
     * Does nothing unless the mode is REQUIRED or OPTIONAL. lastFixTime is set before anything
     * else and starts the timeout that waitForGeocode measures. The previous worker is marked
     * cancelled and its thread interrupted under the worker's own lock before the field is
     * replaced.
     */
    fun startLocation(criteria: ModeTimeoutMessage) {
        val level = criteria.mode
        if (RequirementLevel.REQUIRED != level && RequirementLevel.OPTIONAL != level) {
            return
        }
        lastFixTime = System.currentTimeMillis()
        val state = locationWorker
        if (null != state) {
            synchronized(state) {
                state.cancelled = true
                val thread = state.thread
                if (null != thread) {
                    thread.interrupt()
                }
            }
        }

        locationWorker = LocationWorker(context, locationState, criteria.timeout, geocoderAvailability.geocoderPresent)
    }

    /**
     * Writes the set and the current time inside store.runLocked. A PersistentStorageException
     * triggers resetAll; other ErrorCodeExceptions are swallowed and the in-memory flags stay as
     * updated.
     */
    fun saveSet(enabledSet: HashSet<String>) {
        try {
            val timestamp = System.currentTimeMillis()

            store.runLocked { persistSet(this, enabledSet, timestamp) }
        } catch (ex: ErrorCodeException) {
            if (ex is PersistentStorageException) {
                resetAll()
            }
        }

    }

    @Synchronized
    fun setLocationState(state: LocationState?) {
        this.locationState = state
    }

    /**
     * Must follow startLocation called with a mode that passes the same check, because
     * locationWorker is dereferenced with !!. Polls every 200 ms until the result is OK or
     * GEOCODER_NOT_SUPPORTED, or until lastFixTime plus the timeout has passed; e.g. a start at
     * 1000 with a timeout of 5000 stops polling at about 6000. An interrupt during the sleep
     * restores the thread's interrupt flag.
     */
    fun waitForGeocode(criteria: ModeTimeoutMessage) {
        val level = criteria.mode
        if (RequirementLevel.REQUIRED != level && RequirementLevel.OPTIONAL != level) {
            return
        }
        val state = locationWorker!!
        val deadline = lastFixTime + criteria.timeout
        while (System.currentTimeMillis() < deadline) {
            val result = state.result
            if (null != result) {
                val status = result.status
                if (GeocodeStatus.GEOCODER_NOT_SUPPORTED == status || GeocodeStatus.OK == status) {
                    break
                }
            }
            try {
                Thread.sleep(200)
            } catch (ex: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        // The worker is cancelled whichever way the loop ended, and a missing result is set to
        // GEOCODER_TIMEOUT so the status provider reports a timeout instead of null.
        synchronized(state) {
            state.cancelled = true
            val thread = state.thread
            if (null != thread) {
                thread.interrupt()
            }
        }
        if (null == state.result) {
            state.result = GeocodeResult(GeocodeStatus.GEOCODER_TIMEOUT, StringConstants.bra)
        }
    }

    /**
     * Returns null when no state has been set or the state is marked stale.
     */
    @Synchronized
    fun currentLocation(): Location? {
        val res = locationState
        if (null != res) {
            if (!res.stale) {
                return res.location
            }
        }
        return null
    }

    /**
     * Clearing the map makes later calls to updateEnabled, updateProviders and disableAll do
     * nothing. The stored entries are then removed, and storage errors during that removal are
     * ignored.
     */
    fun resetAll() {
        providers.clear()
        try {
            store.runLocked { resetFlags(this) }
        } catch (ignored: ErrorCodeException) {
        }

    }

    /**
     * Restores the server-controlled flags from the stored string set, or disables every provider
     * when no set is stored. An integrity failure resets everything and carries on, while a
     * storage failure resets everything and is rethrown out of the constructor.
     */
    @Throws(PersistentStorageException::class)
    fun loadState() {
        try {
            if (store.contains(StringConstants.co)) {
                val values = store.stringSet
                updateEnabled(values)
            } else {
                disableAll()
            }
        } catch (ex: PersistentStorageException) {
            resetAll()
            throw ex
        } catch (ex: IntegrityViolatedException) {
            resetAll()
        }

    }

    companion object {

        fun debuggerText(reporter: DeviceInfoReporter): String {
            return Debug.isDebuggerConnected().toString()
        }

        /**
         * Called from saveSet inside store.runLocked; it writes the set first and then the
         * timestamp.
         */
        fun persistSet(reporter: DeviceInfoReporter, enabledSet: Set<String>, timestamp: Long) {
            val state = reporter.store
            state.storeStringSet(enabledSet)
            reporter.store.storeLong(timestamp)
        }

        /**
         * Removes the two entries whose presence readStoredValue and loadState test with contains.
         */
        fun resetFlags(reporter: DeviceInfoReporter) {
            reporter.store.remove(StringConstants.ays)
            reporter.store.remove(StringConstants.co)
        }
    }
}
