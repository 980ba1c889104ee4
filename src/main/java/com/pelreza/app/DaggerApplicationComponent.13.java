package com.pelreza.app;

import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.PdfPreviewFragment;
import com.pelreza.presentation.features.documentview.PdfPreviewFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindPdfPreviewFragment$Dokobit_v2_8_1_prodRelease$PdfPreviewFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.tabs.ParticipantsFragment;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the nested component and subcomponent classes that wire fragments to the application-wide
 * and main-activity object graphs.
 */
public abstract class DaggerApplicationComponent {

    /**
     * Builds the PdfPreviewFragment subcomponent. Every subcomponent it creates shares the same
     * application and main-activity parents passed in here.
     */
    public static final class PdfPreviewFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindPdfPreviewFragment$Dokobit_v2_8_1_prodRelease$PdfPreviewFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponentImpl;

        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        @Override
        public AndroidInjector create(Object o) {
            // Untyped entry point of AndroidInjector.Factory. Passing anything other than a
            // PdfPreviewFragment throws ClassCastException at this cast.
            return create((PdfPreviewFragment) o);
        }

        public PdfPreviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImplParam,
                MainActivitySubcomponentImpl mainActivitySubcomponentImplParam) {
            this.applicationComponentImpl = applicationComponentImplParam;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
        }

        public DocumentViewFragmentBuilderModule_BindPdfPreviewFragment$Dokobit_v2_8_1_prodRelease$PdfPreviewFragmentSubcomponent create(PdfPreviewFragment pdfPreviewFragment) {
            // A null fragment fails here with NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(pdfPreviewFragment);
            return new PdfPreviewFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, pdfPreviewFragment);
        }
    }

    public static final class PdfPreviewFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindPdfPreviewFragment$Dokobit_v2_8_1_prodRelease$PdfPreviewFragmentSubcomponent {
        /**
         * Self reference, kept alongside the parent references for use by code inside this
         * subcomponent.
         */
        public final PdfPreviewFragmentSubcomponentImpl pdfPreviewFragmentSubcomponentImpl = this;

        public final ApplicationComponentImpl applicationComponentImpl;

        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        @Override
        public void inject(Object o) {
            inject((PdfPreviewFragment) o);
        }

        public PdfPreviewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImplParam,
                MainActivitySubcomponentImpl mainActivitySubcomponentImplParam, PdfPreviewFragment pdfPreviewFragmentParam) {
            this.applicationComponentImpl = applicationComponentImplParam;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
        }

        public void inject(PdfPreviewFragment pdfPreviewFragment) {
            injectPdfPreviewFragment(pdfPreviewFragment);
        }

        public final PdfPreviewFragment injectPdfPreviewFragment(PdfPreviewFragment instance) {
            // Gives the fragment the main activity's dispatching injector, so fragments it hosts
            // are injected through the activity graph rather than a new one.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // The logger is requested from the application's loggerModule on every injection.
            // Nothing in this class caches it between fragments.
            PdfPreviewFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
            return instance;
        }
    }

    /**
     * Subcomponent for ParticipantsFragment. The raw Provider fields below are filled by
     * initialize during construction and are read by the ViewModel map.
     */
    public static final class ParticipantsFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent {
        public Provider addCommentUseCaseProvider;

        public Provider approveSigningUseCaseProvider;

        public Provider authSmartIdV3RepositoryProvider;

        public Provider changeAccountlessSigningRequirementUseCaseProvider;

        public Provider changeDeadlineUseCaseProvider;

        public Provider changeDocumentNameUseCaseProvider;

        public Provider changeQualifiedSignatureRequirementUseCaseProvider;

        public Provider checkSignWithSmartIdStatusProvider;

        public Provider deleteSigningForAllUseCaseProvider;

        public Provider deleteSigningUseCaseProvider;

        public Provider docUserSignRendererStringResProvider;

        public Provider documentDeclineViewModelProvider;

        public Provider documentInfoRepositoryProvider;

        public Provider documentViewViewModelProvider;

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

        public Provider provideSignPanelViewModelProvider;

        public Provider provideSmartIdV3ViewViewModelProvider;

        public Provider provideToolbarViewModelProvider;

        public Provider provideViewModelProvider;

        public Provider remindParticipantUseCaseProvider;

        public Provider saveSignatureLevelsUseCaseProvider;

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

        public final ParticipantsFragmentSubcomponentImpl participantsFragmentSubcomponentImpl = this;

        public final ApplicationComponentImpl applicationComponentImpl;

        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        @Override
        public void inject(Object o) {
            inject((ParticipantsFragment) o);
        }

        public ParticipantsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImplParam,
                MainActivitySubcomponentImpl mainActivitySubcomponentImplParam, DocumentViewModule documentViewModuleParam,
                ParticipantsFragment participantsFragmentParam) {
            this.applicationComponentImpl = applicationComponentImplParam;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
            // Must run after both parent references are assigned, so anything built from them sees
            // non-null values.
            initialize(documentViewModuleParam, participantsFragmentParam);
        }

        /**
         * Maps each ViewModel class to the provider that creates it. Two entries come from the
         * main-activity subcomponent, ErrorViewModel gets a new factory on each call, and the
         * other seven come from this subcomponent's fields. The expected size of 10 is only a
         * presizing hint and matches the ten entries. ImmutableMap rejects duplicate keys and null
         * values when build() runs, so adding a class twice, or calling this before initialize has
         * set the provider fields, throws. SignicatIdSignViewModel is served by
         * provideBankIdUrlViewModelProvider, so renaming either one means updating this line.
         */
        private Map mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
        }

        /**
         * Each call builds a new map and a new factory. Providers are shared, but nothing here
         * caches the factory itself.
         */
        private AppViewModelFactory appViewModelFactory() {
            return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }
}
