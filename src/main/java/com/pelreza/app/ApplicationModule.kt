package com.pelreza.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelreza.AppSchedulerProvider
import com.pelreza.AppTimeProvider
import com.pelreza.SchedulerProvider
import com.pelreza.TimeProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.mappers.CategoriesMapper
import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.data.repository.UserRepository
import com.pelreza.domain.ClearDatabaseUseCase
import com.pelreza.domain.GetAccountsUseCase
import com.pelreza.domain.GetAuthUseCase
import com.pelreza.domain.GetCurrentUserUseCase
import com.pelreza.domain.GetCurrentUserWithAccountsUseCase
import com.pelreza.domain.GetInviteUseCase
import com.pelreza.domain.GetParticipantTypesUseCase
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.domain.RemoveInvitationUseCase
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.presentation.features.NewMainViewModel
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel
import com.pelreza.presentation.features.plan_details.PlanDetailsResources
import com.pelreza.presentation.features.plan_details.PlanDetailsResourcesAndroid
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import com.pelreza.utils.stringsprovider.StringsProviderImpl
import io.reactivex.functions.Function

class ApplicationModule {
    fun provideContext(application: Application): Context = application

    fun provideStringsProvider(context: Context): StringsProvider = StringsProviderImpl(context)

    fun provideTimeProvider(): TimeProvider = AppTimeProvider()

    fun providerSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    fun providePlanDetailsResources(context: Context): PlanDetailsResources =
        PlanDetailsResourcesAndroid(context)

    /**
     * Maps the categories response to the entities CategoriesRepository stores.
     */
    fun provideOffersMapper(): Function<*, *> = CategoriesMapper()

    fun provideCustomPurposeViewModel(viewModel: CustomPurposeViewModel): ViewModel = viewModel

    fun provideNewMainViewModel(viewModel: NewMainViewModel): NewMainViewModel = viewModel

    fun provideNewViewModel(viewModel: NewMainViewModel): ViewModel = viewModel

    fun provideGetAuthUseCase(authDatabase: AuthDatabase, logger: Logger): ReactiveUseCase.RetrieveSingle<*> =
        GetAuthUseCase(authDatabase, logger)

    fun provideGetAccountsUseCase(authDatabase: AuthDatabase, logger: Logger): ReactiveUseCase.RetrieveSingle<*> =
        GetAccountsUseCase(authDatabase, logger)

    fun provideGetCurrentUserUseCase(authDatabase: AuthDatabase, logger: Logger): ReactiveUseCase.RetrieveSingle<*> =
        GetCurrentUserUseCase(authDatabase, logger)

    fun provideGetCurrentUserWithAccountsUseCase(authDatabase: AuthDatabase, logger: Logger): ReactiveUseCase.RetrieveSingle<*> =
        GetCurrentUserWithAccountsUseCase(authDatabase, logger)

    fun provideGetInviteUseCase(authDatabase: AuthDatabase, logger: Logger): ReactiveUseCase.RetrieveSingle<*> =
        GetInviteUseCase(authDatabase, logger)

    fun provideGetParticipantTypesUseCase(authDatabase: AuthDatabase, logger: Logger): ReactiveUseCase.RetrieveSingle<*> =
        GetParticipantTypesUseCase(authDatabase, logger)

    fun provideRemoveInvitationUseCase(authDatabase: AuthDatabase, logger: Logger): ReactiveUseCase.RequestCompletableOperation =
        RemoveInvitationUseCase(authDatabase, logger)

    fun provideClearDatabaseUseCase(
        authDatabase: AuthDatabase,
        signatureLevelsRepository: SignatureLevelsRepository,
        logger: Logger
    ): ReactiveUseCase.RequestCompletableOperation =
        ClearDatabaseUseCase(authDatabase, signatureLevelsRepository, logger)

    fun provideIsUserLoggedInUseCase(
        logger: Logger,
        userRepository: UserRepository,
        categoriesRepository: CategoriesRepository,
        exceptionsPrinter: ExceptionsPrinter,
        context: Context
    ): LogoutUseCase = LogoutUseCase(logger, userRepository, categoriesRepository, exceptionsPrinter, context)
}
