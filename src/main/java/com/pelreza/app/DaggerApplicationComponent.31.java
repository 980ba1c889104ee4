package com.pelreza.app;

import android.app.Application;
import com.pelreza.data.database.DatabaseModule;
import com.pelreza.presentation.features.BasicVerificationFragment;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.CategoryTreeFragment;
import com.pelreza.presentation.features.documentview.CategoryTreeFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindBasicVerificationFragment$Dokobit_v2_8_1_prodRelease;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.tabs.CommentsFragment;
import com.pelreza.presentation.features.documentview.tabs.CommentsFragment_MembersInjector;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.logger.LoggerModule;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Groups the component builder and the per-fragment subcomponents and their factories. Each
 * subcomponent keeps references to its application and activity parents.
 */
public abstract class DaggerApplicationComponent {

  public static final class CommentsFragmentSubcomponentImpl
      implements DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease.CommentsFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CommentsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule module,
        CommentsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(CommentsFragment fragment) {
      injectCommentsFragment(fragment);
    }

    public final CommentsFragment injectCommentsFragment(CommentsFragment fragment) {
      // Superclass members are injected before subclass members. The android injector comes from
      // the activity subcomponent, so this fragment's child fragments resolve through the
      // activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
          mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CommentsFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactory());
      // The logger comes from the application-level logger module on every injection, not from
      // anything scoped to this fragment.
      CommentsFragment_MembersInjector.injectLogger(fragment,
          LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return fragment;
    }
  }

  /**
   * Holds the parent component references and creates a separate subcomponent for each
   * CommentsFragment instance it is asked to inject.
   */
  public static final class CommentsFragmentSubcomponentFactory
      implements DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease.CommentsFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CommentsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease.CommentsFragmentSubcomponent create(
        CommentsFragment fragment) {
      // Rejects a null fragment here with a NullPointerException, before any subcomponent is
      // built. The fragment itself is not kept.
      Preconditions.checkNotNull(fragment);
      // Every create call gets a new DocumentViewModule, so no module state is shared between
      // fragments.
      return new CommentsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl,
          new DocumentViewModule(), fragment);
    }
  }

  public static final class CategoryTreeFragmentSubcomponentImpl
      implements DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease.CategoryTreeFragmentSubcomponent {
    public final CategoryTreeFragmentSubcomponentImpl categoryTreeFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CategoryTreeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CategoryTreeFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(CategoryTreeFragment fragment) {
      injectCategoryTreeFragment(fragment);
    }

    public final CategoryTreeFragment injectCategoryTreeFragment(CategoryTreeFragment fragment) {
      // The base fragment's injector is set first, again from the activity subcomponent. Only the
      // logger is added on top of it.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
          mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CategoryTreeFragment_MembersInjector.injectLogger(fragment,
          LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      return fragment;
    }
  }

  /**
   * Creates one subcomponent per CategoryTreeFragment, tied to the same application and activity
   * subcomponents as this factory.
   */
  public static final class CategoryTreeFragmentSubcomponentFactory
      implements DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease.CategoryTreeFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CategoryTreeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease.CategoryTreeFragmentSubcomponent create(
        CategoryTreeFragment fragment) {
      // Same null check as the comments factory. A null fragment never reaches the constructor.
      Preconditions.checkNotNull(fragment);
      return new CategoryTreeFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl,
          fragment);
    }
  }

  /**
   * The Application is the only required input. The modules are always created here and cannot be
   * supplied by the caller.
   */
  public static final class Builder implements ApplicationComponent.Builder {
    public Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here at set time, not later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application() was never called, so build fails at once
      // rather than producing a component without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates its own module instances. Two components built from separate builders
      // share no module state.
      return new ApplicationComponentImpl(new ApplicationModule(), new LoggerModule(), new DatabaseModule(),
          application);
    }
  }

  /**
   * Holds the providers used by the basic verification screen. They are wired once per fragment
   * instance when the subcomponent is constructed.
   */
  public static final class BasicVerificationFragmentSubcomponentImpl
      implements DocumentViewFragmentBuilderModule_BindBasicVerificationFragment$Dokobit_v2_8_1_prodRelease.BasicVerificationFragmentSubcomponent {
    /**
     * These provider fields are not final and are assigned during initialize. Anything that reads
     * them must run after the constructor.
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

    public final BasicVerificationFragmentSubcomponentImpl basicVerificationFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public BasicVerificationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule module,
        BasicVerificationFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // The provider fields stay null until initialize runs. The view-model map reads them, so
      // injection must only happen after construction finishes.
      initialize(module, fragment);
    }

    // View model classes mapped to the providers that create them
    private Map mapOfClassOfAndProviderOfViewModel() {
      // Building this map throws IllegalArgumentException if two entries share a class key, so
      // each view-model class may appear only once. The expected size of 10 matches the ten
      // entries; adding more still works and only costs a resize.
      return ImmutableMap.builderWithExpectedSize(10)
          .put(CustomPurposeViewModel.class,
              mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider)
          .put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider)
          .put(ErrorViewModel.class, ErrorViewModel_Factory.create())
          .put(DocumentViewViewModel.class, provideViewModelProvider)
          .put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider)
          .put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider)
          .put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider)
          .put(SignDocumentViewModel.class, provideSignPanelViewModelProvider)
          .put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider)
          .put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    private AppViewModelFactory appViewModelFactory() {
      // Each call builds a new factory over a freshly built map, so every injected fragment gets
      // its own factory instance.
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
