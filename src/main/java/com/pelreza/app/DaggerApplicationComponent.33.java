package com.pelreza.app;

import com.pelreza.data.database.databases.LoginDatabase_Factory;
import com.pelreza.data.repository.BiometricsRepository_Factory;
import com.pelreza.data.repository.integrity.IntegrityRepository_Factory;
import com.pelreza.domain.GetCurrentUserUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindAuthIntroFragment$Dokobit_v2_8_1_prodRelease$AuthIntroFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindAuthMethodFragment$Dokobit_v2_8_1_prodRelease$AuthMethodFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSsoAuthFragment$Dokobit_v2_8_1_prodRelease$AuthSsoFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSsoUrlFragment$Dokobit_v2_8_1_prodRelease$AuthSsoUrlFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity_MembersInjector;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel_Factory;
import com.pelreza.presentation.features.authentication.encap.modules.AuthenticatorModule;
import com.pelreza.presentation.features.authentication.encap.modules.AuthenticatorModule_ProvideAuthenticatorViewModelFactory;
import com.pelreza.presentation.features.authentication.encap.modules.AuthenticatorModule_ProvideEIDErrorHandlerFactory;
import com.pelreza.presentation.features.authentication.intro.AuthIntroFragment;
import com.pelreza.presentation.features.authentication.intro.AuthIntroFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.intro.AuthMethodFragment;
import com.pelreza.presentation.features.authentication.intro.AuthMethodFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoFragment;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoUrlFragment;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoUrlFragment_MembersInjector;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the injection subcomponents for the authentication screens. Each subcomponent keeps a
 * reference to its parent component and resolves shared bindings through it.
 */
public abstract class DaggerApplicationComponent {
  /**
   * Parent scope for the authentication fragments. The fragment subcomponents below take their
   * Android injector and view model factory from here, so bindings added to this activity are
   * visible to those fragments.
   */
  public static final class AuthActivitySubcomponentImpl
      implements ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent {
    public Provider loginDatabaseProvider;

    public Provider eParakstsErrorHandlerProvider;

    public Provider biometricsRepositoryProvider;

    public Provider getCurrentUserUseCaseProvider;

    public Provider integrityRepositoryProvider;

    public Provider authenticatorViewModelProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider categoriesRepositoryProvider;

    public Provider authMethodFragmentSubcomponentFactoryProvider;

    public Provider authSsoFragmentSubcomponentFactoryProvider;

    public Provider authSsoUrlFragmentSubcomponentFactoryProvider;

    public Provider authIntroFragmentSubcomponentFactoryProvider;

    public Provider deviceRegistrationRepositoryProvider;

    public Provider deviceInfoRepositoryProvider;

    public Provider deviceRegistrationUseCaseProvider;

    public Provider authVerifyCodeRepositoryProvider;

    public Provider authViewModelProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider eParakstsRepositoryProvider;

    public Provider eparakstsAuthViewModelProvider;

    public Provider eParakstsUrlViewModelProvider;

    public Provider editEmailViewModelProvider;

    public Provider authSsoViewModelProvider;

    public Provider authIntroViewModelProvider;

    public Provider digitalIdAuthViewModelProvider;

    public Provider eParakstsAuthFragmentSubcomponentFactoryProvider;

    public Provider eParakstsUrlFragmentSubcomponentFactoryProvider;

    public Provider editEmailFragmentSubcomponentFactoryProvider;

    public Provider digitalIdAuthFragmentSubcomponentFactoryProvider;
  }

  /**
   * Subcomponent for one AuthIntroFragment. It keeps no state of its own beyond the parent
   * references, so each injection pulls the current bindings from the activity and application
   * components.
   */
  public static final class AuthIntroFragmentSubcomponentImpl
      implements AuthenticationFragmentBuilderModule_BindAuthIntroFragment$Dokobit_v2_8_1_prodRelease$AuthIntroFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final AuthIntroFragmentSubcomponentImpl authIntroFragmentSubcomponentImpl = this;

    /**
     * The fragment instance is accepted to satisfy the factory signature but is not stored.
     * Injection works on the instance passed to inject instead.
     */
    public AuthIntroFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        AuthIntroFragment authIntroFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;


    }

    @Override
    public void inject(AuthIntroFragment authIntroFragment) {
      injectAuthIntroFragment(authIntroFragment);
    }

    /**
     * The Android injector is set first because it belongs to the DaggerFragment base class. The
     * fragment's own fields come after it. The view model factory comes from the activity
     * subcomponent, so it maps whichever view models that activity registers.
     */
    public final AuthIntroFragment injectAuthIntroFragment(AuthIntroFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AuthIntroFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      // The logger is requested from the application's logger module on every injection rather
      // than cached here.
      AuthIntroFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  /**
   * Captures both parent components at construction, so every subcomponent it creates shares the
   * same application and activity scope.
   */
  public static final class AuthIntroFragmentSubcomponentFactory
      implements AuthenticationFragmentBuilderModule_BindAuthIntroFragment$Dokobit_v2_8_1_prodRelease$AuthIntroFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public AuthIntroFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindAuthIntroFragment$Dokobit_v2_8_1_prodRelease$AuthIntroFragmentSubcomponent create(
        AuthIntroFragment instance) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AuthIntroFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same shape as the intro fragment subcomponent. It injects an AuthMethodFragment using the
   * activity's injector and view model factory.
   */
  public static final class AuthMethodFragmentSubcomponentImpl
      implements AuthenticationFragmentBuilderModule_BindAuthMethodFragment$Dokobit_v2_8_1_prodRelease$AuthMethodFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final AuthMethodFragmentSubcomponentImpl authMethodFragmentSubcomponentImpl = this;

    public AuthMethodFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        AuthMethodFragment authMethodFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;


    }

    @Override
    public void inject(AuthMethodFragment authMethodFragment) {
      injectAuthMethodFragment(authMethodFragment);
    }

    /**
     * The base-class Android injector goes in before the fragment's own view model factory and
     * logger.
     */
    public final AuthMethodFragment injectAuthMethodFragment(AuthMethodFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AuthMethodFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      AuthMethodFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  /**
   * Creates AuthMethodFragment subcomponents bound to the captured application and activity
   * components.
   */
  public static final class AuthMethodFragmentSubcomponentFactory
      implements AuthenticationFragmentBuilderModule_BindAuthMethodFragment$Dokobit_v2_8_1_prodRelease$AuthMethodFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public AuthMethodFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindAuthMethodFragment$Dokobit_v2_8_1_prodRelease$AuthMethodFragmentSubcomponent create(
        AuthMethodFragment instance) {
      // Rejects a null fragment with NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new AuthMethodFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for AuthSsoFragment. It follows the same parent wiring as the other
   * authentication fragments.
   */
  public static final class AuthSsoFragmentSubcomponentImpl
      implements AuthenticationFragmentBuilderModule_BindSsoAuthFragment$Dokobit_v2_8_1_prodRelease$AuthSsoFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final AuthSsoFragmentSubcomponentImpl authSsoFragmentSubcomponentImpl = this;

    public AuthSsoFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        AuthSsoFragment authSsoFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;


    }

    @Override
    public void inject(AuthSsoFragment authSsoFragment) {
      injectAuthSsoFragment(authSsoFragment);
    }

    /**
     * Only the base-class injector must come first. The logger and view model factory are
     * independent fields, so their relative order carries no dependency.
     */
    public final AuthSsoFragment injectAuthSsoFragment(AuthSsoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AuthSsoFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      AuthSsoFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates AuthSsoFragment subcomponents tied to the captured parents.
   */
  public static final class AuthSsoFragmentSubcomponentFactory
      implements AuthenticationFragmentBuilderModule_BindSsoAuthFragment$Dokobit_v2_8_1_prodRelease$AuthSsoFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public AuthSsoFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindSsoAuthFragment$Dokobit_v2_8_1_prodRelease$AuthSsoFragmentSubcomponent create(
        AuthSsoFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new AuthSsoFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for AuthSsoUrlFragment, wired like the other authentication fragments.
   */
  public static final class AuthSsoUrlFragmentSubcomponentImpl
      implements AuthenticationFragmentBuilderModule_BindSsoUrlFragment$Dokobit_v2_8_1_prodRelease$AuthSsoUrlFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final AuthSsoUrlFragmentSubcomponentImpl authSsoUrlFragmentSubcomponentImpl = this;

    public AuthSsoUrlFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        AuthSsoUrlFragment authSsoUrlFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;


    }

    @Override
    public void inject(AuthSsoUrlFragment authSsoUrlFragment) {
      injectAuthSsoUrlFragment(authSsoUrlFragment);
    }

    /**
     * The base-class Android injector is set first, then the fragment's logger and view model
     * factory.
     */
    public final AuthSsoUrlFragment injectAuthSsoUrlFragment(AuthSsoUrlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AuthSsoUrlFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      AuthSsoUrlFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates AuthSsoUrlFragment subcomponents tied to the captured parents.
   */
  public static final class AuthSsoUrlFragmentSubcomponentFactory
      implements AuthenticationFragmentBuilderModule_BindSsoUrlFragment$Dokobit_v2_8_1_prodRelease$AuthSsoUrlFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public AuthSsoUrlFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindSsoUrlFragment$Dokobit_v2_8_1_prodRelease$AuthSsoUrlFragmentSubcomponent create(
        AuthSsoUrlFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new AuthSsoUrlFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Self-contained subcomponent for AuthenticatorActivity. Unlike the fragments, it builds its own
   * repository and view model providers rather than reading them from an activity-level parent.
   * Its loginDatabaseProvider is therefore separate from the one held by the auth activity
   * subcomponent.
   */
  public static final class AuthenticatorActivitySubcomponentImpl
      implements ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthenticatorActivitySubcomponentImpl authenticatorActivitySubcomponentImpl = this;

    public Provider loginDatabaseProvider;

    public Provider provideEIDErrorHandlerProvider;

    public Provider biometricsRepositoryProvider;

    public Provider integrityRepositoryProvider;

    public Provider getCurrentUserUseCaseProvider;

    public Provider authenticatorViewModelProvider;

    public Provider provideAuthenticatorViewModelProvider;

    /**
     * The parent must be assigned before initialize runs, because every provider built there reads
     * from applicationComponentImpl.
     */
    public AuthenticatorActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthenticatorModule authenticatorModuleParam,
        AuthenticatorActivity authenticatorActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(authenticatorModuleParam, authenticatorActivityParam);
    }

    /**
     * A new map is built on each call with four entries. ImmutableMap.of throws on a duplicate key
     * or a null value. The application component's providers must therefore already be set, and no
     * view model class may be listed twice. AuthenticatorViewModel maps to the module-wrapped
     * provider, not the raw factory. ErrorViewModel gets a fresh factory on every call.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(CustomPurposeViewModel.class, applicationComponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, applicationComponentImpl.provideNewViewModelProvider, AuthenticatorViewModel.class, provideAuthenticatorViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create());
    }

    /**
     * Each call wraps a newly built map, so the activity receives its own factory instance on
     * every injection.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order is a dependency order. Each factory captures the provider fields as they
     * stand when it is created. loginDatabaseProvider and provideEIDErrorHandlerProvider must
     * exist before biometricsRepositoryProvider. The biometrics, integrity, login database and
     * current-user providers must all exist before authenticatorViewModelProvider. Moving a line
     * above its inputs would pass null into the factory.
     */
    public final void initialize(final AuthenticatorModule authenticatorModuleParam,
        final AuthenticatorActivity authenticatorActivityParam) {
      this.loginDatabaseProvider = LoginDatabase_Factory.create(applicationComponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      // Uses the module instance given to this subcomponent, so the error handler binding follows
      // that module's configuration.
      this.provideEIDErrorHandlerProvider = AuthenticatorModule_ProvideEIDErrorHandlerFactory.create(authenticatorModuleParam, applicationComponentImpl.provideContextProvider);
      this.biometricsRepositoryProvider = BiometricsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.authDatabaseProvider, loginDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.providerSchedulerProvider, provideEIDErrorHandlerProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
      this.integrityRepositoryProvider = IntegrityRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.authenticatorViewModelProvider = AuthenticatorViewModel_Factory.create(biometricsRepositoryProvider, integrityRepositoryProvider, loginDatabaseProvider, getCurrentUserUseCaseProvider, applicationComponentImpl.providerSchedulerProvider, applicationComponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider, ExceptionsPrinterLocal_Factory.create());
      // Wraps the raw view model provider through the module. This is the provider exposed in the
      // view model map, so any module-level adaptation applies to what the activity receives.
      this.provideAuthenticatorViewModelProvider = AuthenticatorModule_ProvideAuthenticatorViewModelFactory.create(authenticatorModuleParam, authenticatorViewModelProvider);
    }

    @Override
    public void inject(AuthenticatorActivity authenticatorActivity) {
      injectAuthenticatorActivity(authenticatorActivity);
    }

    /**
     * The Android injector comes from the application component, because this activity has no
     * activity-level parent here. It is set first since it belongs to the DaggerAppCompatActivity
     * base class.
     */
    public final AuthenticatorActivity injectAuthenticatorActivity(AuthenticatorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      AuthenticatorActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      AuthenticatorActivity_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      // A new ExceptionsPrinterLocal is constructed directly for each injection rather than taken
      // from a provider.
      AuthenticatorActivity_MembersInjector.injectExceptionsPrinter(instance, new ExceptionsPrinterLocal());
      return instance;
    }
  }

  /**
   * Needs only the application component because the authenticator activity has no intermediate
   * parent scope.
   */
  public static final class AuthenticatorActivitySubcomponentFactory
      implements ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public AuthenticatorActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent create(
        AuthenticatorActivity instance) {
      // A null activity throws NullPointerException before any provider is created.
      Preconditions.checkNotNull(instance);
      // Each subcomponent gets its own AuthenticatorModule. Module-provided bindings are therefore
      // never shared across activity instances through the module object.
      return new AuthenticatorActivitySubcomponentImpl(applicationComponentImpl, new AuthenticatorModule(), instance);
    }
  }
}
