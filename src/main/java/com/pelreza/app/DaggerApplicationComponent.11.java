package com.pelreza.app;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.domain.categories.DeselectAllCategoriesUseCase;
import com.pelreza.domain.categories.GetCategoriesUseCase;
import com.pelreza.domain.categories.SelectCategoryUseCase;
import com.pelreza.presentation.features.NewMainViewModel;
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel;
import com.pelreza.presentation.features.commonviews.SelectDocumentFormatDialog;
import com.pelreza.presentation.features.commonviews.SelectDocumentFormatDialog_MembersInjector;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel;
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel_Factory;
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel;
import com.pelreza.presentation.features.documentview.RemindersFragment;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease;
import com.pelreza.presentation.features.documentview.modules.DocumentViewModule;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel;
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel;
import com.pelreza.presentation.features.previewdocuments.SelectCategoryDialog;
import com.pelreza.presentation.features.previewdocuments.SelectCategoryDialog_MembersInjector;
import com.pelreza.presentation.features.previewdocuments.SelectStatusDialog;
import com.pelreza.presentation.features.previewdocuments.SelectStatusDialog_MembersInjector;
import com.pelreza.presentation.features.signicatid.SignicatIdSignViewModel;
import com.pelreza.presentation.features.signing.SignDocumentViewModel;
import com.pelreza.utils.dependencyinjection.AppViewModelFactory;
import com.pelreza.utils.dependencyinjection.modules.MainFragmentBuilderModule_BindSelectCategoryDialog$Dokobit_v2_8_1_prodRelease;
import com.pelreza.utils.dependencyinjection.modules.MainFragmentBuilderModule_BindSelectDocumentFormatDialog$Dokobit_v2_8_1_prodRelease;
import com.pelreza.utils.dependencyinjection.modules.MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal;
import com.pelreza.utils.logger.LoggerModule_ProvideLoggerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public abstract class DaggerApplicationComponent {

  public static final class RemindersFragmentSubcomponentImpl implements DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease.RemindersFragmentSubcomponent {
    /**
     * Provider fields are neither final nor set at declaration; they stay null until initialize
     * assigns them.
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
     * Self reference, fixed for the life of this instance.
     */
    public final RemindersFragmentSubcomponentImpl remindersFragmentSubcomponentImpl = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The parent references are assigned before initialize runs, so they are already non-null for
     * anything it does. The module and fragment are passed only to initialize and are not stored
     * as fields.
     */
    public RemindersFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DocumentViewModule documentViewModule,
        RemindersFragment remindersFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(documentViewModule, remindersFragment);

    }

    /**
     * Builds a new map on every call. Call it only after the constructor has run initialize,
     * because most values are this subcomponent's provider fields.
     */
    private Map mapOfClassOfAndProviderOfViewModel(
        ) {
      // Keys are the ViewModel classes that AppViewModelFactory looks up. ImmutableMap rejects
      // duplicate keys and null values when building, so adding a class twice fails, and so does
      // any provider field that is still null at this point. The expected size of 10 matches the
      // ten entries; it only sizes the builder and does not limit it. CustomPurposeViewModel and
      // NewMainViewModel reuse the activity subcomponent's providers, while ErrorViewModel gets a
      // new factory each time.
      return ImmutableMap.builderWithExpectedSize(10).put(CustomPurposeViewModel.class, mainActivitySubcomponentImpl.provideCustomPurposeViewModelProvider).put(NewMainViewModel.class, mainActivitySubcomponentImpl.provideNewViewModelProvider).put(ErrorViewModel.class, ErrorViewModel_Factory.create()).put(DocumentViewViewModel.class, provideViewModelProvider).put(DocumentDeclineViewModel.class, provideDeclineViewModelProvider).put(SignicatIdSignViewModel.class, provideBankIdUrlViewModelProvider).put(DocumentSignViewModel.class, provideDocumentSignViewModelProvider).put(SignDocumentViewModel.class, provideSignPanelViewModelProvider).put(SmartIdV3AuthViewModel.class, provideSmartIdV3ViewViewModelProvider).put(ToolbarViewModel.class, provideToolbarViewModelProvider).build();
    }

    /**
     * Returns a new factory each call, each with its own freshly built map.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  public static final class SelectCategoryDialogSubcomponentImpl implements MainFragmentBuilderModule_BindSelectCategoryDialog$Dokobit_v2_8_1_prodRelease.SelectCategoryDialogSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final SelectCategoryDialogSubcomponentImpl selectCategoryDialogSubcomponentImpl = this;

    public SelectCategoryDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SelectCategoryDialog selectCategoryDialog) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    /**
     * Builds a new use case on every call, with its own logger and a new ExceptionsPrinterLocal.
     * The repository comes from the activity subcomponent.
     */
    public final GetCategoriesUseCase getCategoriesUseCase() {
      return new GetCategoriesUseCase(LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule), mainActivitySubcomponentImpl.categoriesRepository(), new ExceptionsPrinterLocal());
    }

    /**
     * New instance per call. It uses the same activity-level categoriesRepository() source as the
     * other two category use cases.
     */
    public final SelectCategoryUseCase selectCategoryUseCase() {
      return new SelectCategoryUseCase(mainActivitySubcomponentImpl.categoriesRepository(), LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
    }

    /**
     * New instance per call, built like selectCategoryUseCase.
     */
    public final DeselectAllCategoriesUseCase deselectAllCategoriesUseCase() {
      return new DeselectAllCategoriesUseCase(mainActivitySubcomponentImpl.categoriesRepository(), LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
    }

    @Override
    public void inject(SelectCategoryDialog dialog) {
      // Delegates to the member injector; the returned instance is not needed here.
      injectSelectCategoryDialog(dialog);
    }

    /**
     * The base-class AndroidInjector field is set first and the dialog's own fields after it. The
     * same instance is returned after its fields are set.
     */
    public final SelectCategoryDialog injectSelectCategoryDialog(SelectCategoryDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each use case getter is called once here, so the dialog holds the exact instances built
      // during this injection.
      SelectCategoryDialog_MembersInjector.injectGetCategoriesUseCase(instance, getCategoriesUseCase());
      SelectCategoryDialog_MembersInjector.injectSelectCategoryUseCase(instance, selectCategoryUseCase());
      SelectCategoryDialog_MembersInjector.injectDeselectAllCategoriesUseCase(instance, deselectAllCategoriesUseCase());
      SelectCategoryDialog_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      // This ExceptionsPrinterLocal is a separate object from the ones passed into the use cases
      // above.
      SelectCategoryDialog_MembersInjector.injectExceptionsPrinter(instance, new ExceptionsPrinterLocal());
      return instance;
    }
  }

  public static final class SelectCategoryDialogSubcomponentFactory implements MainFragmentBuilderModule_BindSelectCategoryDialog$Dokobit_v2_8_1_prodRelease.SelectCategoryDialogSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Keeps both parent components so that every create call builds a new subcomponent bound to
     * the same activity and application graph.
     */
    public SelectCategoryDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public MainFragmentBuilderModule_BindSelectCategoryDialog$Dokobit_v2_8_1_prodRelease.SelectCategoryDialogSubcomponent create(
        SelectCategoryDialog instance) {
      // Preconditions.checkNotNull throws NullPointerException for a null dialog, so the failure
      // happens here and not later during injection.
      Preconditions.checkNotNull(instance);
      return new SelectCategoryDialogSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  public static final class SelectDocumentFormatDialogSubcomponentImpl implements MainFragmentBuilderModule_BindSelectDocumentFormatDialog$Dokobit_v2_8_1_prodRelease.SelectDocumentFormatDialogSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final SelectDocumentFormatDialogSubcomponentImpl selectDocumentFormatDialogSubcomponentImpl = this;

    public SelectDocumentFormatDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SelectDocumentFormatDialog selectDocumentFormatDialog) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    /**
     * Rebuilt on every call from the application module, the auth database and a logger; no
     * instance is kept in this subcomponent.
     */
    public final ReactiveUseCase.RetrieveSingle namedRetrieveSingleOfUserEntity() {
      return ApplicationModule_ProvideGetCurrentUserUseCaseFactory.provideGetCurrentUserUseCase(applicationComponentImpl.applicationModule, applicationComponentImpl.authDatabase(), LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
    }

    @Override
    public void inject(SelectDocumentFormatDialog dialog) {
      injectSelectDocumentFormatDialog(dialog);
    }

    public final SelectDocumentFormatDialog injectSelectDocumentFormatDialog(
        SelectDocumentFormatDialog instance) {
      // The AndroidInjector comes from the activity subcomponent, so any fragments this dialog
      // injects resolve against the activity graph.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The current-user use case is built once per injection and passed straight to the dialog.
      SelectDocumentFormatDialog_MembersInjector.injectGetCurrentUserUseCase(instance, namedRetrieveSingleOfUserEntity());
      SelectDocumentFormatDialog_MembersInjector.injectExceptionsPrinter(instance, new ExceptionsPrinterLocal());
      return instance;
    }
  }

  public static final class SelectDocumentFormatDialogSubcomponentFactory implements MainFragmentBuilderModule_BindSelectDocumentFormatDialog$Dokobit_v2_8_1_prodRelease.SelectDocumentFormatDialogSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Holds the parent components for create; it keeps no state of its own between calls.
     */
    public SelectDocumentFormatDialogSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public MainFragmentBuilderModule_BindSelectDocumentFormatDialog$Dokobit_v2_8_1_prodRelease.SelectDocumentFormatDialogSubcomponent create(
        SelectDocumentFormatDialog instance) {
      // A null dialog is rejected here before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SelectDocumentFormatDialogSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  public static final class SelectStatusDialogSubcomponentImpl implements MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease.SelectStatusDialogSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The dialog argument is not stored. This subcomponent keeps only the two parent references.
     */
    public SelectStatusDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SelectStatusDialog selectStatusDialog) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public void inject(SelectStatusDialog dialog) {
      injectSelectStatusDialog(dialog);
    }

    /**
     * Sets only the AndroidInjector, logger and a new ExceptionsPrinterLocal; this dialog receives
     * no use cases.
     */
    public final SelectStatusDialog injectSelectStatusDialog(SelectStatusDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectStatusDialog_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.loggerModule));
      SelectStatusDialog_MembersInjector.injectExceptionsPrinter(instance, new ExceptionsPrinterLocal());
      return instance;
    }
  }

  public static final class SelectStatusDialogSubcomponentFactory implements MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease.SelectStatusDialogSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Each create call returns a new subcomponent that shares these two parents.
     */
    public SelectStatusDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease.SelectStatusDialogSubcomponent create(
        SelectStatusDialog instance) {
      // A null dialog throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new SelectStatusDialogSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }
}
