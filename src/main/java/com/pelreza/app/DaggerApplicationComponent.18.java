package com.pelreza.app;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;

import com.pelreza.MainActivity;
import com.pelreza.MainActivity_MembersInjector;
import com.pelreza.data.repository.CategoriesRepository_Factory;
import com.pelreza.data.repository.DeviceInfoRepository_Factory;
import com.pelreza.data.repository.ListingRepository_Factory;
import com.pelreza.data.repository.UserRepository_Factory;
import com.pelreza.domain.categories.DeselectAllCategoriesUseCase_Factory;
import com.pelreza.domain.categories.GetCategoriesUseCase_Factory;
import com.pelreza.domain.categories.GetSelectedCategoryTokenUseCase_Factory;
import com.pelreza.domain.categories.GetSelectedCategoryUseCase_Factory;
import com.pelreza.domain.categories.IsAllCategoriesSelectedUseCase_Factory;
import com.pelreza.domain.categories.OnCategorySelectedUseCase_Factory;
import com.pelreza.domain.categories.SelectCategoryByTokenUseCase_Factory;
import com.pelreza.domain.categories.UpdateCategoriesUseCase_Factory;
import com.pelreza.domain.listing.GetListingUseCase_Factory;
import com.pelreza.domain.login.IsUserLoggedInUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.imports.ImportIntroFragment;
import com.pelreza.presentation.features.imports.ImportIntroFragment_MembersInjector;
import com.pelreza.presentation.features.imports.ImportViewModel;
import com.pelreza.presentation.features.imports.ImportViewModel_Factory;
import com.pelreza.presentation.features.imports.modules.ImportFragmentBuilderModule_BindImportIntroFragment$Dokobit_v2_8_1_prodRelease$ImportIntroFragmentSubcomponent;
import com.pelreza.presentation.features.imports.modules.ImportModule;
import com.pelreza.presentation.features.imports.modules.ImportModule_ProvideImportViewModelFactory;
import com.pelreza.presentation.features.imports.modules.ImportModule_ProvideViewModelFactory;
import com.pelreza.presentation.features.listing.ListingFragment;
import com.pelreza.presentation.features.listing.ListingFragment_MembersInjector;
import com.pelreza.presentation.features.listing.ListingViewModel;
import com.pelreza.presentation.features.listing.ListingViewModel_Factory;
import com.pelreza.presentation.features.listing.modules.ListingFragmentBuilderModule_BindListingFragment$Dokobit_v2_8_1_prodRelease$ListingFragmentSubcomponent;
import com.pelreza.presentation.features.listing.modules.ListingModule;
import com.pelreza.presentation.features.listing.modules.ListingModule_ProvideListingViewModelFactory;
import com.pelreza.presentation.features.listing.modules.ListingModule_ProvideViewModelFactory;
import com.pelreza.presentation.features.splashscreen.BaseSplashActivity_MembersInjector;
import com.pelreza.presentation.features.splashscreen.LauncherSplashActivity;
import com.pelreza.presentation.features.splashscreen.SplashScreenViewModel;
import com.pelreza.presentation.features.splashscreen.SplashScreenViewModel_Factory;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.MainActivityModule;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the subcomponent implementations and their factories for MainActivity,
 * LauncherSplashActivity, and the listing and import intro fragments that sit under MainActivity.
 */
public abstract class DaggerApplicationComponent {
  /**
   * Injects MainActivity. The fragment subcomponents below take it as their parent and read its
   * providers.
   */
  public static final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public Provider providesSavedStateViewModelsFactoryProvider;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the injected members on the given instance and returns that same instance.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      // The Provider is raw, so its result is cast. If the binding ever supplies another type,
      // this throws ClassCastException at injection time.
      MainActivity_MembersInjector.injectSavedStateViewModelFactory(instance, (AbstractSavedStateViewModelFactory) providesSavedStateViewModelsFactoryProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      return instance;
    }
  }

  public static final class MainActivitySubcomponentFactory implements ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent create(MainActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Each activity gets a fresh MainActivityModule and subcomponent, so no module state carries
      // over between activities.
      return new MainActivitySubcomponentImpl(applicationComponentImpl, new MainActivityModule(), activity);
    }
  }

  /**
   * Per-fragment graph for ListingFragment, built on top of the application component and its
   * MainActivity subcomponent.
   */
  public static final class ListingFragmentSubcomponentImpl implements ListingFragmentBuilderModule_BindListingFragment$Dokobit_v2_8_1_prodRelease$ListingFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ListingFragmentSubcomponentImpl listingFragmentSubcomponentImpl = this;

    public Provider provideViewModelProvider;

    public Provider provideListingViewModelProvider;

    public Provider listingViewModelProvider;

    public Provider listingRepositoryProvider;

    public Provider getSelectedCategoryTokenUseCaseProvider;

    public Provider getListingUseCaseProvider;

    public Provider onCategorySelectedUseCaseProvider;

    public Provider deselectAllCategoriesUseCaseProvider;

    public Provider getCategoriesUseCaseProvider;

    public Provider getSelectedCategoryUseCaseProvider;

    public Provider updateCategoriesUseCaseProvider;

    public Provider isAllCategoriesSelectedUseCaseProvider;

    public Provider selectCategoryByTokenUseCaseProvider;

    public ListingFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ListingModule listingModuleParam, ListingFragment listingFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(listingModuleParam, listingFragmentParam);

    }

    /**
     * Order matters here. Each provider is built from the ones assigned above it, and a field read
     * before its assignment is still null, so that null would be wired in. For example,
     * getListingUseCaseProvider needs listingRepositoryProvider and
     * getSelectedCategoryTokenUseCaseProvider first, and listingViewModelProvider needs all nine
     * use-case providers first.
     */
    public final void initialize(final ListingModule listingModuleParam,
        final ListingFragment listingFragmentParam) {
      this.listingRepositoryProvider = ListingRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, mainActivitySubcomponentImpl.providerSchedulerProvider, applicationComponentImpl.provideLoggerProvider);
      // The category use cases read categoriesRepositoryProvider from the MainActivity
      // subcomponent, so listing fragments use the activity's binding instead of creating their
      // own.
      this.getSelectedCategoryTokenUseCaseProvider = GetSelectedCategoryTokenUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider);
      this.getListingUseCaseProvider = GetListingUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.preferenceStoreProvider, listingRepositoryProvider, getSelectedCategoryTokenUseCaseProvider, ExceptionsPrinterLocal_Factory.create());
      this.onCategorySelectedUseCaseProvider = OnCategorySelectedUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider);
      this.deselectAllCategoriesUseCaseProvider = DeselectAllCategoriesUseCase_Factory.create(mainActivitySubcomponentImpl.categoriesRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.getCategoriesUseCaseProvider = GetCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      this.getSelectedCategoryUseCaseProvider = GetSelectedCategoryUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider);
      this.updateCategoriesUseCaseProvider = UpdateCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
      this.isAllCategoriesSelectedUseCaseProvider = IsAllCategoriesSelectedUseCase_Factory.create(mainActivitySubcomponentImpl.categoriesRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.selectCategoryByTokenUseCaseProvider = SelectCategoryByTokenUseCase_Factory.create(mainActivitySubcomponentImpl.categoriesRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.listingViewModelProvider = ListingViewModel_Factory.create(getListingUseCaseProvider, onCategorySelectedUseCaseProvider, deselectAllCategoriesUseCaseProvider, applicationComponentImpl.preferenceStoreProvider, getCategoriesUseCaseProvider, getSelectedCategoryUseCaseProvider, updateCategoriesUseCaseProvider, isAllCategoriesSelectedUseCaseProvider, selectCategoryByTokenUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.provideLoggerProvider);
      // The view model is wrapped in two layers that share the same module instance.
      // listingViewModelProvider feeds provideListingViewModelProvider, which feeds
      // provideViewModelProvider. Only the outermost layer goes into the view model map.
      this.provideListingViewModelProvider = ListingModule_ProvideListingViewModelFactory.create(listingModuleParam, listingViewModelProvider);
      this.provideViewModelProvider = ListingModule_ProvideViewModelFactory.create(listingModuleParam, provideListingViewModelProvider);
    }

    @Override
    public void inject(ListingFragment fragment) {
      injectListingFragment(fragment);
    }

    public final ListingFragment injectListingFragment(ListingFragment instance) {
      // Child injection is dispatched through the owning MainActivity subcomponent, so anything
      // this fragment injects resolves within that activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ListingFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      // The logger is requested from the module directly on each injection, not through
      // provideLoggerProvider.
      ListingFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    /**
     * A new map and a new AppViewModelFactory are built on every call, so each injected fragment
     * gets its own factory rather than a shared one.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map mapOfClassOfAndProviderOfViewModel() {
      // ImmutableMap.of throws IllegalArgumentException on a repeated key and NullPointerException
      // on a null value. A view model class added twice, or a provider field read before
      // initialize sets it, would break every injection of this fragment. ListingViewModel is the
      // only entry this subcomponent adds; the others come from its MainActivity parent.
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), ListingViewModel.class, provideViewModelProvider);
    }
  }

  public static final class ListingFragmentSubcomponentFactory implements ListingFragmentBuilderModule_BindListingFragment$Dokobit_v2_8_1_prodRelease$ListingFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ListingFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ListingFragmentBuilderModule_BindListingFragment$Dokobit_v2_8_1_prodRelease$ListingFragmentSubcomponent create(
        ListingFragment fragment) {
      // A null fragment fails here. Every fragment instance gets its own ListingModule and
      // subcomponent and shares only the two parents held by this factory.
      Preconditions.checkNotNull(fragment);
      return new ListingFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new ListingModule(), fragment);
    }
  }

  /**
   * Graph for the launcher splash activity, created directly from the application component.
   */
  public static final class LauncherSplashActivitySubcomponentImpl implements ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final LauncherSplashActivitySubcomponentImpl launcherSplashActivitySubcomponentImpl = this;

    public Provider userRepositoryProvider;

    public Provider categoriesRepositoryProvider;

    public Provider isUserLoggedInUseCaseProvider;

    public Provider deviceInfoRepositoryProvider;

    public Provider splashScreenViewModelProvider;

    public LauncherSplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LauncherSplashActivity launcherSplashActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(launcherSplashActivity);

    }

    public final void initialize(final LauncherSplashActivity launcherSplashActivity) {
      this.userRepositoryProvider = UserRepository_Factory.create(applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      // The splash graph builds its own user and categories repository providers from
      // application-level bindings. It takes no MainActivity parent, so it cannot reuse the
      // fragments' categoriesRepositoryProvider.
      this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.categoriesDatabaseProvider, applicationComponentImpl.provideOffersMapperProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideSubjectProvider, applicationComponentImpl.provideLoggerProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.providerSchedulerProvider);
      // This must follow both repository providers it reads. splashScreenViewModelProvider in turn
      // must follow this line and deviceInfoRepositoryProvider.
      this.isUserLoggedInUseCaseProvider = IsUserLoggedInUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, userRepositoryProvider, categoriesRepositoryProvider, applicationComponentImpl.applicationBackgroundHandlerProvider);
      this.deviceInfoRepositoryProvider = DeviceInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(isUserLoggedInUseCaseProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.preferenceStoreProvider, deviceInfoRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
    }

    @Override
    public void inject(LauncherSplashActivity activity) {
      injectLauncherSplashActivity(activity);
    }

    public final LauncherSplashActivity injectLauncherSplashActivity(LauncherSplashActivity instance) {
      // The splash activity dispatches Android injection through the application component, while
      // the fragments use the MainActivity subcomponent's dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseSplashActivity_MembersInjector.injectViewmodelFactory(instance, appViewModelFactory());
      BaseSplashActivity_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map mapOfClassOfAndProviderOfViewModel() {
      // Here CustomPurposeViewModel and NewMainViewModel come from the application component, not
      // from a MainActivity subcomponent. This map also has no ErrorViewModel entry, unlike the
      // fragment maps.
      return ImmutableMap.of(CustomPurposeViewModel.class, applicationComponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, applicationComponentImpl.provideNewViewModelProvider, SplashScreenViewModel.class, splashScreenViewModelProvider);
    }
  }

  public static final class LauncherSplashActivitySubcomponentFactory implements ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public LauncherSplashActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent create(
        LauncherSplashActivity activity) {
      // A null activity fails here. No module object is passed, and the subcomponent reads only
      // application-level bindings.
      Preconditions.checkNotNull(activity);
      return new LauncherSplashActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Per-fragment graph for ImportIntroFragment. It holds only the import view model chain and
   * borrows everything else from its parents.
   */
  public static final class ImportIntroFragmentSubcomponentImpl implements ImportFragmentBuilderModule_BindImportIntroFragment$Dokobit_v2_8_1_prodRelease$ImportIntroFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ImportIntroFragmentSubcomponentImpl importIntroFragmentSubcomponentImpl = this;

    public Provider provideViewModelProvider;

    public Provider provideImportViewModelProvider;

    public Provider importViewModelProvider;

    public ImportIntroFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ImportModule importModuleParam, ImportIntroFragment importIntroFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(importModuleParam, importIntroFragmentParam);

    }

    public final void initialize(final ImportModule importModuleParam,
        final ImportIntroFragment importIntroFragmentParam) {
      // ImportViewModel takes its strings from the MainActivity subcomponent, so this fragment is
      // injected only inside that activity's graph.
      this.importViewModelProvider = ImportViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.provideStringsProvider);
      // The same two-layer wrapping applies here, so importViewModelProvider must be assigned
      // before both lines.
      this.provideImportViewModelProvider = ImportModule_ProvideImportViewModelFactory.create(importModuleParam, importViewModelProvider);
      this.provideViewModelProvider = ImportModule_ProvideViewModelFactory.create(importModuleParam, provideImportViewModelProvider);
    }

    @Override
    public void inject(ImportIntroFragment fragment) {
      injectImportIntroFragment(fragment);
    }

    public final ImportIntroFragment injectImportIntroFragment(ImportIntroFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ImportIntroFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      ImportIntroFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map mapOfClassOfAndProviderOfViewModel() {
      // The same ImmutableMap rules apply: no repeated class keys and no null providers.
      // ImportViewModel is the only entry owned here; the rest come from the MainActivity parent.
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), ImportViewModel.class, provideViewModelProvider);
    }
  }

  public static final class ImportIntroFragmentSubcomponentFactory implements ImportFragmentBuilderModule_BindImportIntroFragment$Dokobit_v2_8_1_prodRelease$ImportIntroFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ImportIntroFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ImportFragmentBuilderModule_BindImportIntroFragment$Dokobit_v2_8_1_prodRelease$ImportIntroFragmentSubcomponent create(
        ImportIntroFragment fragment) {
      // A null fragment fails here. Each fragment gets a fresh ImportModule, so no module state is
      // shared between fragment instances.
      Preconditions.checkNotNull(fragment);
      return new ImportIntroFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new ImportModule(), fragment);
    }
  }
}
