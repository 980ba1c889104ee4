/*
 * Turns the activity's launch input into the step flag, signing token and resume URL that are
 * forwarded to the sign flow.
 */
package com.pelreza.presentation.features.e_paraksts

import androidx.lifecycle.ViewModel
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler

class EparakstsViewModel(private val errorHandler: EParakstsErrorHandler) : ViewModel() {

  var isInitializationStep: Boolean = false
    private set
  var signingToken: String? = null
    private set
  var resumeUrl: String? = null
    private set

  fun setData(deepLink: String?, token: String?) {
    isInitializationStep = deepLink == null

    if (isInitializationStep) {
      signingToken = token
      return
    }

    // Extracts the signing token and the resume URL from the deep link
    Regex("dokobit://sign/([^/?]+)\\?url=(.*)$")
      .find(deepLink!!)
      ?.let { matches ->
        signingToken = matches.groups[1]?.value
        resumeUrl = matches.groups[2]?.value
      } ?: errorHandler.printInvalidDeeplinkUri(deepLink)
  }
}
