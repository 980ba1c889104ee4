package com.pelreza.app;
import com.pelreza.data.repository.SigningMethodsRepository_Factory;
import com.pelreza.data.repository.UploadRepository_Factory;
import com.pelreza.domain.GetAuthUseCase_Factory;
import com.pelreza.domain.GetCurrentUserUseCase_Factory;
import com.pelreza.domain.SignatureLevelsUseCase_Factory;
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase_Factory;
import com.pelreza.domain.categories.GetHasCategoriesUseCase_Factory;
import com.pelreza.domain.upload.GetSigningMethodsUseCase_Factory;
import com.pelreza.domain.upload.UploadFileUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSwitchAccountFragment$Dokobit_v2_8_1_prodRelease$SwitchAccountFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindUpdateEmailFragment$Dokobit_v2_8_1_prodRelease$UpdateEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountFragment;
import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailFragment;
import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailFragment_MembersInjector;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.presentation.features.signing.smartid_v3.SmartIdV3SignFragment;
import com.pelreza.presentation.features.upload.UploadDocumentOptionsFragment;
import com.pelreza.presentation.features.upload.UploadDocumentOptionsFragment_MembersInjector;
import com.pelreza.presentation.features.upload.UploadViewModel;
import com.pelreza.presentation.features.upload.UploadViewModel_Factory;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadModule;
import com.pelreza.presentation.features.upload.modules.UploadModule_ProvideUploadViewModelFactory;
import com.pelreza.presentation.features.upload.modules.UploadModule_ProvideViewModelFactory;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holder for the nested subcomponent factories and implementations. It is abstract and has no
 * instance state of its own, so only the nested types are ever instantiated.
 */
public abstract class DaggerApplicationComponent {

  /**
   * Builds a fresh UpdateEmailFragment subcomponent for each create call. It passes on the
   * application and auth activity components so the fragment resolves its bindings through them.
   */
  public static final class UpdateEmailFragmentSubcomponentFactory
      implements AuthenticationFragmentBuilderModule_BindUpdateEmailFragment$Dokobit_v2_8_1_prodRelease$UpdateEmailFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public UpdateEmailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindUpdateEmailFragment$Dokobit_v2_8_1_prodRelease$UpdateEmailFragmentSubcomponent create(
        UpdateEmailFragment instance) {
      // A null fragment is rejected here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new UpdateEmailFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Every member this subcomponent injects comes from the auth activity subcomponent. It keeps no
   * providers of its own.
   */
  public static final class UpdateEmailFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindUpdateEmailFragment$Dokobit_v2_8_1_prodRelease$UpdateEmailFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final UpdateEmailFragmentSubcomponentImpl updateEmailFragmentSubcomponentImpl = this;

    public UpdateEmailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        UpdateEmailFragment updateEmailFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(UpdateEmailFragment fragment) {
      injectUpdateEmailFragment(fragment);
    }

    public final UpdateEmailFragment injectUpdateEmailFragment(UpdateEmailFragment instance) {
      // The Android injector is set before the view model factory, matching the order used for the
      // other fragments in this file. Child fragments are then injected through the auth
      // activity's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory comes from the auth activity subcomponent. This fragment therefore sees the
      // activity's view model map, not a map of its own.
      UpdateEmailFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      return instance;
    }
  }

  /**
   * Same pattern as the UpdateEmailFragment factory. Each create call returns a new subcomponent
   * tied to the given auth activity.
   */
  public static final class SwitchAccountFragmentSubcomponentFactory
      implements AuthenticationFragmentBuilderModule_BindSwitchAccountFragment$Dokobit_v2_8_1_prodRelease$SwitchAccountFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public SwitchAccountFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindSwitchAccountFragment$Dokobit_v2_8_1_prodRelease$SwitchAccountFragmentSubcomponent create(
        SwitchAccountFragment instance) {
      // A null fragment is rejected here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SwitchAccountFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects SwitchAccountFragment entirely from the auth activity subcomponent's bindings.
   */
  public static final class SwitchAccountFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindSwitchAccountFragment$Dokobit_v2_8_1_prodRelease$SwitchAccountFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final SwitchAccountFragmentSubcomponentImpl switchAccountFragmentSubcomponentImpl = this;

    public SwitchAccountFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        SwitchAccountFragment switchAccountFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(SwitchAccountFragment fragment) {
      injectSwitchAccountFragment(fragment);
    }

    public final SwitchAccountFragment injectSwitchAccountFragment(SwitchAccountFragment instance) {
      // The injector and the factory both come from the auth activity subcomponent, in the same
      // order as for UpdateEmailFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SwitchAccountFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds upload fragment subcomponents scoped under the main activity subcomponent.
   */
  public static final class UploadDocumentOptionsFragmentSubcomponentFactory
      implements UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public UploadDocumentOptionsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent create(
        UploadDocumentOptionsFragment instance) {
      // A null fragment is rejected here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // A new UploadModule is made for every subcomponent, so module state is never shared between
      // two upload fragments.
      return new UploadDocumentOptionsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new UploadModule(), instance);
    }
  }

  /**
   * Holds the provider graph for the upload screen. It mixes application-level,
   * main-activity-level and its own providers.
   */
  public static final class UploadDocumentOptionsFragmentSubcomponentImpl implements UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent {
    public Provider uploadRepositoryProvider;

    public Provider uploadFileUseCaseProvider;

    public Provider getAuthUseCaseProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider getCurrentUserUseCaseProvider;

    public Provider signatureLevelsUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider signingMethodsRepositoryProvider;

    public Provider getSigningMethodsUseCaseProvider;

    public Provider uploadViewModelProvider;

    public Provider provideUploadViewModelProvider;

    public Provider provideViewModelProvider;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public UploadDocumentOptionsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UploadModule uploadModuleParam,
        UploadDocumentOptionsFragment uploadDocumentOptionsFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // This must run after both parent fields are assigned, because every provider built in
      // initialize reads from them.
      initialize(uploadModuleParam, uploadDocumentOptionsFragmentParam);
    }

    /**
     * Order matters: each provider is created before any provider that takes it as an argument.
     * For example, the upload repository must exist before the upload file use case, and all use
     * cases before the view model provider. Moving a line above its dependencies would pass a null
     * provider.
     */
    public final void initialize(final UploadModule uploadModuleParam,
        final UploadDocumentOptionsFragment uploadDocumentOptionsFragmentParam) {
      // The repository is built from the application-wide service and logger providers. Each new
      // subcomponent gets its own repository provider.
      this.uploadRepositoryProvider = UploadRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadRepositoryProvider);
      this.getAuthUseCaseProvider = GetAuthUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      // The categories repository comes from the main activity subcomponent, so this use case is
      // bound to that activity's lifetime. A new exceptions printer factory is created at each use
      // site here.
      this.getCategoriesForAppendingUseCaseProvider = GetCategoriesForAppendingUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.signatureLevelsUseCaseProvider = SignatureLevelsUseCase_Factory.create(applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.getHasCategoriesUseCaseProvider = GetHasCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.categoriesDatabaseProvider);
      this.signingMethodsRepositoryProvider = SigningMethodsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.getSigningMethodsUseCaseProvider = GetSigningMethodsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, signingMethodsRepositoryProvider);
      // The arguments are positional and must follow the factory's parameter order. There are
      // fifteen of them, drawn from this subcomponent, the main activity subcomponent and the
      // application component.
      this.uploadViewModelProvider = UploadViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadFileUseCaseProvider, getAuthUseCaseProvider, getCategoriesForAppendingUseCaseProvider, getCurrentUserUseCaseProvider, signatureLevelsUseCaseProvider, mainActivitySubcomponentImpl.refreshAccountUseCaseProvider, getHasCategoriesUseCaseProvider, getSigningMethodsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.applicationProvider);
      // The module wraps the raw view model provider. The next line then wraps that result again,
      // and the final provider is the one placed in the view model map.
      this.provideUploadViewModelProvider = UploadModule_ProvideUploadViewModelFactory.create(uploadModuleParam, uploadViewModelProvider);
      this.provideViewModelProvider = UploadModule_ProvideViewModelFactory.create(uploadModuleParam, provideUploadViewModelProvider);
    }

    /**
     * Maps each view model class to the provider the factory will use. There are four entries, and
     * Guava's ImmutableMap.of throws on a duplicate key. The map is rebuilt on every call.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      // CustomPurposeViewModel and NewMainViewModel come from the main activity. UploadViewModel
      // uses this subcomponent's own provider chain.
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), UploadViewModel.class, provideViewModelProvider);
    }

    /**
     * Returns a new factory on every call. Nothing here caches it.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(UploadDocumentOptionsFragment fragment) {
      injectUploadDocumentOptionsFragment(fragment);
    }

    public final UploadDocumentOptionsFragment injectUploadDocumentOptionsFragment(
        UploadDocumentOptionsFragment instance) {
      // The Android injector comes from the main activity, so fragments nested in this one are
      // injected through the activity's dispatcher.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Only this fragment gets the upload-specific map. Other fragments under the main activity
      // do not see UploadViewModel through it.
      UploadDocumentOptionsFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      // The logger is taken straight from the application's logger module on each injection rather
      // than through a provider.
      UploadDocumentOptionsFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  /**
   * Subcomponent for the Smart-ID v3 sign fragment. It exposes document view, signing, decline,
   * toolbar and auth view models alongside the main activity's shared ones.
   */
  public static final class SmartIdV3SignFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent {
    public Provider getCommentsUseCaseProvider;

    public Provider getCategoriesUseCaseProvider;

    public Provider updateSigningCategoriesUseCaseProvider;

    public Provider remindParticipantUseCaseProvider;

    public Provider addCommentUseCaseProvider;

    public Provider approveSigningUseCaseProvider;

    public Provider updateAccessManagementUseCaseProvider;

    public Provider updateCheckingLogInStatusUseCaseProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider getSigningInfoUseCaseProvider;

    public Provider deleteSigningUseCaseProvider;

    public Provider changeQualifiedSignatureRequirementUseCaseProvider;

    public Provider changeAccountlessSigningRequirementUseCaseProvider;

    public Provider changeDocumentNameUseCaseProvider;

    public Provider changeDeadlineUseCaseProvider;

    public Provider getAuditLogUseCaseProvider;

    public Provider deleteSigningForAllUseCaseProvider;

    public Provider documentViewViewModelProvider;

    public Provider provideDocumentViewViewModelProvider;

    public Provider documentDeclineViewModelProvider;

    public Provider provideDeclineViewModelProvider;

    public Provider signDocumentViewModelProvider;

    public Provider provideBankIdUrlViewModelProvider;

    public Provider provideDocumentSignViewModelProvider;

    public Provider docUserSignRendererStringResProvider;

    public Provider signDocumentWithSmartIdUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider provideCheckSignWithSmartIdStatusUseCaseProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider provideViewModelProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider saveSignatureLevelsUseCaseProvider;

    public Provider signicatIdRepositoryProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider signicatIdSignViewModelProvider;

    public Provider signDocumentWithAudkenniUseCaseProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider provideCheckSignWithAudkenniStatusUseCaseProvider;

    public Provider signDocumentWithMobileIdUseCaseProvider;

    public Provider provideCheckSignWithMobileIdStatusUseCaseProvider;

    public Provider provideToolbarViewModelProvider;

    public final SmartIdV3SignFragmentSubcomponentImpl smartIdV3SignFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SmartIdV3SignFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DocumentViewModule documentViewModuleParam,
        SmartIdV3SignFragment smartIdV3SignFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(documentViewModuleParam, smartIdV3SignFragmentParam);
    }

    /**
     * There are ten entries, matching the expected size passed to the builder. build() throws if
     * any class key is added twice. The map is rebuilt on every call.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    /**
     * Returns a new factory on every call, backed by the ten-entry map above.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }
}
