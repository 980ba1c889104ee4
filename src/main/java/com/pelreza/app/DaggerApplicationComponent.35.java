package com.pelreza.app;

import com.pelreza.data.database.databases.LoginDatabase_Factory;
import com.pelreza.data.repository.BiometricsRepository_Factory;
import com.pelreza.data.repository.CategoriesRepository_Factory;
import com.pelreza.data.repository.DeviceInfoRepository_Factory;
import com.pelreza.data.repository.DocumentInfoRepository_Factory;
import com.pelreza.data.repository.RegistrationRepository_Factory;
import com.pelreza.data.repository.UserRepository_Factory;
import com.pelreza.data.repository.e_id.AuthVerifyCodeRepository_Factory;
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler_Factory;
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRepository_Factory;
import com.pelreza.data.repository.e_id.signicatid.SignicatIdErrorHandler_Factory;
import com.pelreza.data.repository.e_id.signicatid.SignicatIdRepository_Factory;
import com.pelreza.data.repository.e_id.smartid_v3.AuthSmartIdV3Repository_Factory;
import com.pelreza.data.repository.e_id.smartid_v3.SmartIdV3ErrorHandler_Factory;
import com.pelreza.data.repository.integrity.IntegrityRepository_Factory;
import com.pelreza.data.repository.otp.OtpRepository_Factory;
import com.pelreza.data.repository.sso.SsoRepository_Factory;
import com.pelreza.domain.GetCurrentUserUseCase_Factory;
import com.pelreza.domain.documentview.CheckSignWithSmartIdStatus_Factory;
import com.pelreza.domain.documentview.SignDocumentWithSmartIdUseCase_Factory;
import com.pelreza.domain.login.LogoutUseCase_Factory;
import com.pelreza.domain.login.SwitchAccountUseCase_Factory;
import com.pelreza.domain.registration.DeviceRegistrationUseCase_Factory;
import com.pelreza.domain.registration.ResendEmailUseCase_Factory;
import com.pelreza.domain.registration.UpdateEmailUseCase_Factory;
import com.pelreza.domain.registration.VerifyEmailUseCase_Factory;
import com.pelreza.notifications.DeviceRegistrationRepository_Factory;
import com.pelreza.presentation.features.authentication.AuthActivity;
import com.pelreza.presentation.features.authentication.AuthViewModel_Factory;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindAuthIntroFragment$Dokobit_v2_8_1_prodRelease$AuthIntroFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindAuthMethodFragment$Dokobit_v2_8_1_prodRelease$AuthMethodFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindBankIdUrlFragment$Dokobit_v2_8_1_prodRelease$SignicatIdUrlFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindEditEmailFragment$Dokobit_v2_8_1_prodRelease$EditEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindMobileIdAuthFragment$Dokobit_v2_8_1_prodRelease$MobileIdAuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindOtpAuthFragment$Dokobit_v2_8_1_prodRelease$OtpAuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindOtpVerificationFragment$Dokobit_v2_8_1_prodRelease$OtpVerifyEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSessionExpiredFragment$Dokobit_v2_8_1_prodRelease$SessionExpiredFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSmartIdAuthFragment$Dokobit_v2_8_1_prodRelease$DigitalIdAuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSmartIdV3AuthFragment$Dokobit_v2_8_1_prodRelease$SmartIdV3AuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSsoAuthFragment$Dokobit_v2_8_1_prodRelease$AuthSsoFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSsoUrlFragment$Dokobit_v2_8_1_prodRelease$AuthSsoUrlFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSwitchAccountFragment$Dokobit_v2_8_1_prodRelease$SwitchAccountFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindUpdateEmailFragment$Dokobit_v2_8_1_prodRelease$UpdateEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindVerifyCodeFragment$Dokobit_v2_8_1_prodRelease$VerifyCodeFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindWelcomeFragment$Dokobit_v2_8_1_prodRelease$WelcomeFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationModule;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideAuthIntroViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideAuthenticatorViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideCodeVerificationViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideEIDErrorHandlerFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideEParakstsUrlViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideEditEmailViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideEparakstsAuthViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideMobileIdAuthViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideNewAuthViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideOtpAuthViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideSessionExpiredViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideSignicatIdUrlViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideSmartIdAuthViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideSmartIdV3AuthViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideSsoAuthViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideSwitchAccountViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideTimerServiceFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideToolbarViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideUpdateEmailViewModelFactory;
import com.pelreza.presentation.features.authentication.AuthenticationModule_ProvideVerifyEmailViewModelFactory;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel_Factory;
import com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthViewModel_Factory;
import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredViewModel_Factory;
import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountViewModel_Factory;
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailViewModel_Factory;
import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailViewModel_Factory;
import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailViewModel_Factory;
import com.pelreza.presentation.features.web.modules.WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import dagger.internal.Provider;

/**
 * Root type that holds the app-wide object graph. Nested subcomponents read its providers through
 * applicationComponentImpl and add screen-level bindings on top of them.
 */
public abstract class DaggerApplicationComponent {

  /**
   * Object graph for one AuthActivity. It joins app-wide providers with auth-screen bindings from
   * the AuthenticationModule passed to initialize, and it hands out factories for every fragment
   * subcomponent that can be injected under this activity.
   */
  public static final class AuthActivitySubcomponentImpl
      implements ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent {
    /**
     * Every Provider field is left unset at declaration and assigned once in initialize. Read
     * before initialize runs, each one is still null. The fields are raw Provider types, which is
     * why initialize suppresses unchecked warnings.
     */
    public Provider authIntroFragmentSubcomponentFactoryProvider;

    public Provider authIntroViewModelProvider;

    public Provider authMethodFragmentSubcomponentFactoryProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider authSsoFragmentSubcomponentFactoryProvider;

    public Provider authSsoUrlFragmentSubcomponentFactoryProvider;

    public Provider authSsoViewModelProvider;

    public Provider authVerifyCodeRepositoryProvider;

    public Provider authViewModelProvider;

    public Provider authenticatorViewModelProvider;

    public Provider biometricsRepositoryProvider;

    public Provider categoriesRepositoryProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider deviceInfoRepositoryProvider;

    public Provider deviceRegistrationRepositoryProvider;

    public Provider deviceRegistrationUseCaseProvider;

    public Provider digitalIdAuthFragmentSubcomponentFactoryProvider;

    public Provider digitalIdAuthViewModelProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider eParakstsAuthFragmentSubcomponentFactoryProvider;

    public Provider eParakstsErrorHandlerProvider;

    public Provider eParakstsRepositoryProvider;

    public Provider eParakstsUrlFragmentSubcomponentFactoryProvider;

    public Provider eParakstsUrlViewModelProvider;

    public Provider editEmailFragmentSubcomponentFactoryProvider;

    public Provider editEmailViewModelProvider;

    public Provider eparakstsAuthViewModelProvider;

    public Provider getCurrentUserUseCaseProvider;

    public Provider integrityRepositoryProvider;

    public Provider loginDatabaseProvider;

    public Provider logoutUseCaseProvider;

    public Provider mobileIdAuthFragmentSubcomponentFactoryProvider;

    public Provider mobileIdAuthViewModelProvider;

    public Provider otpAuthFragmentSubcomponentFactoryProvider;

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

    public Provider sessionExpiredViewModelProvider;

    public Provider signDocumentWithSmartIdUseCaseProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider signicatIdRepositoryProvider;

    public Provider signicatIdUrlFragmentSubcomponentFactoryProvider;

    public Provider signicatIdUrlViewModelProvider;

    public Provider smartIdV3AuthFragmentSubcomponentFactoryProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider ssoRepositoryProvider;

    public Provider switchAccountFragmentSubcomponentFactoryProvider;

    public Provider switchAccountUseCaseProvider;

    public Provider switchAccountViewModelProvider;

    public Provider updateEmailFragmentSubcomponentFactoryProvider;

    public Provider updateEmailUseCaseProvider;

    public Provider updateEmailViewModelProvider;

    public Provider userRepositoryProvider;

    public Provider verifyCodeFragmentSubcomponentFactoryProvider;

    public Provider verifyCodeViewModelProvider;

    public Provider verifyEmailFragmentSubcomponentFactoryProvider;

    public Provider verifyEmailUseCaseProvider;

    public Provider verifyEmailViewModelProvider;

    public Provider webInformationFragmentSubcomponentFactoryProvider;

    public Provider welcomeFragmentSubcomponentFactoryProvider;

    /**
     * Holds this subcomponent so the anonymous Provider bodies in initialize can pass it to each
     * fragment factory as a plain field reference.
     */
    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl = this;

    /**
     * Builds every provider of this subcomponent. Call it once, before any provider is used. The
     * order of assignments matters: create(...) receives the current value of each field passed to
     * it, so a provider must be assigned before any later line that passes it in. If a line is
     * moved above the field it depends on, the dependent factory silently keeps null and only
     * fails when get() is first called.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AuthenticationModule authenticationModuleParam,
        final AuthActivity authActivityParam) {
      // Each fragment-subcomponent provider returns a new factory on every get() and caches
      // nothing. Each factory receives both the app component and this activity subcomponent, so
      // fragment graphs can reach app-wide and activity-level bindings alike. These providers
      // depend on no other field, so they can be set in any order relative to each other.
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindWelcomeFragment$Dokobit_v2_8_1_prodRelease$WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.authIntroFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindAuthIntroFragment$Dokobit_v2_8_1_prodRelease$AuthIntroFragmentSubcomponent.Factory get() {
          return new AuthIntroFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.authMethodFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindAuthMethodFragment$Dokobit_v2_8_1_prodRelease$AuthMethodFragmentSubcomponent.Factory get() {
          return new AuthMethodFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      // The EParaksts URL and auth screens get separate subcomponent factories, but both view
      // models below share eParakstsRepositoryProvider and eParakstsErrorHandlerProvider.
      this.eParakstsUrlFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindEParakstsUrlFragment$Dokobit_v2_8_1_prodRelease$EParakstsUrlFragmentSubcomponent.Factory get() {
          return new AFBM_BEPUF$D_2_8_1_R_EParakstsUrlFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.eParakstsAuthFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindEParakstsAuthFragment$Dokobit_v2_8_1_prodRelease$EParakstsAuthFragmentSubcomponent.Factory get() {
          return new AFBM_BEPAF$D_2_8_1_R_EParakstsAuthFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      // The binding method is named BindBankIdUrlFragment, but the factory it yields is for
      // SignicatIdUrlFragment. Keep the two names paired when renaming either one.
      this.signicatIdUrlFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindBankIdUrlFragment$Dokobit_v2_8_1_prodRelease$SignicatIdUrlFragmentSubcomponent.Factory get() {
          return new SignicatIdUrlFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.authSsoUrlFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindSsoUrlFragment$Dokobit_v2_8_1_prodRelease$AuthSsoUrlFragmentSubcomponent.Factory get() {
          return new AuthSsoUrlFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      // The BindSmartIdAuthFragment binding yields the DigitalIdAuthFragment subcomponent. Its
      // view model is wired below through provideSmartIdAuthViewModelProvider.
      this.digitalIdAuthFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindSmartIdAuthFragment$Dokobit_v2_8_1_prodRelease$DigitalIdAuthFragmentSubcomponent.Factory get() {
          return new DigitalIdAuthFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.smartIdV3AuthFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindSmartIdV3AuthFragment$Dokobit_v2_8_1_prodRelease$SmartIdV3AuthFragmentSubcomponent.Factory get() {
          return new SmartIdV3AuthFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.authSsoFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindSsoAuthFragment$Dokobit_v2_8_1_prodRelease$AuthSsoFragmentSubcomponent.Factory get() {
          return new AuthSsoFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.mobileIdAuthFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindMobileIdAuthFragment$Dokobit_v2_8_1_prodRelease$MobileIdAuthFragmentSubcomponent.Factory get() {
          return new MobileIdAuthFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.otpAuthFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindOtpAuthFragment$Dokobit_v2_8_1_prodRelease$OtpAuthFragmentSubcomponent.Factory get() {
          return new OtpAuthFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.otpVerifyEmailFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindOtpVerificationFragment$Dokobit_v2_8_1_prodRelease$OtpVerifyEmailFragmentSubcomponent.Factory get() {
          return new OtpVerifyEmailFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.sessionExpiredFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindSessionExpiredFragment$Dokobit_v2_8_1_prodRelease$SessionExpiredFragmentSubcomponent.Factory get() {
          return new SessionExpiredFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.verifyCodeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindVerifyCodeFragment$Dokobit_v2_8_1_prodRelease$VerifyCodeFragmentSubcomponent.Factory get() {
          return new VerifyCodeFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.verifyEmailFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent.Factory get() {
          return new VerifyEmailFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.switchAccountFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindSwitchAccountFragment$Dokobit_v2_8_1_prodRelease$SwitchAccountFragmentSubcomponent.Factory get() {
          return new SwitchAccountFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.editEmailFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindEditEmailFragment$Dokobit_v2_8_1_prodRelease$EditEmailFragmentSubcomponent.Factory get() {
          return new EditEmailFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      this.updateEmailFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public AuthenticationFragmentBuilderModule_BindUpdateEmailFragment$Dokobit_v2_8_1_prodRelease$UpdateEmailFragmentSubcomponent.Factory get() {
          return new UpdateEmailFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      // A fragment from WebFragmentBuilderModule is registered here too, so WebInformationFragment
      // can be injected while hosted by the auth activity.
      this.webInformationFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent.Factory get() {
          return new WFBM_BWIF$D_2_8_1_R2_WebInformationFragmentSubcomponentFactory(applicationComponentImpl, authActivitySubcomponentImpl);
        }};

      // Screen-level view model bindings come from authenticationModuleParam. Each
      // provide...Provider below takes the module plus the matching concrete view model provider,
      // so the concrete provider must be assigned first.
      this.provideToolbarViewModelProvider = AuthenticationModule_ProvideToolbarViewModelFactory.create(authenticationModuleParam);
      // Must be set before authViewModelProvider, eParakstsUrlViewModelProvider and
      // eparakstsAuthViewModelProvider, which all take it.
      this.eParakstsErrorHandlerProvider = EParakstsErrorHandler_Factory.create(applicationComponentImpl.provideContextProvider,
          ExceptionsPrinterLocal_Factory.create());
      // Used by most auth view models and by the EParaksts, Signicat and biometrics repositories.
      // Keep it near the top so every later create receives a non-null provider.
      this.loginDatabaseProvider = LoginDatabase_Factory.create(applicationComponentImpl.provideContextProvider,
          ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.preferenceStoreProvider,
          applicationComponentImpl.provideLoggerProvider);
      // The repository must be assigned before deviceRegistrationUseCaseProvider, which wraps it.
      this.deviceRegistrationRepositoryProvider = DeviceRegistrationRepository_Factory.create(applicationComponentImpl.preferenceStoreProvider,
          applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.deviceRegistrationUseCaseProvider = DeviceRegistrationUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider,
          deviceRegistrationRepositoryProvider, applicationComponentImpl.authDatabaseProvider);
      this.deviceInfoRepositoryProvider = DeviceInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      // Shared by the resend, verify and update email use cases at 406, 490 and 502. It must stay
      // above all three.
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider,
          applicationComponentImpl.authDatabaseProvider);
      this.resendEmailUseCaseProvider = ResendEmailUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider,
          registrationRepositoryProvider, applicationComponentImpl.authDatabaseProvider);
      // Takes the device registration use case, the device info repository, the resend-email use
      // case and the EParaksts error handler. All of these must already be set here.
      this.authViewModelProvider = AuthViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider,
          eParakstsErrorHandlerProvider, applicationComponentImpl.authDatabaseProvider, loginDatabaseProvider,
          deviceRegistrationUseCaseProvider, applicationComponentImpl.preferenceStoreProvider,
          deviceInfoRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), resendEmailUseCaseProvider,
          applicationComponentImpl.providerSchedulerProvider, applicationComponentImpl.provideStringsProvider);
      // From this point each concrete view model provider is followed by its module-level
      // provide... counterpart. Swapping the two lines in any pair passes null to the module
      // factory.
      this.provideNewAuthViewModelProvider = AuthenticationModule_ProvideNewAuthViewModelFactory.create(authenticationModuleParam, authViewModelProvider);
      // Needs only the login database, strings and preference store, all assigned or app-wide by
      // this point.
      this.authIntroViewModelProvider = AuthIntroViewModel_Factory.create(loginDatabaseProvider,
          applicationComponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider);
      this.provideAuthIntroViewModelProvider = AuthenticationModule_ProvideAuthIntroViewModelFactory.create(authenticationModuleParam, authIntroViewModelProvider);
      // Used by both the EParaksts URL and auth view models, so that pair shares one repository
      // wiring.
      this.eParakstsRepositoryProvider = EParakstsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider,
          applicationComponentImpl.signatureLevelsRepositoryProvider, loginDatabaseProvider);
      this.eParakstsUrlViewModelProvider = EParakstsUrlViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider,
          eParakstsRepositoryProvider, eParakstsErrorHandlerProvider, applicationComponentImpl.preferenceStoreProvider,
          ExceptionsPrinterLocal_Factory.create());
      this.provideEParakstsUrlViewModelProvider = AuthenticationModule_ProvideEParakstsUrlViewModelFactory.create(authenticationModuleParam, eParakstsUrlViewModelProvider);
      this.eparakstsAuthViewModelProvider = EparakstsAuthViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider,
          eParakstsRepositoryProvider, eParakstsErrorHandlerProvider, applicationComponentImpl.preferenceStoreProvider,
          ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideStringsProvider);
      this.provideEparakstsAuthViewModelProvider = AuthenticationModule_ProvideEparakstsAuthViewModelFactory.create(authenticationModuleParam, eparakstsAuthViewModelProvider);
      // Must precede logoutUseCaseProvider, checkSignWithSmartIdStatusProvider and
      // switchAccountUseCaseProvider, which all receive it.
      this.userRepositoryProvider = UserRepository_Factory.create(applicationComponentImpl.preferenceStoreProvider,
          applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.authDatabaseProvider,
          applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      // Must precede logoutUseCaseProvider and switchAccountUseCaseProvider. Both logging out and
      // switching accounts go through categories as well as the user repository.
      this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.categoriesDatabaseProvider, applicationComponentImpl.provideOffersMapperProvider,
          applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideSubjectProvider,
          applicationComponentImpl.provideLoggerProvider, ExceptionsPrinterLocal_Factory.create(),
          applicationComponentImpl.providerSchedulerProvider);
      // Shared by the session-expired, verify-email and update-email view models. It must be set
      // before all three.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider,
          userRepositoryProvider, categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create(),
          applicationComponentImpl.provideContextProvider);
      this.sessionExpiredViewModelProvider = SessionExpiredViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider,
          applicationComponentImpl.preferenceStoreProvider, logoutUseCaseProvider, loginDatabaseProvider);
      this.provideSessionExpiredViewModelProvider = AuthenticationModule_ProvideSessionExpiredViewModelFactory.create(authenticationModuleParam, sessionExpiredViewModelProvider);
      // The concrete type is DigitalIdAuthViewModel, but the module method it feeds is
      // ProvideSmartIdAuthViewModel.
      this.digitalIdAuthViewModelProvider = DigitalIdAuthViewModel_Factory.create(applicationComponentImpl.provideStringsProvider,
          loginDatabaseProvider);
      this.provideSmartIdAuthViewModelProvider = AuthenticationModule_ProvideSmartIdAuthViewModelFactory.create(authenticationModuleParam, digitalIdAuthViewModelProvider);
      // The Smart-ID v3 flow brings together an auth repository, a document-signing use case and a
      // signing-status check. All three plus the v3 error handler must exist before
      // smartIdV3AuthViewModelProvider at 457.
      this.authSmartIdV3RepositoryProvider = AuthSmartIdV3Repository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider,
          applicationComponentImpl.signatureLevelsRepositoryProvider, ExceptionsPrinterLocal_Factory.create(),
          applicationComponentImpl.provideLoggerProvider);
      this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.provideLoggerProvider);
      // Depends on documentInfoRepositoryProvider from the line above.
      this.signDocumentWithSmartIdUseCaseProvider = SignDocumentWithSmartIdUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider,
          documentInfoRepositoryProvider);
      // Polls signing status through userRepositoryProvider, not through
      // documentInfoRepositoryProvider.
      this.checkSignWithSmartIdStatusProvider = CheckSignWithSmartIdStatus_Factory.create(applicationComponentImpl.provideLoggerProvider,
          userRepositoryProvider, applicationComponentImpl.providerSchedulerProvider, ExceptionsPrinterLocal_Factory.create());
      this.smartIdV3ErrorHandlerProvider = SmartIdV3ErrorHandler_Factory.create(applicationComponentImpl.provideContextProvider,
          ExceptionsPrinterLocal_Factory.create());
      // The only view model here that also takes applicationProvider from the app component.
      this.smartIdV3AuthViewModelProvider = SmartIdV3AuthViewModel_Factory.create(applicationComponentImpl.provideStringsProvider,
          authSmartIdV3RepositoryProvider, signDocumentWithSmartIdUseCaseProvider, checkSignWithSmartIdStatusProvider,
          applicationComponentImpl.preferenceStoreProvider, loginDatabaseProvider, smartIdV3ErrorHandlerProvider,
          applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.applicationProvider);
      this.provideSmartIdV3AuthViewModelProvider = AuthenticationModule_ProvideSmartIdV3AuthViewModelFactory.create(authenticationModuleParam, smartIdV3AuthViewModelProvider);
      this.mobileIdAuthViewModelProvider = MobileIdAuthViewModel_Factory.create(loginDatabaseProvider,
          applicationComponentImpl.provideStringsProvider);
      this.provideMobileIdAuthViewModelProvider = AuthenticationModule_ProvideMobileIdAuthViewModelFactory.create(authenticationModuleParam, mobileIdAuthViewModelProvider);
      // This module-level eID error handler is shared by the OTP, verify-code and biometrics
      // repositories at 466, 483 and 519. It has to be set before all of them. EParaksts, Smart-ID
      // v3 and Signicat use their own handlers instead.
      this.provideEIDErrorHandlerProvider = AuthenticationModule_ProvideEIDErrorHandlerFactory.create(authenticationModuleParam, applicationComponentImpl.provideContextProvider);
      this.otpRepositoryProvider = OtpRepository_Factory.create(provideEIDErrorHandlerProvider,
          applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.providerSchedulerProvider,
          applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider,
          applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      this.otpAuthViewModelProvider = OtpAuthViewModel_Factory.create(loginDatabaseProvider,
          applicationComponentImpl.provideStringsProvider, otpRepositoryProvider, ExceptionsPrinterLocal_Factory.create(),
          applicationComponentImpl.preferenceStoreProvider);
      this.provideOtpAuthViewModelProvider = AuthenticationModule_ProvideOtpAuthViewModelFactory.create(authenticationModuleParam, otpAuthViewModelProvider);
      this.ssoRepositoryProvider = SsoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.providerSchedulerProvider,
          applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.preferenceStoreProvider,
          applicationComponentImpl.provideLoggerProvider);
      this.authSsoViewModelProvider = AuthSsoViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider,
          ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.preferenceStoreProvider,
          ssoRepositoryProvider, applicationComponentImpl.provideStringsProvider, loginDatabaseProvider);
      this.provideSsoAuthViewModelProvider = AuthenticationModule_ProvideSsoAuthViewModelFactory.create(authenticationModuleParam, authSsoViewModelProvider);
      // The timer service is provided by the module from the app context and is only consumed by
      // verifyCodeViewModelProvider, so it must stay above 487.
      this.provideTimerServiceProvider = AuthenticationModule_ProvideTimerServiceFactory.create(authenticationModuleParam, applicationComponentImpl.provideContextProvider);
      this.authVerifyCodeRepositoryProvider = AuthVerifyCodeRepository_Factory.create(provideEIDErrorHandlerProvider,
          applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.providerSchedulerProvider,
          applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider,
          ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
      this.verifyCodeViewModelProvider = VerifyCodeViewModel_Factory.create(provideTimerServiceProvider,
          authVerifyCodeRepositoryProvider, applicationComponentImpl.preferenceStoreProvider, loginDatabaseProvider);
      this.provideCodeVerificationViewModelProvider = AuthenticationModule_ProvideCodeVerificationViewModelFactory.create(authenticationModuleParam, verifyCodeViewModelProvider);
      // Sits beside resendEmailUseCaseProvider on the same registrationRepositoryProvider. Both
      // take authDatabaseProvider as well.
      this.verifyEmailUseCaseProvider = VerifyEmailUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider,
          registrationRepositoryProvider, applicationComponentImpl.authDatabaseProvider);
      this.verifyEmailViewModelProvider = VerifyEmailViewModel_Factory.create(applicationComponentImpl.authDatabaseProvider,
          logoutUseCaseProvider, verifyEmailUseCaseProvider, applicationComponentImpl.provideStringsProvider,
          applicationComponentImpl.preferenceStoreProvider);
      this.provideVerifyEmailViewModelProvider = AuthenticationModule_ProvideVerifyEmailViewModelFactory.create(authenticationModuleParam, verifyEmailViewModelProvider);
      // Depends on the user and categories repositories assigned at 428 and 431.
      this.switchAccountUseCaseProvider = SwitchAccountUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider,
          userRepositoryProvider, categoriesRepositoryProvider);
      this.switchAccountViewModelProvider = SwitchAccountViewModel_Factory.create(applicationComponentImpl.provideStringsProvider,
          switchAccountUseCaseProvider, applicationComponentImpl.providerSchedulerProvider,
          applicationComponentImpl.authDatabaseProvider);
      this.provideSwitchAccountViewModelProvider = AuthenticationModule_ProvideSwitchAccountViewModelFactory.create(authenticationModuleParam, switchAccountViewModelProvider);
      // Takes only registrationRepositoryProvider. One use case provider feeds both the edit-email
      // and update-email view models.
      this.updateEmailUseCaseProvider = UpdateEmailUseCase_Factory.create(registrationRepositoryProvider);
      this.editEmailViewModelProvider = EditEmailViewModel_Factory.create(applicationComponentImpl.provideStringsProvider,
          applicationComponentImpl.providerSchedulerProvider, updateEmailUseCaseProvider);
      this.provideEditEmailViewModelProvider = AuthenticationModule_ProvideEditEmailViewModelFactory.create(authenticationModuleParam, editEmailViewModelProvider);
      // The only view model here that takes appSchedulerStorageProvider in addition to
      // providerSchedulerProvider.
      this.updateEmailViewModelProvider = UpdateEmailViewModel_Factory.create(applicationComponentImpl.authDatabaseProvider,
          logoutUseCaseProvider, updateEmailUseCaseProvider, applicationComponentImpl.providerSchedulerProvider,
          applicationComponentImpl.appSchedulerStorageProvider, applicationComponentImpl.provideStringsProvider,
          applicationComponentImpl.preferenceStoreProvider);
      this.provideUpdateEmailViewModelProvider = AuthenticationModule_ProvideUpdateEmailViewModelFactory.create(authenticationModuleParam, updateEmailViewModelProvider);
      // Like EParakstsRepository, it takes loginDatabaseProvider besides the app-wide service,
      // scheduler, auth database and signature-level providers.
      this.signicatIdRepositoryProvider = SignicatIdRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider,
          applicationComponentImpl.signatureLevelsRepositoryProvider, loginDatabaseProvider);
      this.signicatIdErrorHandlerProvider = SignicatIdErrorHandler_Factory.create(applicationComponentImpl.provideContextProvider,
          ExceptionsPrinterLocal_Factory.create());
      this.signicatIdUrlViewModelProvider = SignicatIdUrlViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider,
          signicatIdRepositoryProvider, signicatIdErrorHandlerProvider, applicationComponentImpl.preferenceStoreProvider);
      this.provideSignicatIdUrlViewModelProvider = AuthenticationModule_ProvideSignicatIdUrlViewModelFactory.create(authenticationModuleParam, signicatIdUrlViewModelProvider);
      // Has the widest set of inputs in this subcomponent, including the module eID error handler
      // and the login database. Both must already be assigned.
      this.biometricsRepositoryProvider = BiometricsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.authDatabaseProvider, loginDatabaseProvider,
          applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.preferenceStoreProvider,
          applicationComponentImpl.providerSchedulerProvider, provideEIDErrorHandlerProvider,
          ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
      // Only authenticatorViewModelProvider uses the integrity and current-user providers below,
      // so they can move as long as they stay above 528.
      this.integrityRepositoryProvider = IntegrityRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider,
          applicationComponentImpl.provideLoggerProvider);
      this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider,
          applicationComponentImpl.provideLoggerProvider);
      // Authenticator screen wiring. It combines biometrics, integrity, login database and current
      // user. This is the last concrete and module pair, and nothing later in initialize reads it.
      this.authenticatorViewModelProvider = AuthenticatorViewModel_Factory.create(biometricsRepositoryProvider,
          integrityRepositoryProvider, loginDatabaseProvider, getCurrentUserUseCaseProvider,
          applicationComponentImpl.providerSchedulerProvider, applicationComponentImpl.provideStringsProvider,
          applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider,
          ExceptionsPrinterLocal_Factory.create());
      this.provideAuthenticatorViewModelProvider = AuthenticationModule_ProvideAuthenticatorViewModelFactory.create(authenticationModuleParam, authenticatorViewModelProvider);
    }
  }
}
