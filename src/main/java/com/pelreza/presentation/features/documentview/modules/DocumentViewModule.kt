/*
 * Builds or passes through the document-view screen's dependencies and holds no state of its own.
 * The toolbar view model and the three sign-status use cases are constructed here from the logger,
 * repository and scheduler provider. The Smart-ID check also takes the exceptions printer. The
 * remaining methods return an already built view model unchanged and only widen its type to
 * ViewModel, so one object can be offered both as its own class and as a plain ViewModel.
 */
package com.pelreza.presentation.features.documentview.modules

import androidx.lifecycle.ViewModel

import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.repository.UserRepository
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.domain.documentview.CheckSignWithAudkenniStatus
import com.pelreza.domain.documentview.CheckSignWithMobileIdStatus
import com.pelreza.domain.documentview.CheckSignWithSmartIdStatus
import com.pelreza.domain.documentview.SmartIdStatusResult
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel
import com.pelreza.presentation.features.signing.SignDocumentViewModel
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger

class DocumentViewModule {
    /**
     * A new toolbar view model is built on each call, with R.drawable.ic_close as its icon
     * resource.
     */
    fun provideToolbarViewModel(): ViewModel = ToolbarViewModel(R.drawable.ic_close)

    fun provideCheckSignWithMobileIdStatusUseCase(
        logger: Logger,
        userRepository: UserRepository,
        schedulerProvider: SchedulerProvider
    ): ReactiveUseCase.RetrieveStreamWithParams<String, SignStatusResponse?> =
        CheckSignWithMobileIdStatus(logger, userRepository, schedulerProvider)

    /**
     * Unlike the other two status checks, this one also needs the exceptions printer, and it emits
     * SmartIdStatusResult? rather than SignStatusResponse.
     */
    fun provideCheckSignWithSmartIdStatusUseCase(
        logger: Logger,
        userRepository: UserRepository,
        schedulerProvider: SchedulerProvider,
        exceptionsPrinter: ExceptionsPrinter
    ): ReactiveUseCase.RetrieveStreamWithParams<String, SmartIdStatusResult?> =
        CheckSignWithSmartIdStatus(logger, userRepository, schedulerProvider, exceptionsPrinter)

    /**
     * The emitted SignStatusResponse is declared non-nullable here, unlike the nullable result of
     * the Mobile ID check.
     */
    fun provideCheckSignWithAudkenniStatusUseCase(
        logger: Logger,
        userRepository: UserRepository,
        schedulerProvider: SchedulerProvider
    ): ReactiveUseCase.RetrieveStreamWithParams<String, SignStatusResponse> =
        CheckSignWithAudkenniStatus(logger, userRepository, schedulerProvider)

    /**
     * This and the following pass-through methods add no behaviour; they return their argument as
     * a ViewModel.
     */
    fun provideBankIdUrlViewModel(model: SignicatIdSignViewModel): ViewModel = model

    fun provideDeclineViewModel(viewModel: DocumentDeclineViewModel): ViewModel = viewModel

    fun provideDocumentSignViewModel(viewModel: DocumentSignViewModel): ViewModel = viewModel

    /**
     * Keeps the concrete type so callers can use DocumentViewViewModel members; provideViewModel
     * below returns the same kind of object typed only as ViewModel.
     */
    fun provideDocumentViewViewModel(documentViewViewModel: DocumentViewViewModel): DocumentViewViewModel =
        documentViewViewModel

    fun provideSignPanelViewModel(signPanelViewModel: SignDocumentViewModel): ViewModel = signPanelViewModel

    fun provideSmartIdV3ViewViewModel(viewModel: SmartIdV3AuthViewModel): ViewModel = viewModel

    fun provideViewModel(viewModel: DocumentViewViewModel): ViewModel = viewModel

    companion object
}
