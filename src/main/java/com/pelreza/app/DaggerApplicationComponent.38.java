package com.pelreza.app;

import android.app.Application;
import android.content.Context;

import com.pelreza.MainActivity;
import com.pelreza.data.database.DatabaseModule;
import com.pelreza.data.database.DatabaseModule_ProvideSubjectFactory;
import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.database.databases.AuthDatabase_Factory;
import com.pelreza.data.database.databases.CategoriesDatabase;
import com.pelreza.data.database.databases.CategoriesDatabase_Factory;
import com.pelreza.data.network.AuthenticationService;
import com.pelreza.data.network.PelrezaService;
import com.pelreza.data.network.NetworkModule_ProvideAuthenticationServiceFactory;
import com.pelreza.data.network.NetworkModule_ProvideCertificatePinnerFactory;
import com.pelreza.data.network.NetworkModule_ProvidePelrezaServiceFactory;
import com.pelreza.data.network.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.pelreza.data.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.pelreza.data.network.NetworkModule_ProvideOkHttpClientApiFactory;
import com.pelreza.data.network.NetworkModule_ProvideOkHttpClientAuthenticationFactory;
import com.pelreza.data.network.NetworkModule_ProvideOkHttpClientBuilderFactory;
import com.pelreza.data.network.NetworkModule_ProvideRetrofitApiFactory;
import com.pelreza.data.network.NetworkModule_ProvideRetrofitAuthenticationFactory;
import com.pelreza.data.network.interceptors.AuthenticationInterceptor;
import com.pelreza.data.network.interceptors.AuthenticationInterceptor_Factory;
import com.pelreza.data.network.interceptors.UserAgentInterceptor;
import com.pelreza.data.network.interceptors.UserAgentInterceptor_Factory;
import com.pelreza.data.repository.AuthenticationRepository;
import com.pelreza.data.repository.AuthenticationRepository_Factory;
import com.pelreza.data.repository.SignatureLevelsRepository;
import com.pelreza.data.repository.SignatureLevelsRepository_Factory;
import com.pelreza.data.stores.AppSchedulerStorage;
import com.pelreza.data.stores.AppSchedulerStorage_Factory;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.data.stores.PreferenceStore_Factory;
import com.pelreza.domain.login.ReauthenticateUseCase;
import com.pelreza.domain.login.ReauthenticateUseCase_Factory;
import com.pelreza.notifications.MessagingService;
import com.pelreza.notifications.MessagingService_MembersInjector;
import com.pelreza.presentation.features.NewMainViewModel_Factory;
import com.pelreza.presentation.features.authentication.AuthActivity;
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity;
import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity;
import com.pelreza.presentation.features.dashboard.adapter.DashboardAdapter;
import com.pelreza.presentation.features.dashboard.adapter.DashboardAdapter_MembersInjector;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel_Factory;
import com.pelreza.presentation.features.e_paraksts.EParakstsActivity;
import com.pelreza.presentation.features.plan_details.PlanDetailsRender;
import com.pelreza.presentation.features.plan_details.PlanDetailsResources;
import com.pelreza.presentation.features.splashscreen.ActionsSplashActivity;
import com.pelreza.presentation.features.splashscreen.LauncherSplashActivity;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindActionsSplashActivity$Dokobit_v2_8_1_prodRelease$ActionsSplashActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindSignUpActivity2$Dokobit_v2_8_1_prodRelease$SignUpActivitySubcomponent;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class DaggerApplicationComponent {

  /**
   * Holds the application-wide bindings. Direct accessor methods build objects on demand, while
   * the provider fields built in initialize serve code that needs a Provider. Only the two
   * DoubleCheck providers keep a single instance for the life of the component.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    public final ApplicationModule applicationModule;

    public final LoggerModule loggerModule;

    public final Application application;

    /**
     * Kept as a separate reference so each activity subcomponent factory created in initialize can
     * be handed this same component and reach its bindings.
     */
    public final ApplicationComponentImpl applicationComponentImpl = this;

    public Provider applicationProvider;

    public Provider actionsSplashActivitySubcomponentFactoryProvider;

    public Provider launcherSplashActivitySubcomponentFactoryProvider;

    public Provider eParakstsActivitySubcomponentFactoryProvider;

    public Provider mainActivitySubcomponentFactoryProvider;

    public Provider authActivitySubcomponentFactoryProvider;

    public Provider signUpActivitySubcomponentFactoryProvider;

    public Provider authenticatorActivitySubcomponentFactoryProvider;

    public Provider provideContextProvider;

    public Provider appSchedulerStorageProvider;

    public Provider provideCustomPurposeViewModelProvider;

    public Provider provideNewMainViewModelProvider;

    public Provider newMainViewModelProvider;

    public Provider provideNewViewModelProvider;

    public Provider provideLoggerProvider;

    public Provider preferenceStoreProvider;

    public Provider provideOkHttpClientBuilderProvider;

    public Provider userAgentInterceptorProvider;

    public Provider provideOkHttpClientAuthenticationProvider;

    public Provider provideRetrofitAuthenticationProvider;

    public Provider provideAuthenticationServiceProvider;

    public Provider authDatabaseProvider;

    public Provider authenticationRepositoryProvider;

    public Provider signatureLevelsRepositoryProvider;

    public Provider categoriesDatabaseProvider;

    public Provider reauthenticateUseCaseProvider;

    public Provider authenticationInterceptorProvider;

    public Provider provideOkHttpClientApiProvider;

    public Provider provideRetrofitApiProvider;

    public Provider providePelrezaServiceProvider;

    public Provider provideStringsProvider;

    public Provider provideOffersMapperProvider;

    public Provider provideSubjectProvider;

    public Provider providerSchedulerProvider;

    public Provider applicationBackgroundHandlerProvider;

    /**
     * The modules and the application are stored before initialize runs, because the direct
     * accessor methods read these fields while the providers are built from the parameters.
     */
    public ApplicationComponentImpl(ApplicationModule applicationModule,
        LoggerModule loggerModuleParam, DatabaseModule databaseModuleParam,
        Application applicationParam) {
      this.applicationModule = applicationModule;
      this.application = applicationParam;
      this.loggerModule = loggerModuleParam;

      initialize(applicationModule, loggerModuleParam, databaseModuleParam, applicationParam);
    }

    /**
     * Builds a fresh immutable map on every call. It is only reached through
     * dispatchingAndroidInjectorOfObject().
     */
    public final Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Maps each activity class to the provider of its subcomponent factory. The size hint of 7
      // matches the seven entries. An activity missing from this map cannot be injected by
      // DispatchingAndroidInjector, which throws for a class with no bound factory. A new activity
      // therefore needs both a provider field and an entry here.
      return ImmutableMap.builderWithExpectedSize(7).put(ActionsSplashActivity.class, actionsSplashActivitySubcomponentFactoryProvider).put(LauncherSplashActivity.class, launcherSplashActivitySubcomponentFactoryProvider).put(EParakstsActivity.class, eParakstsActivitySubcomponentFactoryProvider).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).put(AuthActivity.class, authActivitySubcomponentFactoryProvider).put(SignUpActivity.class, signUpActivitySubcomponentFactoryProvider).put(AuthenticatorActivity.class, authenticatorActivitySubcomponentFactoryProvider).build();
    }

    public final DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed one. It is empty, so injection is looked up by class
      // only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Derived from the application through the module on every call; nothing is cached here.
     */
    public final Context context() {
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule, application);
    }

    /**
     * Unscoped, so every call builds a new PreferenceStore. The instance given to the application
     * at injection time and the ones inside applicationBackgroundHandler(), authDatabase() and
     * signatureLevelsRepository() are separate objects.
     */
    public final PreferenceStore preferenceStore() {
      return new PreferenceStore(context(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    /**
     * Builds its own PreferenceStore through preferenceStore(). It does not share the one injected
     * into the application.
     */
    public final ApplicationBackgroundHandler applicationBackgroundHandler() {
      return new ApplicationBackgroundHandler(context(), preferenceStore(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    public final PlanDetailsResources planDetailsResources() {
      return ApplicationModule_ProvidePlanDetailsResourcesFactory.providePlanDetailsResources(applicationModule, context());
    }

    /**
     * Called separately by each client method, once per client built.
     */
    public final OkHttpClient.Builder okHttpClientBuilder() {
      return NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(NetworkModule_ProvideCertificatePinnerFactory.provideCertificatePinner());
    }

    public final UserAgentInterceptor userAgentInterceptor() {
      return new UserAgentInterceptor(LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    /**
     * Client for the authentication service. It gets the user agent and logging interceptors but
     * not AuthenticationInterceptor, which keeps the dependency chain behind that interceptor
     * acyclic.
     */
    public final OkHttpClient namedOkHttpClient2() {
      return NetworkModule_ProvideOkHttpClientAuthenticationFactory.provideOkHttpClientAuthentication(okHttpClientBuilder(), userAgentInterceptor(), NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor());
    }

    public final Retrofit namedRetrofit2() {
      return NetworkModule_ProvideRetrofitAuthenticationFactory.provideRetrofitAuthentication(namedOkHttpClient2(), NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory());
    }

    public final AuthenticationService authenticationService() {
      return NetworkModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(namedRetrofit2());
    }

    public final AuthDatabase authDatabase() {
      return new AuthDatabase(LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), new ExceptionsPrinterLocal(), preferenceStore());
    }

    public final AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(authenticationService(), authDatabase(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    public final SignatureLevelsRepository signatureLevelsRepository() {
      return new SignatureLevelsRepository(preferenceStore(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    public final CategoriesDatabase categoriesDatabase() {
      // Each call gets its own ExceptionsPrinterLocal. The same is true in authDatabase() and
      // authenticationInterceptor().
      return new CategoriesDatabase(LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), new ExceptionsPrinterLocal());
    }

    /**
     * Each call builds a full new chain: repository, service, Retrofit, client, both databases and
     * a separate PreferenceStore for each of the two that need one.
     */
    public final ReauthenticateUseCase reauthenticateUseCase() {
      return new ReauthenticateUseCase(authenticationRepository(), signatureLevelsRepository(), authDatabase(), categoriesDatabase(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    /**
     * This interceptor depends on the authentication repository and the reauthenticate use case,
     * which reach the network only through authenticationService() and namedOkHttpClient2().
     * Neither of those contains this interceptor, so requests made while reauthenticating do not
     * pass back through it. Wiring that chain to namedRetrofit() would make the interceptor depend
     * on itself.
     */
    public final AuthenticationInterceptor authenticationInterceptor() {
      return new AuthenticationInterceptor(context(), authenticationRepository(), reauthenticateUseCase(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), new ExceptionsPrinterLocal());
    }

    /**
     * Client for the main API. It gets the same builder source plus AuthenticationInterceptor
     * ahead of the user agent and logging interceptors.
     */
    public final OkHttpClient namedOkHttpClient() {
      return NetworkModule_ProvideOkHttpClientApiFactory.provideOkHttpClientApi(okHttpClientBuilder(), authenticationInterceptor(), userAgentInterceptor(), NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor());
    }

    public final Retrofit namedRetrofit() {
      return NetworkModule_ProvideRetrofitApiFactory.provideRetrofitApi(namedOkHttpClient(), NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory());
    }

    /**
     * Order matters here. Each create call captures the current value of the provider fields
     * passed to it, so a provider must be assigned before any later line that wraps it. For
     * example, provideContextProvider is set before the scheduler storage and preference store
     * that take it. Moving a line above its inputs would pass null into the factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationModule applicationModule,
        final LoggerModule loggerModuleParam, final DatabaseModule databaseModuleParam,
        final Application applicationParam) {
      // InstanceFactory rejects a null instance, so the component can only be built with a
      // non-null Application.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.actionsSplashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindActionsSplashActivity$Dokobit_v2_8_1_prodRelease$ActionsSplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindActionsSplashActivity$Dokobit_v2_8_1_prodRelease$ActionsSplashActivitySubcomponent.Factory get(
            ) {
          return new ActionsSplashActivitySubcomponentFactory(applicationComponentImpl);}
      };
      this.launcherSplashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindLauncherSplashActivity$Dokobit_v2_8_1_prodRelease$LauncherSplashActivitySubcomponent.Factory get(
            ) {
          return new LauncherSplashActivitySubcomponentFactory(applicationComponentImpl);}
      };
      this.eParakstsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindEParakstsActivity$Dokobit_v2_8_1_prodRelease$EParakstsActivitySubcomponent.Factory get(
            ) {
          return new EParakstsActivitySubcomponentFactory(applicationComponentImpl);}
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent.Factory get(
            ) {
          return new MainActivitySubcomponentFactory(applicationComponentImpl);}
      };
      this.authActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindAuthActivity$Dokobit_v2_8_1_prodRelease$AuthActivitySubcomponent.Factory get(
            ) {
          return new AuthActivitySubcomponentFactory(applicationComponentImpl);}
      };
      this.signUpActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindSignUpActivity2$Dokobit_v2_8_1_prodRelease$SignUpActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindSignUpActivity2$Dokobit_v2_8_1_prodRelease$SignUpActivitySubcomponent.Factory get(
            ) {
          return new SignUpActivitySubcomponentFactory(applicationComponentImpl);}
      };
      this.authenticatorActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_BindAuthenticatorActivity$Dokobit_v2_8_1_prodRelease$AuthenticatorActivitySubcomponent.Factory get(
            ) {
          return new AuthenticatorActivitySubcomponentFactory(applicationComponentImpl);}
      };
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModule, applicationProvider);
      // DoubleCheck memoizes the first result. Every get() on this provider returns the one
      // AppSchedulerStorage held by this component.
      this.appSchedulerStorageProvider = DoubleCheck.provider(AppSchedulerStorage_Factory.create(provideContextProvider));
      this.provideCustomPurposeViewModelProvider = ApplicationModule_ProvideCustomPurposeViewModelFactory.create(applicationModule, CustomPurposeViewModel_Factory.create());
      this.provideLoggerProvider = LoggerModule_ProvideLoggerFactory.create(loggerModuleParam);
      this.newMainViewModelProvider = NewMainViewModel_Factory.create(provideLoggerProvider);
      this.provideNewMainViewModelProvider = ApplicationModule_ProvideNewMainViewModelFactory.create(applicationModule, newMainViewModelProvider);
      this.provideNewViewModelProvider = ApplicationModule_ProvideNewViewModelFactory.create(applicationModule, provideNewMainViewModelProvider);
      this.preferenceStoreProvider = PreferenceStore_Factory.create(provideContextProvider, provideLoggerProvider);
      this.provideOkHttpClientBuilderProvider = NetworkModule_ProvideOkHttpClientBuilderFactory.create(NetworkModule_ProvideCertificatePinnerFactory.create());
      this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(provideLoggerProvider);
      this.provideOkHttpClientAuthenticationProvider = NetworkModule_ProvideOkHttpClientAuthenticationFactory.create(provideOkHttpClientBuilderProvider, userAgentInterceptorProvider, NetworkModule_ProvideHttpLoggingInterceptorFactory.create());
      this.provideRetrofitAuthenticationProvider = NetworkModule_ProvideRetrofitAuthenticationFactory.create(provideOkHttpClientAuthenticationProvider, NetworkModule_ProvideGsonConverterFactoryFactory.create());
      this.provideAuthenticationServiceProvider = NetworkModule_ProvideAuthenticationServiceFactory.create(provideRetrofitAuthenticationProvider);
      this.authDatabaseProvider = AuthDatabase_Factory.create(provideLoggerProvider, ExceptionsPrinterLocal_Factory.create(), preferenceStoreProvider);
      this.authenticationRepositoryProvider = AuthenticationRepository_Factory.create(provideAuthenticationServiceProvider, authDatabaseProvider, provideLoggerProvider);
      this.signatureLevelsRepositoryProvider = SignatureLevelsRepository_Factory.create(preferenceStoreProvider, provideLoggerProvider);
      this.categoriesDatabaseProvider = CategoriesDatabase_Factory.create(provideLoggerProvider, ExceptionsPrinterLocal_Factory.create());
      this.reauthenticateUseCaseProvider = ReauthenticateUseCase_Factory.create(authenticationRepositoryProvider, signatureLevelsRepositoryProvider, authDatabaseProvider, categoriesDatabaseProvider, provideLoggerProvider);
      this.authenticationInterceptorProvider = AuthenticationInterceptor_Factory.create(provideContextProvider, authenticationRepositoryProvider, reauthenticateUseCaseProvider, provideLoggerProvider, ExceptionsPrinterLocal_Factory.create());
      this.provideOkHttpClientApiProvider = NetworkModule_ProvideOkHttpClientApiFactory.create(provideOkHttpClientBuilderProvider, authenticationInterceptorProvider, userAgentInterceptorProvider, NetworkModule_ProvideHttpLoggingInterceptorFactory.create());
      this.provideRetrofitApiProvider = NetworkModule_ProvideRetrofitApiFactory.create(provideOkHttpClientApiProvider, NetworkModule_ProvideGsonConverterFactoryFactory.create());
      this.providePelrezaServiceProvider = NetworkModule_ProvidePelrezaServiceFactory.create(provideRetrofitApiProvider);
      this.provideStringsProvider = ApplicationModule_ProvideStringsProviderFactory.create(applicationModule, provideContextProvider);
      this.provideOffersMapperProvider = ApplicationModule_ProvideOffersMapperFactory.create(applicationModule);
      // Memoized like the scheduler storage, so there is one subject per component. The providers
      // not wrapped in DoubleCheck create a new object on each get().
      this.provideSubjectProvider = DoubleCheck.provider(DatabaseModule_ProvideSubjectFactory.create(databaseModuleParam));
      this.providerSchedulerProvider = ApplicationModule_ProviderSchedulerProviderFactory.create(applicationModule);
      this.applicationBackgroundHandlerProvider = ApplicationBackgroundHandler_Factory.create(provideContextProvider, preferenceStoreProvider, provideLoggerProvider);
    }

    @Override
    public void inject(PelrezaApplication pelrezaApplication) {
      injectPelrezaApplication(pelrezaApplication);
    }

    @Override
    public void inject(MessagingService messagingService) {
      injectMessagingService(messagingService);
    }

    @Override
    public void inject(DashboardAdapter dashboardAdapter) {
      injectDashboardAdapter(dashboardAdapter);
    }

    /**
     * Delegates to the narrower injection that fills just the DaggerApplication field.
     */
    @Override
    public void inject(DaggerApplication daggerApplication) {
      injectDaggerApplication(daggerApplication);
    }

    /**
     * Not cached. Every call, including each DashboardAdapter injection, gets its own
     * PlanDetailsRender and PlanDetailsResources.
     */
    @Override
    public PlanDetailsRender getPlanDetailsRender() {
      return new PlanDetailsRender(ApplicationModule_ProvideTimeProviderFactory.provideTimeProvider(applicationModule), planDetailsResources());
    }

    /**
     * Each call assembles a new Retrofit and OkHttpClient with a new interceptor chain. A caller
     * that needs the service repeatedly has to keep the returned instance.
     */
    @Override
    public PelrezaService getPelrezaService() {
      return NetworkModule_ProvidePelrezaServiceFactory.providePelrezaService(namedRetrofit());
    }

    @CanIgnoreReturnValue
    public final PelrezaApplication injectPelrezaApplication(PelrezaApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PelrezaApplication_MembersInjector.injectApplicationBackgroundHandler(instance, applicationBackgroundHandler());
      // The cast is needed because the provider field is declared as a raw Provider.
      PelrezaApplication_MembersInjector.injectAppSchedulerStorage(instance, (AppSchedulerStorage) appSchedulerStorageProvider.get());
      PelrezaApplication_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
      return instance;
    }

    @CanIgnoreReturnValue
    public final DashboardAdapter injectDashboardAdapter(DashboardAdapter instance) {
      // The logger comes straight from the module on each call rather than through
      // provideLoggerProvider.
      DashboardAdapter_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
      DashboardAdapter_MembersInjector.injectPlanDetailsRender(instance, getPlanDetailsRender());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
