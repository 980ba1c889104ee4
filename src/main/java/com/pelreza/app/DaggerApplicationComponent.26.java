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
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent;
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
import com.pelreza.presentation.features.documentview.tabs.DocumentOptionsFragment;
import com.pelreza.presentation.features.documentview.tabs.DocumentOptionsFragment_MembersInjector;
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

/**
 * Document options fragment subcomponent: wires the use cases and view models the fragment needs
 * and injects the fragment.
 */
public abstract class DaggerApplicationComponent {
  /**
   * Creates the injector for a DocumentOptionsFragment. It holds the two parent components so that
   * each subcomponent it builds can reach bindings from both the application level and the main
   * activity level.
   */
  public static final class DocumentOptionsFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent.Factory {
    /**
     * Shared with every subcomponent this factory creates. The factory does not own it.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The main activity scope this fragment is created under. It supplies the activity-level
     * bindings such as the user repository, the scheduler and the login database.
     */
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both parents must be non-null. They are only read later, when providers are wired, so a null
     * here surfaces at injection time rather than here.
     */
    public DocumentOptionsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * The cast throws ClassCastException if an instance other than a DocumentOptionsFragment is
     * passed. The typed overload then does the actual construction.
     */
    @Override
    public AndroidInjector create(Object instance) {
      return create((DocumentOptionsFragment) instance);
    }
  }

  /**
   * Per-fragment injector. Each Provider field stays null until initialize assigns it, so anything
   * reading these fields must run after initialize.
   */
  public static final class DocumentOptionsFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fields are raw Provider, so the compiler cannot check that a provider passed into a
     * factory matches the type that factory expects.
     */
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

    public Provider authSmartIdV3RepositoryProvider;

    public Provider signicatIdRepositoryProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider signicatIdSignViewModelProvider;

    public Provider provideBankIdUrlViewModelProvider;

    public Provider provideDocumentSignViewModelProvider;

    public Provider docUserSignRendererStringResProvider;

    public Provider signDocumentViewModelProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    /**
     * Wires every provider the fragment's view models need. The order is a dependency order: each
     * line may only pass fields assigned on earlier lines, or a null provider is captured into the
     * factory. documentInfoRepositoryProvider comes first because most document use cases below
     * take it.
     */
    public final void initialize(DocumentViewModule documentViewModule, DocumentOptionsFragment documentOptionsFragmentParam) {
      this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      // Some use cases also take the activity's logout use case and others do not. These are get
      // signing info, audit log, add comment, delete, delete for all and approve.
      this.getSigningInfoUseCaseProvider = GetSigningInfoUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.signDocumentWithSmartIdUseCaseProvider = SignDocumentWithSmartIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.signDocumentWithAudkenniUseCaseProvider = SignDocumentWithAudkenniUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.signDocumentWithMobileIdUseCaseProvider = SignDocumentWithMobileIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.getCategoriesUseCaseProvider = GetCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      // This one reads the categories database from the application component. The two
      // neighbouring category use cases instead read the activity-level categories repository.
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
      // Both delete use cases also take the application-level auth database, in addition to the
      // logout use case.
      this.deleteSigningUseCaseProvider = DeleteSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
      this.deleteSigningForAllUseCaseProvider = DeleteSigningForAllUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
      // These three status checks are built through DocumentViewModule, so the module instance
      // passed to initialize takes part in creating them.
      this.provideCheckSignWithMobileIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.provideCheckSignWithSmartIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.provideCheckSignWithAudkenniStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.updateCheckingLogInStatusUseCaseProvider = UpdateCheckingLogInStatusUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider);
      this.approveSigningUseCaseProvider = ApproveSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.remindParticipantUseCaseProvider = RemindParticipantUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.saveSignatureLevelsUseCaseProvider = SaveSignatureLevelsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      // Takes the use case providers above positionally, 35 arguments in all. Reordering, adding
      // or dropping one must match the factory's parameter list exactly. The raw types mean a swap
      // still compiles.
      this.documentViewViewModelProvider = DocumentViewViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, getSigningInfoUseCaseProvider, signDocumentWithSmartIdUseCaseProvider, signDocumentWithAudkenniUseCaseProvider, signDocumentWithMobileIdUseCaseProvider, getCategoriesUseCaseProvider, getHasCategoriesUseCaseProvider, getCategoriesForAppendingUseCaseProvider, updateAccessManagementUseCaseProvider, updateSigningCategoriesUseCaseProvider, changeDeadlineUseCaseProvider, changeQualifiedSignatureRequirementUseCaseProvider, changeAccountlessSigningRequirementUseCaseProvider, changeDocumentNameUseCaseProvider, getAuditLogUseCaseProvider, getCommentsUseCaseProvider, addCommentUseCaseProvider, deleteSigningUseCaseProvider, deleteSigningForAllUseCaseProvider, provideCheckSignWithMobileIdStatusUseCaseProvider, provideCheckSignWithSmartIdStatusUseCaseProvider, provideCheckSignWithAudkenniStatusUseCaseProvider, updateCheckingLogInStatusUseCaseProvider, approveSigningUseCaseProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetAuthUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, mainActivitySubcomponentImpl.provideClearDatabaseUseCaseProvider, remindParticipantUseCaseProvider, saveSignatureLevelsUseCaseProvider, applicationComponentImpl.applicationProvider);
      // Wraps the view model provider through the module. The next line wraps it again, so it must
      // run after this one.
      this.provideDocumentViewViewModelProvider = DocumentViewModule_ProvideDocumentViewViewModelFactory.create(documentViewModule, documentViewViewModelProvider);
      this.provideViewModelProvider = DocumentViewModule_ProvideViewModelFactory.create(documentViewModule, provideDocumentViewViewModelProvider);
      // Built directly from the repository and the scheduler, not from the use cases above.
      this.documentDeclineViewModelProvider = DocumentDeclineViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.provideDeclineViewModelProvider = DocumentViewModule_ProvideDeclineViewModelFactory.create(documentViewModule, documentDeclineViewModelProvider);
      this.authSmartIdV3RepositoryProvider = AuthSmartIdV3Repository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
      this.signicatIdRepositoryProvider = SignicatIdRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      this.signicatIdErrorHandlerProvider = SignicatIdErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      this.signicatIdSignViewModelProvider = SignicatIdSignViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, signicatIdRepositoryProvider, signicatIdErrorHandlerProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      // The module exposes the Signicat sign view model under this binding. Its repository and
      // error handler must be assigned first.
      this.provideBankIdUrlViewModelProvider = DocumentViewModule_ProvideBankIdUrlViewModelFactory.create(documentViewModule, signicatIdSignViewModelProvider);
      // DocumentSignViewModel has no dependencies, so its factory is created inline instead of
      // being kept in a field.
      this.provideDocumentSignViewModelProvider = DocumentViewModule_ProvideDocumentSignViewModelFactory.create(documentViewModule, DocumentSignViewModel_Factory.create());
      this.docUserSignRendererStringResProvider = DocUserSignRendererStringRes_Factory.create(mainActivitySubcomponentImpl.provideContextProvider);
      // The string resource provider on the line above must be assigned before this view model is
      // wired.
      this.signDocumentViewModelProvider = SignDocumentViewModel_Factory.create(mainActivitySubcomponentImpl.provideGetCurrentUserWithAccountsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, docUserSignRendererStringResProvider);
      this.provideSignPanelViewModelProvider = DocumentViewModule_ProvideSignPanelViewModelFactory.create(documentViewModule, signDocumentViewModelProvider);
      // This is a second Smart-ID status provider, built from the class's own factory rather than
      // through DocumentViewModule. This one feeds the Smart-ID v3 auth view model. The
      // module-built one feeds DocumentViewViewModel.
      this.checkSignWithSmartIdStatusProvider = CheckSignWithSmartIdStatus_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.smartIdV3ErrorHandlerProvider = SmartIdV3ErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      // Reuses the same signDocumentWithSmartIdUseCaseProvider passed to DocumentViewViewModel.
      // That field must therefore still be assigned before this line.
      this.smartIdV3AuthViewModelProvider = SmartIdV3AuthViewModel_Factory.create(mainActivitySubcomponentImpl.provideStringsProvider, authSmartIdV3RepositoryProvider, signDocumentWithSmartIdUseCaseProvider, checkSignWithSmartIdStatusProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, smartIdV3ErrorHandlerProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.applicationProvider);
      this.provideSmartIdV3ViewViewModelProvider = DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory.create(documentViewModule, smartIdV3AuthViewModelProvider);
      // The toolbar view model binding takes only the module and depends on no other provider.
      this.provideToolbarViewModelProvider = DocumentViewModule_ProvideToolbarViewModelFactory.create(documentViewModule);
    }

    /**
     * The entry point the fragment injector calls. All the work is done in
     * injectDocumentOptionsFragment.
     */
    @Override
    public void inject(DocumentOptionsFragment fragment) {
      injectDocumentOptionsFragment(fragment);
    }

    /**
     * Sets the fragment's injected members and returns the same instance. It reads state from both
     * parent components, so those components must already be set up.
     */
    public final DocumentOptionsFragment injectDocumentOptionsFragment(DocumentOptionsFragment instance) {
      // Gives the fragment the activity's dispatching injector. Child fragments can then be
      // injected through the same activity scope.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The fragment obtains its view models through this factory rather than through the
      // providers in this class directly.
      DocumentOptionsFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      // The logger is taken straight from the application's logger module here, not through
      // provideLoggerProvider as the use cases above do.
      DocumentOptionsFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }
}
