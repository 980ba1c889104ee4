package com.pelreza.app;

import com.pelreza.data.database.databases.LoginDatabase_Factory;
import com.pelreza.data.repository.CategoriesRepository_Factory;
import com.pelreza.data.repository.RegistrationRepository_Factory;
import com.pelreza.data.repository.UserRepository_Factory;
import com.pelreza.data.repository.otp.OtpRepository_Factory;
import com.pelreza.domain.login.LogoutUseCase_Factory;
import com.pelreza.domain.login.SwitchAccountUseCase_Factory;
import com.pelreza.domain.registration.RegisterNewUserUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel_Factory;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity;
import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity_MembersInjector;
import com.pelreza.presentation.features.authentication.sign_up.SignUpModule;
import com.pelreza.presentation.features.authentication.sign_up.SignUpModule_ProvideEIDErrorHandlerFactory;
import com.pelreza.presentation.features.authentication.sign_up.SignUpModule_ProvideOtpViewModelFactory;
import com.pelreza.presentation.features.authentication.sign_up.SignUpModule_ProvideSignUpViewModelFactory;
import com.pelreza.presentation.features.authentication.sign_up.SignUpModule_ProvideToolbarViewModelFactory;
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel;
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel_Factory;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.ShareSelectParticipantRoleFragment;
import com.pelreza.presentation.features.documentview.role.reason.SignaturePurposeFragment;
import com.pelreza.presentation.features.documentview.role.reason.SignaturePurposeFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.share.ShareViewModel;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease;
import com.pelreza.presentation.features.share.modules.ShareViewModule;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindSignUpActivity2$Dokobit_v2_8_1_prodRelease;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

// Dagger subcomponent implementations and factories for the signature purpose fragment and the
// sign-up activity, and the subcomponent implementation for the share select participant role fragment.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class DaggerApplicationComponent {
  // Injects a SignaturePurposeFragment hosted in the main activity. It keeps both parent
  // components so their bindings stay reachable.
  public static final class SignaturePurposeFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease.SignaturePurposeFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final SignaturePurposeFragmentSubcomponentImpl signaturePurposeFragmentSubcomponentImpl = this;

    public SignaturePurposeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SignaturePurposeFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SignaturePurposeFragment fragment) {
      injectSignaturePurposeFragment(fragment);
    }

    /**
     * Child injection and the view model factory both come from the main activity subcomponent.
     * The fragment therefore sees that activity's view model map, not one built by this
     * subcomponent.
     */
    public final SignaturePurposeFragment injectSignaturePurposeFragment(
        SignaturePurposeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SignaturePurposeFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySubcomponentImpl.appViewModelFactory());
      // The logger is requested from the module on every injection, not through a stored provider.
      SignaturePurposeFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  // Creates SignaturePurposeFragment subcomponents bound to one main activity subcomponent. Every
  // subcomponent it makes shares that same parent.
  public static final class SignaturePurposeFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease.SignaturePurposeFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SignaturePurposeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease.SignaturePurposeFragmentSubcomponent create(
        SignaturePurposeFragment fragment) {
      // A null fragment fails here with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new SignaturePurposeFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for SignUpActivity. It wires sign-up, OTP and toolbar view models from
  // SignUpModule on top of application-level repositories and services.
  public static final class SignUpActivitySubcomponentImpl implements ActivityBuilderModule_BindSignUpActivity2$Dokobit_v2_8_1_prodRelease.SignUpActivitySubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl = this;

    public Provider otpRepositoryProvider;

    public Provider registrationRepositoryProvider;

    public Provider userRepositoryProvider;

    public Provider categoriesRepositoryProvider;

    public Provider logoutUseCaseProvider;

    public Provider registerNewUserUseCaseProvider;

    public Provider switchAccountUseCaseProvider;

    public Provider signUpViewModelProvider;

    public Provider provideSignUpViewModelProvider;

    public Provider loginDatabaseProvider;

    public Provider provideEIDErrorHandlerProvider;

    public Provider otpAuthViewModelProvider;

    public Provider provideOtpViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    /**
     * Providers built in initialize are fields of this instance, so every sign-up subcomponent
     * gets its own provider graph from the shared application-level providers.
     */
    public SignUpActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpModule signUpModule, SignUpActivity signUpActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(signUpModule, signUpActivity);

    }

    /**
     * Order matters: each factory stores the provider fields it is given at creation, so a
     * provider must be assigned before any later line passes it on. Moving a line up, such as
     * logoutUseCaseProvider above userRepositoryProvider, would hand the factory a null field. The
     * field declarations follow a different order, so they are no guide.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SignUpModule signUpModule,
        final SignUpActivity signUpActivity) {
      // userRepositoryProvider and categoriesRepositoryProvider feed both logout and switch
      // account, so both use cases must be built after these two lines.
      this.userRepositoryProvider = UserRepository_Factory.create(applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.categoriesDatabaseProvider, applicationComponentImpl.provideOffersMapperProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideSubjectProvider, applicationComponentImpl.provideLoggerProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.providerSchedulerProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, userRepositoryProvider, categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideContextProvider);
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.authDatabaseProvider);
      this.registerNewUserUseCaseProvider = RegisterNewUserUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, registrationRepositoryProvider);
      this.switchAccountUseCaseProvider = SwitchAccountUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, userRepositoryProvider, categoriesRepositoryProvider);
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(logoutUseCaseProvider, applicationComponentImpl.provideStringsProvider, registerNewUserUseCaseProvider, switchAccountUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.providerSchedulerProvider);
      // The module wraps the plain SignUpViewModel provider, and the map registers the wrapped one
      // under SignUpViewModel.
      this.provideSignUpViewModelProvider = SignUpModule_ProvideSignUpViewModelFactory.create(signUpModule, signUpViewModelProvider);
      this.loginDatabaseProvider = LoginDatabase_Factory.create(applicationComponentImpl.provideContextProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      this.provideEIDErrorHandlerProvider = SignUpModule_ProvideEIDErrorHandlerFactory.create(signUpModule, applicationComponentImpl.provideContextProvider);
      // otpRepositoryProvider is declared first but must be built after
      // provideEIDErrorHandlerProvider, its first argument.
      this.otpRepositoryProvider = OtpRepository_Factory.create(provideEIDErrorHandlerProvider, applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.providerSchedulerProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      this.otpAuthViewModelProvider = OtpAuthViewModel_Factory.create(loginDatabaseProvider, applicationComponentImpl.provideStringsProvider, otpRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.preferenceStoreProvider);
      // The OTP view model is registered through the module wrapper, not through
      // otpAuthViewModelProvider directly.
      this.provideOtpViewModelProvider = SignUpModule_ProvideOtpViewModelFactory.create(signUpModule, otpAuthViewModelProvider);
      // The toolbar view model depends only on the module, so it has no repository inputs.
      this.provideToolbarViewModelProvider = SignUpModule_ProvideToolbarViewModelFactory.create(signUpModule);
    }

    /**
     * Each call builds a new map. The key, not the field name, decides which view model a provider
     * serves. Guava's build() throws IllegalArgumentException on a duplicate key, so a view model
     * class may be registered only once. The expected size of 6 matches the six puts and is only a
     * sizing hint.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.builderWithExpectedSize(6).put(CustomPurposeViewModel.class, applicationComponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, applicationComponentImpl.provideNewViewModelProvider).put(SignUpViewModel.class, provideSignUpViewModelProvider).put(OtpAuthViewModel.class, provideOtpViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).build();
    }

    /**
     * The factory is built on demand from the current map. Calling this before initialize has run
     * would register null providers.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * The activity's child injector comes from the application component, because this
     * subcomponent has no parent activity subcomponent.
     */
    public final SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, ApplicationComponentImpl._$$Nest$mdispatchingAndroidInjectorOfObject(applicationComponentImpl));
      // A fresh factory and map are built for each injection. Registering a new view model for
      // this screen means adding it to mapOfClassOfAndProviderOfViewModel.
      SignUpActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      return instance;
    }
  }

  // Creates one SignUpActivitySubcomponentImpl per activity instance, each with its own
  // SignUpModule.
  public static final class SignUpActivitySubcomponentFactory implements ActivityBuilderModule_BindSignUpActivity2$Dokobit_v2_8_1_prodRelease.SignUpActivitySubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public SignUpActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindSignUpActivity2$Dokobit_v2_8_1_prodRelease.SignUpActivitySubcomponent create(
        SignUpActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(activity);
      // A new SignUpModule is created for every activity, so module-provided view model providers
      // are not shared between two sign-up subcomponents.
      return new SignUpActivitySubcomponentImpl(applicationComponentImpl, new SignUpModule(), activity);
    }
  }

  // Subcomponent for ShareSelectParticipantRoleFragment. Its view model map mixes main activity
  // bindings with share and document view bindings built in this instance.
  public static final class ShareSelectParticipantRoleFragmentSubcomponentImpl implements ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease.ShareSelectParticipantRoleFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ShareSelectParticipantRoleFragmentSubcomponentImpl shareSelectParticipantRoleFragmentSubcomponentImpl = this;

    public Provider addCommentUseCaseProvider;

    public Provider approveSigningUseCaseProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider changeAccountlessSigningRequirementUseCaseProvider;

    public Provider changeDeadlineUseCaseProvider;

    public Provider changeDocumentNameUseCaseProvider;

    public Provider changeQualifiedSignatureRequirementUseCaseProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider contactsRepositoryProvider;

    public Provider createContactUseCaseProvider;

    public Provider createSigningUseCaseProvider;

    public Provider deleteSigningForAllUseCaseProvider;

    public Provider deleteSigningUseCaseProvider;

    public Provider docUserSignRendererStringResProvider;

    public Provider documentDeclineViewModelProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider documentViewViewModelProvider;

    public Provider getAddressBookUseCaseProvider;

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

    public Provider provideShareViewModelProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider provideToolbarViewModelProvider;

    public Provider provideViewModelProvider;

    public Provider provideViewModelProvider2;

    public Provider remindParticipantUseCaseProvider;

    public Provider saveSignatureLevelsUseCaseProvider;

    public Provider shareDocumentUseCaseProvider;

    public Provider shareViewModelProvider;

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

    /**
     * The map reads provider fields that initialize assigns, so initialize must finish in the
     * constructor before any map is built.
     */
    public ShareSelectParticipantRoleFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ShareViewModule shareViewModule,
        DocumentViewModule documentViewModule, ShareSelectParticipantRoleFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(shareViewModule, documentViewModule, fragment);

    }

    /**
     * The key, not the field name, picks the view model: provideViewModelProvider serves
     * ShareViewModel, provideViewModelProvider2 serves DocumentViewViewModel, and
     * provideBankIdUrlViewModelProvider serves SignicatIdSignViewModel. CustomPurposeViewModel and
     * NewMainViewModel come from the main activity subcomponent here, not from the application
     * component as in the sign-up map. A repeated key makes build() throw. The expected size of 11
     * matches the eleven puts.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.builderWithExpectedSize(11).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(ShareViewModel.class, provideViewModelProvider).put(DocumentViewViewModel.class, provideViewModelProvider2).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    /**
     * A new factory over a new map is built on every call.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
