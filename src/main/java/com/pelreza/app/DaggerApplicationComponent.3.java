package com.pelreza.app;

import com.pelreza.data.repository.SigningMethodsRepository_Factory;
import com.pelreza.data.repository.UploadRepository_Factory;
import com.pelreza.domain.GetAuthUseCase_Factory;
import com.pelreza.domain.GetCurrentUserUseCase_Factory;
import com.pelreza.domain.SignatureLevelsUseCase_Factory;
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase_Factory;
import com.pelreza.domain.categories.GetHasCategoriesUseCase_Factory;
import com.pelreza.domain.upload.GetSigningMethodsUseCase_Factory;
import com.pelreza.domain.upload.UploadFileUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.upload.UploadDocumentOptionsFragment;
import com.pelreza.presentation.features.upload.UploadFragment;
import com.pelreza.presentation.features.upload.UploadFragment_MembersInjector;
import com.pelreza.presentation.features.upload.UploadViewModel;
import com.pelreza.presentation.features.upload.UploadViewModel_Factory;
import com.pelreza.presentation.features.upload.compose_views.UploadIntroView;
import com.pelreza.presentation.features.upload.compose_views.UploadIntroView_MembersInjector;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadModule;
import com.pelreza.presentation.features.upload.modules.UploadModule_ProvideUploadViewModelFactory;
import com.pelreza.presentation.features.upload.modules.UploadModule_ProvideViewModelFactory;
import com.pelreza.presentation.features.validation.ValidationDetailsFragment;
import com.pelreza.presentation.features.validation.ValidationDetailsFragment_MembersInjector;
import com.pelreza.presentation.features.validation.ValidationFragment;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationDetailsFragment$Dokobit_v2_8_1_prodRelease$ValidationDetailsFragmentSubcomponent;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.ValidationFragmentModule;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public abstract class DaggerApplicationComponent {
  /**
   * Factory handed to the Android injector for ValidationFragment; it only carries the parent
   * components into each new subcomponent.
   */
  public static final class ValidationFragmentSubcomponentFactory implements ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ValidationFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent create(ValidationFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(fragment);
      // Each ValidationFragment gets a new ValidationFragmentModule; nothing from a previous
      // fragment's module carries over.
      return new ValidationFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new ValidationFragmentModule(), fragment);
    }
  }

  /**
   * Injects ValidationDetailsFragment with activity- and application-level objects only; it keeps
   * no providers of its own.
   */
  public static final class ValidationDetailsFragmentSubcomponentImpl implements ValidateFragmentBuilderModule_BindValidationDetailsFragment$Dokobit_v2_8_1_prodRelease$ValidationDetailsFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ValidationDetailsFragmentSubcomponentImpl validationDetailsFragmentSubcomponentImpl = this;

    public ValidationDetailsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ValidationDetailsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ValidationDetailsFragment fragment) {
      injectValidationDetailsFragment(fragment);
    }

    @Override
    public void inject(Object o) {
      inject((ValidationDetailsFragment) o);
    }

    public final ValidationDetailsFragment injectValidationDetailsFragment(
        ValidationDetailsFragment fragment) {
      // The android injector comes from the activity subcomponent, so child fragments of this one
      // are injected through the activity's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Logger and time provider are taken straight from the application modules on every
      // injection, not through a stored provider.
      ValidationDetailsFragment_MembersInjector.injectLogger(fragment, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      ValidationDetailsFragment_MembersInjector.injectTimeProvider(fragment, ApplicationModule_ProvideTimeProviderFactory.provideTimeProvider(applicationComponentImpl.applicationModule));
      return fragment;
    }
  }

  /**
   * Creates a ValidationDetailsFragment subcomponent per fragment instance, bound to the given
   * application and activity components.
   */
  public static final class ValidationDetailsFragmentSubcomponentFactory implements ValidateFragmentBuilderModule_BindValidationDetailsFragment$Dokobit_v2_8_1_prodRelease$ValidationDetailsFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((ValidationDetailsFragment) o);
    }

    public ValidationDetailsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ValidateFragmentBuilderModule_BindValidationDetailsFragment$Dokobit_v2_8_1_prodRelease$ValidationDetailsFragmentSubcomponent create(ValidationDetailsFragment fragment) {
      // A null fragment fails here with NullPointerException rather than later during injection.
      Preconditions.checkNotNull(fragment);
      return new ValidationDetailsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for UploadIntroView. It builds the full upload view model graph once in the
   * constructor and reuses it for every inject call on this instance.
   */
  public static final class UploadIntroViewSubcomponentImpl implements UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final UploadIntroViewSubcomponentImpl uploadIntroViewSubcomponentImpl = this;

    public Provider uploadRepositoryProvider;

    public Provider uploadFileUseCaseProvider;

    public Provider getAuthUseCaseProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider getCurrentUserUseCaseProvider;

    public Provider signatureLevelsUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider signingMethodsRepositoryProvider;

    public Provider getSigningMethodsUseCaseProvider;

    public Provider uploadViewModelProvider;

    public Provider provideUploadViewModelProvider;

    public Provider provideViewModelProvider;

    public UploadIntroViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UploadModule uploadModuleParam,
        UploadIntroView uploadIntroViewParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(uploadModuleParam, uploadIntroViewParam);

    }

    /**
     * A new factory and a new map are built on every call, which happens once per injection.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map mapOfClassOfAndProviderOfViewModel() {
      // ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so adding a second
      // entry for a class already listed fails at injection time rather than silently overriding.
      // The first three providers are shared from the activity level; only the UploadViewModel
      // entry is local to this subcomponent.
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), UploadViewModel.class, provideViewModelProvider);
    }

    /**
     * Providers are assigned in dependency order: each later factory receives earlier fields as
     * arguments, so moving a line above the one that fills its input passes null into that
     * factory. The same order must hold in the other two initialize methods.
     */
    public final void initialize(final UploadModule uploadModuleParam,
        final UploadIntroView uploadIntroViewParam) {
      // Repositories and use cases are built per subcomponent, so each injected upload screen gets
      // its own provider graph on top of the shared application and activity providers.
      this.uploadRepositoryProvider = UploadRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadRepositoryProvider);
      this.getAuthUseCaseProvider = GetAuthUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.getCategoriesForAppendingUseCaseProvider = GetCategoriesForAppendingUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.signatureLevelsUseCaseProvider = SignatureLevelsUseCase_Factory.create(applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.getHasCategoriesUseCaseProvider = GetHasCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.categoriesDatabaseProvider);
      this.signingMethodsRepositoryProvider = SigningMethodsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.getSigningMethodsUseCaseProvider = GetSigningMethodsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, signingMethodsRepositoryProvider);
      // Fifteen dependencies, mixing three scopes: application-wide (logger, preferences,
      // application), activity-wide (refresh account, login database, schedulers, strings), and
      // the per-subcomponent use cases built above. ExceptionsPrinterLocal_Factory.create() is
      // called again here, so this view model does not share its printer provider with the
      // categories use case.
      this.uploadViewModelProvider = UploadViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadFileUseCaseProvider, getAuthUseCaseProvider, getCategoriesForAppendingUseCaseProvider, getCurrentUserUseCaseProvider, signatureLevelsUseCaseProvider, mainActivitySubcomponentImpl.refreshAccountUseCaseProvider, getHasCategoriesUseCaseProvider, getSigningMethodsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.applicationProvider);
      this.provideUploadViewModelProvider = UploadModule_ProvideUploadViewModelFactory.create(uploadModuleParam, uploadViewModelProvider);
      // The map entry for UploadViewModel.class is this outer provider. Resolving it runs
      // UploadModule's two provide methods in turn over uploadViewModelProvider, so any change to
      // the module's methods changes what the view model factory returns.
      this.provideViewModelProvider = UploadModule_ProvideViewModelFactory.create(uploadModuleParam, provideUploadViewModelProvider);
    }

    @Override
    public void inject(UploadIntroView uploadIntroView) {
      injectUploadIntroView(uploadIntroView);
    }

    @Override
    public void inject(Object o) {
      inject((UploadIntroView) o);
    }

    public final UploadIntroView injectUploadIntroView(UploadIntroView view) {
      // UploadIntroView is injected through the fragment members injector, so it receives the
      // activity's dispatching injector like the fragments do.
      DaggerFragment_MembersInjector.injectAndroidInjector(view, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Built per injection; the view's factory map holds this subcomponent's own UploadViewModel
      // provider.
      UploadIntroView_MembersInjector.injectViewModelFactory(view, appViewModelFactory());
      UploadIntroView_MembersInjector.injectLogger(view, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return view;
    }
  }

  /**
   * Creates one UploadIntroView subcomponent per view.
   */
  public static final class UploadIntroViewSubcomponentFactory implements UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((UploadIntroView) o);
    }

    public UploadIntroViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent create(
        UploadIntroView view) {
      // A null view fails here, before the UploadModule and provider graph are built.
      Preconditions.checkNotNull(view);
      // A fresh UploadModule per created subcomponent, so no module state is shared between two
      // injected views.
      return new UploadIntroViewSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new UploadModule(), view);
    }
  }

  /**
   * Subcomponent for UploadFragment, wired the same way as the intro view subcomponent.
   */
  public static final class UploadFragmentSubcomponentImpl implements UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final UploadFragmentSubcomponentImpl uploadFragmentSubcomponentImpl = this;

    public Provider uploadRepositoryProvider;

    public Provider uploadFileUseCaseProvider;

    public Provider getAuthUseCaseProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider getCurrentUserUseCaseProvider;

    public Provider signatureLevelsUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider signingMethodsRepositoryProvider;

    public Provider getSigningMethodsUseCaseProvider;

    public Provider uploadViewModelProvider;

    public Provider provideUploadViewModelProvider;

    public Provider provideViewModelProvider;

    public UploadFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UploadModule uploadModuleParam,
        UploadFragment uploadFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(uploadModuleParam, uploadFragmentParam);

    }

    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map mapOfClassOfAndProviderOfViewModel() {
      // Must list the same four keys as the intro view's map. A view model missing here cannot be
      // obtained through the factory injected into UploadFragment, even if the other map has it.
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), UploadViewModel.class, provideViewModelProvider);
    }

    public final void initialize(final UploadModule uploadModuleParam,
        final UploadFragment uploadFragmentParam) {
      this.uploadRepositoryProvider = UploadRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadRepositoryProvider);
      this.getAuthUseCaseProvider = GetAuthUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.getCategoriesForAppendingUseCaseProvider = GetCategoriesForAppendingUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.signatureLevelsUseCaseProvider = SignatureLevelsUseCase_Factory.create(applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.getHasCategoriesUseCaseProvider = GetHasCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.categoriesDatabaseProvider);
      this.signingMethodsRepositoryProvider = SigningMethodsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.getSigningMethodsUseCaseProvider = GetSigningMethodsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, signingMethodsRepositoryProvider);
      // Identical wiring to the intro view subcomponent; a new dependency of UploadViewModel has
      // to be added in both places and in the options fragment subcomponent.
      this.uploadViewModelProvider = UploadViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadFileUseCaseProvider, getAuthUseCaseProvider, getCategoriesForAppendingUseCaseProvider, getCurrentUserUseCaseProvider, signatureLevelsUseCaseProvider, mainActivitySubcomponentImpl.refreshAccountUseCaseProvider, getHasCategoriesUseCaseProvider, getSigningMethodsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.applicationProvider);
      this.provideUploadViewModelProvider = UploadModule_ProvideUploadViewModelFactory.create(uploadModuleParam, uploadViewModelProvider);
      this.provideViewModelProvider = UploadModule_ProvideViewModelFactory.create(uploadModuleParam, provideUploadViewModelProvider);
    }

    @Override
    public void inject(UploadFragment uploadFragment) {
      injectUploadFragment(uploadFragment);
    }

    @Override
    public void inject(Object o) {
      inject((UploadFragment) o);
    }

    public final UploadFragment injectUploadFragment(UploadFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each injection of this fragment gets a newly built view model factory.
      UploadFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactory());
      UploadFragment_MembersInjector.injectLogger(fragment, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return fragment;
    }
  }

  /**
   * Creates one UploadFragment subcomponent per fragment.
   */
  public static final class UploadFragmentSubcomponentFactory implements UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((UploadFragment) o);
    }

    public UploadFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent create(
        UploadFragment fragment) {
      // Rejects a null fragment before the provider graph is built.
      Preconditions.checkNotNull(fragment);
      // Same as for the intro view: every UploadFragment gets its own UploadModule and therefore
      // its own provider chain.
      return new UploadFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new UploadModule(), fragment);
    }
  }

  /**
   * Subcomponent for UploadDocumentOptionsFragment, holding the same provider fields as the other
   * upload subcomponents and filling them from the constructor.
   */
  public static final class UploadDocumentOptionsFragmentSubcomponentImpl implements UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final UploadDocumentOptionsFragmentSubcomponentImpl uploadDocumentOptionsFragmentSubcomponentImpl = this;

    public Provider uploadRepositoryProvider;

    public Provider uploadFileUseCaseProvider;

    public Provider getAuthUseCaseProvider;

    public Provider getCategoriesForAppendingUseCaseProvider;

    public Provider getCurrentUserUseCaseProvider;

    public Provider signatureLevelsUseCaseProvider;

    public Provider getHasCategoriesUseCaseProvider;

    public Provider signingMethodsRepositoryProvider;

    public Provider getSigningMethodsUseCaseProvider;

    public Provider uploadViewModelProvider;

    public Provider provideUploadViewModelProvider;

    public Provider provideViewModelProvider;

    @Override
    public void inject(Object o) {
      inject((UploadDocumentOptionsFragment) o);
    }

    public UploadDocumentOptionsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UploadModule uploadModuleParam,
        UploadDocumentOptionsFragment uploadDocumentOptionsFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(uploadModuleParam, uploadDocumentOptionsFragmentParam);

    }
  }
}
