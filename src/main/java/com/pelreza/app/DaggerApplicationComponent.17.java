package com.pelreza.app;

import com.pelreza.MainActivity;
import com.pelreza.data.database.databases.LoginDatabase_Factory;
import com.pelreza.data.repository.CategoriesRepository_Factory;
import com.pelreza.data.repository.DeviceInfoRepository_Factory;
import com.pelreza.data.repository.UserRepository_Factory;
import com.pelreza.domain.CheckUserTokenUseCase_Factory;
import com.pelreza.domain.login.LogoutUseCase_Factory;
import com.pelreza.domain.login.RefreshAccountUseCase_Factory;
import com.pelreza.domain.login.SwitchAccountUseCase_Factory;
import com.pelreza.domain.registration.DeviceRegistrationUseCase_Factory;
import com.pelreza.notifications.DeviceRegistrationRepository_Factory;
import com.pelreza.presentation.features.MainViewModel;
import com.pelreza.presentation.features.MainViewModel_Factory;
import com.pelreza.presentation.features.MainViewModel_Factory_Impl;
import com.pelreza.presentation.features.dashboard.DashboardFragmentBuilderModule_BindDashboardFragment$Dokobit_v2_8_1_prodRelease$DashboardFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindAuditTrailFragment$Dokobit_v2_8_1_prodRelease$AuditTrailFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindBasicVerificationFragment$Dokobit_v2_8_1_prodRelease$BasicVerificationFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease$CategoryTreeFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease$CommentsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindDocumentViewFragment$Dokobit_v2_8_1_prodRelease$DocumentViewFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindEditFieldFragment$Dokobit_v2_8_1_prodRelease$EditFieldFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindEditSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$EditSelectParticipantRoleFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindImagePreviewFragment$Dokobit_v2_8_1_prodRelease$ImagePreviewFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindManageEidsFragment$Dokobit_v2_8_1_prodRelease$ManageEidsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment$Dokobit_v2_8_1_prodRelease$MetadataDetailsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindPdfPreviewFragment$Dokobit_v2_8_1_prodRelease$PdfPreviewFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease$SignaturePurposeFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.modules.WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent;
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeViewModel_Factory;
import com.pelreza.presentation.features.imports.modules.ImportFragmentBuilderModule_BindImportIntroFragment$Dokobit_v2_8_1_prodRelease$ImportIntroFragmentSubcomponent;
import com.pelreza.presentation.features.invites.modules.CompanyInviteFragmentBuilderModule_BindCompanyInviteFragment$Dokobit_v2_8_1_prodRelease$CompanyInviteFragmentSubcomponent;
import com.pelreza.presentation.features.listing.modules.ListingFragmentBuilderModule_BindListingFragment$Dokobit_v2_8_1_prodRelease$ListingFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindAddToAddressBookFragment$Dokobit_v2_8_1_prodRelease$AddToAddressBookFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindShareFragment2$Dokobit_v2_8_1_prodRelease$ShareFragment2Subcomponent;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindShareMainFragment$Dokobit_v2_8_1_prodRelease$ShareMainFragmentSubcomponent;
import com.pelreza.presentation.features.share.modules.ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$ShareSelectParticipantRoleFragmentSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent;
import com.pelreza.presentation.features.upload.modules.UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationDetailsFragment$Dokobit_v2_8_1_prodRelease$ValidationDetailsFragmentSubcomponent;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationIntroFragment$Dokobit_v2_8_1_prodRelease$ValidationIntroFragmentSubcomponent;
import com.pelreza.presentation.features.validation.module.ValidateFragmentBuilderModule_BindValidationWebFragment$Dokobit_v2_8_1_prodRelease$ValidationWebFragmentSubcomponent;
import com.pelreza.presentation.features.web.modules.WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent;
import com.pelreza.utils.dependencyinjection.modules.ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent;
import com.pelreza.utils.dependencyinjection.modules.MainActivityModule;
import com.pelreza.utils.dependencyinjection.modules.MainActivityModule_ProvidesSavedStateRegistryOwnerFactory;
import com.pelreza.utils.dependencyinjection.modules.MainActivityModule_ProvidesSavedStateViewModelsFactoryFactory;
import com.pelreza.utils.dependencyinjection.modules.MainFragmentBuilderModule_BindSelectCategoryDialog$Dokobit_v2_8_1_prodRelease$SelectCategoryDialogSubcomponent;
import com.pelreza.utils.dependencyinjection.modules.MainFragmentBuilderModule_BindSelectDocumentFormatDialog$Dokobit_v2_8_1_prodRelease$SelectDocumentFormatDialogSubcomponent;
import com.pelreza.utils.dependencyinjection.modules.MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease$SelectStatusDialogSubcomponent;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;

/**
 * Holds the activity-level subcomponent that wires MainActivity and the screens opened inside it.
 * Each nested implementation keeps a reference to the application-level component and reads its
 * providers from there.
 */
public abstract class DaggerApplicationComponent {

  /**
   * Subcomponent for one MainActivity. Its provider fields are plain mutable fields and stay null
   * until initialize has run. Anything that reads them earlier receives null rather than a
   * provider.
   */
  public static final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity$Dokobit_v2_8_1_prodRelease$MainActivitySubcomponent {
    /**
     * This holds a reference to the enclosing instance so the anonymous Provider classes below can
     * hand it to child factories. Inside those classes, `this` would mean the Provider, not this
     * subcomponent. It is set at field initialization, so it is non-null whenever initialize runs
     * on a constructed instance.
     */
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Parent component supplying application-wide providers such as the preference store, service,
     * auth database and logger. Its providers must already be assigned before initialize reads
     * them. Each Factory.create call stores the value it is given at that moment, so a field that
     * is still null would be captured as null.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    public Provider selectStatusDialogSubcomponentFactoryProvider;

    public Provider selectCategoryDialogSubcomponentFactoryProvider;

    public Provider selectDocumentFormatDialogSubcomponentFactoryProvider;

    public Provider documentViewFragmentSubcomponentFactoryProvider;

    public Provider basicVerificationFragmentSubcomponentFactoryProvider;

    public Provider categoryTreeFragmentSubcomponentFactoryProvider;

    public Provider remindersFragmentSubcomponentFactoryProvider;

    public Provider editFieldFragmentSubcomponentFactoryProvider;

    public Provider manageEidsFragmentSubcomponentFactoryProvider;

    public Provider signicatIdSignFragmentSubcomponentFactoryProvider;

    public Provider metadataDetailsFragmentSubcomponentFactoryProvider;

    public Provider documentOverviewFragmentSubcomponentFactoryProvider;

    public Provider documentOptionsFragmentSubcomponentFactoryProvider;

    public Provider auditTrailFragmentSubcomponentFactoryProvider;

    public Provider participantsFragmentSubcomponentFactoryProvider;

    public Provider commentsFragmentSubcomponentFactoryProvider;

    public Provider pdfPreviewFragmentSubcomponentFactoryProvider;

    public Provider imagePreviewFragmentSubcomponentFactoryProvider;

    public Provider documentDeclineFragmentSubcomponentFactoryProvider;

    public Provider editSelectParticipantRoleFragmentSubcomponentFactoryProvider;

    public Provider signaturePurposeFragmentSubcomponentFactoryProvider;

    public Provider customPurposeFragmentSubcomponentFactoryProvider;

    public Provider smartIdV3SignFragmentSubcomponentFactoryProvider;

    public Provider dashboardFragmentSubcomponentFactoryProvider;

    public Provider listingFragmentSubcomponentFactoryProvider;

    public Provider shareFragment2SubcomponentFactoryProvider;

    public Provider addToAddressBookFragmentSubcomponentFactoryProvider;

    public Provider addParticipantsOverviewFragmentSubcomponentFactoryProvider;

    public Provider shareMainFragmentSubcomponentFactoryProvider;

    public Provider shareSelectParticipantRoleFragmentSubcomponentFactoryProvider;

    public Provider uploadFragmentSubcomponentFactoryProvider;

    public Provider uploadDocumentOptionsFragmentSubcomponentFactoryProvider;

    public Provider annotationPositionFragmentSubcomponentFactoryProvider;

    public Provider uploadIntroViewSubcomponentFactoryProvider;

    public Provider validationFragmentSubcomponentFactoryProvider;

    public Provider validationWebFragmentSubcomponentFactoryProvider;

    public Provider validationIntroFragmentSubcomponentFactoryProvider;

    public Provider validationDetailsFragmentSubcomponentFactoryProvider;

    public Provider webInformationFragmentSubcomponentFactoryProvider;

    public Provider importIntroFragmentSubcomponentFactoryProvider;

    public Provider companyInviteFragmentSubcomponentFactoryProvider;

    public Provider webSigningFragmentSubcomponentFactoryProvider;

    public Provider provideContextProvider;

    public Provider loginDatabaseProvider;

    public Provider provideOffersMapperProvider;

    public Provider providerSchedulerProvider;

    public Provider deviceInfoRepositoryProvider;

    public Provider provideStringsProvider;

    /**
     * This is kept as the concrete MainViewModel_Factory type, not as Provider, because
     * MainViewModel_Factory_Impl.createFactoryProvider takes that type.
     */
    public MainViewModel_Factory mainViewModelProvider;

    public Provider factoryProvider;

    public Provider provideGetCurrentUserWithAccountsUseCaseProvider;

    public Provider provideGetAuthUseCaseProvider;

    public Provider provideGetCurrentUserUseCaseProvider;

    public Provider provideGetInviteUseCaseProvider;

    public Provider userRepositoryProvider;

    public Provider categoriesRepositoryProvider;

    public Provider switchAccountUseCaseProvider;

    public Provider deviceRegistrationRepositoryProvider;

    public Provider deviceRegistrationUseCaseProvider;

    public Provider refreshAccountUseCaseProvider;

    public Provider logoutUseCaseProvider;

    public Provider checkUserTokenUseCaseProvider;

    public Provider bindMainViewModelFactoryProvider;

    public Provider mapOfClassOfAndSavedStateHandleVMFactoryOfProvider;

    public Provider instanceProvider;

    public Provider providesSavedStateRegistryOwnerProvider;

    public Provider providesSavedStateViewModelsFactoryProvider;

    public Provider provideCustomPurposeViewModelProvider;

    public Provider provideNewMainViewModelProvider;

    public Provider provideNewViewModelProvider;

    public Provider provideGetParticipantTypesUseCaseProvider;

    public Provider provideClearDatabaseUseCaseProvider;

    public Provider provideTimeProvider;

    public Provider provideRemoveInvitationUseCaseProvider;

    /**
     * Wires every provider of this subcomponent in one pass. The order is a dependency order: each
     * create call captures the current value of the fields it receives, so a provider must be
     * assigned before any later line that passes it on. Reordering lines can silently feed null
     * into a factory. The only direct use of mainActivityParam is the InstanceFactory below.
     * mainActivityModuleParam is used only by the two saved-state providers.
     */
    public final void initialize(final MainActivityModule mainActivityModuleParam,
        final MainActivity mainActivityParam) {
      // Each of these anonymous providers builds a new child factory on every get() call. Nothing
      // here caches them. Each factory is given both this subcomponent and the application
      // component. These providers read no other field of this class, so they can be assigned
      // first and in any order among themselves.
      this.selectStatusDialogSubcomponentFactoryProvider = new Provider<MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease$SelectStatusDialogSubcomponent.Factory>() {
        @Override
        public MainFragmentBuilderModule_BindSelectStatusDialog$Dokobit_v2_8_1_prodRelease$SelectStatusDialogSubcomponent.Factory get() {
          return new SelectStatusDialogSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.selectCategoryDialogSubcomponentFactoryProvider = new Provider<MainFragmentBuilderModule_BindSelectCategoryDialog$Dokobit_v2_8_1_prodRelease$SelectCategoryDialogSubcomponent.Factory>() {
        @Override
        public MainFragmentBuilderModule_BindSelectCategoryDialog$Dokobit_v2_8_1_prodRelease$SelectCategoryDialogSubcomponent.Factory get(
            ) {
          return new SelectCategoryDialogSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.selectDocumentFormatDialogSubcomponentFactoryProvider = new Provider<MainFragmentBuilderModule_BindSelectDocumentFormatDialog$Dokobit_v2_8_1_prodRelease$SelectDocumentFormatDialogSubcomponent.Factory>() {
        @Override
        public MainFragmentBuilderModule_BindSelectDocumentFormatDialog$Dokobit_v2_8_1_prodRelease$SelectDocumentFormatDialogSubcomponent.Factory get(
            ) {
          return new SelectDocumentFormatDialogSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.documentViewFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindDocumentViewFragment$Dokobit_v2_8_1_prodRelease$DocumentViewFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindDocumentViewFragment$Dokobit_v2_8_1_prodRelease$DocumentViewFragmentSubcomponent.Factory get(
            ) {
          return new DocumentViewFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.basicVerificationFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindBasicVerificationFragment$Dokobit_v2_8_1_prodRelease$BasicVerificationFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindBasicVerificationFragment$Dokobit_v2_8_1_prodRelease$BasicVerificationFragmentSubcomponent.Factory get(
            ) {
          return new BasicVerificationFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.categoryTreeFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease$CategoryTreeFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindCategoryTreeFragment$Dokobit_v2_8_1_prodRelease$CategoryTreeFragmentSubcomponent.Factory get(
            ) {
          return new CategoryTreeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.remindersFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindRemindersFragment$Dokobit_v2_8_1_prodRelease$RemindersFragmentSubcomponent.Factory get(
            ) {
          return new RemindersFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.editFieldFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindEditFieldFragment$Dokobit_v2_8_1_prodRelease$EditFieldFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindEditFieldFragment$Dokobit_v2_8_1_prodRelease$EditFieldFragmentSubcomponent.Factory get(
            ) {
          return new EditFieldFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.manageEidsFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindManageEidsFragment$Dokobit_v2_8_1_prodRelease$ManageEidsFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindManageEidsFragment$Dokobit_v2_8_1_prodRelease$ManageEidsFragmentSubcomponent.Factory get(
            ) {
          return new ManageEidsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The binding method is named BindBankIdSignFragment, while the subcomponent and this field
      // use SignicatIdSign. Search by both names when tracing this screen.
      this.signicatIdSignFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindBankIdSignFragment$Dokobit_v2_8_1_prodRelease$SignicatIdSignFragmentSubcomponent.Factory get(
            ) {
          return new SignicatIdSignFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.metadataDetailsFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment$Dokobit_v2_8_1_prodRelease$MetadataDetailsFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindMetadataDetailsFragment$Dokobit_v2_8_1_prodRelease$MetadataDetailsFragmentSubcomponent.Factory get(
            ) {
          return new MetadataDetailsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.documentOverviewFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindDocumentOverviewFragment$Dokobit_v2_8_1_prodRelease$DocumentOverviewFragmentSubcomponent.Factory get(
            ) {
          return new DocumentOverviewFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.documentOptionsFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$DocumentOptionsFragmentSubcomponent.Factory get(
            ) {
          return new DocumentOptionsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.auditTrailFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindAuditTrailFragment$Dokobit_v2_8_1_prodRelease$AuditTrailFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindAuditTrailFragment$Dokobit_v2_8_1_prodRelease$AuditTrailFragmentSubcomponent.Factory get(
            ) {
          return new AuditTrailFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.participantsFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindParticipantsFragment$Dokobit_v2_8_1_prodRelease$ParticipantsFragmentSubcomponent.Factory get(
            ) {
          return new ParticipantsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.commentsFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease$CommentsFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindCommentsFragment$Dokobit_v2_8_1_prodRelease$CommentsFragmentSubcomponent.Factory get(
            ) {
          return new CommentsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.pdfPreviewFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindPdfPreviewFragment$Dokobit_v2_8_1_prodRelease$PdfPreviewFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindPdfPreviewFragment$Dokobit_v2_8_1_prodRelease$PdfPreviewFragmentSubcomponent.Factory get(
            ) {
          return new PdfPreviewFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.imagePreviewFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindImagePreviewFragment$Dokobit_v2_8_1_prodRelease$ImagePreviewFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindImagePreviewFragment$Dokobit_v2_8_1_prodRelease$ImagePreviewFragmentSubcomponent.Factory get(
            ) {
          return new ImagePreviewFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.documentDeclineFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindDocumentDeclineFragment$Dokobit_v2_8_1_prodRelease$DocumentDeclineFragmentSubcomponent.Factory get(
            ) {
          return new DocumentDeclineFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.editSelectParticipantRoleFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindEditSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$EditSelectParticipantRoleFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindEditSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$EditSelectParticipantRoleFragmentSubcomponent.Factory get(
            ) {
          return new EditSelectParticipantRoleFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The binding method is named BindSignatureReasonFragment, while the subcomponent and this
      // field use SignaturePurpose. Search by both names.
      this.signaturePurposeFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease$SignaturePurposeFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindSignatureReasonFragment$Dokobit_v2_8_1_prodRelease$SignaturePurposeFragmentSubcomponent.Factory get(
            ) {
          return new SignaturePurposeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.customPurposeFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindCustomPurposeFragment$Dokobit_v2_8_1_prodRelease$CustomPurposeFragmentSubcomponent.Factory get(
            ) {
          return new CustomPurposeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.smartIdV3SignFragmentSubcomponentFactoryProvider = new Provider<DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent.Factory>() {
        @Override
        public DocumentViewFragmentBuilderModule_BindSmartIdV3Fragment$Dokobit_v2_8_1_prodRelease$SmartIdV3SignFragmentSubcomponent.Factory get(
            ) {
          return new SmartIdV3SignFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentBuilderModule_BindDashboardFragment$Dokobit_v2_8_1_prodRelease$DashboardFragmentSubcomponent.Factory>() {
        @Override
        public DashboardFragmentBuilderModule_BindDashboardFragment$Dokobit_v2_8_1_prodRelease$DashboardFragmentSubcomponent.Factory get(
            ) {
          return new DashboardFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.listingFragmentSubcomponentFactoryProvider = new Provider<ListingFragmentBuilderModule_BindListingFragment$Dokobit_v2_8_1_prodRelease$ListingFragmentSubcomponent.Factory>() {
        @Override
        public ListingFragmentBuilderModule_BindListingFragment$Dokobit_v2_8_1_prodRelease$ListingFragmentSubcomponent.Factory get(
            ) {
          return new ListingFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.shareFragment2SubcomponentFactoryProvider = new Provider<ShareFragmentBuilderModule_BindShareFragment2$Dokobit_v2_8_1_prodRelease$ShareFragment2Subcomponent.Factory>() {
        @Override
        public ShareFragmentBuilderModule_BindShareFragment2$Dokobit_v2_8_1_prodRelease$ShareFragment2Subcomponent.Factory get(
            ) {
          return new ShareFragment2SubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.addToAddressBookFragmentSubcomponentFactoryProvider = new Provider<ShareFragmentBuilderModule_BindAddToAddressBookFragment$Dokobit_v2_8_1_prodRelease$AddToAddressBookFragmentSubcomponent.Factory>() {
        @Override
        public ShareFragmentBuilderModule_BindAddToAddressBookFragment$Dokobit_v2_8_1_prodRelease$AddToAddressBookFragmentSubcomponent.Factory get(
            ) {
          return new AddToAddressBookFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.addParticipantsOverviewFragmentSubcomponentFactoryProvider = new Provider<ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent.Factory>() {
        @Override
        public ShareFragmentBuilderModule_BindAddParticipantsOverviewFragment$Dokobit_v2_8_1_prodRelease$AddParticipantsOverviewFragmentSubcomponent.Factory get(
            ) {
          return new AddParticipantsOverviewFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.shareMainFragmentSubcomponentFactoryProvider = new Provider<ShareFragmentBuilderModule_BindShareMainFragment$Dokobit_v2_8_1_prodRelease$ShareMainFragmentSubcomponent.Factory>() {
        @Override
        public ShareFragmentBuilderModule_BindShareMainFragment$Dokobit_v2_8_1_prodRelease$ShareMainFragmentSubcomponent.Factory get(
            ) {
          return new ShareMainFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.shareSelectParticipantRoleFragmentSubcomponentFactoryProvider = new Provider<ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$ShareSelectParticipantRoleFragmentSubcomponent.Factory>() {
        @Override
        public ShareFragmentBuilderModule_BindShareSelectParticipantRoleFragment$Dokobit_v2_8_1_prodRelease$ShareSelectParticipantRoleFragmentSubcomponent.Factory get(
            ) {
          return new ShareSelectParticipantRoleFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.uploadFragmentSubcomponentFactoryProvider = new Provider<UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent.Factory>() {
        @Override
        public UploadFragmentBuilderModule_BindUploadFragment$Dokobit_v2_8_1_prodRelease$UploadFragmentSubcomponent.Factory get(
            ) {
          return new UploadFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.uploadDocumentOptionsFragmentSubcomponentFactoryProvider = new Provider<UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent.Factory>() {
        @Override
        public UploadFragmentBuilderModule_BindUploadDocumentOptionsFragment$Dokobit_v2_8_1_prodRelease$UploadDocumentOptionsFragmentSubcomponent.Factory get(
            ) {
          return new UploadDocumentOptionsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.annotationPositionFragmentSubcomponentFactoryProvider = new Provider<UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent.Factory>() {
        @Override
        public UploadFragmentBuilderModule_BindAnnotationPositionFragment$Dokobit_v2_8_1_prodRelease$AnnotationPositionFragmentSubcomponent.Factory get(
            ) {
          return new AnnotationPositionFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Unlike its neighbours, this binding targets a compose view, not a fragment. The method is
      // named BindUploadIntroComposeView, and the subcomponent is UploadIntroViewSubcomponent.
      this.uploadIntroViewSubcomponentFactoryProvider = new Provider<UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent.Factory>() {
        @Override
        public UploadFragmentBuilderModule_BindUploadIntroComposeView$Dokobit_v2_8_1_prodRelease$UploadIntroViewSubcomponent.Factory get(
            ) {
          return new UploadIntroViewSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The four validation bindings live in ValidateFragmentBuilderModule, which is spelled
      // Validate rather than Validation.
      this.validationFragmentSubcomponentFactoryProvider = new Provider<ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent.Factory>() {
        @Override
        public ValidateFragmentBuilderModule_BindValidationFragment$Dokobit_v2_8_1_prodRelease$ValidationFragmentSubcomponent.Factory get(
            ) {
          return new ValidationFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.validationWebFragmentSubcomponentFactoryProvider = new Provider<ValidateFragmentBuilderModule_BindValidationWebFragment$Dokobit_v2_8_1_prodRelease$ValidationWebFragmentSubcomponent.Factory>() {
        @Override
        public ValidateFragmentBuilderModule_BindValidationWebFragment$Dokobit_v2_8_1_prodRelease$ValidationWebFragmentSubcomponent.Factory get(
            ) {
          return new ValidationWebFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.validationIntroFragmentSubcomponentFactoryProvider = new Provider<ValidateFragmentBuilderModule_BindValidationIntroFragment$Dokobit_v2_8_1_prodRelease$ValidationIntroFragmentSubcomponent.Factory>() {
        @Override
        public ValidateFragmentBuilderModule_BindValidationIntroFragment$Dokobit_v2_8_1_prodRelease$ValidationIntroFragmentSubcomponent.Factory get(
            ) {
          return new ValidationIntroFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.validationDetailsFragmentSubcomponentFactoryProvider = new Provider<ValidateFragmentBuilderModule_BindValidationDetailsFragment$Dokobit_v2_8_1_prodRelease$ValidationDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ValidateFragmentBuilderModule_BindValidationDetailsFragment$Dokobit_v2_8_1_prodRelease$ValidationDetailsFragmentSubcomponent.Factory get(
            ) {
          return new ValidationDetailsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.webInformationFragmentSubcomponentFactoryProvider = new Provider<WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent.Factory>() {
        @Override
        public WebFragmentBuilderModule_BindWebInformationFragment$Dokobit_v2_8_1_prodRelease$WebInformationFragmentSubcomponent.Factory get(
            ) {
          // The factory class name here carries the module prefix, unlike the other child
          // factories. It has to match that class exactly.
          return new WebFragmentBuilderModuleWebInformationFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.importIntroFragmentSubcomponentFactoryProvider = new Provider<ImportFragmentBuilderModule_BindImportIntroFragment$Dokobit_v2_8_1_prodRelease$ImportIntroFragmentSubcomponent.Factory>() {
        @Override
        public ImportFragmentBuilderModule_BindImportIntroFragment$Dokobit_v2_8_1_prodRelease$ImportIntroFragmentSubcomponent.Factory get(
            ) {
          return new ImportIntroFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.companyInviteFragmentSubcomponentFactoryProvider = new Provider<CompanyInviteFragmentBuilderModule_BindCompanyInviteFragment$Dokobit_v2_8_1_prodRelease$CompanyInviteFragmentSubcomponent.Factory>() {
        @Override
        public CompanyInviteFragmentBuilderModule_BindCompanyInviteFragment$Dokobit_v2_8_1_prodRelease$CompanyInviteFragmentSubcomponent.Factory get(
            ) {
          return new CompanyInviteFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // This binding comes from WebSigningModule, not from DocumentViewFragmentBuilderModule like
      // the other document-view screens.
      this.webSigningFragmentSubcomponentFactoryProvider = new Provider<WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent.Factory>() {
        @Override
        public WebSigningModule_BindWebSigningFragment$Dokobit_v2_8_1_prodRelease$WebSigningFragmentSubcomponent.Factory get(
            ) {
          return new WebSigningFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // This must be assigned before switchAccountUseCaseProvider, refreshAccountUseCaseProvider
      // and logoutUseCaseProvider, which each capture it. It is not wrapped in DoubleCheck here,
      // so nothing in this component caches what it returns.
      this.userRepositoryProvider = UserRepository_Factory.create(applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      // This mapper and the scheduler provider below feed only categoriesRepositoryProvider in
      // this method, so they have to come before it.
      this.provideOffersMapperProvider = ApplicationModule_ProvideOffersMapperFactory.create(applicationComponentImpl.applicationModule);
      this.providerSchedulerProvider = ApplicationModule_ProviderSchedulerProviderFactory.create(applicationComponentImpl.applicationModule);
      // categoriesRepositoryProvider is captured by both switchAccountUseCaseProvider and
      // logoutUseCaseProvider, so it must precede both.
      this.categoriesRepositoryProvider = CategoriesRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.categoriesDatabaseProvider, provideOffersMapperProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideSubjectProvider, applicationComponentImpl.provideLoggerProvider, ExceptionsPrinterLocal_Factory.create(), providerSchedulerProvider);
      // This depends on userRepositoryProvider and categoriesRepositoryProvider, so both must
      // already be assigned. It is in turn an argument to mainViewModelProvider.
      this.switchAccountUseCaseProvider = SwitchAccountUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, userRepositoryProvider, categoriesRepositoryProvider);
      // This must precede deviceRegistrationUseCaseProvider, the only consumer of it in this
      // method.
      this.deviceRegistrationRepositoryProvider = DeviceRegistrationRepository_Factory.create(applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.provideLoggerProvider);
      this.deviceRegistrationUseCaseProvider = DeviceRegistrationUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, deviceRegistrationRepositoryProvider, applicationComponentImpl.authDatabaseProvider);
      this.refreshAccountUseCaseProvider = RefreshAccountUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, userRepositoryProvider);
      // The context provider is captured by loginDatabaseProvider, logoutUseCaseProvider and
      // provideStringsProvider. Moving it below any of those would hand them null.
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.applicationProvider);
      // ExceptionsPrinterLocal_Factory.create() is called again at each use in this method. No
      // single instance of it is shared through a field here.
      this.loginDatabaseProvider = LoginDatabase_Factory.create(provideContextProvider, ExceptionsPrinterLocal_Factory.create(), applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, userRepositoryProvider, categoriesRepositoryProvider, ExceptionsPrinterLocal_Factory.create(), provideContextProvider);
      // These four use-case providers all read the same authDatabaseProvider and logger from the
      // parent. None is wrapped in DoubleCheck in this component.
      this.provideGetCurrentUserWithAccountsUseCaseProvider = ApplicationModule_ProvideGetCurrentUserWithAccountsUseCaseFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.provideGetAuthUseCaseProvider = ApplicationModule_ProvideGetAuthUseCaseFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.provideGetCurrentUserUseCaseProvider = ApplicationModule_ProvideGetCurrentUserUseCaseFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.provideGetInviteUseCaseProvider = ApplicationModule_ProvideGetInviteUseCaseFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.checkUserTokenUseCaseProvider = CheckUserTokenUseCase_Factory.create(applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      this.provideStringsProvider = ApplicationModule_ProvideStringsProviderFactory.create(applicationComponentImpl.applicationModule, provideContextProvider);
      this.deviceInfoRepositoryProvider = DeviceInfoRepository_Factory.create(applicationComponentImpl.providePelrezaServiceProvider, applicationComponentImpl.preferenceStoreProvider, applicationComponentImpl.provideLoggerProvider);
      // This is the last step that needs the use-case and repository providers. Every provider
      // passed in must be assigned above this line. The argument order must follow
      // MainViewModel_Factory.create's parameter list, and several of the arguments share a
      // Provider type, so a swap may still compile.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, switchAccountUseCaseProvider, deviceRegistrationUseCaseProvider, refreshAccountUseCaseProvider, applicationComponentImpl.preferenceStoreProvider, loginDatabaseProvider, logoutUseCaseProvider, provideGetCurrentUserWithAccountsUseCaseProvider, provideGetAuthUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideGetInviteUseCaseProvider, checkUserTokenUseCaseProvider, ExceptionsPrinterLocal_Factory.create(), provideStringsProvider, deviceInfoRepositoryProvider);
      // This wraps the view-model factory so the view model is created through a factory object.
      // The map key used below is MainViewModel.class.
      this.factoryProvider = MainViewModel_Factory_Impl.createFactoryProvider(mainViewModelProvider);
      // DoubleCheck makes every get() return the same factory instance for the life of this
      // subcomponent. Without it, each lookup in the map below would yield a new factory.
      this.bindMainViewModelFactoryProvider = DoubleCheck.provider(factoryProvider);
      // The map has exactly one entry, keyed by MainViewModel.class, and the builder size matches
      // that single put. A view model missing from this map cannot be resolved through
      // providesSavedStateViewModelsFactoryProvider. MapFactory resolves the value providers when
      // the map is requested. Here that value is the cached factory from the line above.
      this.mapOfClassOfAndSavedStateHandleVMFactoryOfProvider = MapFactory.builder(1).put(MainViewModel.class, bindMainViewModelFactoryProvider).build();
      // Every get() returns mainActivityParam itself. Dagger's InstanceFactory.create rejects a
      // null instance, so this subcomponent cannot be built without an activity.
      this.instanceProvider = InstanceFactory.create(mainActivityParam);
      // This is cached per subcomponent, so the registry owner is derived from the activity once
      // and reused. The subcomponent keeps a reference to that activity for as long as it lives.
      // It must come after instanceProvider and before the line that follows.
      this.providesSavedStateRegistryOwnerProvider = DoubleCheck.provider(MainActivityModule_ProvidesSavedStateRegistryOwnerFactory.create(mainActivityModuleParam, instanceProvider));
      // This needs both the view-model map and the registry owner, so it comes after both. Because
      // it is cached, all consumers of this subcomponent share one saved-state view-model factory.
      this.providesSavedStateViewModelsFactoryProvider = DoubleCheck.provider(MainActivityModule_ProvidesSavedStateViewModelsFactoryFactory.create(mainActivityModuleParam, mapOfClassOfAndSavedStateHandleVMFactoryOfProvider, providesSavedStateRegistryOwnerProvider));
      // CustomPurposeViewModel_Factory.create() takes no dependencies here, so this line has no
      // ordering constraint on the fields above.
      this.provideCustomPurposeViewModelProvider = ApplicationModule_ProvideCustomPurposeViewModelFactory.create(applicationComponentImpl.applicationModule, CustomPurposeViewModel_Factory.create());
      // This reads the view-model provider from the application component, not from the local
      // mainViewModelProvider. Changes to the local MainViewModel wiring do not reach it.
      this.provideNewMainViewModelProvider = ApplicationModule_ProvideNewMainViewModelFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.newMainViewModelProvider);
      // This depends on provideNewMainViewModelProvider from the line above, so the two must stay
      // in this order.
      this.provideNewViewModelProvider = ApplicationModule_ProvideNewViewModelFactory.create(applicationComponentImpl.applicationModule, provideNewMainViewModelProvider);
      this.provideGetParticipantTypesUseCaseProvider = ApplicationModule_ProvideGetParticipantTypesUseCaseFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
      // Unlike the other application-module use cases here, this one also takes the
      // signature-levels repository from the parent.
      this.provideClearDatabaseUseCaseProvider = ApplicationModule_ProvideClearDatabaseUseCaseFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.signatureLevelsRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      // This takes only the module and has no ordering constraint on the fields above.
      this.provideTimeProvider = ApplicationModule_ProvideTimeProviderFactory.create(applicationComponentImpl.applicationModule);
      this.provideRemoveInvitationUseCaseProvider = ApplicationModule_ProvideRemoveInvitationUseCaseFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.authDatabaseProvider, applicationComponentImpl.provideLoggerProvider);
    }

  }
}
