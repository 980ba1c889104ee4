package com.pelreza.app;

import com.pelreza.data.repository.ContactsRepository_Factory;
import com.pelreza.data.repository.DocumentInfoRepository_Factory;
import com.pelreza.data.repository.SigningMethodsRepository_Factory;
import com.pelreza.data.repository.UploadRepository_Factory;
import com.pelreza.domain.GetAuthUseCase_Factory;
import com.pelreza.domain.GetCurrentUserUseCase_Factory;
import com.pelreza.domain.SignatureLevelsUseCase_Factory;
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase_Factory;
import com.pelreza.domain.categories.GetHasCategoriesUseCase_Factory;
import com.pelreza.domain.contacts.CreateContactUseCase_Factory;
import com.pelreza.domain.contacts.GetAddressBookUseCase_Factory;
import com.pelreza.domain.documentview.CreateSigningUseCase_Factory;
import com.pelreza.domain.documentview.ShareDocumentUseCase_Factory;
import com.pelreza.domain.upload.GetSigningMethodsUseCase_Factory;
import com.pelreza.domain.upload.UploadFileUseCase_Factory;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.share.AddParticipantsOverviewFragment;
import com.pelreza.presentation.features.share.AddParticipantsOverviewFragment_MembersInjector;
import com.pelreza.presentation.features.share.AddToAddressBookFragment;
import com.pelreza.presentation.features.share.AddToAddressBookFragment_MembersInjector;
import com.pelreza.presentation.features.share.ShareViewModel;
import com.pelreza.presentation.features.share.ShareViewModel_Factory;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindAddToAddressBookFragment$Dokobit_v2_8_1_prodRelease$AddToAddressBookFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareViewModule;
import com.pelreza.presentation.features.share.modules.ShareViewModule_ProvideShareViewModelFactory;
import com.pelreza.presentation.features.share.modules.ShareViewModule_ProvideViewModelFactory;
import com.pelreza.presentation.features.upload.UploadViewModel;
import com.pelreza.presentation.features.upload.UploadViewModel_Factory;
import com.pelreza.presentation.features.upload.annotation_position.AnnotationPositionFragment;
import com.pelreza.presentation.features.upload.annotation_position.AnnotationPositionFragment_MembersInjector;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadModule;
import com.pelreza.presentation.features.upload.modules.UploadModule_ProvideUploadViewModelFactory;
import com.pelreza.presentation.features.upload.modules.UploadModule_ProvideViewModelFactory;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/*
 * Generated Dagger component: subcomponent implementations and factories for the annotation
 * position, add to address book and add participants overview fragments, and their dependency wiring.
 */
public abstract class DaggerApplicationComponent {

    public static final class ApplicationComponentImpl implements ApplicationComponent {
    }

    /**
     * Subcomponent for one AnnotationPositionFragment. It builds the upload view model chain on
     * top of providers held by the application and main activity components.
     */
    public static final class AnnotationPositionFragmentSubcomponentImpl implements UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent {
        public Provider getAuthUseCaseProvider;
        public Provider getCategoriesForAppendingUseCaseProvider;
        public Provider getCurrentUserUseCaseProvider;
        public Provider getHasCategoriesUseCaseProvider;
        public Provider getSigningMethodsUseCaseProvider;
        public Provider provideUploadViewModelProvider;
        public Provider provideViewModelProvider;
        public Provider signatureLevelsUseCaseProvider;
        public Provider signingMethodsRepositoryProvider;
        public Provider uploadFileUseCaseProvider;
        public Provider uploadRepositoryProvider;
        public Provider uploadViewModelProvider;
        public final AnnotationPositionFragmentSubcomponentImpl annotationPositionFragmentSubcomponentImpl = this;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public AnnotationPositionFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UploadModule uploadModuleParam, AnnotationPositionFragment annotationPositionFragmentParam) {
            // Both outer references must be set before initialize runs, since every factory call
            // there reads providers from them.
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            // All providers are built once per subcomponent instance. They are not shared with the
            // other fragment subcomponents, which build their own chains.
            initialize(uploadModuleParam, annotationPositionFragmentParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final UploadModule uploadModuleParam,
                                final AnnotationPositionFragment annotationPositionFragmentParam) {
            // Each provider below must be assigned before any later line reads it, because the
            // field's current value is passed at call time. Moving a line after its first use
            // would hand null to the dependent factory.
            this.uploadRepositoryProvider = UploadRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
            this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadRepositoryProvider);
            this.getAuthUseCaseProvider = GetAuthUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
            this.getCategoriesForAppendingUseCaseProvider = GetCategoriesForAppendingUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create());
            this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
            this.signatureLevelsUseCaseProvider = SignatureLevelsUseCase_Factory.create(applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
            this.getHasCategoriesUseCaseProvider = GetHasCategoriesUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.categoriesDatabaseProvider);
            this.signingMethodsRepositoryProvider = SigningMethodsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
            this.getSigningMethodsUseCaseProvider = GetSigningMethodsUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, signingMethodsRepositoryProvider);
            // The fifteen arguments are positional and every field is a raw Provider, so swapping
            // two of them still compiles but wires the wrong dependency. Keep the order matching
            // UploadViewModel_Factory.create.
            this.uploadViewModelProvider = UploadViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, uploadFileUseCaseProvider, getAuthUseCaseProvider, getCategoriesForAppendingUseCaseProvider, getCurrentUserUseCaseProvider, signatureLevelsUseCaseProvider, mainActivitySubcomponentImpl.refreshAccountUseCaseProvider, getHasCategoriesUseCaseProvider, getSigningMethodsUseCaseProvider, mainActivitySubcomponentImpl.loginDatabaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.providerSchedulerProvider, mainActivitySubcomponentImpl.provideStringsProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.applicationProvider);
            this.provideUploadViewModelProvider = UploadModule_ProvideUploadViewModelFactory.create(uploadModuleParam, uploadViewModelProvider);
            // Three-level chain: the raw view model provider is wrapped by the module's two
            // provide methods. Only this outermost provider is exposed through the view model map.
            this.provideViewModelProvider = UploadModule_ProvideViewModelFactory.create(uploadModuleParam, provideUploadViewModelProvider);
        }

        @Override
        public void inject(final AnnotationPositionFragment annotationPositionFragmentParam0) {
            injectAnnotationPositionFragment(annotationPositionFragmentParam0);
        }

        /**
         * Maps each view model class to its provider. Three entries come from the main activity
         * component or a fresh ErrorViewModel factory, and only the UploadViewModel entry is local
         * to this subcomponent.
         */
        private Map mapOfClassOfAndProviderOfViewModel() {
            // ImmutableMap.of rejects duplicate keys and null values. If provideViewModelProvider
            // were still unassigned here, building the map would throw instead of yielding an
            // entry.
            return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), UploadViewModel.class, provideViewModelProvider);
        }

        /**
         * A new map and factory are built on every call, so each injection receives its own
         * AppViewModelFactory instance.
         */
        private AppViewModelFactory appViewModelFactory() {
            return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The DaggerFragment base member is injected first, then the fragment's own view model
         * factory.
         */
        public final AnnotationPositionFragment injectAnnotationPositionFragment(
                AnnotationPositionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            AnnotationPositionFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
            return instance;
        }
    }

    /**
     * Builds one AnnotationPositionFragment subcomponent per fragment, reusing the application and
     * main activity components captured at construction.
     */
    public static final class AnnotationPositionFragmentSubcomponentFactory implements UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public AnnotationPositionFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent create(AnnotationPositionFragment annotationPositionFragmentParam) {
            // A null fragment fails here with NullPointerException, before any module or provider
            // is created.
            Preconditions.checkNotNull(annotationPositionFragmentParam);
            // A fresh UploadModule is created for every subcomponent, so module state is never
            // carried between fragment instances.
            return new AnnotationPositionFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new UploadModule(), annotationPositionFragmentParam);
        }
    }

    /**
     * Subcomponent for one AddToAddressBookFragment. It wires the share view model and its contact
     * and document use cases.
     */
    public static final class AddToAddressBookFragmentSubcomponentImpl implements ShareFragmentBuilderModule_BindAddToAddressBookFragment$Dokobit_v2_8_1_prodRelease$AddToAddressBookFragmentSubcomponent {
        public Provider contactsRepositoryProvider;
        public Provider createContactUseCaseProvider;
        public Provider createSigningUseCaseProvider;
        public Provider documentInfoRepositoryProvider;
        public Provider getAddressBookUseCaseProvider;
        public Provider provideShareViewModelProvider;
        public Provider provideViewModelProvider;
        public Provider shareDocumentUseCaseProvider;
        public Provider shareViewModelProvider;
        public final AddToAddressBookFragmentSubcomponentImpl addToAddressBookFragmentSubcomponentImpl = this;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public AddToAddressBookFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ShareViewModule shareViewModuleParam, AddToAddressBookFragment addToAddressBookFragmentParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            initialize(shareViewModuleParam, addToAddressBookFragmentParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final ShareViewModule shareViewModuleParam,
                                final AddToAddressBookFragment addToAddressBookFragmentParam) {
            // The same contacts repository provider is handed to both the create-contact and
            // address-book use cases below. It must therefore be assigned before either of them.
            this.contactsRepositoryProvider = ContactsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
            this.createContactUseCaseProvider = CreateContactUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, contactsRepositoryProvider);
            // Shared by the share-document and create-signing use cases, so it must precede both.
            this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
            this.shareDocumentUseCaseProvider = ShareDocumentUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.createSigningUseCaseProvider = CreateSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.getAddressBookUseCaseProvider = GetAddressBookUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, contactsRepositoryProvider, applicationComponentImpl.preferenceStoreProvider);
            // Positional raw-Provider arguments: a wrong order compiles but mis-wires.
            // contactsRepositoryProvider reaches the view model through two use cases, and
            // documentInfoRepositoryProvider through two others.
            this.shareViewModelProvider = ShareViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, createContactUseCaseProvider, shareDocumentUseCaseProvider, createSigningUseCaseProvider, getAddressBookUseCaseProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
            this.provideShareViewModelProvider = ShareViewModule_ProvideShareViewModelFactory.create(shareViewModuleParam, shareViewModelProvider);
            this.provideViewModelProvider = ShareViewModule_ProvideViewModelFactory.create(shareViewModuleParam, provideShareViewModelProvider);
        }

        @Override
        public void inject(final AddToAddressBookFragment addToAddressBookFragmentParam0) {
            injectAddToAddressBookFragment(addToAddressBookFragmentParam0);
        }

        private Map mapOfClassOfAndProviderOfViewModel() {
            // Same key set as the other share subcomponent. ShareViewModel is the only local
            // entry, and duplicate keys or a null provider would make ImmutableMap.of throw.
            return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), ShareViewModel.class, provideViewModelProvider);
        }

        private AppViewModelFactory appViewModelFactory() {
            return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Base-class member first, then the view model factory, then the logger. The logger is
         * obtained directly from the module on each injection rather than through a stored
         * provider.
         */
        public final AddToAddressBookFragment injectAddToAddressBookFragment(
                AddToAddressBookFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            AddToAddressBookFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
            AddToAddressBookFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
            return instance;
        }
    }

    /**
     * Creates one address book subcomponent per fragment instance, sharing only the two outer
     * components.
     */
    public static final class AddToAddressBookFragmentSubcomponentFactory implements ShareFragmentBuilderModule_BindAddToAddressBookFragment$Dokobit_v2_8_1_prodRelease$AddToAddressBookFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public AddToAddressBookFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ShareFragmentBuilderModule_BindAddToAddressBookFragment$Dokobit_v2_8_1_prodRelease$AddToAddressBookFragmentSubcomponent create(AddToAddressBookFragment addToAddressBookFragmentParam) {
            // Rejects a null fragment with NullPointerException before the subcomponent is built.
            Preconditions.checkNotNull(addToAddressBookFragmentParam);
            // Each subcomponent gets its own ShareViewModule instance.
            return new AddToAddressBookFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new ShareViewModule(), addToAddressBookFragmentParam);
        }
    }

    /**
     * Subcomponent for one AddParticipantsOverviewFragment. Its provider wiring is identical to
     * the address book subcomponent, but it builds a separate instance of each provider.
     */
    public static final class AddParticipantsOverviewFragmentSubcomponentImpl implements ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent {
        public Provider contactsRepositoryProvider;
        public Provider createContactUseCaseProvider;
        public Provider createSigningUseCaseProvider;
        public Provider documentInfoRepositoryProvider;
        public Provider getAddressBookUseCaseProvider;
        public Provider provideShareViewModelProvider;
        public Provider provideViewModelProvider;
        public Provider shareDocumentUseCaseProvider;
        public Provider shareViewModelProvider;
        public final AddParticipantsOverviewFragmentSubcomponentImpl addParticipantsOverviewFragmentSubcomponentImpl = this;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public AddParticipantsOverviewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ShareViewModule shareViewModuleParam, AddParticipantsOverviewFragment addParticipantsOverviewFragmentParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            initialize(shareViewModuleParam, addParticipantsOverviewFragmentParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final ShareViewModule shareViewModuleParam,
                                final AddParticipantsOverviewFragment addParticipantsOverviewFragmentParam) {
            // Contacts and document repository providers must be assigned before the use cases
            // that take them. Each one feeds two use cases.
            this.contactsRepositoryProvider = ContactsRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider, mainActivitySubcomponentImpl.providerSchedulerProvider);
            this.createContactUseCaseProvider = CreateContactUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, contactsRepositoryProvider);
            this.documentInfoRepositoryProvider = DocumentInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
            this.shareDocumentUseCaseProvider = ShareDocumentUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.createSigningUseCaseProvider = CreateSigningUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, documentInfoRepositoryProvider);
            this.getAddressBookUseCaseProvider = GetAddressBookUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, contactsRepositoryProvider, applicationComponentImpl.preferenceStoreProvider);
            // Same eleven positional raw-Provider arguments as the address book subcomponent. The
            // order must match ShareViewModel_Factory.create, because a swap compiles silently.
            this.shareViewModelProvider = ShareViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, createContactUseCaseProvider, shareDocumentUseCaseProvider, createSigningUseCaseProvider, getAddressBookUseCaseProvider, applicationComponentImpl.preferenceStoreProvider, mainActivitySubcomponentImpl.provideGetParticipantTypesUseCaseProvider, mainActivitySubcomponentImpl.provideGetCurrentUserUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), mainActivitySubcomponentImpl.provideStringsProvider, mainActivitySubcomponentImpl.loginDatabaseProvider);
            this.provideShareViewModelProvider = ShareViewModule_ProvideShareViewModelFactory.create(shareViewModuleParam, shareViewModelProvider);
            this.provideViewModelProvider = ShareViewModule_ProvideViewModelFactory.create(shareViewModuleParam, provideShareViewModelProvider);
        }

        @Override
        public void inject(final AddParticipantsOverviewFragment addParticipantsOverviewFragmentParam0) {
            injectAddParticipantsOverviewFragment(addParticipantsOverviewFragmentParam0);
        }

        private Map mapOfClassOfAndProviderOfViewModel() {
            // ShareViewModel resolves to this subcomponent's provider, while the other three
            // entries come from the main activity component or a fresh ErrorViewModel factory.
            return ImmutableMap.of(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider, NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider, ErrorViewModel.class, ErrorViewModel_Factory.create(), ShareViewModel.class, provideViewModelProvider);
        }

        private AppViewModelFactory appViewModelFactory() {
            return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Injection order: base-class android injector, view model factory, logger, then time
         * provider. The logger and time provider are read directly from application modules on
         * each call.
         */
        public final AddParticipantsOverviewFragment injectAddParticipantsOverviewFragment(
                AddParticipantsOverviewFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            AddParticipantsOverviewFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
            AddParticipantsOverviewFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
            AddParticipantsOverviewFragment_MembersInjector.injectTimeProvider(instance, ApplicationModule_ProvideTimeProviderFactory.provideTimeProvider(applicationComponentImpl.applicationModule));
            return instance;
        }
    }

    public static final class AddParticipantsOverviewFragmentSubcomponentFactory implements ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    }
}
