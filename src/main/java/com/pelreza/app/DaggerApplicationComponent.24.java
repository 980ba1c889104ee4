package com.pelreza.app;

import com.pelreza.data.repository.DocumentInfoRepository_Factory;
import com.pelreza.data.repository.e_id.signicatid.SignicatIdErrorHandler_Factory;
import com.pelreza.data.repository.e_id.signicatid.SignicatIdRepository_Factory;
import com.pelreza.data.repository.e_id.smartid_v3.AuthSmartIdV3Repository_Factory;
import com.pelreza.data.repository.e_id.smartid_v3.SmartIdV3ErrorHandler_Factory;
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase_Factory;
import com.pelreza.domain.categories.GetCategoriesUseCase_Factory;
import com.pelreza.domain.categories.GetHasCategoriesUseCase_Factory;
import com.pelreza.domain.categories.UpdateSigningCategoriesUseCase_Factory;
import com.pelreza.domain.documentview.AddCommentUseCase_Factory;
import com.pelreza.domain.documentview.ApproveSigningUseCase_Factory;
import com.pelreza.domain.documentview.ChangeAccountlessSigningRequirementUseCase_Factory;
import com.pelreza.domain.documentview.ChangeDeadlineUseCase_Factory;
import com.pelreza.domain.documentview.ChangeDocumentNameUseCase_Factory;
import com.pelreza.domain.documentview.ChangeQualifiedSignatureRequirementUseCase_Factory;
import com.pelreza.domain.documentview.CheckSignWithSmartIdStatus_Factory;
import com.pelreza.domain.documentview.DeleteSigningForAllUseCase_Factory;
import com.pelreza.domain.documentview.DeleteSigningUseCase_Factory;
import com.pelreza.domain.documentview.GetAuditLogUseCase_Factory;
import com.pelreza.domain.documentview.GetCommentsUseCase_Factory;
import com.pelreza.domain.documentview.GetSigningInfoUseCase_Factory;
import com.pelreza.domain.documentview.RemindParticipantUseCase_Factory;
import com.pelreza.domain.documentview.SaveSignatureLevelsUseCase_Factory;
import com.pelreza.domain.documentview.SignDocumentWithAudkenniUseCase_Factory;
import com.pelreza.domain.documentview.SignDocumentWithMobileIdUseCase_Factory;
import com.pelreza.domain.documentview.SignDocumentWithSmartIdUseCase_Factory;
import com.pelreza.domain.documentview.UpdateAccessManagementUseCase_Factory;
import com.pelreza.domain.login.UpdateCheckingLogInStatusUseCase_Factory;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel_Factory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideBankIdUrlViewModelFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideDeclineViewModelFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideDocumentSignViewModelFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideDocumentViewViewModelFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideSignPanelViewModelFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideToolbarViewModelFactory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule_ProvideViewModelFactory;
import com.pelreza.presentation.features.documentview.tabs.DocumentOverviewFragment;
import com.pelreza.presentation.features.documentview.tabs.DocumentOverviewFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.tabs.renderer.resource.DocUserSignRendererStringRes_Factory;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel_Factory;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel_Factory;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel_Factory;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel_Factory;
import com.pelreza.presentation.features.signing.SignDocumentViewModel_Factory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public abstract class DaggerApplicationComponent {

    /**
     * Holds the application and activity components. Every fragment subcomponent built through
     * this factory resolves its dependencies against the same two parents.
     */
    public static final class DocumentOverviewFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        @Override
        public AndroidInjector create(Object object) {
            // The cast throws ClassCastException for any object that is not a
            // DocumentOverviewFragment.
            return create((DocumentOverviewFragment) object);
        }
        public DocumentOverviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            // Both parents are stored in final fields and never replaced after construction.
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }
    }

    /**
     * This subcomponent injects a DocumentOverviewFragment. It keeps the application and activity
     * components so that its providers can draw on theirs. The provider fields are assigned only
     * in initialize.
     */
    public static final class DocumentOverviewFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        public Provider documentInfoRepositoryProvider;
        public Provider getSigningInfoUseCaseProvider;
        public Provider signDocumentWithSmartIdUseCaseProvider;
        public Provider signDocumentWithAudkenniUseCaseProvider;
        public Provider signDocumentWithMobileIdUseCaseProvider;
        public Provider getCategoriesUseCaseProvider;
        public Provider getHasCategoriesUseCaseProvider;
        public Provider getCategoriesForAppendingUseCaseProvider;
        public Provider updateAccessManagementUseCaseProvider;
        public Provider updateSigningCategoriesUseCaseProvider;
        public Provider changeDeadlineUseCaseProvider;
        public Provider changeQualifiedSignatureRequirementUseCaseProvider;
        public Provider changeAccountlessSigningRequirementUseCaseProvider;
        public Provider changeDocumentNameUseCaseProvider;
        public Provider getAuditLogUseCaseProvider;
        public Provider getCommentsUseCaseProvider;
        public Provider addCommentUseCaseProvider;
        public Provider deleteSigningUseCaseProvider;
        public Provider deleteSigningForAllUseCaseProvider;
        public Provider checkSignWithSmartIdStatusProvider;
        public Provider provideCheckSignWithMobileIdStatusUseCaseProvider;
        public Provider provideCheckSignWithSmartIdStatusUseCaseProvider;
        public Provider provideCheckSignWithAudkenniStatusUseCaseProvider;
        public Provider updateCheckingLogInStatusUseCaseProvider;
        public Provider approveSigningUseCaseProvider;
        public Provider remindParticipantUseCaseProvider;
        public Provider saveSignatureLevelsUseCaseProvider;
        public Provider smartIdV3ErrorHandlerProvider;
        public Provider documentViewViewModelProvider;
        public Provider provideDocumentViewViewModelProvider;
        public Provider docUserSignRendererStringResProvider;
        public Provider signDocumentViewModelProvider;
        public Provider authSmartIdV3RepositoryProvider;
        public Provider smartIdV3AuthViewModelProvider;
        public Provider provideViewModelProvider;
        public Provider documentDeclineViewModelProvider;
        public Provider provideDeclineViewModelProvider;
        public Provider signicatIdRepositoryProvider;
        public Provider signicatIdErrorHandlerProvider;
        public Provider signicatIdSignViewModelProvider;
        public Provider provideBankIdUrlViewModelProvider;
        public Provider provideDocumentSignViewModelProvider;
        public Provider provideSignPanelViewModelProvider;
        public Provider provideSmartIdV3ViewViewModelProvider;
        public Provider provideToolbarViewModelProvider;
        @Override
        public void inject(DocumentOverviewFragment documentOverviewFragment) {
            injectDocumentOverviewFragment(documentOverviewFragment);
        }

        /**
         * Order matters in this method. Each create call receives the current value of a field, so
         * a provider must be assigned before any later line that passes it. Moving a line above
         * its dependencies hands the factory a null provider. Every field stays null until this
         * method has run.
         */
        public final void initialize(DocumentViewModule documentViewModule, DocumentOverviewFragment documentOverviewFragment) {
            // Nothing here wraps this provider in a caching provider. Each get() by a use case
            // below therefore builds a repository from the shared service and logger providers,
            // unless DocumentInfoRepository_Factory caches it.
            this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
            // Only the use cases built with logoutUseCaseProvider can trigger a logout from the
            // activity subcomponent. These are signing info, audit log, add comment, both deletes
            // and approve.
            this.getSigningInfoUseCaseProvider = GetSigningInfoUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
            this.signDocumentWithSmartIdUseCaseProvider = SignDocumentWithSmartIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.signDocumentWithAudkenniUseCaseProvider = SignDocumentWithAudkenniUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.signDocumentWithMobileIdUseCaseProvider = SignDocumentWithMobileIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.getCategoriesUseCaseProvider = GetCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
            // Has-categories reads applicationComponentImpl.categoriesDatabaseProvider directly.
            // The two neighbouring category use cases read the activity's
            // categoriesRepositoryProvider.
            this.getHasCategoriesUseCaseProvider = GetHasCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.categoriesDatabaseProvider);
            this.getCategoriesForAppendingUseCaseProvider = GetCategoriesForAppendingUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
            this.updateAccessManagementUseCaseProvider = UpdateAccessManagementUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.updateSigningCategoriesUseCaseProvider = UpdateSigningCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.changeDeadlineUseCaseProvider = ChangeDeadlineUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.changeQualifiedSignatureRequirementUseCaseProvider = ChangeQualifiedSignatureRequirementUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.changeAccountlessSigningRequirementUseCaseProvider = ChangeAccountlessSigningRequirementUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.changeDocumentNameUseCaseProvider = ChangeDocumentNameUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.getAuditLogUseCaseProvider = GetAuditLogUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
            this.getCommentsUseCaseProvider = GetCommentsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.addCommentUseCaseProvider = AddCommentUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
            // Both delete use cases also take authDatabaseProvider, unlike the other document use
            // cases.
            this.deleteSigningUseCaseProvider = DeleteSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
            this.deleteSigningForAllUseCaseProvider = DeleteSigningForAllUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
            // These three status checks go through DocumentViewModule, so the module instance
            // passed to initialize decides what they return. Only the Smart-ID variant also
            // receives an exceptions printer.
            this.provideCheckSignWithMobileIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
            this.provideCheckSignWithSmartIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
            this.provideCheckSignWithAudkenniStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
            this.updateCheckingLogInStatusUseCaseProvider = UpdateCheckingLogInStatusUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider);
            this.approveSigningUseCaseProvider = ApproveSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
            this.remindParticipantUseCaseProvider = RemindParticipantUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.saveSignatureLevelsUseCaseProvider = SaveSignatureLevelsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            // The arguments are matched to DocumentViewViewModel_Factory.create by position only.
            // The fields are raw Provider, so two swapped arguments still compile and fail only
            // when a value of the wrong type is used. Every use-case provider passed here must
            // already be assigned above, or a null is captured.
            this.documentViewViewModelProvider = DocumentViewViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, getSigningInfoUseCaseProvider, signDocumentWithSmartIdUseCaseProvider, signDocumentWithAudkenniUseCaseProvider, signDocumentWithMobileIdUseCaseProvider, getCategoriesUseCaseProvider, getHasCategoriesUseCaseProvider, getCategoriesForAppendingUseCaseProvider, updateAccessManagementUseCaseProvider, updateSigningCategoriesUseCaseProvider, changeDeadlineUseCaseProvider, changeQualifiedSignatureRequirementUseCaseProvider, changeAccountlessSigningRequirementUseCaseProvider, changeDocumentNameUseCaseProvider, getAuditLogUseCaseProvider, getCommentsUseCaseProvider, addCommentUseCaseProvider, deleteSigningUseCaseProvider, deleteSigningForAllUseCaseProvider, provideCheckSignWithMobileIdStatusUseCaseProvider, provideCheckSignWithSmartIdStatusUseCaseProvider, provideCheckSignWithAudkenniStatusUseCaseProvider, updateCheckingLogInStatusUseCaseProvider, approveSigningUseCaseProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetAuthUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, mainActivitySubcomponentImpl.provideClearDatabaseUseCaseProvider, remindParticipantUseCaseProvider, saveSignatureLevelsUseCaseProvider, applicationComponentImpl.applicationProvider);
            // This is a two-step chain: the module wraps documentViewViewModelProvider, and
            // provideViewModelProvider on the next line wraps that result. The order must stay as
            // it is.
            this.provideDocumentViewViewModelProvider = DocumentViewModule_ProvideDocumentViewViewModelFactory.create(documentViewModule, documentViewViewModelProvider);
            this.provideViewModelProvider = DocumentViewModule_ProvideViewModelFactory.create(documentViewModule, provideDocumentViewViewModelProvider);
            this.documentDeclineViewModelProvider = DocumentDeclineViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
            this.provideDeclineViewModelProvider = DocumentViewModule_ProvideDeclineViewModelFactory.create(documentViewModule, documentDeclineViewModelProvider);
            // The Signicat repository mixes application-level providers (service, auth database,
            // signature levels) with the activity's scheduler and login database.
            this.signicatIdRepositoryProvider = SignicatIdRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
            this.signicatIdErrorHandlerProvider = SignicatIdErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
            this.signicatIdSignViewModelProvider = SignicatIdSignViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, signicatIdRepositoryProvider, signicatIdErrorHandlerProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
            // The BankID URL view model is whatever the module makes of
            // signicatIdSignViewModelProvider.
            this.provideBankIdUrlViewModelProvider = DocumentViewModule_ProvideBankIdUrlViewModelFactory.create(documentViewModule, signicatIdSignViewModelProvider);
            // DocumentSignViewModel_Factory.create takes no providers, so this binding depends
            // only on the module.
            this.provideDocumentSignViewModelProvider = DocumentViewModule_ProvideDocumentSignViewModelFactory.create(documentViewModule, DocumentSignViewModel_Factory.create());
            this.docUserSignRendererStringResProvider = DocUserSignRendererStringRes_Factory.create(mainActivitySubcomponentImpl.provideContextProvider);
            this.signDocumentViewModelProvider = SignDocumentViewModel_Factory.create(mainActivitySubcomponentImpl.provideGetCurrentUserWithAccountsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, docUserSignRendererStringResProvider);
            this.provideSignPanelViewModelProvider = DocumentViewModule_ProvideSignPanelViewModelFactory.create(documentViewModule, signDocumentViewModelProvider);
            this.authSmartIdV3RepositoryProvider = AuthSmartIdV3Repository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
            // This is a second Smart-ID status check, built directly instead of through
            // DocumentViewModule as on the provideCheckSignWithSmartIdStatusUseCaseProvider line.
            // Only smartIdV3AuthViewModelProvider uses it.
            this.checkSignWithSmartIdStatusProvider = CheckSignWithSmartIdStatus_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
            this.smartIdV3ErrorHandlerProvider = SmartIdV3ErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
            // The Smart-ID v3 view model reuses signDocumentWithSmartIdUseCaseProvider, built
            // earlier for the document view model. That field must be assigned before this line.
            this.smartIdV3AuthViewModelProvider = SmartIdV3AuthViewModel_Factory.create(mainActivitySubcomponentImpl.provideStringsProvider, authSmartIdV3RepositoryProvider, signDocumentWithSmartIdUseCaseProvider, checkSignWithSmartIdStatusProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, smartIdV3ErrorHandlerProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.applicationProvider);
            this.provideSmartIdV3ViewViewModelProvider = DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory.create(documentViewModule, smartIdV3AuthViewModelProvider);
            // The toolbar view model binding depends only on the module, with no other providers.
            this.provideToolbarViewModelProvider = DocumentViewModule_ProvideToolbarViewModelFactory.create(documentViewModule);
        }

        /**
         * The fragment's members are set in a fixed sequence, starting with the Android injector.
         * The same fragment instance is returned.
         */
        public final DocumentOverviewFragment injectDocumentOverviewFragment(
                DocumentOverviewFragment documentOverviewFragment) {
            // The fragment gets the activity's dispatching injector, so fragments it hosts are
            // resolved through the activity subcomponent.
            DaggerFragment_MembersInjector.injectAndroidInjector(documentOverviewFragment, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            DocumentOverviewFragment_MembersInjector.injectViewModelFactory(documentOverviewFragment, appViewModelFactory());
            // The logger and time provider are not read from provider fields. Each injection calls
            // the module methods directly.
            DocumentOverviewFragment_MembersInjector.injectLogger(documentOverviewFragment, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
            DocumentOverviewFragment_MembersInjector.injectTimeProvider(documentOverviewFragment, ApplicationModule_ProvideTimeProviderFactory.provideTimeProvider(applicationComponentImpl.applicationModule));
            // The plan-details renderer comes from the application component.
            DocumentOverviewFragment_MembersInjector.injectPlanDetailsRender(documentOverviewFragment, applicationComponentImpl.getPlanDetailsRender());
            return documentOverviewFragment;
        }
    }
}
