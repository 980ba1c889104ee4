package com.pelreza.app;

import com.pelreza.data.repository.InvitesRepository_Factory;
import com.pelreza.data.repository.ListingRepository_Factory;
import com.pelreza.domain.invites.AcceptInvitationUseCase_Factory;
import com.pelreza.domain.invites.DeclineInvitationUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSmartIdAuthFragment$Dokobit_v2_8_1_prodRelease$DigitalIdAuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthFragment_MembersInjector;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.dashboard.DashboardFragment;
import com.pelreza.presentation.features.dashboard.DashboardFragmentBuilderModule_BindDashboardFragment$Dokobit_v2_8_1_prodRelease$DashboardFragmentSubcomponent;
import com.pelreza.presentation.features.dashboard.DashboardFragment_MembersInjector;
import com.pelreza.presentation.features.dashboard.DashboardViewModel;
import com.pelreza.presentation.features.dashboard.DashboardViewModel_Factory;
import com.pelreza.presentation.features.dashboard.GetDashboardDataUseCase_Factory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease$CommentsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeFragment;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.tabs.CommentsFragment;
import com.pelreza.presentation.features.invites.CompanyInviteFragment;
import com.pelreza.presentation.features.invites.CompanyInviteFragment_MembersInjector;
import com.pelreza.presentation.features.invites.CompanyInviteViewModel;
import com.pelreza.presentation.features.invites.CompanyInviteViewModel_Factory;
import com.pelreza.presentation.features.invites.modules.CompanyInviteFragmentBuilderModule_BindCompanyInviteFragment$Dokobit_v2_8_1_prodRelease$CompanyInviteFragmentSubcomponent;
import com.pelreza.presentation.features.invites.modules.CompanyInviteModule;
import com.pelreza.presentation.features.invites.modules.CompanyInviteModule_ProvideCompanyInviteViewModelFactory;
import com.pelreza.presentation.features.invites.modules.CompanyInviteModule_ProvideViewModelFactory;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the per-fragment subcomponents. Each keeps references to the application component and to
 * its parent activity subcomponent: the auth activity for DigitalIdAuthFragment, the main activity
 * for all the others.
 */
public abstract class DaggerApplicationComponent {
  /**
   * Every create call returns a new subcomponent tied to the application component and auth
   * activity subcomponent held here. Nothing is cached between calls.
   */
  public static final class DigitalIdAuthFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindSmartIdAuthFragment$Dokobit_v2_8_1_prodRelease$DigitalIdAuthFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public DigitalIdAuthFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindSmartIdAuthFragment$Dokobit_v2_8_1_prodRelease$DigitalIdAuthFragmentSubcomponent create(
        DigitalIdAuthFragment instance) {
      // Fails with a NullPointerException here, at create time, instead of later when the
      // fragment's members are filled in.
      Preconditions.checkNotNull(instance);
      return new DigitalIdAuthFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  public static final class DigitalIdAuthFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindSmartIdAuthFragment$Dokobit_v2_8_1_prodRelease$DigitalIdAuthFragmentSubcomponent {
    public final DigitalIdAuthFragmentSubcomponentImpl digitalIdAuthFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public DigitalIdAuthFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        DigitalIdAuthFragment digitalIdAuthFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    public final DigitalIdAuthFragment injectDigitalIdAuthFragment(DigitalIdAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the auth activity subcomponent, as does the Android
      // injector on the previous line. No fragment-level view models are added for this screen.
      DigitalIdAuthFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      DigitalIdAuthFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    @Override
    public void inject(DigitalIdAuthFragment fragment) {
      injectDigitalIdAuthFragment(fragment);
    }
  }

  /**
   * The parent is the main activity subcomponent. The CustomPurpose and CompanyInvite factories
   * below follow the same shape.
   */
  public static final class DashboardFragmentSubcomponentFactory implements DashboardFragmentBuilderModule_BindDashboardFragment$Dokobit_v2_8_1_prodRelease$DashboardFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DashboardFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DashboardFragmentBuilderModule_BindDashboardFragment$Dokobit_v2_8_1_prodRelease$DashboardFragmentSubcomponent create(
        DashboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DashboardFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  public static final class DashboardFragmentSubcomponentImpl implements DashboardFragmentBuilderModule_BindDashboardFragment$Dokobit_v2_8_1_prodRelease$DashboardFragmentSubcomponent {
    public Provider dashboardViewModelProvider;

    public Provider getDashboardDataUseCaseProvider;

    public Provider listingRepositoryProvider;

    public final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DashboardFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DashboardFragment dashboardFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // initialize must run before any inject call, because the view model map reads the providers
      // it assigns.
      initialize(dashboardFragment);

    }

    public final Map mapOfClassOfAndProviderOfViewModel() {
      // Keys are the ViewModel classes this fragment's factory can build. Only DashboardViewModel
      // comes from this subcomponent; the other three are shared with the main activity.
      // ImmutableMap.of throws on a null value or a repeated key. So this must not run before
      // initialize has set dashboardViewModelProvider, and each class may appear only once.
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), DashboardViewModel.class, dashboardViewModelProvider);
    }

    public final AppViewModelFactory appViewModelFactory() {
      // A new map and a new factory are built on every call, so injecting twice gives the fragment
      // a different factory object each time.
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public final void initialize(final DashboardFragment dashboardFragment) {
      // Order matters here. The listing repository feeds the dashboard data use case, and that
      // feeds the view model provider. Moving a line above the one it depends on would hand the
      // later factory a field that is still null.
      this.listingRepositoryProvider = ListingRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.provideLoggerProvider);
      this.getDashboardDataUseCaseProvider = GetDashboardDataUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, listingRepositoryProvider, mainActivitySubcomponentImpl.provideStringsProvider, mainActivitySubcomponentImpl.provideTimeProvider);
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(getDashboardDataUseCaseProvider, mainActivitySubcomponentImpl.provideClearDatabaseUseCaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, mainActivitySubcomponentImpl.refreshAccountUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.provideLoggerProvider);
    }

    public final DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      // The fragment's own Android injector is the main activity's dispatching injector. Fragments
      // nested inside it are therefore resolved through the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      // The logger is requested from the application's logger module directly on each injection,
      // not through provideLoggerProvider.
      DashboardFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }
  }

  public static final class CustomPurposeFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CustomPurposeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent create(
        CustomPurposeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CustomPurposeFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  public static final class CustomPurposeFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent {
    public final CustomPurposeFragmentSubcomponentImpl customPurposeFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CustomPurposeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CustomPurposeFragment customPurposeFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    public final CustomPurposeFragment injectCustomPurposeFragment(CustomPurposeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Takes the activity's view model factory instead of building one here. This fragment
      // therefore sees only view models bound at activity level, none of its own.
      CustomPurposeFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.appViewModelFactory());
      CustomPurposeFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    @Override
    public void inject(CustomPurposeFragment fragment) {
      injectCustomPurposeFragment(fragment);
    }
  }

  public static final class CompanyInviteFragmentSubcomponentFactory implements CompanyInviteFragmentBuilderModule_BindCompanyInviteFragment$Dokobit_v2_8_1_prodRelease$CompanyInviteFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CompanyInviteFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public CompanyInviteFragmentBuilderModule_BindCompanyInviteFragment$Dokobit_v2_8_1_prodRelease$CompanyInviteFragmentSubcomponent create(
        CompanyInviteFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh CompanyInviteModule is made for every fragment instance, so module state is never
      // shared between two invite screens.
      return new CompanyInviteFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new CompanyInviteModule(), instance);
    }
  }

  public static final class CompanyInviteFragmentSubcomponentImpl implements CompanyInviteFragmentBuilderModule_BindCompanyInviteFragment$Dokobit_v2_8_1_prodRelease$CompanyInviteFragmentSubcomponent {
    public Provider acceptInvitationUseCaseProvider;

    public Provider companyInviteViewModelProvider;

    public Provider declineInvitationUseCaseProvider;

    public Provider invitesRepositoryProvider;

    public Provider provideCompanyInviteViewModelProvider;

    public Provider provideViewModelProvider;

    public final CompanyInviteFragmentSubcomponentImpl companyInviteFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CompanyInviteFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CompanyInviteModule companyInviteModule, CompanyInviteFragment companyInviteFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(companyInviteModule, companyInviteFragment);

    }

    private Map mapOfClassOfAndProviderOfViewModel() {
      // CompanyInviteViewModel is bound to the outermost module wrapper, not to
      // companyInviteViewModelProvider. Whatever CompanyInviteModule does in its two provide
      // methods therefore applies when the fragment asks for this view model. The map is read only
      // after initialize, which is why provideViewModelProvider is not null here.
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), CompanyInviteViewModel.class, provideViewModelProvider);
    }

    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public final void initialize(final CompanyInviteModule companyInviteModule,
        final CompanyInviteFragment companyInviteFragment) {
      // Built bottom-up: the repository first, then the two use cases that share it, then the view
      // model, then the two module wrappers. Each create call takes a provider assigned on an
      // earlier line, so these lines cannot be reordered.
      this.invitesRepositoryProvider = InvitesRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.acceptInvitationUseCaseProvider = AcceptInvitationUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, invitesRepositoryProvider);
      // Only the decline use case is given an ExceptionsPrinterLocal; the accept use case gets the
      // logger and repository alone.
      this.declineInvitationUseCaseProvider = DeclineInvitationUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, invitesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      this.companyInviteViewModelProvider = CompanyInviteViewModel_Factory.create(acceptInvitationUseCaseProvider, declineInvitationUseCaseProvider, mainActivitySubcomponentImpl.provideRemoveInvitationUseCaseProvider, mainActivitySubcomponentImpl.provideStringsProvider);
      // Two layers wrap the plain view model provider: first
      // provideCompanyInviteViewModelProvider, then provideViewModelProvider on the next line.
      // Both use the same module instance passed in from the factory.
      this.provideCompanyInviteViewModelProvider = CompanyInviteModule_ProvideCompanyInviteViewModelFactory.create(companyInviteModule, companyInviteViewModelProvider);
      this.provideViewModelProvider = CompanyInviteModule_ProvideViewModelFactory.create(companyInviteModule, provideCompanyInviteViewModelProvider);
    }

    public final CompanyInviteFragment injectCompanyInviteFragment(CompanyInviteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CompanyInviteFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      CompanyInviteFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    @Override
    public void inject(CompanyInviteFragment fragment) {
      injectCompanyInviteFragment(fragment);
    }
  }

  public static final class CommentsFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease$CommentsFragmentSubcomponent {
    public Provider addCommentUseCaseProvider;

    public Provider approveSigningUseCaseProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider changeAccountlessSigningRequirementUseCaseProvider;

    public Provider changeDeadlineUseCaseProvider;

    public Provider changeDocumentNameUseCaseProvider;

    public Provider changeQualifiedSignatureRequirementUseCaseProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider deleteSigningForAllUseCaseProvider;

    public Provider deleteSigningUseCaseProvider;

    public Provider docUserSignRendererStringResProvider;

    public Provider documentDeclineViewModelProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider documentViewViewModelProvider;

    public Provider getAuditLogUseCaseProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider getCategoriesUseCaseProvider;

    public Provider getCommentsUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider getSigningInfoUseCaseProvider;

    public Provider provideBankIdUrlViewModelProvider;

    public Provider provideCheckSignWithAudkenniStatusUseCaseProvider;

    public Provider provideCheckSignWithMobileIdStatusUseCaseProvider;

    public Provider provideCheckSignWithSmartIdStatusUseCaseProvider;

    public Provider provideDeclineViewModelProvider;

    public Provider provideDocumentSignViewModelProvider;

    public Provider provideDocumentViewViewModelProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    public Provider provideViewModelProvider;

    public Provider remindParticipantUseCaseProvider;

    public Provider saveSignatureLevelsUseCaseProvider;

    public Provider signDocumentViewModelProvider;

    public Provider signDocumentWithAudkenniUseCaseProvider;

    public Provider signDocumentWithMobileIdUseCaseProvider;

    public Provider signDocumentWithSmartIdUseCaseProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider signicatIdRepositoryProvider;

    public Provider signicatIdSignViewModelProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider updateAccessManagementUseCaseProvider;

    public Provider updateCheckingLogInStatusUseCaseProvider;

    public Provider updateSigningCategoriesUseCaseProvider;

    public final CommentsFragmentSubcomponentImpl commentsFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Unlike the other subcomponents, this one also receives a DocumentViewModule, which is handed
     * to initialize together with the fragment.
     */
    public CommentsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DocumentViewModule documentViewModule, CommentsFragment commentsFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(documentViewModule, commentsFragment);

    }
  }
}
