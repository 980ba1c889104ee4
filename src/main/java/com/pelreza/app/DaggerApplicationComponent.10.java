package com.pelreza.app;

import com.pelreza.data.repository.ContactsRepository_Factory;
import com.pelreza.data.repository.DocumentInfoRepository_Factory;
import com.pelreza.domain.contacts.CreateContactUseCase_Factory;
import com.pelreza.domain.contacts.GetAddressBookUseCase_Factory;
import com.pelreza.domain.documentview.CreateSigningUseCase_Factory;
import com.pelreza.domain.documentview.ShareDocumentUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.AuthenticationFragmentBuilderModule_BindSessionExpiredFragment$Dokobit_v2_8_1_prodRelease$SessionExpiredFragmentSubcomponent;
import com.pelreza.presentation.features.authentication.BiometricAuthenticator;
import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredFragment;
import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredFragment_MembersInjector;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.SelectParticipantRoleFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.role.ShareSelectParticipantRoleFragment;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.previewdocuments.SelectStatusDialog;
import com.pelreza.presentation.features.share.ShareFragment2;
import com.pelreza.presentation.features.share.ShareFragment2_MembersInjector;
import com.pelreza.presentation.features.share.ShareMainFragment;
import com.pelreza.presentation.features.share.ShareMainFragment_MembersInjector;
import com.pelreza.presentation.features.share.ShareViewModel;
import com.pelreza.presentation.features.share.ShareViewModel_Factory;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindShareFragment2$Dokobit_v2_8_1_prodRelease$ShareFragment2Subcomponent;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindShareMainFragment$Dokobit_v2_8_1_prodRelease$ShareMainFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$ShareSelectParticipantRoleFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareViewModule;
import com.pelreza.presentation.features.share.modules.ShareViewModule_ProvideShareViewModelFactory;
import com.pelreza.presentation.features.share.modules.ShareViewModule_ProvideViewModelFactory;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease$SelectStatusDialogSubcomponent;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

// This part of the class holds the nested subcomponent implementations and factories for the
// share fragments, the session-expired fragment and the select-status dialog, and their member
// injection.
public abstract class DaggerApplicationComponent {
  /**
   * Builds one share-role fragment subcomponent per fragment instance, bound to the main activity
   * subcomponent that created this factory and to the application component.
   */
  public static final class ShareSelectParticipantRoleFragmentSubcomponentFactory implements ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$ShareSelectParticipantRoleFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ShareSelectParticipantRoleFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$ShareSelectParticipantRoleFragmentSubcomponent create(
        ShareSelectParticipantRoleFragment instance) {
      // A null fragment fails here, before any subcomponent or module is built.
      Preconditions.checkNotNull(instance);
      // Each call creates fresh ShareViewModule and DocumentViewModule objects, so no module state
      // is shared between two fragment instances.
      return new ShareSelectParticipantRoleFragmentSubcomponentImpl(
          applicationComponentImpl, mainActivitySubcomponentImpl, new ShareViewModule(), new DocumentViewModule(), instance);
    }
  }

  /**
   * Injects ShareSelectParticipantRoleFragment with the dispatching injector of the main activity
   * subcomponent plus a view model factory, logger and time provider.
   */
  public static final class ShareSelectParticipantRoleFragmentSubcomponentImpl implements ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$ShareSelectParticipantRoleFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(ShareSelectParticipantRoleFragment instance) {
      injectShareSelectParticipantRoleFragment(instance);
    }

    /**
     * Fills the base fragment field first, then the fields of the SelectParticipantRoleFragment
     * injector, and returns the same instance it was given.
     */
    public final ShareSelectParticipantRoleFragment injectShareSelectParticipantRoleFragment(
        ShareSelectParticipantRoleFragment instance) {
      // The dispatching injector comes from the owning activity subcomponent, so fragments
      // injected through this one resolve against the main activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectParticipantRoleFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      SelectParticipantRoleFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      SelectParticipantRoleFragment_MembersInjector.injectTimeProvider(instance, ApplicationModule_ProvideTimeProviderFactory.provideTimeProvider(applicationComponentImpl.applicationModule));
      return instance;
    }
  }

  /**
   * One ShareMainFragment subcomponent is built per create call, tied to the main activity
   * subcomponent passed to this factory.
   */
  public static final class ShareMainFragmentSubcomponentFactory implements ShareFragmentBuilderModule_BindShareMainFragment$Dokobit_v2_8_1_prodRelease$ShareMainFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ShareMainFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ShareFragmentBuilderModule_BindShareMainFragment$Dokobit_v2_8_1_prodRelease$ShareMainFragmentSubcomponent create(
        ShareMainFragment instance) {
      // Rejects a null fragment before building the provider graph in the subcomponent
      // constructor.
      Preconditions.checkNotNull(instance);
      return new ShareMainFragmentSubcomponentImpl(
          applicationComponentImpl, mainActivitySubcomponentImpl, new ShareViewModule(), instance);
    }
  }

  /**
   * Holds the share provider graph for one ShareMainFragment. The ShareViewModel binding here is
   * local, while the other view model providers come from the main activity subcomponent.
   */
  public static final class ShareMainFragmentSubcomponentImpl implements ShareFragmentBuilderModule_BindShareMainFragment$Dokobit_v2_8_1_prodRelease$ShareMainFragmentSubcomponent {
    public final ShareMainFragmentSubcomponentImpl shareMainFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The Provider fields are raw, so their assignments in initialize need the unchecked
     * suppression.
     */
    public Provider shareViewModelProvider;

    public Provider provideShareViewModelProvider;

    public Provider contactsRepositoryProvider;

    public Provider createContactUseCaseProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider shareDocumentUseCaseProvider;

    public Provider createSigningUseCaseProvider;

    public Provider getAddressBookUseCaseProvider;

    public Provider provideViewModelProvider;

    public ShareMainFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ShareViewModule shareViewModule,
        ShareMainFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // The whole provider graph is built here, once per subcomponent, before any inject call can
      // read provideViewModelProvider.
      initialize(shareViewModule, instance);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ShareViewModule shareViewModule, final ShareMainFragment instance) {
      this.contactsRepositoryProvider = ContactsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      // contactsRepositoryProvider is passed to both the contact-creation and address-book use
      // cases.
      this.createContactUseCaseProvider = CreateContactUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, contactsRepositoryProvider);
      this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      // documentInfoRepositoryProvider is passed to both the share-document and create-signing use
      // cases.
      this.shareDocumentUseCaseProvider = ShareDocumentUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.createSigningUseCaseProvider = CreateSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.getAddressBookUseCaseProvider = GetAddressBookUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, contactsRepositoryProvider, applicationComponentImpl.preferenceStoreProvider);
      // The eleven arguments are positional. Their order must match the
      // ShareViewModel_Factory.create signature, and several share the raw Provider type, so a
      // swap would not be caught.
      this.shareViewModelProvider = ShareViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, createContactUseCaseProvider, shareDocumentUseCaseProvider, createSigningUseCaseProvider, getAddressBookUseCaseProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      this.provideShareViewModelProvider = ShareViewModule_ProvideShareViewModelFactory.create(shareViewModule, shareViewModelProvider);
      // The fragment's map receives this outermost provider, not shareViewModelProvider, so
      // ShareViewModule can adapt the instance on both steps.
      this.provideViewModelProvider = ShareViewModule_ProvideViewModelFactory.create(shareViewModule, provideShareViewModelProvider);
    }

    @Override
    public void inject(ShareMainFragment instance) {
      injectShareMainFragment(instance);
    }

    /**
     * Like the role fragment, this fills the base fragment injector before the ShareMainFragment
     * fields and returns the same instance.
     */
    public final ShareMainFragment injectShareMainFragment(ShareMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new AppViewModelFactory and map are built on every injection. Nothing is cached between
      // calls.
      ShareMainFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      ShareMainFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    /**
     * ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each view model
     * class may appear only once. The four pairs alternate class, provider.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      // ErrorViewModel_Factory.create() is called each time the map is built, while the
      // ShareViewModel entry reuses this subcomponent's provider.
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), ShareViewModel.class, provideViewModelProvider);
    }

    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builds a ShareFragment2 subcomponent per fragment instance. It matches the ShareMainFragment
   * factory and gives each call a fresh ShareViewModule.
   */
  public static final class ShareFragment2SubcomponentFactory implements ShareFragmentBuilderModule_BindShareFragment2$Dokobit_v2_8_1_prodRelease$ShareFragment2Subcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ShareFragment2SubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ShareFragmentBuilderModule_BindShareFragment2$Dokobit_v2_8_1_prodRelease$ShareFragment2Subcomponent create(
        ShareFragment2 instance) {
      // A null fragment fails here, before the provider graph is built.
      Preconditions.checkNotNull(instance);
      return new ShareFragment2SubcomponentImpl(
          applicationComponentImpl, mainActivitySubcomponentImpl, new ShareViewModule(), instance);
    }
  }

  /**
   * Holds the same provider graph as ShareMainFragmentSubcomponentImpl, but for ShareFragment2. A
   * change to one share graph needs the same change in the other to keep both fragments alike.
   */
  public static final class ShareFragment2SubcomponentImpl implements ShareFragmentBuilderModule_BindShareFragment2$Dokobit_v2_8_1_prodRelease$ShareFragment2Subcomponent {
    public final ShareFragment2SubcomponentImpl shareFragment2SubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public Provider shareViewModelProvider;

    public Provider provideShareViewModelProvider;

    public Provider contactsRepositoryProvider;

    public Provider createContactUseCaseProvider;

    public Provider documentInfoRepositoryProvider;

    public Provider shareDocumentUseCaseProvider;

    public Provider createSigningUseCaseProvider;

    public Provider getAddressBookUseCaseProvider;

    public Provider provideViewModelProvider;

    public ShareFragment2SubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ShareViewModule shareViewModule,
        ShareFragment2 instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(shareViewModule, instance);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ShareViewModule shareViewModule, final ShareFragment2 instance) {
      this.contactsRepositoryProvider = ContactsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
      this.createContactUseCaseProvider = CreateContactUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, contactsRepositoryProvider);
      this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.shareDocumentUseCaseProvider = ShareDocumentUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.createSigningUseCaseProvider = CreateSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
      this.getAddressBookUseCaseProvider = GetAddressBookUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, contactsRepositoryProvider, applicationComponentImpl.preferenceStoreProvider);
      // The argument order must match ShareViewModel_Factory.create. It is kept identical to the
      // ShareMainFragment graph.
      this.shareViewModelProvider = ShareViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, createContactUseCaseProvider, shareDocumentUseCaseProvider, createSigningUseCaseProvider, getAddressBookUseCaseProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
      this.provideShareViewModelProvider = ShareViewModule_ProvideShareViewModelFactory.create(shareViewModule, shareViewModelProvider);
      this.provideViewModelProvider = ShareViewModule_ProvideViewModelFactory.create(shareViewModule, provideShareViewModelProvider);
    }

    @Override
    public void inject(ShareFragment2 instance) {
      injectShareFragment2(instance);
    }

    public final ShareFragment2 injectShareFragment2(ShareFragment2 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new view model factory and map are built for each injection.
      ShareFragment2_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      ShareFragment2_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return instance;
    }

    /**
     * Duplicate class keys would make ImmutableMap.of throw. Each class may appear once.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), ShareViewModel.class, provideViewModelProvider);
    }

    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Session-expired fragments hang off the auth activity subcomponent, not the main activity one.
   */
  public static final class SessionExpiredFragmentSubcomponentFactory implements AuthenticationFragmentBuilderModule_BindSessionExpiredFragment$Dokobit_v2_8_1_prodRelease$SessionExpiredFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public SessionExpiredFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentBuilderModule_BindSessionExpiredFragment$Dokobit_v2_8_1_prodRelease$SessionExpiredFragmentSubcomponent create(
        SessionExpiredFragment instance) {
      // Rejects a null fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SessionExpiredFragmentSubcomponentImpl(
          applicationComponentImpl, authActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Holds no provider fields. Every dependency is resolved at injection time from the auth
   * activity or application component.
   */
  public static final class SessionExpiredFragmentSubcomponentImpl implements AuthenticationFragmentBuilderModule_BindSessionExpiredFragment$Dokobit_v2_8_1_prodRelease$SessionExpiredFragmentSubcomponent {
    public final SessionExpiredFragmentSubcomponentImpl sessionExpiredFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final AuthActivitySubcomponentImpl authActivitySubcomponentImpl;

    public SessionExpiredFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AuthActivitySubcomponentImpl authActivitySubcomponentImpl,
        SessionExpiredFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.authActivitySubcomponentImpl = authActivitySubcomponentImpl;
    }

    @Override
    public void inject(SessionExpiredFragment instance) {
      injectSessionExpiredFragment(instance);
    }

    /**
     * The logger is set before the view model factory here, unlike the share fragments. The view
     * model factory comes from the auth activity subcomponent, so it carries that activity's view
     * model map.
     */
    public final SessionExpiredFragment injectSessionExpiredFragment(SessionExpiredFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, authActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SessionExpiredFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      SessionExpiredFragment_MembersInjector.injectViewModelFactory(instance, authActivitySubcomponentImpl.appViewModelFactory());
      // biometricAuthenticator() builds a new instance on each call, so every injected fragment
      // gets its own authenticator.
      SessionExpiredFragment_MembersInjector.injectBiometricAuthenticator(instance, biometricAuthenticator());
      return instance;
    }

    /**
     * Combines the application context, a logger from loggerModule and the application's
     * preference store.
     */
    public final BiometricAuthenticator biometricAuthenticator() {
      return new BiometricAuthenticator(applicationComponentImpl.context(), LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule), applicationComponentImpl.preferenceStore());
    }
  }

  /**
   * The select-status dialog is injected within the main activity subcomponent passed to the
   * constructor.
   */
  public static final class SelectStatusDialogSubcomponentImpl implements MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease$SelectStatusDialogSubcomponent {
    public final SelectStatusDialogSubcomponentImpl selectStatusDialogSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SelectStatusDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SelectStatusDialog instance) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectStatusDialog instance) {
      injectSelectStatusDialog(instance);
    }
  }
}
