package com.pelreza.app;
import com.pelreza.data.repository.CategoriesRepository_Factory;
import com.pelreza.data.repository.DeviceInfoRepository_Factory;
import com.pelreza.data.repository.UserRepository_Factory;
import com.pelreza.domain.login.IsUserLoggedInUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EParakstsAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EParakstsAuthFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlFragment;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.share.AddParticipantsOverviewFragment;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareViewModule;
import com.pelreza.presentation.features.splashscreen.ActionsSplashActivity;
import com.pelreza.presentation.features.splashscreen.BaseSplashActivity_MembersInjector;
import com.pelreza.presentation.features.splashscreen.SplashScreenViewModel;
import com.pelreza.presentation.features.splashscreen.SplashScreenViewModel_Factory;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindActionsSplashActivity$Dokobit_v2_8_1_prodRelease$ActionsSplashActivitySubcomponent;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DaggerApplicationComponent {
  // Builds the subcomponent for AddParticipantsOverviewFragment under a
  // MainActivitySubcomponentImpl. It holds both parent components so the child can reach
  // application-wide and activity-level bindings.
  public static final class AddParticipantsOverviewFragmentSubcomponentFactory implements ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AddParticipantsOverviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent create(
        AddParticipantsOverviewFragment instance) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // Each created subcomponent gets its own new ShareViewModule; the module is not shared
      // across fragments.
      return new AddParticipantsOverviewFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new ShareViewModule(), instance);
    }
  }

  public static final class ActionsSplashActivitySubcomponentFactory implements ActivityBuilderModule_BindActionsSplashActivity$Dokobit_v2_8_1_prodRelease$ActionsSplashActivitySubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public ActionsSplashActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindActionsSplashActivity$Dokobit_v2_8_1_prodRelease$ActionsSplashActivitySubcomponent create(
        ActionsSplashActivity instance) {
      // A null activity fails here before the subcomponent and its providers are created.
      Preconditions.checkNotNull(instance);
      return new ActionsSplashActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Subcomponent for ActionsSplashActivity. It creates its repositories, use case and splash view
  // model providers per instance, and takes shared ones such as the preference store and logger
  // from applicationComponentImpl.
  public static final class ActionsSplashActivitySubcomponentImpl implements ActivityBuilderModule_BindActionsSplashActivity$Dokobit_v2_8_1_prodRelease$ActionsSplashActivitySubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActionsSplashActivitySubcomponentImpl actionsSplashActivitySubcomponentImpl = this;

    public Provider userRepositoryProvider;

    public Provider categoriesRepositoryProvider;

    public Provider isUserLoggedInUseCaseProvider;

    public Provider deviceInfoRepositoryProvider;

    public Provider splashScreenViewModelProvider;

    /**
     * All splash-specific providers are wired in initialize at construction. The activity argument
     * is passed on but never stored in a field.
     */
    public ActionsSplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActionsSplashActivity actionsSplashActivityArg) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(actionsSplashActivityArg);

    }

    /**
     * Maps each view model class to the provider that builds it. Two entries come from the
     * application component and the splash entry from this subcomponent. ImmutableMap.of throws on
     * a null value or a repeated key, so this must not run before initialize has set
     * splashScreenViewModelProvider.
     */
    private Map mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(CustomPurposeViewModel.class, applicationComponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, applicationComponentImpl.provideNewViewModelProvider, SplashScreenViewModel.class, splashScreenViewModelProvider);
    }

    /**
     * A new factory and map are built on every call, so each injected activity gets its own
     * factory over the same providers.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(ActionsSplashActivity actionsSplashActivityArg) {
      // Assignment order matters: each factory keeps the provider references it is given, so a
      // provider must be assigned before any later factory takes it. A field still null here would
      // be kept as null.
      this.userRepositoryProvider = UserRepository_Factory.create(applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.categoriesDatabaseProvider, applicationComponentImpl.provideOffersMapperProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideSubjectProvider, applicationComponentImpl.provideLoggerProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.providerSchedulerProvider);
      // Needs userRepositoryProvider and categoriesRepositoryProvider from the two lines above.
      this.isUserLoggedInUseCaseProvider = IsUserLoggedInUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, userRepositoryProvider, categoriesRepositoryProvider, applicationComponentImpl.applicationBackgroundHandlerProvider);
      this.deviceInfoRepositoryProvider = DeviceInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      // Must come last because it takes isUserLoggedInUseCaseProvider and
      // deviceInfoRepositoryProvider. mapOfClassOfAndProviderOfViewModel also reads this field.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(isUserLoggedInUseCaseProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.preferenceStoreProvider, deviceInfoRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
    }

    @Override
    public void inject(ActionsSplashActivity actionsSplashActivity) {
      injectActionsSplashActivity(actionsSplashActivity);
    }

    /**
     * Fills the activity's injected members and returns the same instance. It relies on initialize
     * having run in the constructor, because appViewModelFactory reads
     * splashScreenViewModelProvider.
     */
    public final ActionsSplashActivity injectActionsSplashActivity(ActionsSplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseSplashActivity_MembersInjector.injectViewmodelFactory(instance, appViewModelFactory());
      // The logger comes straight from the module's provide method on each injection, not from
      // applicationComponentImpl.provideLoggerProvider.
      BaseSplashActivity_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  public static final class EParakstsAuthFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public EParakstsAuthFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent create(
        EParakstsAuthFragment instance) {
      // A null fragment fails here before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EParakstsAuthFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  // Holds no providers of its own. Injection reuses the enclosing AuthActivitySubcomponentImpl's
  // injector and view model factory, so this fragment resolves view models from the activity-level
  // map.
  public static final class EParakstsAuthFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final EParakstsAuthFragmentSubcomponentImpl eParakstsAuthFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not stored; only the two parent components are kept.
     */
    public EParakstsAuthFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        EParakstsAuthFragment eParakstsAuthFragmentArg) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(EParakstsAuthFragment eParakstsAuthFragment) {
      injectEParakstsAuthFragment(eParakstsAuthFragment);
    }

    /**
     * Both members come from authActivitySubcomponentImpl. Changing the activity subcomponent's
     * view model map changes what this fragment can obtain.
     */
    public final EParakstsAuthFragment injectEParakstsAuthFragment(EParakstsAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EParakstsAuthFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      return instance;
    }
  }

  public static final class EParakstsUrlFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public EParakstsUrlFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent create(
        EParakstsUrlFragment instance) {
      // A null fragment fails here before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EParakstsUrlFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  // Same shape as EParakstsAuthFragmentSubcomponentImpl: no providers of its own, and everything
  // is taken from the auth activity subcomponent.
  public static final class EParakstsUrlFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final EParakstsUrlFragmentSubcomponentImpl eParakstsUrlFragmentSubcomponentImpl = this;

    public EParakstsUrlFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        EParakstsUrlFragment eParakstsUrlFragmentArg) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(EParakstsUrlFragment eParakstsUrlFragment) {
      injectEParakstsUrlFragment(eParakstsUrlFragment);
    }

    /**
     * The child injector and the view model factory both come from authActivitySubcomponentImpl,
     * the same sources the auth fragment uses.
     */
    public final EParakstsUrlFragment injectEParakstsUrlFragment(EParakstsUrlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EParakstsUrlFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      return instance;
    }
  }
}
