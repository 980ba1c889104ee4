package com.pelreza.app;

import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.tabs.DocumentOptionsFragment;
import com.pelreza.presentation.features.documentview.tabs.DocumentOverviewFragment;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public abstract class DaggerApplicationComponent {

    public static final class DocumentOptionsFragmentSubcomponentImpl
            implements DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent {
        /**
         * These are non-final because they are filled after construction rather than in field
         * initializers.
         */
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
        /**
         * A field initializer runs before the constructor body, so this self-reference is already
         * set when initialize is called.
         */
        public final DocumentOptionsFragmentSubcomponentImpl documentOptionsFragmentSubcomponentImpl = this;
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public DocumentOptionsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule module,
                DocumentOptionsFragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // The parent references are assigned first, because these final fields would still be
            // null during initialize otherwise.
            initialize(module, fragment);
        }

        /**
         * Builds the ViewModel-class-to-provider table with exactly ten entries, matching the
         * expected size of 10. Custom purpose and new-main entries come from the activity
         * subcomponent, so fragments under the same activity share those providers. The error
         * entry needs no dependencies. The rest are this fragment's own providers. A repeated key
         * makes build() throw, and ImmutableMap rejects null values, so every provider used here
         * must be set before this runs.
         */
        private Map mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
        }

        /**
         * Each call builds a new map and a new factory; nothing is cached between calls.
         */
        private AppViewModelFactory appViewModelFactory() {
            return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }

    /**
     * Holds the application and activity parents, so every overview fragment's subcomponent is
     * created under the same pair.
     */
    public static final class DocumentOverviewFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent.Factory {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public DocumentOverviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent create(DocumentOverviewFragment documentOverviewFragment) {
            // A null fragment fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(documentOverviewFragment);
            // A fresh DocumentViewModule is made for every create call, so module state is never
            // shared between fragments.
            return new DocumentOverviewFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new DocumentViewModule(), documentOverviewFragment);
        }
    }
}
