package com.pelreza.app;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindMobileIdAuthFragment$Dokobit_v2_8_1_prodRelease$MobileIdAuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindOtpAuthFragment$Dokobit_v2_8_1_prodRelease$OtpAuthFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindOtpVerificationFragment$Dokobit_v2_8_1_prodRelease$OtpVerifyEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpVerifyEmailFragment;
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpVerifyEmailFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthFragment;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthFragment_MembersInjector;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.metadata.MetadataDetailsFragment;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment$Dokobit_v2_8_1_prodRelease$MetadataDetailsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.tabs.ParticipantsFragment;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.presentation.features.validation.ValidationViewModel_Factory;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.MetadataFragment2Module;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Dagger subcomponent factories and implementations for the participants, OTP, mobile ID and
 * metadata screens, including their member injection and view model wiring.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DaggerApplicationComponent {
  // Creates a participants subcomponent tied to the application component and the main activity
  // subcomponent that were captured here. Those two references are passed unchanged to every
  // subcomponent it creates.
  public static final class ParticipantsFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ParticipantsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent create(
        ParticipantsFragment instance) {
      // Throws NullPointerException for a null fragment, so a subcomponent is never built around
      // null.
      Preconditions.checkNotNull(instance);
      // Every participants fragment gets its own DocumentViewModule instance. Anything that module
      // holds is not shared between two such fragments.
      return new ParticipantsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new DocumentViewModule(), instance);
    }
  }

  // Creates OTP email verification subcomponents bound to the auth activity subcomponent, not the
  // main activity.
  public static final class OtpVerifyEmailFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindOtpVerificationFragment$Dokobit_v2_8_1_prodRelease$OtpVerifyEmailFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public OtpVerifyEmailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindOtpVerificationFragment$Dokobit_v2_8_1_prodRelease$OtpVerifyEmailFragmentSubcomponent create(
        OtpVerifyEmailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OtpVerifyEmailFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  // Injects an OTP email verification fragment with the auth activity's android injector and view
  // model factory, and with an application-level logger.
  public static final class OtpVerifyEmailFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindOtpVerificationFragment$Dokobit_v2_8_1_prodRelease$OtpVerifyEmailFragmentSubcomponent {
    /**
     * Always refers to this object.
     */
    public final OtpVerifyEmailFragmentSubcomponentImpl otpVerifyEmailFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public OtpVerifyEmailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        OtpVerifyEmailFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(OtpVerifyEmailFragment fragment) {
      injectOtpVerifyEmailFragment(fragment);
    }

    /**
     * Returns the same instance it was given, so it can be chained. The inject override ignores
     * the result.
     */
    public final OtpVerifyEmailFragment injectOtpVerifyEmailFragment(OtpVerifyEmailFragment instance) {
      // The dispatching injector and the view model factory both come from the auth activity
      // subcomponent. Child fragments therefore resolve through the activity's bindings, and this
      // fragment's view models come from the activity's map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OtpVerifyEmailFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      // The logger is requested from the application's logger module on every injection, not held
      // by this subcomponent.
      OtpVerifyEmailFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  // Creates OTP auth subcomponents that share the auth activity subcomponent captured here.
  public static final class OtpAuthFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindOtpAuthFragment$Dokobit_v2_8_1_prodRelease$OtpAuthFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public OtpAuthFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindOtpAuthFragment$Dokobit_v2_8_1_prodRelease$OtpAuthFragmentSubcomponent create(
        OtpAuthFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OtpAuthFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  // Injects an OTP auth fragment with the same three members and sources as the email verification
  // fragment.
  public static final class OtpAuthFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindOtpAuthFragment$Dokobit_v2_8_1_prodRelease$OtpAuthFragmentSubcomponent {
    public final OtpAuthFragmentSubcomponentImpl otpAuthFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public OtpAuthFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl, OtpAuthFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(OtpAuthFragment fragment) {
      injectOtpAuthFragment(fragment);
    }

    /**
     * The order matches the email verification fragment: android injector, then view model
     * factory, then logger.
     */
    public final OtpAuthFragment injectOtpAuthFragment(OtpAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OtpAuthFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      OtpAuthFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  // Creates mobile ID auth subcomponents that share the auth activity subcomponent captured here.
  public static final class MobileIdAuthFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindMobileIdAuthFragment$Dokobit_v2_8_1_prodRelease$MobileIdAuthFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public MobileIdAuthFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindMobileIdAuthFragment$Dokobit_v2_8_1_prodRelease$MobileIdAuthFragmentSubcomponent create(
        MobileIdAuthFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MobileIdAuthFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  // Injects a mobile ID auth fragment with the auth activity's android injector and view model
  // factory and the application logger.
  public static final class MobileIdAuthFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindMobileIdAuthFragment$Dokobit_v2_8_1_prodRelease$MobileIdAuthFragmentSubcomponent {
    public final MobileIdAuthFragmentSubcomponentImpl mobileIdAuthFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public MobileIdAuthFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl, MobileIdAuthFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(MobileIdAuthFragment fragment) {
      injectMobileIdAuthFragment(fragment);
    }

    /**
     * The same three members are injected as for the OTP fragments, from the same sources.
     */
    public final MobileIdAuthFragment injectMobileIdAuthFragment(MobileIdAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MobileIdAuthFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      MobileIdAuthFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  // Per-fragment subcomponent for the metadata details screen. It holds one provider per binding,
  // at this scope or below, and a view model factory built over those providers plus two from the
  // main activity.
  public static final class MetadataDetailsFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment$Dokobit_v2_8_1_prodRelease$MetadataDetailsFragmentSubcomponent {
    public Provider providesSavedStateViewModelsFactoryProvider;

    public Provider providesSavedStateRegistryOwnerProvider;

    public Provider uploadFileForValidationUseCaseProvider;

    public Provider addCommentUseCaseProvider;

    public Provider getCommentsUseCaseProvider;

    public Provider validateByPolicyUseCaseProvider;

    public Provider changeAccountlessSigningRequirementUseCaseProvider;

    public Provider changeQualifiedSignatureRequirementUseCaseProvider;

    public Provider signDocumentWithAudkenniUseCaseProvider;

    public Provider provideCheckSignWithAudkenniStatusUseCaseProvider;

    public Provider signDocumentWithMobileIdUseCaseProvider;

    public Provider provideCheckSignWithMobileIdStatusUseCaseProvider;

    public Provider signDocumentWithSmartIdUseCaseProvider;

    public Provider checkSignWithSmartIdStatusProvider;

    public Provider provideCheckSignWithSmartIdStatusUseCaseProvider;

    public Provider getAuditLogUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider updateAccessManagementUseCaseProvider;

    public Provider listingRepositoryProvider;

    public Provider remindParticipantUseCaseProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider getCategoriesUseCaseProvider;

    public Provider updateSigningCategoriesUseCaseProvider;

    public Provider saveSignatureLevelsUseCaseProvider;

    public Provider getSigningInfoUseCaseProvider;

    public Provider changeDocumentNameUseCaseProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider changeDeadlineUseCaseProvider;

    public Provider approveSigningUseCaseProvider;

    public Provider validationRepositoryProvider;

    public ValidationViewModel_Factory validationViewModelProvider;

    public Provider mapOfClassOfAndSavedStateHandleVMFactoryOfProvider;

    public Provider signicatIdErrorHandlerProvider;

    public Provider docUserSignRendererStringResProvider;

    public Provider provideDocumentViewViewModelProvider;

    public Provider signicatIdRepositoryProvider;

    public Provider provideToolbarViewModelProvider;

    public Provider instanceProvider;

    public Provider signicatIdSignViewModelProvider;

    public Provider provideBankIdUrlViewModelProvider;

    public Provider documentViewViewModelProvider;

    public Provider provideViewModelProvider;

    public Provider signDocumentViewModelProvider;

    public Provider provideDocumentSignViewModelProvider;

    public Provider downloadFileUseCaseProvider;

    public Provider provideSignPanelViewModelProvider;

    public Provider factoryProvider;

    public Provider documentDeclineViewModelProvider;

    public Provider provideDeclineViewModelProvider;

    public Provider authSmartIdV3RepositoryProvider;

    public Provider smartIdV3AuthViewModelProvider;

    public Provider provideSmartIdV3ViewViewModelProvider;

    public Provider smartIdV3ErrorHandlerProvider;

    public Provider deleteSigningUseCaseProvider;

    public Provider deleteSigningForAllUseCaseProvider;

    public Provider updateCheckingLogInStatusUseCaseProvider;

    /**
     * Always refers to this object.
     */
    public final MetadataDetailsFragmentSubcomponentImpl metadataDetailsFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MetadataDetailsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule documentViewModule,
        MetadataFragment2Module metadataFragment2Module, MetadataDetailsFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // The provider fields below have no initializer and stay null until assigned, so initialize
      // runs as the last step of construction. Everything that reads them, such as the view model
      // map, must run only after the constructor returns. The two parent components are stored
      // first, so they are already set when initialize runs.
      initialize(documentViewModule, metadataFragment2Module, instance);
    }

    private Map mapOfClassOfAndProviderOfViewModel() {
      // Builds the lookup from view model class to its provider. Ten entries are listed, which
      // matches the expected size passed to the builder. Guava's ImmutableMap builder throws
      // IllegalArgumentException from build() if the same class is put twice, so every new entry
      // needs a class that is not already a key. The two activity-level entries come from the main
      // activity subcomponent and are shared with it, while ErrorViewModel gets a fresh factory on
      // every call. The provider fields are read when this runs, not when the map is used, so
      // calling it before they are assigned would put null values into the map.
      return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    /**
     * Each call wraps a newly built map in a new AppViewModelFactory. Callers that hold on to one
     * factory will not see provider fields assigned after that call.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
