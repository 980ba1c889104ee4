/*
 * Works out which beacon screen to open, or why none can open, as a NavigationResult. loadScreen
 * fetches config from the given data source and turns a fetch error into Error.
 * resolveScreenForConfig returns Ready at once if chat is already ready. Otherwise it identifies
 * the customer, then maps the selector's screen through resolveScreen, where ifEnabled turns a
 * disabled feature into Hidden.
 */
package chat.screens

import app.chat2.ChatAgentAvailabilityUseCase
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.BeaconScreenSelector
import com.melvinia.beacon.model.BeaconScreens
import app.config.ConfigFetcher
import app.config.IdentifyCustomerUseCase
import datasource.DataSource
import app.talvevia.ChatState

internal class ScreenResolver(
  private val datastore: BeaconDatastore,
  private val chatState: ChatState,
  private val identifyCustomerUseCase: IdentifyCustomerUseCase,
  private val chatAgentAvailabilityUseCase: ChatAgentAvailabilityUseCase,
  private val getConfigUseCase: ConfigFetcher,
) {

  sealed class NavigationResult {
    object Ready : NavigationResult()
    data class GoToArticle(val id: String) : NavigationResult()
    object ContactForm : NavigationResult()
    object PreviousMessages : NavigationResult()
    object Hidden : NavigationResult()
    data class Error(val exception: Throwable) : NavigationResult()
  }

  suspend fun loadScreenWithSignature(
    selector: BeaconScreenSelector,
    signature: String,
  ): NavigationResult {
    // Stores the signature, then always loads from DataSource.CACHE rather than a source chosen by
    // the caller.
    datastore.signature = signature
    return loadScreen(selector, DataSource.CACHE)
  }

  suspend fun loadScreen(selector: BeaconScreenSelector, dataSource: DataSource): NavigationResult {
    return when (val configResult = getConfigUseCase.fetchConfig(dataSource)) {
      is ConfigFetcher.Result.Error -> {
        NavigationResult.Error(configResult.exception)
      }
      is ConfigFetcher.Result.Success -> {
        resolveScreenForConfig(selector, configResult.beaconConfig)
      }
    }
  }

  suspend fun resolveScreenForConfig(
    selector: BeaconScreenSelector,
    api: BeaconConfigApi,
  ): NavigationResult {
    // A ready chat skips customer identification.
    if (chatState.isReady()) {
      return NavigationResult.Ready
    }

    // The try also covers resolveScreen, so a bad article argument or an unsupported screen comes
    // back as Error instead of propagating.
    return try {
      identifyCustomerUseCase.identify()

      resolveScreen(
        selector = selector,
        messagingEnabled = api.messagingEnabled,
        docsEnabled = api.docsEnabled,
        chatEnabled = api.messaging.chatEnabled,
      )
    } catch (error: Throwable) {
      NavigationResult.Error(error)
    }
  }

  suspend fun resolveScreen(
    selector: BeaconScreenSelector,
    messagingEnabled: Boolean,
    docsEnabled: Boolean,
    chatEnabled: Boolean,
  ): NavigationResult {
    return when (selector.screen) {
      BeaconScreens.ARTICLE_SCREEN -> {
        // Expects args to hold a String first. An empty list or a non-String value throws here,
        // and that is caught only when the call comes through resolveScreenForConfig.
        val articleId = selector.args[0] as String
        ifEnabled(docsEnabled, NavigationResult.GoToArticle(articleId))
      }

      BeaconScreens.CONTACT_FORM_SCREEN -> {
        ifEnabled(messagingEnabled, NavigationResult.ContactForm)
      }

      BeaconScreens.PREVIOUS_MESSAGES -> {
        ifEnabled(messagingEnabled, NavigationResult.PreviousMessages)
      }

      BeaconScreens.CHAT -> {
        checkChatAvailability(messagingEnabled, chatEnabled)
      }

      else -> {
        // Every screen not matched above is rejected. Direct callers of resolveScreen get the
        // exception itself.
        throw IllegalArgumentException(
          "The ${selector.screen} route is handled by the AskAnswers(home) screen."
        )
      }
    }
  }

  /**
   * For example, ifEnabled(false, ContactForm) returns Hidden and drops the given result.
   */
  fun ifEnabled(enabled: Boolean, result: NavigationResult): NavigationResult {
    return if (enabled) result else NavigationResult.Hidden
  }

  suspend fun checkChatAvailability(
    messagingEnabled: Boolean,
    chatEnabled: Boolean,
  ): NavigationResult {
    // A disabled chat is Hidden without asking about agent availability.
    if (!chatEnabled) {
      return NavigationResult.Hidden
    }

    // With agents available the result is Ready. With no agents and messagingEnabled false, the
    // result is Hidden.
    return if (chatAgentAvailabilityUseCase.hasAvailableAgents()) {
      NavigationResult.Ready
    } else {
      // No agents available: fall back to the contact form when messaging is enabled.
      ifEnabled(messagingEnabled, NavigationResult.ContactForm)
    }
  }
}
