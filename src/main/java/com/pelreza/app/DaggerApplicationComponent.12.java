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
import com.pelreza.presentation.features.documentview.RemindersFragment;
import com.pelreza.presentation.features.documentview.RemindersFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent;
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
import com.pelreza.presentation.features.documentview.tabs.renderer.resource.DocUserSignRendererStringRes_Factory;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel_Factory;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel_Factory;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel_Factory;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel_Factory;
import com.pelreza.presentation.features.signing.SignDocumentViewModel_Factory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerApplicationComponent {

  /**
   * Builds one reminders subcomponent per RemindersFragment. It keeps the application and
   * main-activity components so that every child graph can reuse their providers instead of
   * creating its own.
   */
  public static final class RemindersFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent.ApplicationComponentImpl applicationComponentImpl;

    public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both parents are stored as given. A null parent would only fail later, when initialize reads
     * providers from it.
     */
    public RemindersFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent create(RemindersFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any provider graph is
      // wired.
      Preconditions.checkNotNull(fragment);
      // A new DocumentViewModule is made on every create call. Module-provided bindings are
      // therefore never shared between two fragment instances, even of the same class.
      return new RemindersFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new DocumentViewModule(), fragment);
    }
  }

  /**
   * Object graph for one RemindersFragment. The fields are raw Provider types, so a provider
   * passed to the wrong constructor slot compiles and fails only when the value is first cast at
   * runtime.
   */
  public static final class RemindersFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent {
    public final DaggerApplicationComponent.ApplicationComponentImpl applicationComponentImpl;

    public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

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

    public Provider provideCheckSignWithMobileIdStatusUseCaseProvider;

    public Provider provideCheckSignWithSmartIdStatusUseCaseProvider;

    public Provider provideCheckSignWithAudkenniStatusUseCaseProvider;

    public Provider updateCheckingLogInStatusUseCaseProvider;

    public Provider approveSigningUseCaseProvider;

    public Provider remindParticipantUseCaseProvider;

    public Provider saveSignatureLevelsUseCaseProvider;

    public Provider documentViewViewModelProvider;

    public Provider provideDocumentViewViewModelProvider;

    public Provider provideViewModelProvider;

    public Provider documentDeclineViewModelProvider;

    public Provider provideDeclineViewModelProvider;

    public Provider signicatIdRepositoryProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider signicatIdSignViewModelProvider;

    public Provider provideBankIdUrlViewModelProvider;

    public Provider provideDocumentSignViewModelProvider;

    public Provider docUserSignRendererStringResProvider;

    public Provider signDocumentViewModelProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    /**
     * The parent references must be assigned before initialize runs. Every provider built there
     * reads applicationComponentImpl or mainActivitySubcomponentImpl, and a null parent would
     * throw a NullPointerException there.
     */
    private RemindersFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DocumentViewModule viewModuleParam, RemindersFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(viewModuleParam, fragmentParam);

    }

    /**
     * Order matters here. Each field must be assigned before any later line passes it as an
     * argument. A provider read before its assignment is still null and is captured as null by the
     * factory that receives it.
     */
    public final void initialize(final DocumentViewModule viewModuleParam,
        final RemindersFragment fragmentParam) {
      // Comes first because most document use cases below take this repository provider. They all
      // share the one provider object rather than each getting their own.
      this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      // Along with the audit-log, add-comment, delete and approve use cases, this one also takes
      // the activity's logout use case provider. The other document use cases take only the logger
      // and repository.
      this.getSigningInfoUseCaseProvider = GetSigningInfoUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.signDocumentWithSmartIdUseCaseProvider = SignDocumentWithSmartIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.signDocumentWithAudkenniUseCaseProvider = SignDocumentWithAudkenniUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.signDocumentWithMobileIdUseCaseProvider = SignDocumentWithMobileIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      // Reads categories through the activity's repository provider. The has-categories check on
      // the next line goes to the application's categories database provider instead.
      this.getCategoriesUseCaseProvider = GetCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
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
      // The two delete use cases are the only document use cases here that also get the auth
      // database provider.
      this.deleteSigningUseCaseProvider = DeleteSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
      this.deleteSigningForAllUseCaseProvider = DeleteSigningForAllUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
      // The three status-check providers come through viewModuleParam. What they return is decided
      // by the DocumentViewModule instance from create, not by a use-case factory.
      this.provideCheckSignWithMobileIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory.create(viewModuleParam, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      // Same inputs as checkSignWithSmartIdStatusProvider further down, but built through the
      // module. That one goes only to the SmartIdV3 view model, and this one only to
      // DocumentViewViewModel.
      this.provideCheckSignWithSmartIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory.create(viewModuleParam, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.provideCheckSignWithAudkenniStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory.create(viewModuleParam, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.updateCheckingLogInStatusUseCaseProvider = UpdateCheckingLogInStatusUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider);
      this.approveSigningUseCaseProvider = ApproveSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.remindParticipantUseCaseProvider = RemindParticipantUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.saveSignatureLevelsUseCaseProvider = SaveSignatureLevelsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      // The argument order must match DocumentViewViewModel_Factory.create exactly. With raw
      // Provider types, swapping two arguments still compiles, so check the order against the
      // factory signature when adding or removing a dependency.
      this.documentViewViewModelProvider = DocumentViewViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, getSigningInfoUseCaseProvider, signDocumentWithSmartIdUseCaseProvider, signDocumentWithAudkenniUseCaseProvider, signDocumentWithMobileIdUseCaseProvider, getCategoriesUseCaseProvider, getHasCategoriesUseCaseProvider, getCategoriesForAppendingUseCaseProvider, updateAccessManagementUseCaseProvider, updateSigningCategoriesUseCaseProvider, changeDeadlineUseCaseProvider, changeQualifiedSignatureRequirementUseCaseProvider, changeAccountlessSigningRequirementUseCaseProvider, changeDocumentNameUseCaseProvider, getAuditLogUseCaseProvider, getCommentsUseCaseProvider, addCommentUseCaseProvider, deleteSigningUseCaseProvider, deleteSigningForAllUseCaseProvider, provideCheckSignWithMobileIdStatusUseCaseProvider, provideCheckSignWithSmartIdStatusUseCaseProvider, provideCheckSignWithAudkenniStatusUseCaseProvider, updateCheckingLogInStatusUseCaseProvider, approveSigningUseCaseProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetAuthUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, mainActivitySubcomponentImpl.provideClearDatabaseUseCaseProvider, remindParticipantUseCaseProvider, saveSignatureLevelsUseCaseProvider, applicationComponentImpl.applicationProvider);
      // Wraps the concrete view model provider in the module's binding. It must follow the
      // previous line, or it would capture a null provider.
      this.provideDocumentViewViewModelProvider = DocumentViewModule_ProvideDocumentViewViewModelFactory.create(viewModuleParam, documentViewViewModelProvider);
      // Second layer over the same view model. It depends on the line above, so the three lines
      // must keep this order.
      this.provideViewModelProvider = DocumentViewModule_ProvideViewModelFactory.create(viewModuleParam, provideDocumentViewViewModelProvider);
      // The decline view model gets the repository and scheduler directly and does not go through
      // any use case.
      this.documentDeclineViewModelProvider = DocumentDeclineViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.provideDeclineViewModelProvider = DocumentViewModule_ProvideDeclineViewModelFactory.create(viewModuleParam, documentDeclineViewModelProvider);
      // These three providers feed only signicatIdSignViewModelProvider. Their order among
      // themselves is fixed only by the view model factory call on the line after them.
      this.signicatIdRepositoryProvider = SignicatIdRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      this.signicatIdErrorHandlerProvider = SignicatIdErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      this.signicatIdSignViewModelProvider = SignicatIdSignViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, signicatIdRepositoryProvider, signicatIdErrorHandlerProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      this.provideBankIdUrlViewModelProvider = DocumentViewModule_ProvideBankIdUrlViewModelFactory.create(viewModuleParam, signicatIdSignViewModelProvider);
      // The document sign view model factory takes no dependencies, so a fresh factory object is
      // passed inline rather than kept in a field.
      this.provideDocumentSignViewModelProvider = DocumentViewModule_ProvideDocumentSignViewModelFactory.create(viewModuleParam, DocumentSignViewModel_Factory.create());
      this.docUserSignRendererStringResProvider = DocUserSignRendererStringRes_Factory.create(mainActivitySubcomponentImpl.provideContextProvider);
      // The string-resource provider from the line above must already be set. It is the last
      // argument here.
      this.signDocumentViewModelProvider = SignDocumentViewModel_Factory.create(mainActivitySubcomponentImpl.provideGetCurrentUserWithAccountsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, docUserSignRendererStringResProvider);
      this.provideSignPanelViewModelProvider = DocumentViewModule_ProvideSignPanelViewModelFactory.create(viewModuleParam, signDocumentViewModelProvider);
      // This repository and the SmartIdV3 error handler feed only smartIdV3AuthViewModelProvider.
      this.authSmartIdV3RepositoryProvider = AuthSmartIdV3Repository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
      this.checkSignWithSmartIdStatusProvider = CheckSignWithSmartIdStatus_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.smartIdV3ErrorHandlerProvider = SmartIdV3ErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      // Reuses signDocumentWithSmartIdUseCaseProvider from the document use cases, so both view
      // models sign through the same provider object.
      this.smartIdV3AuthViewModelProvider = SmartIdV3AuthViewModel_Factory.create(mainActivitySubcomponentImpl.provideStringsProvider, authSmartIdV3RepositoryProvider, signDocumentWithSmartIdUseCaseProvider, checkSignWithSmartIdStatusProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, smartIdV3ErrorHandlerProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.applicationProvider);
      this.provideSmartIdV3ViewViewModelProvider = DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory.create(viewModuleParam, smartIdV3AuthViewModelProvider);
      // The toolbar binding takes only the module, with no other providers.
      this.provideToolbarViewModelProvider = DocumentViewModule_ProvideToolbarViewModelFactory.create(viewModuleParam);
    }

    /**
     * Entry point used when the fragment is injected. All work is delegated so the member
     * injection order lives in one place.
     */
    @Override
    public void inject(RemindersFragment fragment) {
      injectRemindersFragment(fragment);
    }

    /**
     * Fills the fragment's fields in this order: Android injector, then view model factory, then
     * logger. It returns the same instance it was given. The Android injector comes from the main
     * activity subcomponent, so child fragments resolve through the activity's injector map.
     */
    public final RemindersFragment injectRemindersFragment(RemindersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RemindersFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      // The logger is taken straight from the application's loggerModule on each injection, not
      // through provideLoggerProvider.
      RemindersFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }
}
