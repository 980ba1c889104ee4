/*
 * Builds a private Koin application for the library at most once and keeps it in KoinHolder for
 * ServiceLocator to read. start checks and creates the application under a lock. By default it
 * uses the fixed module list.
 */
package app.koin

import android.content.Context
import com.melvinia.beacon.internal.presentation.inject.modules.appModule
import com.melvinia.beacon.internal.presentation.inject.modules.dataModule
import com.melvinia.beacon.internal.presentation.inject.modules.domain
import com.melvinia.beacon.internal.presentation.inject.modules.networkModule
import com.melvinia.beacon.internal.presentation.inject.modules.provideApiClient
import com.melvinia.beacon.internal.presentation.inject.modules.pushModule
import com.melvinia.beacon.internal.presentation.inject.modules.chat.chatRealtime
import com.melvinia.beacon.internal.presentation.inject.modules.chat.provideChatApiModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

/**
 * Wrapper class that initializes Koin on a given context.
 *
 * A single Koin application is started once, with the modules
 * predetermined inside this class unless others are given.
 */
internal interface KoinStarter {

  companion object {
    @JvmField
    val holder: KoinHolder = KoinHolder
  }

  object KoinHolder {

    /**
     * Guards the check and create in start, so concurrent first calls build only one application.
     */
    private val lock = Any()
    /**
     * Stays null until start succeeds, and only start can assign it.
     */
    var application: KoinApplication? = null
      private set

    /**
     * Evaluated once, when KoinHolder is first initialised.
     */
    val modules: List<Module> = listOf(
      appModule,
      networkModule,
      dataModule,
      pushModule,
      domain,
      provideApiClient(),
      provideChatApiModule(),
      chatRealtime
    )

    /**
     * Once an application exists, later calls do nothing, including calls that pass different
     * modules.
     */
    fun start(context: Context, modules: List<Module> = KoinHolder.modules) = synchronized(lock) {
      if (application == null) {
        // koinApplication builds a standalone container without registering it in Koin's
        // GlobalContext.
        application = koinApplication {
          configure(context, modules, this)
        }
      }
      // Makes the synchronized block evaluate to Unit whichever branch ran.
      Unit
    }

    private fun configure(context: Context, modules: List<Module>, application: KoinApplication) {
      // Uses the application context so the container does not hold on to a shorter-lived context
      // such as an Activity.
      val appContext: Context = context.applicationContext
      application.androidContext(appContext)
      application.modules(modules)
    }
  }
}
