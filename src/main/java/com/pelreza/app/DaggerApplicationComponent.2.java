package com.pelreza.app;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import com.pelreza.data.repository.DocumentInfoRepository_Factory;
import com.pelreza.data.repository.ListingRepository_Factory;
import com.pelreza.data.repository.ValidationRepository_Factory;
import com.pelreza.domain.GetAuthUseCase_Factory;
import com.pelreza.domain.documentview.DownloadFileUseCase_Factory;
import com.pelreza.domain.validation.UploadFileForValidationUseCase_Factory;
import com.pelreza.domain.validation.ValidateByPolicyUseCase_Factory;
import com.pelreza.presentation.features.MainViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindVerifyCodeFragment$Dokobit_v2_8_1_prodRelease$VerifyCodeFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeFragment;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeFragment_MembersInjector;
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailFragment;
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailFragment_MembersInjector;
import com.pelreza.presentation.features.validation.ValidationFragment;
import com.pelreza.presentation.features.validation.ValidationFragment_MembersInjector;
import com.pelreza.presentation.features.validation.ValidationIntroFragment;
import com.pelreza.presentation.features.validation.ValidationIntroFragment_MembersInjector;
import com.pelreza.presentation.features.validation.ValidationViewModel;
import com.pelreza.presentation.features.validation.ValidationViewModel_Factory;
import com.pelreza.presentation.features.validation.ValidationViewModel_Factory_Impl;
import com.pelreza.presentation.features.validation.ValidationWebFragment;
import com.pelreza.presentation.features.validation.ValidationWebFragment_MembersInjector;
import com.pelreza.presentation.features.validation.ValidationWebViewModel;
import com.pelreza.presentation.features.validation.ValidationWebViewModel_Factory;
import com.pelreza.presentation.features.validation.ValidationWebViewModel_Factory_Impl;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationIntroFragment$Dokobit_v2_8_1_prodRelease$ValidationIntroFragmentSubcomponent;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationWebFragment$Dokobit_v2_8_1_prodRelease$ValidationWebFragmentSubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ValidationFragmentModule;
import com.pelreza.utils.dependencyinjection.modules.ValidationFragmentModule_ProvidesSavedStateRegistryOwnerFactory;
import com.pelreza.utils.dependencyinjection.modules.ValidationFragmentModule_ProvidesSavedStateViewModelsFactoryFactory;
import com.pelreza.utils.dependencyinjection.modules.ValidationWebFragmentModule;
import com.pelreza.utils.dependencyinjection.modules.ValidationWebFragmentModule_ProvidesSavedStateRegistryOwnerFactory;
import com.pelreza.utils.dependencyinjection.modules.ValidationWebFragmentModule_ProvidesSavedStateViewModelsFactoryFactory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Fragment subcomponent factories and implementations. The authentication fragments hang off
 * AuthActivitySubcomponentImpl and the validation fragments off MainActivitySubcomponentImpl, so
 * each fragment sees only the bindings of the activity it is attached to.
 */
public abstract class DaggerApplicationComponent {

  public static final class VerifyEmailFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public VerifyEmailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent create(
        VerifyEmailFragment instance) {
      // Rejects a null fragment with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new VerifyEmailFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  public static final class VerifyEmailFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindVerifyEmailFragment$Dokobit_v2_8_1_prodRelease$VerifyEmailFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored, because injection needs nothing from it beyond the
     * inject call.
     */
    public VerifyEmailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        VerifyEmailFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyEmailFragment fragment) {
      injectVerifyEmailFragment(fragment);
    }

    /**
     * The android injector comes from the auth activity subcomponent, so fragments nested under
     * this one resolve through the activity's bindings.
     */
    public final VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory is the activity's appViewModelFactory, not a saved-state factory as
      // in the validation fragments.
      VerifyEmailFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      // provideLogger is called directly on every injection, so nothing is cached at this level.
      VerifyEmailFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  public static final class VerifyCodeFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindVerifyCodeFragment$Dokobit_v2_8_1_prodRelease$VerifyCodeFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public VerifyCodeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindVerifyCodeFragment$Dokobit_v2_8_1_prodRelease$VerifyCodeFragmentSubcomponent create(
        VerifyCodeFragment instance) {
      // Throws NullPointerException on a null fragment. The fragment itself is not kept; inject
      // must be called with it afterwards.
      Preconditions.checkNotNull(instance);
      return new VerifyCodeFragmentSubcomponentImpl(applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  public static final class VerifyCodeFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindVerifyCodeFragment$Dokobit_v2_8_1_prodRelease$VerifyCodeFragmentSubcomponent {
    public final VerifyCodeFragmentSubcomponentImpl verifyCodeFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public VerifyCodeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        VerifyCodeFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyCodeFragment fragment) {
      injectVerifyCodeFragment(fragment);
    }

    /**
     * Same injection as the email fragment: activity android injector, activity view-model
     * factory, and a logger taken straight from the logger module.
     */
    public final VerifyCodeFragment injectVerifyCodeFragment(VerifyCodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      VerifyCodeFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      VerifyCodeFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }
  }

  public static final class ValidationWebFragmentSubcomponentFactory implements ValidateFragmentBuilderModule_BindValidationWebFragment$Dokobit_v2_8_1_prodRelease$ValidationWebFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ValidationWebFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ValidateFragmentBuilderModule_BindValidationWebFragment$Dokobit_v2_8_1_prodRelease$ValidationWebFragmentSubcomponent create(
        ValidationWebFragment instance) {
      // Throws NullPointerException for a null fragment, so InstanceFactory below never sees null
      // from this path.
      Preconditions.checkNotNull(instance);
      // A new module object per fragment means the memoized providers in the subcomponent are tied
      // to this one fragment instance.
      return new ValidationWebFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new ValidationWebFragmentModule(), instance);
    }
  }

  public static final class ValidationWebFragmentSubcomponentImpl implements ValidateFragmentBuilderModule_BindValidationWebFragment$Dokobit_v2_8_1_prodRelease$ValidationWebFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ValidationWebFragmentSubcomponentImpl validationWebFragmentSubcomponentImpl = this;

    public Provider instanceProvider;

    public Provider getAuthUseCaseProvider;

    public ValidationWebViewModel_Factory validationWebViewModelProvider;

    public Provider factoryProvider;

    public Provider mapOfClassOfAndSavedStateHandleVMFactoryOfProvider;

    public Provider providesSavedStateRegistryOwnerProvider;

    public Provider providesSavedStateViewModelsFactoryProvider;

    public ValidationWebFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ValidationWebFragmentModule validationWebFragmentModuleParam,
        ValidationWebFragment instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(validationWebFragmentModuleParam, instanceParam);

    }

    public final void initialize(final ValidationWebFragmentModule validationWebFragmentModuleParam,
        final ValidationWebFragment instanceParam) {
      // Unscoped, so every view model built here gets its own GetAuthUseCase.
      this.getAuthUseCaseProvider = GetAuthUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.validationWebViewModelProvider = ValidationWebViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, getAuthUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider);
      this.factoryProvider = ValidationWebViewModel_Factory_Impl.createFactoryProvider(validationWebViewModelProvider);
      // The map is keyed by view-model class and sized for exactly two entries. Adding a view
      // model to this fragment means raising the size and adding another put.
      this.mapOfClassOfAndSavedStateHandleVMFactoryOfProvider = MapFactory.builder(2).put(MainViewModel.class, mainActivitySubcomponentImpl.bindMainViewModelFactoryProvider).put(ValidationWebViewModel.class, factoryProvider).build();
      // Wraps the fragment so the registry owner provider can read it. The fragment then acts as
      // the SavedStateRegistryOwner source.
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // DoubleCheck memoizes, so the first get() builds the registry owner and every later get()
      // in this subcomponent returns that same object. instanceProvider must be assigned before
      // this line because its current value is passed here.
      this.providesSavedStateRegistryOwnerProvider = DoubleCheck.provider(ValidationWebFragmentModule_ProvidesSavedStateRegistryOwnerFactory.create(validationWebFragmentModuleParam, instanceProvider));
      // Needs the map provider and the registry owner provider already built; reordering these
      // assignments would hand null into the factory. DoubleCheck keeps one view-model factory per
      // subcomponent, so repeated injection reuses it.
      this.providesSavedStateViewModelsFactoryProvider = DoubleCheck.provider(ValidationWebFragmentModule_ProvidesSavedStateViewModelsFactoryFactory.create(validationWebFragmentModuleParam, mapOfClassOfAndSavedStateHandleVMFactoryOfProvider, providesSavedStateRegistryOwnerProvider));
    }

    @Override
    public void inject(ValidationWebFragment fragment) {
      injectValidationWebFragment(fragment);
    }

    /**
     * The android injector is injected first, then the logger, then the view-model factory.
     * Getting the factory triggers the memoized providers on first use.
     */
    public final ValidationWebFragment injectValidationWebFragment(ValidationWebFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ValidationWebFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      // The provider is raw, so get() returns Object. The cast throws ClassCastException if the
      // module ever provides something other than an AbstractSavedStateViewModelFactory.
      ValidationWebFragment_MembersInjector.injectViewModelFactory(instance, (AbstractSavedStateViewModelFactory) providesSavedStateViewModelsFactoryProvider.get());
      return instance;
    }
  }

  public static final class ValidationIntroFragmentSubcomponentFactory implements ValidateFragmentBuilderModule_BindValidationIntroFragment$Dokobit_v2_8_1_prodRelease$ValidationIntroFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ValidationIntroFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ValidateFragmentBuilderModule_BindValidationIntroFragment$Dokobit_v2_8_1_prodRelease$ValidationIntroFragmentSubcomponent create(
        ValidationIntroFragment instance) {
      // Null fragments are rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ValidationIntroFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  public static final class ValidationIntroFragmentSubcomponentImpl implements ValidateFragmentBuilderModule_BindValidationIntroFragment$Dokobit_v2_8_1_prodRelease$ValidationIntroFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ValidationIntroFragmentSubcomponentImpl validationIntroFragmentSubcomponentImpl = this;

    public ValidationIntroFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ValidationIntroFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public void inject(ValidationIntroFragment fragment) {
      injectValidationIntroFragment(fragment);
    }

    /**
     * Unlike the other validation fragments, this one receives no view-model factory, only a
     * logger and a plan details renderer from the application component.
     */
    public final ValidationIntroFragment injectValidationIntroFragment(ValidationIntroFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ValidationIntroFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      ValidationIntroFragment_MembersInjector.injectPlanDetailsRender(instance, applicationComponentImpl.getPlanDetailsRender());
      return instance;
    }
  }

  public static final class ValidationFragmentSubcomponentFactory implements ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ValidationFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
  }

  public static final class ValidationFragmentSubcomponentImpl implements ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ValidationFragmentSubcomponentImpl validationFragmentSubcomponentImpl = this;

    public Provider instanceProvider;

    public Provider validationRepositoryProvider;

    public Provider uploadFileForValidationUseCaseProvider;

    public Provider validateByPolicyUseCaseProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider downloadFileUseCaseProvider;

    public Provider listingRepositoryProvider;

    public ValidationViewModel_Factory validationViewModelProvider;

    public Provider factoryProvider;

    public Provider mapOfClassOfAndSavedStateHandleVMFactoryOfProvider;

    public Provider providesSavedStateRegistryOwnerProvider;

    public Provider providesSavedStateViewModelsFactoryProvider;

    public ValidationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ValidationFragmentModule validationFragmentModuleParam, ValidationFragment instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(validationFragmentModuleParam, instanceParam);

    }

    public final void initialize(final ValidationFragmentModule validationFragmentModuleParam,
        final ValidationFragment instanceParam) {
      // Factory.create providers are unscoped, so each get() builds a new repository. The two use
      // cases below do not share one instance.
      this.validationRepositoryProvider = ValidationRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.uploadFileForValidationUseCaseProvider = UploadFileForValidationUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, validationRepositoryProvider);
      this.validateByPolicyUseCaseProvider = ValidateByPolicyUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, validationRepositoryProvider);
      this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      // Downloading needs the auth database in addition to the document info repository.
      this.downloadFileUseCaseProvider = DownloadFileUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider, applicationComponentImpl.authDatabaseProvider);
      // The scheduler comes from the main activity subcomponent, while the service and logger come
      // from the application component.
      this.listingRepositoryProvider = ListingRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.provideLoggerProvider);
      // Arguments are positional and must follow the parameter order of
      // ValidationViewModel_Factory.create. Several share a type (loggers, providers), so a swap
      // may still compile.
      this.validationViewModelProvider = ValidationViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadFileForValidationUseCaseProvider, validateByPolicyUseCaseProvider, downloadFileUseCaseProvider, listingRepositoryProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, mainActivitySubcomponentImpl.provideStringsProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.provideTimeProvider, applicationComponentImpl.applicationProvider);
      this.factoryProvider = ValidationViewModel_Factory_Impl.createFactoryProvider(validationViewModelProvider);
      // Two entries, MainViewModel and ValidationViewModel. The builder size has to grow with any
      // new entry.
      this.mapOfClassOfAndSavedStateHandleVMFactoryOfProvider = MapFactory.builder(2).put(MainViewModel.class, mainActivitySubcomponentImpl.bindMainViewModelFactoryProvider).put(ValidationViewModel.class, factoryProvider).build();
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // Same rule as the web fragment: DoubleCheck yields one registry owner per subcomponent, and
      // instanceProvider has to be set first.
      this.providesSavedStateRegistryOwnerProvider = DoubleCheck.provider(ValidationFragmentModule_ProvidesSavedStateRegistryOwnerFactory.create(validationFragmentModuleParam, instanceProvider));
      // Must run after the map and registry owner providers exist. The memoized factory is what
      // injectValidationFragment casts and injects.
      this.providesSavedStateViewModelsFactoryProvider = DoubleCheck.provider(ValidationFragmentModule_ProvidesSavedStateViewModelsFactoryFactory.create(validationFragmentModuleParam, mapOfClassOfAndSavedStateHandleVMFactoryOfProvider, providesSavedStateRegistryOwnerProvider));
    }

    @Override
    public void inject(ValidationFragment fragment) {
      injectValidationFragment(fragment);
    }

    /**
     * The view-model factory is resolved lazily here, so the saved-state providers run only when
     * the fragment is injected.
     */
    public final ValidationFragment injectValidationFragment(ValidationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ValidationFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      // Raw provider, so the cast fails at runtime if the module's return type changes.
      ValidationFragment_MembersInjector.injectViewModelFactory(instance, (AbstractSavedStateViewModelFactory) providesSavedStateViewModelsFactoryProvider.get());
      return instance;
    }
  }
}
