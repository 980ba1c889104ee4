package com.pelreza.app;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthActivity;
import com.pelreza.presentation.features.authentication.AuthActivity_MembersInjector;
import com.pelreza.presentation.features.authentication.AuthenticationModule;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindAuditTrailFragment$Dokobit_v2_8_1_prodRelease$AuditTrailFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.tabs.AuditTrailFragment;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Groups the subcomponent implementations that inject the auth activity and the audit trail
 * fragment.
 */
public abstract class DaggerApplicationComponent {

  public static final class AuthActivitySubcomponentImpl implements ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    /**
     * Fills the activity's injected members and returns the same instance. The logger comes from
     * the application's LoggerModule, and the view model factory is created fresh for each
     * injection.
     */
    public final AuthActivity injectAuthActivity(AuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AuthActivity_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      AuthActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds the application component so every auth subcomponent it creates is wired to the same
   * application-wide bindings.
   */
  public static final class AuthActivitySubcomponentFactory implements ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public AuthActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent create(
        AuthActivity authActivity) {
      // A null activity throws NullPointerException here, so a subcomponent is never created
      // without its activity.
      Preconditions.checkNotNull(authActivity);
      // Each created subcomponent gets its own AuthenticationModule instance, so module state is
      // never shared between activities.
      return new AuthActivitySubcomponentImpl(applicationComponentImpl, new AuthenticationModule(), authActivity);
    }
  }

  /**
   * Lives under the main activity subcomponent, so the audit trail fragment can use
   * application-wide and main-activity bindings as well as its own document view providers.
   */
  public static final class AuditTrailFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindAuditTrailFragment$Dokobit_v2_8_1_prodRelease$AuditTrailFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final AuditTrailFragmentSubcomponentImpl auditTrailFragmentSubcomponentImpl = this;

    public Provider docUserSignRendererStringResProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider getCommentsUseCaseProvider;

    public Provider addCommentUseCaseProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider signDocumentWithSmartIdUseCaseProvider;

    public Provider signDocumentWithMobileIdUseCaseProvider;

    public Provider signDocumentWithAudkenniUseCaseProvider;

    public Provider updateCheckingLogInStatusUseCaseProvider;

    public Provider getSigningInfoUseCaseProvider;

    public Provider updateAccessManagementUseCaseProvider;

    public Provider updateSigningCategoriesUseCaseProvider;

    public Provider saveSignatureLevelsUseCaseProvider;

    public Provider deleteSigningUseCaseProvider;

    public Provider deleteSigningForAllUseCaseProvider;

    public Provider remindParticipantUseCaseProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider approveSigningUseCaseProvider;

    public Provider getAuditLogUseCaseProvider;

    public Provider changeDocumentNameUseCaseProvider;

    public Provider changeDeadlineUseCaseProvider;

    public Provider changeAccountlessSigningRequirementUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider changeQualifiedSignatureRequirementUseCaseProvider;

    public Provider getCategoriesUseCaseProvider;

    public Provider provideViewModelProvider;

    public Provider signicatIdSignViewModelProvider;

    public Provider provideCheckSignWithAudkenniStatusUseCaseProvider;

    public Provider signicatIdRepositoryProvider;

    public Provider provideBankIdUrlViewModelProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider provideCheckSignWithMobileIdStatusUseCaseProvider;

    public Provider provideCheckSignWithSmartIdStatusUseCaseProvider;

    public Provider provideDocumentViewViewModelProvider;

    public Provider provideDeclineViewModelProvider;

    public Provider documentViewViewModelProvider;

    public Provider documentDeclineViewModelProvider;

    public Provider provideDocumentSignViewModelProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider signDocumentViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    AuditTrailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DocumentViewModule documentViewModule, AuditTrailFragment auditTrailFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // The two parent components are assigned before initialize runs, so anything initialize
      // reads from them is already set.
      initialize(documentViewModule, auditTrailFragment);

    }

    private AppViewModelFactory appViewModelFactory() {
      // A new factory and map are built on every call, so callers do not share one factory
      // instance.
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map mapOfClassOfAndProviderOfViewModel() {
      // Keys are view model classes and values are providers, so no view model is built until the
      // factory asks for one. Guava's builder throws at build() if a class appears twice, so each
      // view model type may be bound once. The expected size of 10 matches the ten entries. The
      // first two providers come from the enclosing main activity subcomponent, so the fragment
      // shares those bindings rather than holding its own.
      return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }
  }
}
