package com.pelreza.app;

import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.DocumentDeclineFragment;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.tabs.DocumentOptionsFragment;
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

public abstract class DaggerApplicationComponent   {
  /**
   * Keeps the application and activity parents so that every create call can pass the same parents
   * to the new subcomponent.
   */
  public static final class DocumentOptionsFragmentSubcomponentFactory
      implements DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DocumentOptionsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent create(DocumentOptionsFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // Each call builds its own DocumentViewModule, so no module instance is shared between two
      // created subcomponents.
      return new DocumentOptionsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new DocumentViewModule(), instance);
    }
  }

  /**
   * Holds the providers for one DocumentDeclineFragment and reaches the application and activity
   * graphs through the two parent references.
   */
  public static final class DocumentDeclineFragmentSubcomponentImpl
      implements DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent {
    /**
     * These fields are not final because initialize assigns them after construction, so each stays
     * null until the constructor has finished.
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

    public final DocumentDeclineFragmentSubcomponentImpl documentDeclineFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DocumentDeclineFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule documentViewModuleParam, DocumentDeclineFragment documentDeclineFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // The parent references are assigned before initialize so that providers wired there can
      // read them. The module and fragment are not kept as fields; they reach the providers only
      // through initialize.
      initialize(documentViewModuleParam, documentDeclineFragmentParam);

    }

    // View model classes mapped to the providers that create them
    private Map mapOfClassOfAndProviderOfViewModel() {
      // All ten providers are read when this runs, so it must only be called after initialize has
      // filled the fields; ImmutableMap rejects a null value with a NullPointerException. The
      // expected size of 10 matches the ten put calls, and a repeated key would make build()
      // throw. The first two entries come from the activity subcomponent and ErrorViewModel from a
      // static factory, while the rest are this subcomponent's own providers.
      return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    /**
     * Each call builds a new map and a new factory, so nothing is cached between calls.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
