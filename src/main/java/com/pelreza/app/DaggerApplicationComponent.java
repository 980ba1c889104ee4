package com.pelreza.app;
import com.pelreza.domain.login.RefreshAccountUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindWelcomeFragment$Dokobit_v2_8_1_prodRelease$WelcomeFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel;
import com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel;
import com.pelreza.presentation.features.authentication.intro.WelcomeFragment;
import com.pelreza.presentation.features.authentication.intro.WelcomeFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlViewModel;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthViewModel;
import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredViewModel;
import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountViewModel;
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailFragment;
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailViewModel;
import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailViewModel;
import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.modules.WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.qes.WebSigningFragment;
import com.pelreza.presentation.features.documentview.qes.WebSigningFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.web.WebInformationFragment;
import com.pelreza.presentation.features.web.WebInformationFragment_MembersInjector;
import com.pelreza.presentation.features.web.WebInformationViewModel;
import com.pelreza.presentation.features.web.WebInformationViewModel_Factory;
import com.pelreza.presentation.features.web.modules.WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent;
import com.pelreza.presentation.features.web.modules.WebModule;
import com.pelreza.presentation.features.web.modules.WebModule_ProvideViewModelFactory;
import com.pelreza.presentation.features.web.modules.WebModule_ProvideWebViewModelFactory;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

// Generated wiring of the application's dependency graph: fragment subcomponents and their view-model maps.
public abstract class DaggerApplicationComponent {
  /**
   * Each call returns a fresh builder for the application component.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Subcomponent that injects VerifyEmailFragment within the auth activity's graph. It keeps
   * references to both parent components.
   */
  public static final class VerifyEmailFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final VerifyEmailFragmentSubcomponentImpl verifyEmailFragmentSubcomponentImpl = this;

    public VerifyEmailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        VerifyEmailFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(VerifyEmailFragment fragment) {
      injectVerifyEmailFragment(fragment);
    }
  }

  /**
   * Creates one WelcomeFragment subcomponent per fragment instance, bound to the auth activity's
   * subcomponent.
   */
  public static final class WelcomeFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindWelcomeFragment$Dokobit_v2_8_1_prodRelease$WelcomeFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public WelcomeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindWelcomeFragment$Dokobit_v2_8_1_prodRelease$WelcomeFragmentSubcomponent create(
        WelcomeFragment fragment) {
      // A null fragment makes checkNotNull throw NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects WelcomeFragment with the auth activity's Android injector and a logger. It needs no
   * view-model factory.
   */
  public static final class WelcomeFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindWelcomeFragment$Dokobit_v2_8_1_prodRelease$WelcomeFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    public WelcomeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        WelcomeFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }

    public final WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // The fragment gets the activity's dispatching injector, so fragments nested inside it are
      // resolved through the auth activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The logger comes from a direct call on the module each time rather than through a cached
      // provider.
      WelcomeFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  /**
   * Creates one WebSigningFragment subcomponent per fragment instance, bound to the main
   * activity's subcomponent.
   */
  public static final class WebSigningFragmentSubcomponentFactory implements WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WebSigningFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent create(
        WebSigningFragment fragment) {
      // A null fragment makes checkNotNull throw NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      return new WebSigningFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects WebSigningFragment with the main activity's Android injector, view-model factory and a
   * logger.
   */
  public static final class WebSigningFragmentSubcomponentImpl implements WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final WebSigningFragmentSubcomponentImpl webSigningFragmentSubcomponentImpl = this;

    public WebSigningFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        WebSigningFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(WebSigningFragment fragment) {
      injectWebSigningFragment(fragment);
    }

    public final WebSigningFragment injectWebSigningFragment(WebSigningFragment instance) {
      // The fragment gets the activity's dispatching injector, so fragments nested inside it are
      // resolved through the main activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory is the main activity's, not one built per fragment.
      WebSigningFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.appViewModelFactory());
      WebSigningFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  /**
   * Creates WebInformationFragment subcomponents when the fragment is hosted by the main activity.
   */
  public static final class MainWebInformationFragmentSubcomponentFactory implements WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainWebInformationFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent create(
        WebInformationFragment fragment) {
      // A null fragment makes checkNotNull throw NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      // A new WebModule is created for every fragment, so the providers built from it are never
      // shared between fragments.
      return new MainWebInformationFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new WebModule(), fragment);
    }
  }

  /**
   * Subcomponent for a WebInformationFragment shown under the main activity. Its view models come
   * from the main activity's graph plus the WebInformationViewModel chain below.
   */
  public static final class MainWebInformationFragmentSubcomponentImpl implements WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final MainWebInformationFragmentSubcomponentImpl mainWebInformationFragmentSubcomponentImpl = this;

    public Provider webInformationViewModelProvider;

    public Provider provideWebViewModelProvider;

    public Provider provideViewModelProvider;

    public MainWebInformationFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WebModule webModuleParam,
        WebInformationFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(webModuleParam, fragment);
    }

    /**
     * Each call creates a new factory over a freshly built map, so each injected fragment gets its
     * own instance.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only these four view-model classes are keyed here. ImmutableMap.of also rejects duplicate
     * keys.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), WebInformationViewModel.class, provideViewModelProvider);
    }

    /**
     * Called from the constructor, before any inject call. The WebInformationViewModel entry in
     * the map above therefore reads a provider that is already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebModule webModuleParam, final WebInformationFragment fragment) {
      // Reuses the main activity's refresh use case and strings providers rather than building its
      // own.
      this.webInformationViewModelProvider = WebInformationViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.refreshAccountUseCaseProvider, mainActivitySubcomponentImpl.provideStringsProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.applicationProvider);
      this.provideWebViewModelProvider = WebModule_ProvideWebViewModelFactory.create(webModuleParam, webInformationViewModelProvider);
      // This wraps the provider from the line above, which must already be assigned, and is the
      // provider stored under WebInformationViewModel.class.
      this.provideViewModelProvider = WebModule_ProvideViewModelFactory.create(webModuleParam, provideWebViewModelProvider);
    }

    @Override
    public void inject(WebInformationFragment fragment) {
      injectWebInformationFragment(fragment);
    }

    private WebInformationFragment injectWebInformationFragment(WebInformationFragment instance) {
      // The fragment gets the activity's dispatching injector, so fragments nested inside it are
      // resolved through the main activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WebInformationFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      WebInformationFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates WebInformationFragment subcomponents when the fragment is hosted by the auth activity.
   */
  public static final class AuthWebInformationFragmentSubcomponentFactory implements WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public AuthWebInformationFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent create(
        WebInformationFragment fragment) {
      // A null fragment makes checkNotNull throw NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      // A new WebModule is created for every fragment, so the providers built from it are never
      // shared between fragments.
      return new AuthWebInformationFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, new WebModule(), fragment);
    }
  }

  /**
   * Subcomponent for a WebInformationFragment shown under the auth activity. It exposes every
   * auth-flow view model along with the WebInformationViewModel chain.
   */
  public static final class AuthWebInformationFragmentSubcomponentImpl implements WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public final AuthWebInformationFragmentSubcomponentImpl authWebInformationFragmentSubcomponentImpl = this;

    public Provider webInformationViewModelProvider;

    public Provider provideWebViewModelProvider;

    public Provider refreshAccountUseCaseProvider;

    public Provider provideViewModelProvider;

    public AuthWebInformationFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl, WebModule webModuleParam,
        WebInformationFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
      initialize(webModuleParam, fragment);
    }

    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new map on each call. It joins application-wide providers, the auth activity's
     * view-model providers and this subcomponent's own WebInformationViewModel provider.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      // Each class may appear only once as a key, because Guava's build() throws on a duplicate
      // key. The 22 passed to builderWithExpectedSize matches the 22 entries below. It only sizes
      // the builder, so adding an entry without raising it still works.
      return ImmutableMap.builderWithExpectedSize(22).put(CustomPurposeViewModel.class, applicationComponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, applicationComponentImpl.provideNewViewModelProvider).put(ToolbarViewModel.class, authActivitySubcomponentImpl.provideToolbarViewModelProvider).put(AuthViewModel.class, authActivitySubcomponentImpl.provideNewAuthViewModelProvider).put(AuthIntroViewModel.class, authActivitySubcomponentImpl.provideAuthIntroViewModelProvider).put(EParakstsUrlViewModel.class, authActivitySubcomponentImpl.provideEParakstsUrlViewModelProvider).put(EparakstsAuthViewModel.class, authActivitySubcomponentImpl.provideEparakstsAuthViewModelProvider).put(SessionExpiredViewModel.class, authActivitySubcomponentImpl.provideSessionExpiredViewModelProvider).put(DigitalIdAuthViewModel.class, authActivitySubcomponentImpl.provideSmartIdAuthViewModelProvider).put(SmartIdV3AuthViewModel.class, authActivitySubcomponentImpl.provideSmartIdV3AuthViewModelProvider).put(MobileIdAuthViewModel.class, authActivitySubcomponentImpl.provideMobileIdAuthViewModelProvider).put(OtpAuthViewModel.class, authActivitySubcomponentImpl.provideOtpAuthViewModelProvider).put(AuthSsoViewModel.class, authActivitySubcomponentImpl.provideSsoAuthViewModelProvider).put(VerifyCodeViewModel.class, authActivitySubcomponentImpl.provideCodeVerificationViewModelProvider).put(VerifyEmailViewModel.class, authActivitySubcomponentImpl.provideVerifyEmailViewModelProvider).put(SwitchAccountViewModel.class, authActivitySubcomponentImpl.provideSwitchAccountViewModelProvider).put(EditEmailViewModel.class, authActivitySubcomponentImpl.provideEditEmailViewModelProvider).put(UpdateEmailViewModel.class, authActivitySubcomponentImpl.provideUpdateEmailViewModelProvider).put(SignicatIdUrlViewModel.class, authActivitySubcomponentImpl.provideSignicatIdUrlViewModelProvider).put(AuthenticatorViewModel.class, authActivitySubcomponentImpl.provideAuthenticatorViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(WebInformationViewModel.class, provideViewModelProvider).build();
    }

    /**
     * Builds the provider chain from the inside out: the refresh use case, then the view model,
     * then two WebModule wrappers. Each step takes the previous field, so reordering these lines
     * hands a null provider to the next factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final WebModule webModuleParam, final WebInformationFragment fragment) {
      // This must be assigned first. WebInformationViewModel_Factory.create on the next line
      // captures the provider reference when it is called, so assigning it later would pass null.
      this.refreshAccountUseCaseProvider = RefreshAccountUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, authActivitySubcomponentImpl.userRepositoryProvider);
      // Unlike the main-activity variant, this takes the refresh use case built above from the
      // auth activity's user repository, and takes strings from the application component.
      this.webInformationViewModelProvider = WebInformationViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, refreshAccountUseCaseProvider, applicationComponentImpl.provideStringsProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.applicationProvider);
      this.provideWebViewModelProvider = WebModule_ProvideWebViewModelFactory.create(webModuleParam, webInformationViewModelProvider);
      this.provideViewModelProvider = WebModule_ProvideViewModelFactory.create(webModuleParam, provideWebViewModelProvider);
    }

    @Override
    public void inject(WebInformationFragment fragment) {
      injectWebInformationFragment(fragment);
    }

    public final WebInformationFragment injectWebInformationFragment(WebInformationFragment instance) {
      // The fragment gets the activity's dispatching injector, so fragments nested inside it are
      // resolved through the auth activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WebInformationFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      WebInformationFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      return instance;
    }
  }
}
