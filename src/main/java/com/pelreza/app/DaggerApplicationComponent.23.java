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
import com.pelreza.presentation.features.documentview.DocumentViewFragment;
import com.pelreza.presentation.features.documentview.DocumentViewFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentViewFragment$Dokobit_v2_8_1_prodRelease$DocumentViewFragmentSubcomponent;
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
   * Object graph for one DocumentViewFragment. It reads shared bindings from the application and
   * main-activity components and builds its own document-view providers on top of them. A new
   * instance exists per create call, so no provider built here is shared between two fragments.
   */
  public static final class DocumentViewFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindDocumentViewFragment$Dokobit_v2_8_1_prodRelease$DocumentViewFragmentSubcomponent {
    /**
     * Parent components are final and set before initialize runs, because every provider below
     * reads bindings from them.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Each provider field is assigned exactly once, in initialize. A field read before its
     * assignment would still be null.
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
     * Private, so only the factory nested in the same outer class builds it. That keeps the module
     * and the parent components fixed for its whole life.
     */
    private DocumentViewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule module,
        DocumentViewFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Must come after the two parent fields are set. Otherwise the factories below would capture
      // null parent providers.
      initialize(module, fragment);

    }

    /**
     * The fragment instance passed here may differ from the one given to the factory. Injection
     * uses only this argument.
     */
    @Override
    public void inject(DocumentViewFragment fragment) {
      injectDocumentViewFragment(fragment);
    }

    /**
     * Order matters. Each create captures the provider references as they are at call time, so a
     * provider must be assigned before any later line passes it on. Moving
     * getSigningInfoUseCaseProvider above documentInfoRepositoryProvider, for example, would hand
     * it a null field. Creating a provider does not build its object; that happens on each get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final DocumentViewModule module, final DocumentViewFragment fragment) {
      // Shared input to the signing, comment, deadline, audit-log and decline providers below.
      // Assigning it first lets all of them capture a non-null reference.
      this.documentInfoRepositoryProvider =
          DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.getSigningInfoUseCaseProvider =
          GetSigningInfoUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.signDocumentWithSmartIdUseCaseProvider =
          SignDocumentWithSmartIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.signDocumentWithAudkenniUseCaseProvider =
          SignDocumentWithAudkenniUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.signDocumentWithMobileIdUseCaseProvider =
          SignDocumentWithMobileIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      // Each ExceptionsPrinterLocal_Factory.create() call yields its own provider reference. No
      // single instance is shared across these bindings.
      this.getCategoriesUseCaseProvider =
          GetCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      this.getHasCategoriesUseCaseProvider =
          GetHasCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.categoriesDatabaseProvider);
      this.getCategoriesForAppendingUseCaseProvider =
          GetCategoriesForAppendingUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      this.updateAccessManagementUseCaseProvider =
          UpdateAccessManagementUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.updateSigningCategoriesUseCaseProvider =
          UpdateSigningCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.changeDeadlineUseCaseProvider =
          ChangeDeadlineUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.changeQualifiedSignatureRequirementUseCaseProvider =
          ChangeQualifiedSignatureRequirementUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.changeAccountlessSigningRequirementUseCaseProvider =
          ChangeAccountlessSigningRequirementUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.changeDocumentNameUseCaseProvider =
          ChangeDocumentNameUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.getAuditLogUseCaseProvider =
          GetAuditLogUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.getCommentsUseCaseProvider =
          GetCommentsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.addCommentUseCaseProvider =
          AddCommentUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.deleteSigningUseCaseProvider =
          DeleteSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
      this.deleteSigningForAllUseCaseProvider =
          DeleteSigningForAllUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
      // The three sign-status use cases come from DocumentViewModule methods rather than class
      // constructors. They receive the module instance built in the factory, and any change to how
      // they are made belongs in that module.
      this.provideCheckSignWithMobileIdStatusUseCaseProvider =
          DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory.create(module, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.provideCheckSignWithSmartIdStatusUseCaseProvider =
          DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory.create(module, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.provideCheckSignWithAudkenniStatusUseCaseProvider =
          DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory.create(module, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.updateCheckingLogInStatusUseCaseProvider =
          UpdateCheckingLogInStatusUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider);
      this.approveSigningUseCaseProvider =
          ApproveSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.remindParticipantUseCaseProvider =
          RemindParticipantUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.saveSignatureLevelsUseCaseProvider =
          SaveSignatureLevelsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      // The argument order must match the DocumentViewViewModel constructor parameter order
      // one-to-one. Every use-case provider it lists, including remind and signature levels, must
      // already be assigned above this line.
      this.documentViewViewModelProvider =
          DocumentViewViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, getSigningInfoUseCaseProvider, signDocumentWithSmartIdUseCaseProvider, signDocumentWithAudkenniUseCaseProvider, signDocumentWithMobileIdUseCaseProvider, getCategoriesUseCaseProvider, getHasCategoriesUseCaseProvider, getCategoriesForAppendingUseCaseProvider, updateAccessManagementUseCaseProvider, updateSigningCategoriesUseCaseProvider, changeDeadlineUseCaseProvider, changeQualifiedSignatureRequirementUseCaseProvider, changeAccountlessSigningRequirementUseCaseProvider, changeDocumentNameUseCaseProvider, getAuditLogUseCaseProvider, getCommentsUseCaseProvider, addCommentUseCaseProvider, deleteSigningUseCaseProvider, deleteSigningForAllUseCaseProvider, provideCheckSignWithMobileIdStatusUseCaseProvider, provideCheckSignWithSmartIdStatusUseCaseProvider, provideCheckSignWithAudkenniStatusUseCaseProvider, updateCheckingLogInStatusUseCaseProvider, approveSigningUseCaseProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetAuthUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, mainActivitySubcomponentImpl.provideClearDatabaseUseCaseProvider, remindParticipantUseCaseProvider, saveSignatureLevelsUseCaseProvider, applicationComponentImpl.applicationProvider);
      // The view model is wrapped twice through the module. The outer provideViewModelProvider is
      // what consumers of this graph see, and it depends on this inner one existing first.
      this.provideDocumentViewViewModelProvider =
          DocumentViewModule_ProvideDocumentViewViewModelFactory.create(module, documentViewViewModelProvider);
      // Built from the module-provided view model, not directly from
      // documentViewViewModelProvider. Whatever the module method does to the value applies here.
      this.provideViewModelProvider =
          DocumentViewModule_ProvideViewModelFactory.create(module, provideDocumentViewViewModelProvider);
      this.documentDeclineViewModelProvider =
          DocumentDeclineViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.provideDeclineViewModelProvider =
          DocumentViewModule_ProvideDeclineViewModelFactory.create(module, documentDeclineViewModelProvider);
      this.signicatIdRepositoryProvider =
          SignicatIdRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      this.signicatIdErrorHandlerProvider =
          SignicatIdErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      this.signicatIdSignViewModelProvider =
          SignicatIdSignViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, signicatIdRepositoryProvider, signicatIdErrorHandlerProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      this.provideBankIdUrlViewModelProvider =
          DocumentViewModule_ProvideBankIdUrlViewModelFactory.create(module, signicatIdSignViewModelProvider);
      // DocumentSignViewModel takes no dependencies, so its factory is created inline and not kept
      // in a field.
      this.provideDocumentSignViewModelProvider =
          DocumentViewModule_ProvideDocumentSignViewModelFactory.create(module, DocumentSignViewModel_Factory.create());
      this.docUserSignRendererStringResProvider =
          DocUserSignRendererStringRes_Factory.create(mainActivitySubcomponentImpl.provideContextProvider);
      this.signDocumentViewModelProvider =
          SignDocumentViewModel_Factory.create(mainActivitySubcomponentImpl.provideGetCurrentUserWithAccountsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, docUserSignRendererStringResProvider);
      this.provideSignPanelViewModelProvider =
          DocumentViewModule_ProvideSignPanelViewModelFactory.create(module, signDocumentViewModelProvider);
      this.authSmartIdV3RepositoryProvider =
          AuthSmartIdV3Repository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
      // This is a second Smart-ID status binding, separate from
      // provideCheckSignWithSmartIdStatusUseCaseProvider above. It is built from its own class and
      // feeds only the Smart-ID v3 view model. Changing one path does not affect the other.
      this.checkSignWithSmartIdStatusProvider =
          CheckSignWithSmartIdStatus_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.smartIdV3ErrorHandlerProvider =
          SmartIdV3ErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      // Reuses signDocumentWithSmartIdUseCaseProvider from above. That line must therefore stay
      // earlier in this method.
      this.smartIdV3AuthViewModelProvider =
          SmartIdV3AuthViewModel_Factory.create(mainActivitySubcomponentImpl.provideStringsProvider, authSmartIdV3RepositoryProvider, signDocumentWithSmartIdUseCaseProvider, checkSignWithSmartIdStatusProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, smartIdV3ErrorHandlerProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.applicationProvider);
      this.provideSmartIdV3ViewViewModelProvider =
          DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory.create(module, smartIdV3AuthViewModelProvider);
      // Depends only on the module, so its position in this method is free.
      this.provideToolbarViewModelProvider =
          DocumentViewModule_ProvideToolbarViewModelFactory.create(module);
    }

    /**
     * Sets the fragment's members and returns the same instance. Each call asks for the view-model
     * factory and the logger again, so a second injection does not reuse values from the first.
     */
    public final DocumentViewFragment injectDocumentViewFragment(DocumentViewFragment fragment) {
      // Gives the fragment the main activity's dispatching injector, so child fragments resolve
      // through that component.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DocumentViewFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactory());
      // Calls the logger module method directly instead of going through provideLoggerProvider.
      // The fragment therefore gets whatever that method returns on this call.
      DocumentViewFragment_MembersInjector.injectLogger(fragment, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return fragment;
    }
  }

  /**
   * Creates one document-view subcomponent per fragment. It holds the parent components so each
   * new subcomponent shares their bindings.
   */
  public static final class DocumentViewFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindDocumentViewFragment$Dokobit_v2_8_1_prodRelease$DocumentViewFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DocumentViewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * A new DocumentViewModule is made per call. Module-provided bindings therefore never carry
     * state from one fragment's graph to another.
     */
    @Override
    public DocumentViewFragmentBuilderModule_BindDocumentViewFragment$Dokobit_v2_8_1_prodRelease$DocumentViewFragmentSubcomponent create(
        DocumentViewFragment fragment) {
      // A null fragment throws NullPointerException here, before any module or provider is built.
      Preconditions.checkNotNull(fragment);
      // The fragment is passed through but injection happens only later, in inject.
      return new DocumentViewFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new DocumentViewModule(), fragment);
    }
  }
}
