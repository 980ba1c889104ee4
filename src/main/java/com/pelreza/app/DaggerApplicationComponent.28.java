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
import com.pelreza.presentation.features.documentview.DocumentDeclineFragment;
import com.pelreza.presentation.features.documentview.DocumentDeclineFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent;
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

/**
 * Container for the component classes below. It is abstract and declares no members of its own, so
 * only its nested classes are used.
 */
public abstract class DaggerApplicationComponent {

  /**
   * One factory per activity subcomponent. It keeps references to both parent implementations, so
   * every fragment subcomponent it creates draws on the same application-level and activity-level
   * providers.
   */
  public static final class DocumentDeclineFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DocumentDeclineFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent create(DocumentDeclineFragment documentDeclineFragment) {
      // A null fragment is rejected here with a NullPointerException, before any wiring is built.
      Preconditions.checkNotNull(documentDeclineFragment);
      // Each call passes a new DocumentViewModule, so two decline fragments never share module
      // state.
      return new DocumentDeclineFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new DocumentViewModule(), documentDeclineFragment);
    }
  }

  /**
   * Subcomponent for a single DocumentDeclineFragment. The provider fields are raw types and are
   * assigned only in initialize. Their declaration order has no effect; their assignment order
   * does.
   */
  public static final class DocumentDeclineFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent {
    public Provider documentDeclineViewModelProvider;

    public Provider provideDeclineViewModelProvider;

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

    public Provider signicatIdRepositoryProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider signicatIdSignViewModelProvider;

    public Provider provideBankIdUrlViewModelProvider;

    public Provider docUserSignRendererStringResProvider;

    public Provider signDocumentViewModelProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider provideDocumentSignViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The constructor is private, so instances come only from the factory above. The parents must
     * be stored before initialize runs, because initialize reads their provider fields.
     */
    private DocumentDeclineFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule documentViewModule, DocumentDeclineFragment documentDeclineFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(documentViewModule, documentDeclineFragmentParam);
    }

    /**
     * Assignment order is the rule here. Each factory receives whatever a field holds at the
     * moment of the call. A provider must therefore be assigned before any line that passes it on.
     * Moving the repository line below the next one, for example, would hand null to
     * GetSigningInfoUseCase_Factory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(final DocumentViewModule documentViewModule, final DocumentDeclineFragment documentDeclineFragmentParam) {
      // This single repository provider is passed to every document use case below and to the
      // decline view model. Nothing here wraps it in a caching provider, so sharing the provider
      // does not by itself mean sharing one repository instance.
      this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.getSigningInfoUseCaseProvider = GetSigningInfoUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.signDocumentWithSmartIdUseCaseProvider = SignDocumentWithSmartIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.signDocumentWithAudkenniUseCaseProvider = SignDocumentWithAudkenniUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.signDocumentWithMobileIdUseCaseProvider = SignDocumentWithMobileIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      // ExceptionsPrinterLocal_Factory.create() is called again at each use rather than kept in a
      // field. Each dependant therefore gets its own provider object.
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
      // The two delete use cases differ from the other document use cases: they also take the auth
      // database from the application component.
      this.deleteSigningUseCaseProvider = DeleteSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
      this.deleteSigningForAllUseCaseProvider = DeleteSigningForAllUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
      this.provideCheckSignWithMobileIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      // Unlike the Mobile ID and Audkenni checks on either side, this module method also takes an
      // exceptions printer.
      this.provideCheckSignWithSmartIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.provideCheckSignWithAudkenniStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory.create(documentViewModule, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.updateCheckingLogInStatusUseCaseProvider = UpdateCheckingLogInStatusUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider);
      this.approveSigningUseCaseProvider = ApproveSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
      this.remindParticipantUseCaseProvider = RemindParticipantUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.saveSignatureLevelsUseCaseProvider = SaveSignatureLevelsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      // Arguments must follow the constructor order of DocumentViewViewModel. Every argument is a
      // raw Provider, so swapping two of them still compiles but wires the wrong dependency. The
      // use cases created above take up most of the list. The rest come from the activity and
      // application components.
      this.documentViewViewModelProvider = DocumentViewViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, getSigningInfoUseCaseProvider, signDocumentWithSmartIdUseCaseProvider, signDocumentWithAudkenniUseCaseProvider, signDocumentWithMobileIdUseCaseProvider, getCategoriesUseCaseProvider, getHasCategoriesUseCaseProvider, getCategoriesForAppendingUseCaseProvider, updateAccessManagementUseCaseProvider, updateSigningCategoriesUseCaseProvider, changeDeadlineUseCaseProvider, changeQualifiedSignatureRequirementUseCaseProvider, changeAccountlessSigningRequirementUseCaseProvider, changeDocumentNameUseCaseProvider, getAuditLogUseCaseProvider, getCommentsUseCaseProvider, addCommentUseCaseProvider, deleteSigningUseCaseProvider, deleteSigningForAllUseCaseProvider, provideCheckSignWithMobileIdStatusUseCaseProvider, provideCheckSignWithSmartIdStatusUseCaseProvider, provideCheckSignWithAudkenniStatusUseCaseProvider, updateCheckingLogInStatusUseCaseProvider, approveSigningUseCaseProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetAuthUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, mainActivitySubcomponentImpl.provideClearDatabaseUseCaseProvider, remindParticipantUseCaseProvider, saveSignatureLevelsUseCaseProvider, applicationComponentImpl.applicationProvider);
      // The module method receives the concrete view model provider. The result is then wrapped
      // once more at the next line, so provideViewModelProvider sits two steps above
      // documentViewViewModelProvider.
      this.provideDocumentViewViewModelProvider = DocumentViewModule_ProvideDocumentViewViewModelFactory.create(documentViewModule, documentViewViewModelProvider);
      this.provideViewModelProvider = DocumentViewModule_ProvideViewModelFactory.create(documentViewModule, provideDocumentViewViewModelProvider);
      // The decline view model needs only the logger, the repository from above and the scheduler
      // provider.
      this.documentDeclineViewModelProvider = DocumentDeclineViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.provideDeclineViewModelProvider = DocumentViewModule_ProvideDeclineViewModelFactory.create(documentViewModule, documentDeclineViewModelProvider);
      // The Signicat repository talks to the service directly rather than through
      // documentInfoRepositoryProvider.
      this.signicatIdRepositoryProvider = SignicatIdRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      this.signicatIdErrorHandlerProvider = SignicatIdErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      this.signicatIdSignViewModelProvider = SignicatIdSignViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, signicatIdRepositoryProvider, signicatIdErrorHandlerProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      // The module method receives the Signicat view model provider, which depends on the
      // repository and error handler from the two lines above.
      this.provideBankIdUrlViewModelProvider = DocumentViewModule_ProvideBankIdUrlViewModelFactory.create(documentViewModule, signicatIdSignViewModelProvider);
      // The sign view model is built with no dependencies passed in.
      this.provideDocumentSignViewModelProvider = DocumentViewModule_ProvideDocumentSignViewModelFactory.create(documentViewModule, DocumentSignViewModel_Factory.create());
      this.docUserSignRendererStringResProvider = DocUserSignRendererStringRes_Factory.create(mainActivitySubcomponentImpl.provideContextProvider);
      // The string resources provider from the previous line must already be set, because it is
      // the last argument here.
      this.signDocumentViewModelProvider = SignDocumentViewModel_Factory.create(mainActivitySubcomponentImpl.provideGetCurrentUserWithAccountsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, docUserSignRendererStringResProvider);
      this.provideSignPanelViewModelProvider = DocumentViewModule_ProvideSignPanelViewModelFactory.create(documentViewModule, signDocumentViewModelProvider);
      // The Smart-ID v3 chain starts here. Its repository uses the same service, scheduler, auth
      // database and signature levels providers as the Signicat repository at 214.
      this.authSmartIdV3RepositoryProvider = AuthSmartIdV3Repository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
      // This check is built from its own class factory. It is separate from
      // provideCheckSignWithSmartIdStatusUseCaseProvider, which comes from the module method with
      // the same inputs. The two are not the same provider.
      this.checkSignWithSmartIdStatusProvider = CheckSignWithSmartIdStatus_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.smartIdV3ErrorHandlerProvider = SmartIdV3ErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      // This reuses signDocumentWithSmartIdUseCaseProvider, so that field has to be assigned
      // before this line.
      this.smartIdV3AuthViewModelProvider = SmartIdV3AuthViewModel_Factory.create(mainActivitySubcomponentImpl.provideStringsProvider, authSmartIdV3RepositoryProvider, signDocumentWithSmartIdUseCaseProvider, checkSignWithSmartIdStatusProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, smartIdV3ErrorHandlerProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.applicationProvider);
      this.provideSmartIdV3ViewViewModelProvider = DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory.create(documentViewModule, smartIdV3AuthViewModelProvider);
      // The toolbar provider depends only on the module.
      this.provideToolbarViewModelProvider = DocumentViewModule_ProvideToolbarViewModelFactory.create(documentViewModule);
    }

    @Override
    public void inject(DocumentDeclineFragment fragment) {
      // All member injection goes through injectDocumentDeclineFragment.
      injectDocumentDeclineFragment(fragment);
    }

    public final DocumentDeclineFragment injectDocumentDeclineFragment(DocumentDeclineFragment instance) {
      // The fragment receives the activity subcomponent's dispatching injector, so fragments
      // attached under it are injected from the same activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is obtained through appViewModelFactory() on every injection rather
      // than stored in a field.
      DocumentDeclineFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      // The logger is taken directly from the application's logger module on each injection, not
      // through provideLoggerProvider.
      DocumentDeclineFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      // The same instance that was passed in is returned, now with its members set.
      return instance;
    }
  }
}
