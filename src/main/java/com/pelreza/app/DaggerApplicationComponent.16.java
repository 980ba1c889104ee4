package com.pelreza.app;

import com.pelreza.data.repository.DocumentInfoRepository_Factory;
import com.pelreza.data.repository.ListingRepository_Factory;
import com.pelreza.data.repository.ValidationRepository_Factory;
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
import com.pelreza.domain.documentview.DownloadFileUseCase_Factory;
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
import com.pelreza.domain.validation.UploadFileForValidationUseCase_Factory;
import com.pelreza.domain.validation.ValidateByPolicyUseCase_Factory;
import com.pelreza.presentation.features.MainViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel_Factory;
import com.pelreza.presentation.features.documentview.metadata.MetadataDetailsFragment;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment$Dokobit_v2_8_1_prodRelease$MetadataDetailsFragmentSubcomponent;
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
import com.pelreza.presentation.features.validation.ValidationViewModel;
import com.pelreza.presentation.features.validation.ValidationViewModel_Factory;
import com.pelreza.presentation.features.validation.ValidationViewModel_Factory_Impl;
import com.pelreza.utils.dependencyinjection.modules.MetadataFragment2Module;
import com.pelreza.utils.dependencyinjection.modules.MetadataFragment2Module_ProvidesSavedStateRegistryOwnerFactory;
import com.pelreza.utils.dependencyinjection.modules.MetadataFragment2Module_ProvidesSavedStateViewModelsFactoryFactory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementations. Only the nested subcomponent for
 * MetadataDetailsFragment is here, and it reads provider fields from ApplicationComponentImpl and
 * MainActivitySubcomponentImpl.
 */
public abstract class DaggerApplicationComponent {

  /**
   * One instance is built per bound MetadataDetailsFragment. Its bindings combine application-wide
   * providers, activity-level providers and the DocumentViewModule and MetadataFragment2Module
   * passed in. Only the two DoubleCheck-wrapped providers cache a value for the life of this
   * object; every other provider here builds a new object on each get().
   */
  public static final class MetadataDetailsFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment$Dokobit_v2_8_1_prodRelease$MetadataDetailsFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * These fields use the raw Provider type, so the compiler cannot check argument order in the
     * create calls below. Swapping two providers still compiles, but then injects the wrong object
     * or fails with a ClassCastException at runtime. The fields are set only in initialize and
     * stay null until it has run.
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

    public Provider validationRepositoryProvider;

    public Provider uploadFileForValidationUseCaseProvider;

    public Provider validateByPolicyUseCaseProvider;

    public Provider downloadFileUseCaseProvider;

    public Provider listingRepositoryProvider;

    /**
     * Unlike its neighbours, this field has the concrete ValidationViewModel_Factory type, because
     * that is the type ValidationViewModel_Factory_Impl.createFactoryProvider takes.
     */
    public ValidationViewModel_Factory validationViewModelProvider;

    public Provider factoryProvider;

    public Provider mapOfClassOfAndSavedStateHandleVMFactoryOfProvider;

    public Provider instanceProvider;

    public Provider providesSavedStateRegistryOwnerProvider;

    public Provider providesSavedStateViewModelsFactoryProvider;

    /**
     * Private, so instances come only from code inside DaggerApplicationComponent. The fragment
     * instance is not stored as a field; only instanceProvider keeps it.
     */
    private MetadataDetailsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DocumentViewModule documentViewModuleParam, MetadataFragment2Module metadataFragment2Module,
        MetadataDetailsFragment metadataDetailsFragment) {
      // The parent references must be set before initialize runs, because every binding there
      // reads providers from these two objects. Those parents must already have assigned their own
      // provider fields, or null providers are captured here.
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // All providers are wired eagerly here, but no use case, repository or view model is created
      // until some provider's get() is called.
      initialize(documentViewModuleParam, metadataFragment2Module, metadataDetailsFragment);
    }

    /**
     * Each create call receives the field values as they are at that moment and keeps them. A
     * provider must therefore be assigned above every line that passes it on. Moving a block
     * higher than its dependencies passes null, which fails later instead of here. The unchecked
     * warning comes from the raw Provider fields.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final DocumentViewModule documentViewModuleParam,
        final MetadataFragment2Module metadataFragment2Module,
        final MetadataDetailsFragment metadataDetailsFragment) {
      // Unscoped: every use case below that gets a repository through this provider gets its own
      // DocumentInfoRepository instance, not a shared one.
      this.documentInfoRepositoryProvider =
          DocumentInfoRepository_Factory.create(
              applicationComponentImpl.providePelrezaServiceProvider,
              applicationComponentImpl.provideLoggerProvider);

      // This is one of several use cases that also take logoutUseCaseProvider from the activity
      // subcomponent; the others are getAuditLog, addComment, deleteSigning, deleteSigningForAll
      // and approveSigning.
      this.getSigningInfoUseCaseProvider =
          GetSigningInfoUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              documentInfoRepositoryProvider,
              mainActivitySubcomponentImpl.logoutUseCaseProvider);

      this.signDocumentWithSmartIdUseCaseProvider =
          SignDocumentWithSmartIdUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.signDocumentWithAudkenniUseCaseProvider =
          SignDocumentWithAudkenniUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.signDocumentWithMobileIdUseCaseProvider =
          SignDocumentWithMobileIdUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      // Each ExceptionsPrinterLocal_Factory.create() call is passed separately. Nothing in this
      // file makes the printers shared between consumers.
      this.getCategoriesUseCaseProvider =
          GetCategoriesUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              mainActivitySubcomponentImpl.categoriesRepositoryProvider,
              ExceptionsPrinterLocal_Factory.create());

      this.getHasCategoriesUseCaseProvider =
          GetHasCategoriesUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              applicationComponentImpl.categoriesDatabaseProvider);

      this.getCategoriesForAppendingUseCaseProvider =
          GetCategoriesForAppendingUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              mainActivitySubcomponentImpl.categoriesRepositoryProvider,
              ExceptionsPrinterLocal_Factory.create());

      this.updateAccessManagementUseCaseProvider =
          UpdateAccessManagementUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.updateSigningCategoriesUseCaseProvider =
          UpdateSigningCategoriesUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.changeDeadlineUseCaseProvider =
          ChangeDeadlineUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.changeQualifiedSignatureRequirementUseCaseProvider =
          ChangeQualifiedSignatureRequirementUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.changeAccountlessSigningRequirementUseCaseProvider =
          ChangeAccountlessSigningRequirementUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.changeDocumentNameUseCaseProvider =
          ChangeDocumentNameUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.getAuditLogUseCaseProvider =
          GetAuditLogUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              documentInfoRepositoryProvider,
              mainActivitySubcomponentImpl.logoutUseCaseProvider);

      this.getCommentsUseCaseProvider =
          GetCommentsUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.addCommentUseCaseProvider =
          AddCommentUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              documentInfoRepositoryProvider,
              mainActivitySubcomponentImpl.logoutUseCaseProvider);

      // The two delete use cases are the only document-view use cases here that also take
      // authDatabaseProvider.
      this.deleteSigningUseCaseProvider =
          DeleteSigningUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              documentInfoRepositoryProvider,
              mainActivitySubcomponentImpl.logoutUseCaseProvider,
              applicationComponentImpl.authDatabaseProvider);

      this.deleteSigningForAllUseCaseProvider =
          DeleteSigningForAllUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              documentInfoRepositoryProvider,
              mainActivitySubcomponentImpl.logoutUseCaseProvider,
              applicationComponentImpl.authDatabaseProvider);

      // The three status-check use cases come through DocumentViewModule rather than their own
      // factories. What they return is decided by the module instance given to this subcomponent.
      this.provideCheckSignWithMobileIdStatusUseCaseProvider =
          DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory.create(
              documentViewModuleParam,
              applicationComponentImpl.provideLoggerProvider,
              mainActivitySubcomponentImpl.userRepositoryProvider,
              mainActivitySubcomponentImpl.providerSchedulerProvider);

      // Not the same provider as checkSignWithSmartIdStatusProvider further down. This one goes to
      // the document view model and that one to the V3 auth view model, so the two never receive
      // the same object.
      this.provideCheckSignWithSmartIdStatusUseCaseProvider =
          DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory.create(
              documentViewModuleParam,
              applicationComponentImpl.provideLoggerProvider,
              mainActivitySubcomponentImpl.userRepositoryProvider,
              mainActivitySubcomponentImpl.providerSchedulerProvider,
              ExceptionsPrinterLocal_Factory.create());

      this.provideCheckSignWithAudkenniStatusUseCaseProvider =
          DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory.create(
              documentViewModuleParam,
              applicationComponentImpl.provideLoggerProvider,
              mainActivitySubcomponentImpl.userRepositoryProvider,
              mainActivitySubcomponentImpl.providerSchedulerProvider);

      this.updateCheckingLogInStatusUseCaseProvider =
          UpdateCheckingLogInStatusUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              mainActivitySubcomponentImpl.userRepositoryProvider);

      this.approveSigningUseCaseProvider =
          ApproveSigningUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              documentInfoRepositoryProvider,
              mainActivitySubcomponentImpl.logoutUseCaseProvider);

      this.remindParticipantUseCaseProvider =
          RemindParticipantUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      this.saveSignatureLevelsUseCaseProvider =
          SaveSignatureLevelsUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);

      // The inner assignment stores the bare view-model factory in documentViewViewModelProvider
      // before the module factory is created. That field therefore holds the unwrapped provider,
      // and provideDocumentViewViewModelProvider holds the module's wrapping of it. The 35
      // arguments follow DocumentViewViewModel_Factory's parameter order exactly; the use cases in
      // the first block are the only reason they must exist before this line.
      this.provideDocumentViewViewModelProvider =
          DocumentViewModule_ProvideDocumentViewViewModelFactory.create(
              documentViewModuleParam,
              documentViewViewModelProvider = DocumentViewViewModel_Factory.create(
                  applicationComponentImpl.provideLoggerProvider,
                  getSigningInfoUseCaseProvider,
                  signDocumentWithSmartIdUseCaseProvider,
                  signDocumentWithAudkenniUseCaseProvider,
                  signDocumentWithMobileIdUseCaseProvider,
                  getCategoriesUseCaseProvider,
                  getHasCategoriesUseCaseProvider,
                  getCategoriesForAppendingUseCaseProvider,
                  updateAccessManagementUseCaseProvider,
                  updateSigningCategoriesUseCaseProvider,
                  changeDeadlineUseCaseProvider,
                  changeQualifiedSignatureRequirementUseCaseProvider,
                  changeAccountlessSigningRequirementUseCaseProvider,
                  changeDocumentNameUseCaseProvider,
                  getAuditLogUseCaseProvider,
                  getCommentsUseCaseProvider,
                  addCommentUseCaseProvider,
                  deleteSigningUseCaseProvider,
                  deleteSigningForAllUseCaseProvider,
                  provideCheckSignWithMobileIdStatusUseCaseProvider,
                  provideCheckSignWithSmartIdStatusUseCaseProvider,
                  provideCheckSignWithAudkenniStatusUseCaseProvider,
                  updateCheckingLogInStatusUseCaseProvider,
                  approveSigningUseCaseProvider,
                  mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider,
                  mainActivitySubcomponentImpl.provideGetAuthUseCaseProvider,
                  ExceptionsPrinterLocal_Factory.create(),
                  mainActivitySubcomponentImpl.provideStringsProvider,
                  applicationComponentImpl.preferenceStoreProvider,
                  mainActivitySubcomponentImpl.loginDatabaseProvider,
                  mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider,
                  mainActivitySubcomponentImpl.provideClearDatabaseUseCaseProvider,
                  remindParticipantUseCaseProvider,
                  saveSignatureLevelsUseCaseProvider,
                  applicationComponentImpl.applicationProvider));

      // This depends on the module-wrapped provider just above, not on
      // documentViewViewModelProvider, so it has to stay after that assignment.
      this.provideViewModelProvider = DocumentViewModule_ProvideViewModelFactory.create(
          documentViewModuleParam, provideDocumentViewViewModelProvider);

      // The same inline pattern: documentDeclineViewModelProvider gets the raw factory, and the
      // module wraps it for consumers.
      this.provideDeclineViewModelProvider =
          DocumentViewModule_ProvideDeclineViewModelFactory.create(
              documentViewModuleParam,
              documentDeclineViewModelProvider = DocumentDeclineViewModel_Factory.create(
                  applicationComponentImpl.provideLoggerProvider,
                  documentInfoRepositoryProvider,
                  mainActivitySubcomponentImpl.providerSchedulerProvider));

      // Unscoped like the other repositories: each signicatIdSignViewModel built later gets a
      // fresh SignicatIdRepository.
      this.signicatIdRepositoryProvider =
          SignicatIdRepository_Factory.create(
              applicationComponentImpl.providePelrezaServiceProvider,
              mainActivitySubcomponentImpl.providerSchedulerProvider,
              applicationComponentImpl.authDatabaseProvider,
              applicationComponentImpl.signatureLevelsRepositoryProvider,
              mainActivitySubcomponentImpl.loginDatabaseProvider);

      this.signicatIdErrorHandlerProvider =
          SignicatIdErrorHandler_Factory.create(
              mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());

      // The view model built by SignicatIdSignViewModel_Factory is exposed under the module's
      // BankIdUrl binding. The raw factory is also kept in signicatIdSignViewModelProvider.
      this.provideBankIdUrlViewModelProvider =
          DocumentViewModule_ProvideBankIdUrlViewModelFactory.create(
              documentViewModuleParam,
              signicatIdSignViewModelProvider = SignicatIdSignViewModel_Factory.create(
                  applicationComponentImpl.provideLoggerProvider,
                  signicatIdRepositoryProvider,
                  signicatIdErrorHandlerProvider,
                  mainActivitySubcomponentImpl.loginDatabaseProvider));

      // DocumentSignViewModel_Factory takes no dependencies, so only the module decides what this
      // binding yields.
      this.provideDocumentSignViewModelProvider =
          DocumentViewModule_ProvideDocumentSignViewModelFactory.create(
              documentViewModuleParam, DocumentSignViewModel_Factory.create());

      // This has to come before the sign-panel binding, which passes it as the last argument to
      // SignDocumentViewModel_Factory.
      this.docUserSignRendererStringResProvider =
          DocUserSignRendererStringRes_Factory.create(
              mainActivitySubcomponentImpl.provideContextProvider);

      this.provideSignPanelViewModelProvider =
          DocumentViewModule_ProvideSignPanelViewModelFactory.create(
              documentViewModuleParam,
              signDocumentViewModelProvider = SignDocumentViewModel_Factory.create(
                  mainActivitySubcomponentImpl.provideGetCurrentUserWithAccountsUseCaseProvider,
                  mainActivitySubcomponentImpl.loginDatabaseProvider,
                  ExceptionsPrinterLocal_Factory.create(),
                  applicationComponentImpl.provideLoggerProvider,
                  mainActivitySubcomponentImpl.providerSchedulerProvider,
                  mainActivitySubcomponentImpl.provideStringsProvider,
                  docUserSignRendererStringResProvider));

      // Built here for the V3 auth view model below. It shares no instance with
      // signicatIdRepositoryProvider, even though both take the same service, scheduler and
      // database providers.
      this.authSmartIdV3RepositoryProvider =
          AuthSmartIdV3Repository_Factory.create(
              applicationComponentImpl.providePelrezaServiceProvider,
              mainActivitySubcomponentImpl.providerSchedulerProvider,
              applicationComponentImpl.authDatabaseProvider,
              applicationComponentImpl.signatureLevelsRepositoryProvider,
              ExceptionsPrinterLocal_Factory.create(),
              applicationComponentImpl.provideLoggerProvider);

      this.checkSignWithSmartIdStatusProvider =
          CheckSignWithSmartIdStatus_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              mainActivitySubcomponentImpl.userRepositoryProvider,
              mainActivitySubcomponentImpl.providerSchedulerProvider,
              ExceptionsPrinterLocal_Factory.create());

      this.smartIdV3ErrorHandlerProvider =
          SmartIdV3ErrorHandler_Factory.create(
              mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());

      // This reuses signDocumentWithSmartIdUseCaseProvider from the first block, so that line must
      // stay above this one. It also needs authSmartIdV3RepositoryProvider,
      // checkSignWithSmartIdStatusProvider and smartIdV3ErrorHandlerProvider, all assigned just
      // above.
      this.provideSmartIdV3ViewViewModelProvider =
          DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory.create(documentViewModuleParam,
              smartIdV3AuthViewModelProvider = SmartIdV3AuthViewModel_Factory.create(
                  mainActivitySubcomponentImpl.provideStringsProvider,
                  authSmartIdV3RepositoryProvider,
                  signDocumentWithSmartIdUseCaseProvider,
                  checkSignWithSmartIdStatusProvider,
                  applicationComponentImpl.preferenceStoreProvider,
                  mainActivitySubcomponentImpl.loginDatabaseProvider,
                  smartIdV3ErrorHandlerProvider,
                  applicationComponentImpl.provideLoggerProvider,
                  applicationComponentImpl.applicationProvider));

      // This binding reads only the module instance and no other provider.
      this.provideToolbarViewModelProvider =
          DocumentViewModule_ProvideToolbarViewModelFactory.create(documentViewModuleParam);

      // The validation chain starts here. The repository feeds the two validation use cases, which
      // together with downloadFile and listing feed ValidationViewModel_Factory.
      this.validationRepositoryProvider =
          ValidationRepository_Factory.create(
              applicationComponentImpl.providePelrezaServiceProvider,
              applicationComponentImpl.provideLoggerProvider);

      this.uploadFileForValidationUseCaseProvider =
          UploadFileForValidationUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, validationRepositoryProvider);

      this.validateByPolicyUseCaseProvider =
          ValidateByPolicyUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider, validationRepositoryProvider);

      // This reuses documentInfoRepositoryProvider from the top of initialize, so it relies on
      // that assignment having run first.
      this.downloadFileUseCaseProvider =
          DownloadFileUseCase_Factory.create(
              applicationComponentImpl.provideLoggerProvider,
              documentInfoRepositoryProvider,
              applicationComponentImpl.authDatabaseProvider);

      this.listingRepositoryProvider =
          ListingRepository_Factory.create(
              applicationComponentImpl.providePelrezaServiceProvider,
              mainActivitySubcomponentImpl.providerSchedulerProvider,
              applicationComponentImpl.provideLoggerProvider);

      // factoryProvider yields a factory object, not a ValidationViewModel. The inner assignment
      // keeps the underlying ValidationViewModel_Factory in validationViewModelProvider.
      this.factoryProvider =
          ValidationViewModel_Factory_Impl.createFactoryProvider(
              validationViewModelProvider = ValidationViewModel_Factory.create(
                  applicationComponentImpl.provideLoggerProvider,
                  uploadFileForValidationUseCaseProvider,
                  validateByPolicyUseCaseProvider,
                  downloadFileUseCaseProvider,
                  listingRepositoryProvider,
                  mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider,
                  mainActivitySubcomponentImpl.provideStringsProvider,
                  ExceptionsPrinterLocal_Factory.create(),
                  applicationComponentImpl.preferenceStoreProvider,
                  mainActivitySubcomponentImpl.provideTimeProvider,
                  applicationComponentImpl.applicationProvider));

      // The map holds exactly two entries, keyed by view-model class. MainViewModel's value comes
      // from the activity subcomponent and ValidationViewModel's from factoryProvider just above,
      // so factoryProvider must already be set. The argument 2 is a size hint matching these two
      // puts. A new view model keyed here needs its own put, and the hint should be raised with
      // it.
      this.mapOfClassOfAndSavedStateHandleVMFactoryOfProvider =
          MapFactory.builder(2)
              .put(MainViewModel.class, mainActivitySubcomponentImpl.bindMainViewModelFactoryProvider)
              .put(ValidationViewModel.class, factoryProvider)
              .build();

      // Wraps the fragment passed to the constructor. InstanceFactory.create rejects a null
      // instance, so a null fragment fails here when the subcomponent is built.
      this.instanceProvider = InstanceFactory.<MetadataDetailsFragment>create(metadataDetailsFragment);

      // DoubleCheck makes the registry owner a single lazily created value for this subcomponent.
      // It is built from the fragment instance on first get(), not in this method.
      this.providesSavedStateRegistryOwnerProvider =
          DoubleCheck.provider(
              MetadataFragment2Module_ProvidesSavedStateRegistryOwnerFactory.create(
                  metadataFragment2Module, instanceProvider));

      // This must be the last assignment, since it reads both the view-model map and the
      // registry-owner provider. DoubleCheck also keeps one factory per subcomponent, so every
      // injection into this fragment sees the same map and owner.
      this.providesSavedStateViewModelsFactoryProvider =
          DoubleCheck.provider(
              MetadataFragment2Module_ProvidesSavedStateViewModelsFactoryFactory.create(
                  metadataFragment2Module, mapOfClassOfAndSavedStateHandleVMFactoryOfProvider, providesSavedStateRegistryOwnerProvider));
    }
  }
}
