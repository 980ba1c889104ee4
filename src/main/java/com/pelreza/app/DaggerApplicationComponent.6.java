package com.pelreza.app;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindBankIdUrlFragment$Dokobit_v2_8_1_prodRelease$SignicatIdUrlFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSmartIdV3AuthFragment$Dokobit_v2_8_1_prodRelease$SmartIdV3AuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlFragment;
import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.signicatid.SignicatIdSignFragment;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.presentation.features.signing.smartid_v3.SmartIdV3SignFragment;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public abstract class DaggerApplicationComponent {
  /**
   * Holds the application and main activity subcomponents so that each created Smart-ID v3 sign
   * subcomponent is tied to them.
   */
  public static final class SmartIdV3SignFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SmartIdV3SignFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent create(
        SmartIdV3SignFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // A new DocumentViewModule is made for every fragment, so no module state is shared between
      // sign fragments.
      return new SmartIdV3SignFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new DocumentViewModule(), instance);
    }
  }

  /**
   * Injects the Smart-ID v3 auth fragment from the auth activity's bindings plus the application
   * logger module.
   */
  public static final class SmartIdV3AuthFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindSmartIdV3AuthFragment$Dokobit_v2_8_1_prodRelease$SmartIdV3AuthFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final SmartIdV3AuthFragmentSubcomponentImpl smartIdV3AuthFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not kept. Members are set later through inject.
     */
    public SmartIdV3AuthFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        SmartIdV3AuthFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(SmartIdV3AuthFragment fragment) {
      injectSmartIdV3AuthFragment(fragment);
    }

    /**
     * Injects members in place and returns the same instance it was given.
     */
    public final SmartIdV3AuthFragment injectSmartIdV3AuthFragment(SmartIdV3AuthFragment instance) {
      // Set first, using the activity's dispatching injector, so that child fragments of this
      // fragment can be injected from the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses the auth activity's view model factory, so this fragment resolves view models against
      // the activity's map and not a map of its own.
      SmartIdV3AuthFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      // Asks the application logger module for a logger on every injection. Nothing is stored on
      // this subcomponent.
      SmartIdV3AuthFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  /**
   * Every create call returns a new auth subcomponent bound to the same application and auth
   * activity parents.
   */
  public static final class SmartIdV3AuthFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindSmartIdV3AuthFragment$Dokobit_v2_8_1_prodRelease$SmartIdV3AuthFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public SmartIdV3AuthFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindSmartIdV3AuthFragment$Dokobit_v2_8_1_prodRelease$SmartIdV3AuthFragmentSubcomponent create(
        SmartIdV3AuthFragment instance) {
      // Fails fast on a null fragment, matching the other subcomponent factories.
      Preconditions.checkNotNull(instance);
      return new SmartIdV3AuthFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the Signicat URL fragment from the auth activity's bindings.
   */
  public static final class SignicatIdUrlFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindBankIdUrlFragment$Dokobit_v2_8_1_prodRelease$SignicatIdUrlFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final SignicatIdUrlFragmentSubcomponentImpl signicatIdUrlFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. Only the parent references are kept for later
     * injection.
     */
    public SignicatIdUrlFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        SignicatIdUrlFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(SignicatIdUrlFragment fragment) {
      injectSignicatIdUrlFragment(fragment);
    }

    public final SignicatIdUrlFragment injectSignicatIdUrlFragment(SignicatIdUrlFragment instance) {
      // Same steps as the Smart-ID v3 auth injection but without a logger. Only the android
      // injector and the view model factory are set.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SignicatIdUrlFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds subcomponents that share the auth activity's injector and view model factory.
   */
  public static final class SignicatIdUrlFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindBankIdUrlFragment$Dokobit_v2_8_1_prodRelease$SignicatIdUrlFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public SignicatIdUrlFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindBankIdUrlFragment$Dokobit_v2_8_1_prodRelease$SignicatIdUrlFragmentSubcomponent create(
        SignicatIdUrlFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SignicatIdUrlFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Holds its own providers for document-view, signing and Smart-ID v3 view models. Unlike the
   * auth fragments, it builds a view model map from these fields rather than reusing the
   * activity's factory.
   */
  public static final class SignicatIdSignFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final SignicatIdSignFragmentSubcomponentImpl signicatIdSignFragmentSubcomponentImpl = this;

    public Provider documentInfoRepositoryProvider;

    public Provider signicatIdRepositoryProvider;

    public Provider signicatIdSignViewModelProvider;

    public Provider getSigningInfoUseCaseProvider;

    public Provider approveSigningUseCaseProvider;

    public Provider signDocumentWithSmartIdUseCaseProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider provideCheckSignWithSmartIdStatusUseCaseProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider provideDocumentViewViewModelProvider;

    public Provider documentViewViewModelProvider;

    public Provider documentDeclineViewModelProvider;

    public Provider signDocumentViewModelProvider;

    public Provider changeAccountlessSigningRequirementUseCaseProvider;

    public Provider saveSignatureLevelsUseCaseProvider;

    public Provider updateCheckingLogInStatusUseCaseProvider;

    public Provider signDocumentWithMobileIdUseCaseProvider;

    public Provider signDocumentWithAudkenniUseCaseProvider;

    public Provider provideCheckSignWithMobileIdStatusUseCaseProvider;

    public Provider provideCheckSignWithAudkenniStatusUseCaseProvider;

    public Provider changeDeadlineUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider getAuditLogUseCaseProvider;

    public Provider getCommentsUseCaseProvider;

    public Provider addCommentUseCaseProvider;

    public Provider updateSigningCategoriesUseCaseProvider;

    public Provider deleteSigningUseCaseProvider;

    public Provider deleteSigningForAllUseCaseProvider;

    public Provider updateAccessManagementUseCaseProvider;

    public Provider getCategoriesUseCaseProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider remindParticipantUseCaseProvider;

    public Provider changeDocumentNameUseCaseProvider;

    public Provider changeQualifiedSignatureRequirementUseCaseProvider;

    public Provider provideViewModelProvider;

    public Provider provideDeclineViewModelProvider;

    public Provider provideBankIdUrlViewModelProvider;

    public Provider provideDocumentSignViewModelProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    public Provider docUserSignRendererStringResProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public SignicatIdSignFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule module,
        SignicatIdSignFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Runs after both parent references are stored, so any wiring done here can reach them. The
      // provider fields read by the view model map are only set from within this constructor.
      initialize(module, fragment);

    }

    // View model classes mapped to the providers that create them
    private Map mapOfClassOfAndProviderOfViewModel() {
      // Builds a new immutable map on every call, with ten entries to match the expected size.
      // Guava's build() throws IllegalArgumentException if a view model class is put twice, so
      // each class may appear only once. The first two providers come from the main activity
      // subcomponent. The rest are this fragment's own provider fields, so those must already be
      // set when the map is built.
      return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    /**
     * Returns a fresh factory and map on each call, with nothing cached. Callers that compare
     * factory instances will see a different one every time.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }
}
