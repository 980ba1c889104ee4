package com.pelreza.app;

import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.ImagePreviewFragment;
import com.pelreza.presentation.features.documentview.ImagePreviewFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindEditSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$EditSelectParticipantRoleFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindImagePreviewFragment$Dokobit_v2_8_1_prodRelease$ImagePreviewFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.EditSelectParticipantRoleFragment;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the per-fragment subcomponents reached from the main activity subcomponent; each one
 * shares the application and activity component instances it is built with.
 */
public abstract class DaggerApplicationComponent {

  public static final class ImagePreviewFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindImagePreviewFragment$Dokobit_v2_8_1_prodRelease$ImagePreviewFragmentSubcomponent {
    public final ImagePreviewFragmentSubcomponentImpl imagePreviewFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored; inject receives the instance to fill, so one
     * subcomponent could fill any ImagePreviewFragment handed to it.
     */
    public ImagePreviewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ImagePreviewFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ImagePreviewFragment fragment) {
      injectImagePreviewFragment(fragment);
    }

    public final ImagePreviewFragment injectImagePreviewFragment(ImagePreviewFragment fragment) {
      // Base-class member first: the fragment gets the activity's dispatching injector, which its
      // own child fragments are injected through.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The module method is called on every injection with no caching here, so each fragment gets
      // whatever provideLogger returns at that moment.
      ImagePreviewFragment_MembersInjector.injectLogger(fragment, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return fragment;
    }
  }

  /**
   * Keeps the parent component references so each create call builds a fresh subcomponent bound to
   * the same application and activity graphs.
   */
  public static final class ImagePreviewFragmentSubcomponentFactory implements DocumentViewFragmentBuilderModule_BindImagePreviewFragment$Dokobit_v2_8_1_prodRelease$ImagePreviewFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ImagePreviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindImagePreviewFragment$Dokobit_v2_8_1_prodRelease$ImagePreviewFragmentSubcomponent create(ImagePreviewFragment fragment) {
      // Rejects a null fragment at creation time, even though the constructor does not use it.
      Preconditions.checkNotNull(fragment);
      return new ImagePreviewFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Fragment-scoped graph for role editing; adds document view, signing and decline view models on
   * top of the activity's view models.
   */
  public static final class EditSelectParticipantRoleFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindEditSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$EditSelectParticipantRoleFragmentSubcomponent {
    /**
     * These providers are not final and start out null; the view model map reads them, so they
     * must be assigned before appViewModelFactory is called.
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

    public final EditSelectParticipantRoleFragmentSubcomponentImpl editSelectParticipantRoleFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public EditSelectParticipantRoleFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DocumentViewModule documentViewModuleParam,
        EditSelectParticipantRoleFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Runs only after both parent references are assigned, so anything initialize reads from
      // them is already set.
      initialize(documentViewModuleParam, fragment);

    }

    /**
     * Keys are ViewModel classes and must be distinct: ImmutableMap's build throws on a duplicate
     * key. The expected size of 10 matches the ten entries; it only sizes the builder, so adding
     * an entry still works. ErrorViewModel uses its factory directly as the provider.
     */
    private Map mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    /**
     * Builds a new map and a new factory on every call; nothing here is cached between calls.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
