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
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent;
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
import com.pelreza.presentation.features.signicatid.SignicatIdSignFragment;
import com.pelreza.presentation.features.signicatid.SignicatIdSignFragment_MembersInjector;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel_Factory;
import com.pelreza.presentation.features.signing.SignDocumentViewModel_Factory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerApplicationComponent {
	/**
	 * Builds the per-fragment object graph for SignicatIdSignFragment. It holds the application
	 * and main-activity graphs so that providers created here can read their shared bindings.
	 */
	public static final class SignicatIdSignFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent.Factory {
		public final ApplicationComponentImpl applicationComponentImpl;

		public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

		/**
		 * Both parents must be fully initialized before create() is called, because the new
		 * subcomponent reads their provider fields while it is being built.
		 */
		public SignicatIdSignFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
			this.applicationComponentImpl = applicationComponentImpl;
			this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
		}

		/**
		 * Each call returns a new subcomponent with its own DocumentViewModule and its own set of
		 * providers, so nothing created here is shared between two fragment instances.
		 */
		public DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent create(SignicatIdSignFragment fragment) {
			// A null fragment fails here with a NullPointerException before any provider is built.
			Preconditions.checkNotNull(fragment);
			return new SignicatIdSignFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new DocumentViewModule(), fragment);
		}
	}

	/**
	 * All Provider fields are raw types, so the compiler cannot catch a provider passed in the
	 * wrong argument position. Keep each factory's create() arguments in its declared parameter
	 * order.
	 */
	public static final class SignicatIdSignFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent {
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
		 * The module and fragment are handed straight to initialize(). Only the two parent
		 * references are kept as fields.
		 */
		private SignicatIdSignFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule documentViewModule, SignicatIdSignFragment signicatIdSignFragmentArg0) {
			this.applicationComponentImpl = applicationComponentImpl;
			this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
			// Runs after both parent fields are assigned, because initialize() reads them on
			// nearly every line.
			initialize(documentViewModule, signicatIdSignFragmentArg0);
		}

		/**
		 * Providers are assigned in dependency order. Each factory stores the provider references
		 * it receives at the moment create() is called. A provider read before its own line would
		 * still be null, and that null would stay in the factory for this subcomponent's lifetime.
		 */
		public final void initialize(final DocumentViewModule documentViewModuleParam, final SignicatIdSignFragment signicatIdSignFragmentParam) {
			// Most use cases below take this repository provider, so it must be assigned first.
			this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
			// Use cases that also take logoutUseCaseProvider get it from the main-activity graph,
			// not from this one.
			this.getSigningInfoUseCaseProvider = GetSigningInfoUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
			this.signDocumentWithSmartIdUseCaseProvider = SignDocumentWithSmartIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
			this.signDocumentWithAudkenniUseCaseProvider = SignDocumentWithAudkenniUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
			this.signDocumentWithMobileIdUseCaseProvider = SignDocumentWithMobileIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
			// ExceptionsPrinterLocal_Factory.create() is called again for every consumer, rather
			// than being held in one field.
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
			this.deleteSigningUseCaseProvider = DeleteSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
			this.deleteSigningForAllUseCaseProvider = DeleteSigningForAllUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider, applicationComponentImpl.authDatabaseProvider);
			// The three status-check providers below come from DocumentViewModule methods, so each
			// one also receives documentViewModuleParam as its first argument.
			this.provideCheckSignWithMobileIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithMobileIdStatusUseCaseFactory.create(documentViewModuleParam, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
			this.provideCheckSignWithSmartIdStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithSmartIdStatusUseCaseFactory.create(documentViewModuleParam, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
			this.provideCheckSignWithAudkenniStatusUseCaseProvider = DocumentViewModule_ProvideCheckSignWithAudkenniStatusUseCaseFactory.create(documentViewModuleParam, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
			this.updateCheckingLogInStatusUseCaseProvider = UpdateCheckingLogInStatusUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider);
			this.approveSigningUseCaseProvider = ApproveSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.logoutUseCaseProvider);
			this.remindParticipantUseCaseProvider = RemindParticipantUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
			this.saveSignatureLevelsUseCaseProvider = SaveSignatureLevelsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
			// This call has 35 positional arguments, and every one of them must already be
			// assigned above. Several are raw Provider values drawn from all three graphs, so
			// swapping two of them compiles silently.
			this.documentViewViewModelProvider = DocumentViewViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, getSigningInfoUseCaseProvider, signDocumentWithSmartIdUseCaseProvider, signDocumentWithAudkenniUseCaseProvider, signDocumentWithMobileIdUseCaseProvider, getCategoriesUseCaseProvider, getHasCategoriesUseCaseProvider, getCategoriesForAppendingUseCaseProvider, updateAccessManagementUseCaseProvider, updateSigningCategoriesUseCaseProvider, changeDeadlineUseCaseProvider, changeQualifiedSignatureRequirementUseCaseProvider, changeAccountlessSigningRequirementUseCaseProvider, changeDocumentNameUseCaseProvider, getAuditLogUseCaseProvider, getCommentsUseCaseProvider, addCommentUseCaseProvider, deleteSigningUseCaseProvider, deleteSigningForAllUseCaseProvider, provideCheckSignWithMobileIdStatusUseCaseProvider, provideCheckSignWithSmartIdStatusUseCaseProvider, provideCheckSignWithAudkenniStatusUseCaseProvider, updateCheckingLogInStatusUseCaseProvider, approveSigningUseCaseProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetAuthUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, mainActivitySubcomponentImpl.provideClearDatabaseUseCaseProvider, remindParticipantUseCaseProvider, saveSignatureLevelsUseCaseProvider, applicationComponentImpl.applicationProvider);
			// Wraps documentViewViewModelProvider, so it must follow it.
			this.provideDocumentViewViewModelProvider = DocumentViewModule_ProvideDocumentViewViewModelFactory.create(documentViewModuleParam, documentViewViewModelProvider);
			// Wraps provideDocumentViewViewModelProvider, so the order here is 159, then 160, then
			// 161.
			this.provideViewModelProvider = DocumentViewModule_ProvideViewModelFactory.create(documentViewModuleParam, provideDocumentViewViewModelProvider);
			this.documentDeclineViewModelProvider = DocumentDeclineViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
			this.provideDeclineViewModelProvider = DocumentViewModule_ProvideDeclineViewModelFactory.create(documentViewModuleParam, documentDeclineViewModelProvider);
			// The Signicat chain is built in order: the repository, then the error handler, then
			// the view model that takes both, then the module binding that wraps the view model.
			this.signicatIdRepositoryProvider = SignicatIdRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
			this.signicatIdErrorHandlerProvider = SignicatIdErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
			this.signicatIdSignViewModelProvider = SignicatIdSignViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, signicatIdRepositoryProvider, signicatIdErrorHandlerProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
			this.provideBankIdUrlViewModelProvider = DocumentViewModule_ProvideBankIdUrlViewModelFactory.create(documentViewModuleParam, signicatIdSignViewModelProvider);
			// DocumentSignViewModel_Factory takes no dependencies, so it is created inline rather
			// than stored in its own field.
			this.provideDocumentSignViewModelProvider = DocumentViewModule_ProvideDocumentSignViewModelFactory.create(documentViewModuleParam, DocumentSignViewModel_Factory.create());
			this.docUserSignRendererStringResProvider = DocUserSignRendererStringRes_Factory.create(mainActivitySubcomponentImpl.provideContextProvider);
			// Depends on docUserSignRendererStringResProvider from the previous line.
			this.signDocumentViewModelProvider = SignDocumentViewModel_Factory.create(mainActivitySubcomponentImpl.provideGetCurrentUserWithAccountsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, docUserSignRendererStringResProvider);
			this.provideSignPanelViewModelProvider = DocumentViewModule_ProvideSignPanelViewModelFactory.create(documentViewModuleParam, signDocumentViewModelProvider);
			this.authSmartIdV3RepositoryProvider = AuthSmartIdV3Repository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
			// This is a separate binding from provideCheckSignWithSmartIdStatusUseCaseProvider,
			// even though it takes the same four inputs. Changing one does not affect the other.
			this.checkSignWithSmartIdStatusProvider = CheckSignWithSmartIdStatus_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.userRepositoryProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
			this.smartIdV3ErrorHandlerProvider = SmartIdV3ErrorHandler_Factory.create(mainActivitySubcomponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create());
			// Reuses the same signDocumentWithSmartIdUseCaseProvider that was passed to
			// documentViewViewModelProvider. Both of those providers must come after it.
			this.smartIdV3AuthViewModelProvider = SmartIdV3AuthViewModel_Factory.create(mainActivitySubcomponentImpl.provideStringsProvider, authSmartIdV3RepositoryProvider, signDocumentWithSmartIdUseCaseProvider, checkSignWithSmartIdStatusProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, smartIdV3ErrorHandlerProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.applicationProvider);
			this.provideSmartIdV3ViewViewModelProvider = DocumentViewModule_ProvideSmartIdV3ViewViewModelFactory.create(documentViewModuleParam, smartIdV3AuthViewModelProvider);
			// Takes only the module, so it has no ordering constraint on the other fields.
			this.provideToolbarViewModelProvider = DocumentViewModule_ProvideToolbarViewModelFactory.create(documentViewModuleParam);
		}

		@Override
		public void inject(SignicatIdSignFragment arg0) {
			injectSignicatIdSignFragment(arg0);
		}

		/**
		 * Returns the same instance it was given, after setting its injected members.
		 */
		public final SignicatIdSignFragment injectSignicatIdSignFragment(SignicatIdSignFragment instance) {
			// The fragment's Android injector is the main-activity subcomponent's, not one built
			// in this subcomponent.
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
			// appViewModelFactory() is called fresh on every injection, so each injected fragment
			// receives its own result.
			SignicatIdSignFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
			return instance;
		}
	}
}
