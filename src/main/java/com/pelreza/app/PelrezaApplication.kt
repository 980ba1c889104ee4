package com.pelreza.app

import com.pelreza.BuildConfig
import com.pelreza.data.stores.AppSchedulerStorage
import com.pelreza.data.stores.PreferenceStore
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

/**
 * Builds the application's graph and injects itself; the local store and logging are set up first.
 */
class PelrezaApplication : DaggerApplication() {

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var appSchedulerStorage: AppSchedulerStorage

    /**
     * Held so that it watches the main screen from the start.
     */
    @Inject
    lateinit var applicationBackgroundHandler: ApplicationBackgroundHandler

    override fun onCreate() {
        Realm.init(this)
        if (BuildConfig.DEBUG_MODE) {
            Timber.plant(Timber.DebugTree())
        }
        super.onCreate()
        preferenceStore.storeUUID()
        registerActivityLifecycleCallbacks(applicationBackgroundHandler)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent = DaggerApplicationComponent.builder().application(this).build()
        return appComponent
    }

    companion object {
        lateinit var appComponent: ApplicationComponent
    }
}
