package com.pelreza.app;

import com.pelreza.MainActivity;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthActivity;
import com.pelreza.presentation.features.authentication.AuthViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationModule;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel;
import com.pelreza.presentation.features.authentication.intro.AuthIntroFragment;
import com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel;
import com.pelreza.presentation.features.authentication.intro.AuthMethodFragment;
import com.pelreza.presentation.features.authentication.intro.WelcomeFragment;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EParakstsAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlFragment;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpVerifyEmailFragment;
import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlFragment;
import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlViewModel;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoFragment;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoUrlFragment;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeFragment;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthViewModel;
import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredFragment;
import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredViewModel;
import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity;
import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountFragment;
import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountViewModel;
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailFragment;
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailViewModel;
import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailFragment;
import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailViewModel;
import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailFragment;
import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.e_paraksts.EParakstsActivity;
import com.pelreza.presentation.features.splashscreen.ActionsSplashActivity;
import com.pelreza.presentation.features.splashscreen.LauncherSplashActivity;
import com.pelreza.presentation.features.web.WebInformationFragment;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * The providers and maps here use raw types, so unchecked warnings are silenced for the whole
 * class.
 */
@SuppressWarnings("unchecked")
public abstract class DaggerApplicationComponent {
    /**
     * Holds the providers for one AuthActivity: fragment injector factories and view model
     * providers. Anything scoped wider is read from applicationComponentImpl.
     */
    public static final class AuthActivitySubcomponentImpl implements ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent {
      /**
       * These provider fields are assigned outside the constructor body, so they stay null until
       * initialize runs. Both map builders depend on them being set.
       */
      public Provider authIntroFragmentSubcomponentFactoryProvider;

      public Provider authMethodFragmentSubcomponentFactoryProvider;

      public Provider authSsoFragmentSubcomponentFactoryProvider;

      public Provider authSsoUrlFragmentSubcomponentFactoryProvider;

      public Provider digitalIdAuthFragmentSubcomponentFactoryProvider;

      public Provider eParakstsAuthFragmentSubcomponentFactoryProvider;

      public Provider eParakstsUrlFragmentSubcomponentFactoryProvider;

      public Provider editEmailFragmentSubcomponentFactoryProvider;

      public Provider logoutUseCaseProvider;

      public Provider mobileIdAuthFragmentSubcomponentFactoryProvider;

      /**
       * The view model map reads provideMobileIdAuthViewModelProvider, not this field.
       */
      public Provider mobileIdAuthViewModelProvider;

      public Provider otpAuthFragmentSubcomponentFactoryProvider;

      /**
       * The view model map reads provideOtpAuthViewModelProvider, not this field.
       */
      public Provider otpAuthViewModelProvider;

      public Provider otpRepositoryProvider;

      public Provider otpVerifyEmailFragmentSubcomponentFactoryProvider;

      public Provider provideAuthIntroViewModelProvider;

      public Provider provideAuthenticatorViewModelProvider;

      public Provider provideCodeVerificationViewModelProvider;

      public Provider provideEIDErrorHandlerProvider;

      public Provider provideEParakstsUrlViewModelProvider;

      public Provider provideEditEmailViewModelProvider;

      public Provider provideEparakstsAuthViewModelProvider;

      public Provider provideMobileIdAuthViewModelProvider;

      public Provider provideNewAuthViewModelProvider;

      public Provider provideOtpAuthViewModelProvider;

      public Provider provideSessionExpiredViewModelProvider;

      public Provider provideSignicatIdUrlViewModelProvider;

      /**
       * DigitalIdAuthViewModel is keyed to this provider in the view model map.
       */
      public Provider provideSmartIdAuthViewModelProvider;

      public Provider provideSmartIdV3AuthViewModelProvider;

      public Provider provideSsoAuthViewModelProvider;

      public Provider provideSwitchAccountViewModelProvider;

      public Provider provideTimerServiceProvider;

      public Provider provideToolbarViewModelProvider;

      public Provider provideUpdateEmailViewModelProvider;

      public Provider provideVerifyEmailViewModelProvider;

      public Provider registrationRepositoryProvider;

      public Provider resendEmailUseCaseProvider;

      public Provider sessionExpiredFragmentSubcomponentFactoryProvider;

      /**
       * The view model map reads provideSessionExpiredViewModelProvider, not this field.
       */
      public Provider sessionExpiredViewModelProvider;

      public Provider signDocumentWithSmartIdUseCaseProvider;

      public Provider signicatIdErrorHandlerProvider;

      public Provider signicatIdRepositoryProvider;

      public Provider signicatIdUrlFragmentSubcomponentFactoryProvider;

      /**
       * The view model map reads provideSignicatIdUrlViewModelProvider, not this field.
       */
      public Provider signicatIdUrlViewModelProvider;

      public Provider smartIdV3AuthFragmentSubcomponentFactoryProvider;

      /**
       * The view model map reads provideSmartIdV3AuthViewModelProvider, not this field.
       */
      public Provider smartIdV3AuthViewModelProvider;

      public Provider smartIdV3ErrorHandlerProvider;

      public Provider ssoRepositoryProvider;

      public Provider switchAccountFragmentSubcomponentFactoryProvider;

      public Provider switchAccountUseCaseProvider;

      /**
       * The view model map reads provideSwitchAccountViewModelProvider, not this field.
       */
      public Provider switchAccountViewModelProvider;

      public Provider updateEmailFragmentSubcomponentFactoryProvider;

      public Provider updateEmailUseCaseProvider;

      /**
       * The view model map reads provideUpdateEmailViewModelProvider, not this field.
       */
      public Provider updateEmailViewModelProvider;

      public Provider userRepositoryProvider;

      public Provider verifyCodeFragmentSubcomponentFactoryProvider;

      /**
       * The view model map reads provideCodeVerificationViewModelProvider for VerifyCodeViewModel,
       * not this field.
       */
      public Provider verifyCodeViewModelProvider;

      public Provider verifyEmailFragmentSubcomponentFactoryProvider;

      public Provider verifyEmailUseCaseProvider;

      /**
       * The view model map reads provideVerifyEmailViewModelProvider, not this field.
       */
      public Provider verifyEmailViewModelProvider;

      public Provider webInformationFragmentSubcomponentFactoryProvider;

      public Provider welcomeFragmentSubcomponentFactoryProvider;

      /**
       * Points at this instance, so code nested in this subcomponent can reach it through a field
       * as well as through this.
       */
      public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl = this;

      /**
       * The parent component. Activity injector factories and two view model providers are taken
       * from it.
       */
      public final ApplicationComponentImpl applicationComponentImpl;

      @Override
      public void inject(Object instance) {
        // Any argument that is not an AuthActivity fails here with a ClassCastException.
        inject((AuthActivity) instance);
      }

      public AuthActivitySubcomponentImpl(
          ApplicationComponentImpl applicationComponentImplParam,
          AuthenticationModule authenticationModuleParam, AuthActivity authActivityParam) {
        this.applicationComponentImpl = applicationComponentImplParam;
        // Keep the parent assignment before initialize, so that anything initialize reads from the
        // parent is already set.
        initialize(authenticationModuleParam, authActivityParam);
      }

      /**
       * Activity entries come from the parent component and fragment entries from this
       * subcomponent's own fields. The fields are read when the map is built, not captured
       * earlier. If one is still null, ImmutableMap throws a NullPointerException. A class listed
       * twice makes build() throw an IllegalArgumentException. A new map is built on every call.
       */
      private Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Seven activities plus twenty fragments gives 27. The size is only a capacity hint, so a
        // wrong count still builds, but keep it in step when adding entries.
        return ImmutableMap.builderWithExpectedSize(27)
            .put(ActionsSplashActivity.class, applicationComponentImpl.actionsSplashActivitySubcomponentFactoryProvider)
            .put(LauncherSplashActivity.class, applicationComponentImpl.launcherSplashActivitySubcomponentFactoryProvider)
            .put(EParakstsActivity.class, applicationComponentImpl.eParakstsActivitySubcomponentFactoryProvider)
            .put(MainActivity.class, applicationComponentImpl.mainActivitySubcomponentFactoryProvider)
            .put(AuthActivity.class, applicationComponentImpl.authActivitySubcomponentFactoryProvider)
            .put(SignUpActivity.class, applicationComponentImpl.signUpActivitySubcomponentFactoryProvider)
            .put(AuthenticatorActivity.class, applicationComponentImpl.authenticatorActivitySubcomponentFactoryProvider)
            .put(WelcomeFragment.class, welcomeFragmentSubcomponentFactoryProvider)
            .put(AuthIntroFragment.class, authIntroFragmentSubcomponentFactoryProvider)
            .put(AuthMethodFragment.class, authMethodFragmentSubcomponentFactoryProvider)
            .put(EParakstsUrlFragment.class, eParakstsUrlFragmentSubcomponentFactoryProvider)
            .put(EParakstsAuthFragment.class, eParakstsAuthFragmentSubcomponentFactoryProvider)
            .put(SignicatIdUrlFragment.class, signicatIdUrlFragmentSubcomponentFactoryProvider)
            .put(AuthSsoUrlFragment.class, authSsoUrlFragmentSubcomponentFactoryProvider)
            .put(DigitalIdAuthFragment.class, digitalIdAuthFragmentSubcomponentFactoryProvider)
            .put(SmartIdV3AuthFragment.class, smartIdV3AuthFragmentSubcomponentFactoryProvider)
            .put(AuthSsoFragment.class, authSsoFragmentSubcomponentFactoryProvider)
            .put(MobileIdAuthFragment.class, mobileIdAuthFragmentSubcomponentFactoryProvider)
            .put(OtpAuthFragment.class, otpAuthFragmentSubcomponentFactoryProvider)
            .put(OtpVerifyEmailFragment.class, otpVerifyEmailFragmentSubcomponentFactoryProvider)
            .put(SessionExpiredFragment.class, sessionExpiredFragmentSubcomponentFactoryProvider)
            .put(VerifyCodeFragment.class, verifyCodeFragmentSubcomponentFactoryProvider)
            .put(VerifyEmailFragment.class, verifyEmailFragmentSubcomponentFactoryProvider)
            .put(SwitchAccountFragment.class, switchAccountFragmentSubcomponentFactoryProvider)
            .put(EditEmailFragment.class, editEmailFragmentSubcomponentFactoryProvider)
            .put(UpdateEmailFragment.class, updateEmailFragmentSubcomponentFactoryProvider)
            .put(WebInformationFragment.class, webInformationFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
        // The empty second map registers no injectors by class name, so lookups go only through
        // the class-keyed map above.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * Maps each view model class to its provider. Like the injector map, it is rebuilt on each
       * call, and null providers or repeated keys make build() throw. The first two entries come
       * from the parent component and the rest from this subcomponent.
       */
      private Map mapOfClassOfAndProviderOfViewModel() {
        // Twenty-one entries: two from the parent component, eighteen stored provider fields, and
        // ErrorViewModel.
        return ImmutableMap.builderWithExpectedSize(21)
            .put(CustomPurposeViewModel.class, applicationComponentImpl.provideCustomPurposeViewModelProvider)
            .put(NewMainViewModel.class, applicationComponentImpl.provideNewViewModelProvider)
            .put(ToolbarViewModel.class, provideToolbarViewModelProvider)
            .put(AuthViewModel.class, provideNewAuthViewModelProvider)
            .put(AuthIntroViewModel.class, provideAuthIntroViewModelProvider)
            .put(EParakstsUrlViewModel.class, provideEParakstsUrlViewModelProvider)
            .put(EparakstsAuthViewModel.class, provideEparakstsAuthViewModelProvider)
            .put(SessionExpiredViewModel.class, provideSessionExpiredViewModelProvider)
            .put(DigitalIdAuthViewModel.class, provideSmartIdAuthViewModelProvider)
            .put(SmartIdV3AuthViewModel.class, provideSmartIdV3AuthViewModelProvider)
            .put(MobileIdAuthViewModel.class, provideMobileIdAuthViewModelProvider)
            .put(OtpAuthViewModel.class, provideOtpAuthViewModelProvider)
            .put(AuthSsoViewModel.class, provideSsoAuthViewModelProvider)
            .put(VerifyCodeViewModel.class, provideCodeVerificationViewModelProvider)
            .put(VerifyEmailViewModel.class, provideVerifyEmailViewModelProvider)
            .put(SwitchAccountViewModel.class, provideSwitchAccountViewModelProvider)
            .put(EditEmailViewModel.class, provideEditEmailViewModelProvider)
            .put(UpdateEmailViewModel.class, provideUpdateEmailViewModelProvider)
            .put(SignicatIdUrlViewModel.class, provideSignicatIdUrlViewModelProvider)
            .put(AuthenticatorViewModel.class, provideAuthenticatorViewModelProvider)
            .put(ErrorViewModel.class, ErrorViewModel_Factory.create()).build();
      }

      /**
       * Each call returns a separate factory backed by a freshly built map. The view model classes
       * it can supply are exactly the keys above.
       */
      private AppViewModelFactory appViewModelFactory() {
        return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }
    }
}
