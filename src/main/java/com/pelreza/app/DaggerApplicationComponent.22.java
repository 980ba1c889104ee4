package com.pelreza.app;

import com.pelreza.MainActivity;
import com.pelreza.data.database.databases.LoginDatabase_Factory;
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler_Factory;
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRepository_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthActivity;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindEditEmailFragment$Dokobit_v2_8_1_prodRelease$EditEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EParakstsAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlFragment;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel_Factory;
import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity;
import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailFragment;
import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailFragment_MembersInjector;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel_Factory;
import com.pelreza.presentation.features.e_paraksts.EParakstsActivity;
import com.pelreza.presentation.features.e_paraksts.EParakstsActivity_MembersInjector;
import com.pelreza.presentation.features.e_paraksts.EparakstsViewModel;
import com.pelreza.presentation.features.e_paraksts.EparakstsViewModel_Factory;
import com.pelreza.presentation.features.e_paraksts.sign.EParakstsSignFragment;
import com.pelreza.presentation.features.e_paraksts.sign.EParakstsSignFragment_MembersInjector;
import com.pelreza.presentation.features.e_paraksts.sign.EparakstsSignViewModel;
import com.pelreza.presentation.features.e_paraksts.sign.EparakstsSignViewModel_Factory;
import com.pelreza.presentation.features.splashscreen.ActionsSplashActivity;
import com.pelreza.presentation.features.splashscreen.LauncherSplashActivity;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.EParakstsFragmentModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent;
import com.pelreza.utils.dependencyinjection.modules.EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent;
import com.pelreza.utils.dependencyinjection.modules.EParakstsFragmentModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent;
import com.pelreza.utils.dependencyinjection.modules.EparakstsModule;
import com.pelreza.utils.dependencyinjection.modules.EparakstsModule_ProvideAuthViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.EparakstsModule_ProvideSignViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.EparakstsModule_ProvideToolbarViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.EparakstsModule_ProvideUrlViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.EparakstsModule_ProvideViewModelFactory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the per-screen injection graphs as nested types. Each subcomponent keeps references to the
 * components above it, so a fragment can reach both activity-level and application-level
 * providers.
 */
public abstract class DaggerApplicationComponent {
  public static final class EParakstsFragmentModule_BindEParakstsUrlFragmentDokobit_v2_8_1_prodRelease_EParakstsUrlFragmentSubcomponentImpl implements EParakstsFragmentModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent {
    public final EParakstsFragmentModule_BindEParakstsUrlFragmentDokobit_v2_8_1_prodRelease_EParakstsUrlFragmentSubcomponentImpl EParakstsFragmentModule_BindEParakstsUrlFragmentDokobit_v2_8_1_prodReleaseEParakstsUrlFragmentSubcomponentImpl;

    /**
     * Both parent components are kept so that injection can reach application-wide and
     * activity-wide bindings.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    public final DaggerApplicationComponent.EParakstsActivitySubcomponentImpl eParakstsActivitySubcomponentImpl;

    public EParakstsFragmentModule_BindEParakstsUrlFragmentDokobit_v2_8_1_prodRelease_EParakstsUrlFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DaggerApplicationComponent.EParakstsActivitySubcomponentImpl eParakstsActivitySubcomponentImpl,
        EParakstsUrlFragment eParakstsUrlFragment) {
      this.EParakstsFragmentModule_BindEParakstsUrlFragmentDokobit_v2_8_1_prodReleaseEParakstsUrlFragmentSubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;
      this.eParakstsActivitySubcomponentImpl = eParakstsActivitySubcomponentImpl;
    }

    @Override
    public void inject(EParakstsUrlFragment fragment) {
      injectEParakstsUrlFragment(fragment);
    }
  }

  /**
   * Creates one edit-email subcomponent per fragment, all sharing the auth activity subcomponent
   * passed in here.
   */
  public static final class EditEmailFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindEditEmailFragment$Dokobit_v2_8_1_prodRelease$EditEmailFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final DaggerApplicationComponent.AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public EditEmailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        DaggerApplicationComponent.AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindEditEmailFragment$Dokobit_v2_8_1_prodRelease$EditEmailFragmentSubcomponent create(
        EditEmailFragment fragment) {
      // Rejects a null fragment with NullPointerException. Each call builds a new subcomponent
      // bound to the same auth activity subcomponent.
      Preconditions.checkNotNull(fragment);
      return new EditEmailFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, fragment);
    }
  }

  public static final class EditEmailFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindEditEmailFragment$Dokobit_v2_8_1_prodRelease$EditEmailFragmentSubcomponent {
    public final EditEmailFragmentSubcomponentImpl editEmailFragmentSubcomponentImpl =
        this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final DaggerApplicationComponent.AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public EditEmailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DaggerApplicationComponent.AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        EditEmailFragment editEmailFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditEmailFragment fragment) {
      injectEditEmailFragment(fragment);
    }

    public final EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
      // The fragment's own injector dispatches through the parent activity's map. Child fragments
      // therefore resolve against the activity-level factories, not a fragment-level set.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the activity subcomponent, so this fragment and its
      // activity look up view models in the same provider map.
      EditEmailFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      // Calls provideLogger directly on the application's logger module at each injection, rather
      // than going through a held provider.
      EditEmailFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  /**
   * Creates one sign subcomponent per fragment, all sharing the e-Paraksts activity subcomponent
   * passed in here.
   */
  public static final class EParakstsSignFragmentSubcomponentFactory implements EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final DaggerApplicationComponent.EParakstsActivitySubcomponentImpl eParakstsActivitySubcomponentImpl;

    public EParakstsSignFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        DaggerApplicationComponent.EParakstsActivitySubcomponentImpl eParakstsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.eParakstsActivitySubcomponentImpl = eParakstsActivitySubcomponentImpl;
    }

    @Override
    public EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent create(
        EParakstsSignFragment fragment) {
      // Rejects a null fragment with NullPointerException. Each call builds a new subcomponent
      // bound to the same e-Paraksts activity subcomponent.
      Preconditions.checkNotNull(fragment);
      return new EParakstsSignFragmentSubcomponentImpl(applicationComponentImpl, eParakstsActivitySubcomponentImpl, fragment);
    }
  }

  public static final class EParakstsSignFragmentSubcomponentImpl implements EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent {
    public final EParakstsSignFragmentSubcomponentImpl eParakstsSignFragmentSubcomponentImpl =
        this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final DaggerApplicationComponent.EParakstsActivitySubcomponentImpl eParakstsActivitySubcomponentImpl;

    public EParakstsSignFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DaggerApplicationComponent.EParakstsActivitySubcomponentImpl eParakstsActivitySubcomponentImpl,
        EParakstsSignFragment eParakstsSignFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.eParakstsActivitySubcomponentImpl = eParakstsActivitySubcomponentImpl;
    }

    @Override
    public void inject(EParakstsSignFragment fragment) {
      injectEParakstsSignFragment(fragment);
    }

    public final EParakstsSignFragment injectEParakstsSignFragment(EParakstsSignFragment instance) {
      // Same pattern as the edit-email fragment: the injector and view model factory both come
      // from the parent activity subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, eParakstsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EParakstsSignFragment_MembersInjector.injectViewModelFactory(instance, eParakstsActivitySubcomponentImpl.appViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds only the application component; the activity-level module is created per create() call.
   */
  public static final class EParakstsActivitySubcomponentFactory implements ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public EParakstsActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent create(
        EParakstsActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // A fresh EparakstsModule is created for every activity instance, so module-provided view
      // models are tied to that activity's subcomponent.
      return new EParakstsActivitySubcomponentImpl(applicationComponentImpl, new EparakstsModule(), activity);
    }
  }

  public static final class EParakstsActivitySubcomponentImpl implements ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize passes it into the fragment factory providers.
     */
    public final DaggerApplicationComponent.EParakstsActivitySubcomponentImpl eParakstsActivitySubcomponentImpl =
        this;

    public Provider provideContextProvider;

    public Provider eParakstsErrorHandlerProvider;

    public Provider provideCustomPurposeViewModelProvider;

    public Provider provideNewMainViewModelProvider;

    public Provider provideNewViewModelProvider;

    public Provider eparakstsViewModelProvider;

    public Provider provideViewModelProvider;

    public Provider providerSchedulerProvider;

    public Provider loginDatabaseProvider;

    public Provider eParakstsRepositoryProvider;

    public Provider eParakstsUrlViewModelProvider;

    public Provider provideUrlViewModelProvider;

    public Provider provideStringsProvider;

    public Provider eparakstsAuthViewModelProvider;

    public Provider provideAuthViewModelProvider;

    public Provider eparakstsSignViewModelProvider;

    public Provider provideSignViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    public Provider<EParakstsFragmentModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent.Factory> eParakstsUrlFragmentSubcomponentFactoryProvider;

    public Provider<EParakstsFragmentModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent.Factory> eParakstsAuthFragmentSubcomponentFactoryProvider;

    public Provider<EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent.Factory> eParakstsSignFragmentSubcomponentFactoryProvider;

    public EParakstsActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, EparakstsModule eparakstsModuleParam,
        EParakstsActivity eParakstsActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      // initialize must run before any inject call. The map builders read the provider fields, and
      // those fields stay null until this point.
      initialize(eparakstsModuleParam, eParakstsActivityParam);
    }

    private Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are the application's activity factories plus this activity's three e-Paraksts
      // fragments, which are the 10 entries the expected size allows for. A fragment type missing
      // from this map cannot be injected through this activity's injector;
      // DispatchingAndroidInjector then throws IllegalArgumentException. EditEmailFragment is not
      // here because it hangs under the AuthActivity subcomponent.
      return ImmutableMap.builderWithExpectedSize(10).put(ActionsSplashActivity.class, applicationComponentImpl.actionsSplashActivitySubcomponentFactoryProvider).put(LauncherSplashActivity.class, applicationComponentImpl.launcherSplashActivitySubcomponentFactoryProvider).put(EParakstsActivity.class, applicationComponentImpl.eParakstsActivitySubcomponentFactoryProvider).put(MainActivity.class, applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(AuthActivity.class, applicationComponentImpl.authActivitySubcomponentFactoryProvider).put(SignUpActivity.class, applicationComponentImpl.signUpActivitySubcomponentFactoryProvider).put(AuthenticatorActivity.class, applicationComponentImpl.authenticatorActivitySubcomponentFactoryProvider).put(EParakstsUrlFragment.class, eParakstsUrlFragmentSubcomponentFactoryProvider).put(EParakstsAuthFragment.class, eParakstsAuthFragmentSubcomponentFactoryProvider).put(EParakstsSignFragment.class, eParakstsSignFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector and map are built on every call. This stays cheap because the map holds
      // providers, not instances. The second, string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map mapOfClassOfAndProviderOfViewModel(
        ) {
      // NewMainViewModel is bound to provideNewViewModelProvider. That provider wraps
      // provideNewMainViewModelProvider (see initialize), not the application's provider directly.
      return ImmutableMap.builderWithExpectedSize(7).put(CustomPurposeViewModel.class, provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, provideNewViewModelProvider).put(EparakstsViewModel.class, provideViewModelProvider).put(EParakstsUrlViewModel.class, provideUrlViewModelProvider).put(EparakstsAuthViewModel.class, provideAuthViewModelProvider).put(EparakstsSignViewModel.class, provideSignViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    private AppViewModelFactory appViewModelFactory() {
      // Each call yields a new factory over a freshly built map. Lookups still resolve to this
      // subcomponent's provider fields, so all view models for this activity share one provider
      // graph.
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // Builds the providers for this activity's fragment subcomponents and view models.
    public final void initialize(EparakstsModule eparakstsModuleParam,
        EParakstsActivity eParakstsActivityParam) {
      // Each get() returns a new factory rather than a cached one. The factory captures this
      // activity subcomponent, so fragments created through it resolve against this activity's
      // graph.
      this.eParakstsUrlFragmentSubcomponentFactoryProvider = new Provider<EParakstsFragmentModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent.Factory>()  {
        @Override
        public EParakstsFragmentModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent.Factory get(
            ) {
          return new EParakstsFragmentModule_BindEParakstsUrlFragmentDokobit_v2_8_1_prodRelease_EParakstsUrlFragmentSubcomponentFactory(applicationComponentImpl, eParakstsActivitySubcomponentImpl);
        }
      };
      this.eParakstsAuthFragmentSubcomponentFactoryProvider = new Provider<EParakstsFragmentModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent.Factory>()  {
        @Override
        public EParakstsFragmentModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent.Factory get(
            ) {
          return new EParakstsFragmentModule_BindEParakstsAuthFragmentDokobit_v2_8_1_prodRelease_EParakstsAuthFragmentSubcomponentFactory(applicationComponentImpl, eParakstsActivitySubcomponentImpl);
        }
      };
      this.eParakstsSignFragmentSubcomponentFactoryProvider = new Provider<EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent.Factory>()  {
        @Override
        public EParakstsFragmentModule_BindEParakstsSignFragment$Dokobit_v2_8_1_prodRelease$EParakstsSignFragmentSubcomponent.Factory get(
            ) {
          return new EParakstsSignFragmentSubcomponentFactory(applicationComponentImpl, eParakstsActivitySubcomponentImpl);
        }
      };
      // Order matters from here on. Each create() receives the provider reference current at call
      // time, so every provider must be assigned before any line that passes it on. For example,
      // provideNewMainViewModelProvider must be set before provideNewViewModelProvider wraps it.
      // Likewise provideContextProvider must exist before the error handler, login database and
      // strings providers. Moving a line below its consumer would hand that consumer a null.
      this.provideCustomPurposeViewModelProvider = ApplicationModule_ProvideCustomPurposeViewModelFactory.create(applicationComponentImpl.applicationModule, CustomPurposeViewModel_Factory.create());
      this.provideNewMainViewModelProvider = ApplicationModule_ProvideNewMainViewModelFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.newMainViewModelProvider);
      this.provideNewViewModelProvider = ApplicationModule_ProvideNewViewModelFactory.create(applicationComponentImpl.applicationModule, provideNewMainViewModelProvider);
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.applicationProvider);
      // The error handler provider feeds the main, URL, auth and sign view models, so it must stay
      // above all of them.
      this.eParakstsErrorHandlerProvider = EParakstsErrorHandler_Factory.create(provideContextProvider, ExceptionsPrinterLocal_Factory.create());
      this.eparakstsViewModelProvider = EparakstsViewModel_Factory.create(eParakstsErrorHandlerProvider);
      this.provideViewModelProvider = EparakstsModule_ProvideViewModelFactory.create(eparakstsModuleParam, eparakstsViewModelProvider);
      this.providerSchedulerProvider = ApplicationModule_ProviderSchedulerProviderFactory.create(applicationComponentImpl.applicationModule);
      // The context provider comes from this activity subcomponent, while the preference store and
      // logger providers come from the application component.
      this.loginDatabaseProvider = LoginDatabase_Factory.create(provideContextProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      // Needs providerSchedulerProvider and loginDatabaseProvider assigned above. In turn it must
      // precede the three e-Paraksts view model providers that take it.
      this.eParakstsRepositoryProvider = EParakstsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, loginDatabaseProvider);
      this.eParakstsUrlViewModelProvider = EParakstsUrlViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, eParakstsRepositoryProvider, eParakstsErrorHandlerProvider, applicationComponentImpl.preferenceStoreProvider, ExceptionsPrinterLocal_Factory.create());
      this.provideUrlViewModelProvider = EparakstsModule_ProvideUrlViewModelFactory.create(eparakstsModuleParam, eParakstsUrlViewModelProvider);
      // The strings provider is needed only by the auth and sign view models below, and it depends
      // on provideContextProvider.
      this.provideStringsProvider = ApplicationModule_ProvideStringsProviderFactory.create(applicationComponentImpl.applicationModule, provideContextProvider);
      this.eparakstsAuthViewModelProvider = EparakstsAuthViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, eParakstsRepositoryProvider, eParakstsErrorHandlerProvider, applicationComponentImpl.preferenceStoreProvider, ExceptionsPrinterLocal_Factory.create(), provideStringsProvider);
      this.provideAuthViewModelProvider = EparakstsModule_ProvideAuthViewModelFactory.create(eparakstsModuleParam, eparakstsAuthViewModelProvider);
      this.eparakstsSignViewModelProvider = EparakstsSignViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, eParakstsRepositoryProvider, eParakstsErrorHandlerProvider, ExceptionsPrinterLocal_Factory.create(), provideStringsProvider);
      this.provideSignViewModelProvider = EparakstsModule_ProvideSignViewModelFactory.create(eparakstsModuleParam, eparakstsSignViewModelProvider);
      // The toolbar view model takes nothing but the module instance, so its position in this
      // sequence is free.
      this.provideToolbarViewModelProvider = EparakstsModule_ProvideToolbarViewModelFactory.create(eparakstsModuleParam);
    }

    @Override
    public void inject(EParakstsActivity activity) {
      injectEParakstsActivity(activity);
    }

    public final EParakstsActivity injectEParakstsActivity(EParakstsActivity instance) {
      // The activity injects its own injector from the same map it hands to its fragments. Both
      // must therefore contain the fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view model factory must be built after initialize has filled the provider fields it
      // reads.
      EParakstsActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      return instance;
    }
  }
}
