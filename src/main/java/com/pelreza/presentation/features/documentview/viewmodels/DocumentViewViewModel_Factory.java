package com.pelreza.presentation.features.documentview.viewmodels;

import android.app.Application;

import com.pelreza.data.database.databases.LoginDatabase;
import com.pelreza.data.stores.PreferenceStore;
import com.pelreza.domain.ReactiveUseCase;
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase;
import com.pelreza.domain.categories.GetCategoriesUseCase;
import com.pelreza.domain.categories.GetHasCategoriesUseCase;
import com.pelreza.domain.categories.UpdateSigningCategoriesUseCase;
import com.pelreza.domain.documentview.AddCommentUseCase;
import com.pelreza.domain.documentview.ApproveSigningUseCase;
import com.pelreza.domain.documentview.ChangeAccountlessSigningRequirementUseCase;
import com.pelreza.domain.documentview.ChangeDeadlineUseCase;
import com.pelreza.domain.documentview.ChangeDocumentNameUseCase;
import com.pelreza.domain.documentview.ChangeQualifiedSignatureRequirementUseCase;
import com.pelreza.domain.documentview.DeleteSigningForAllUseCase;
import com.pelreza.domain.documentview.DeleteSigningUseCase;
import com.pelreza.domain.documentview.GetAuditLogUseCase;
import com.pelreza.domain.documentview.GetCommentsUseCase;
import com.pelreza.domain.documentview.GetSigningInfoUseCase;
import com.pelreza.domain.documentview.RemindParticipantUseCase;
import com.pelreza.domain.documentview.SaveSignatureLevelsUseCase;
import com.pelreza.domain.documentview.SignDocumentWithAudkenniUseCase;
import com.pelreza.domain.documentview.SignDocumentWithMobileIdUseCase;
import com.pelreza.domain.documentview.SignDocumentWithSmartIdUseCase;
import com.pelreza.domain.documentview.UpdateAccessManagementUseCase;
import com.pelreza.domain.login.UpdateCheckingLogInStatusUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;
import com.pelreza.utils.stringsprovider.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DocumentViewViewModel from 35 providers. No dependency is created when this factory is
 * built; all of them are resolved only when get() runs.
 */
public final class DocumentViewViewModel_Factory implements Factory<DocumentViewViewModel> {
  public final Provider<Logger> loggerProvider;

  /**
   * Yields the GetSigningInfoUseCase, which is passed as the second view model constructor
   * argument.
   */
  public final Provider<GetSigningInfoUseCase> onDocumentInfoUseCaseProvider;

  public final Provider<SignDocumentWithSmartIdUseCase> signDocumentWithSmartIdUseCaseProvider;

  public final Provider<SignDocumentWithAudkenniUseCase> signDocumentWithAudkenniUseCaseProvider;

  public final Provider<SignDocumentWithMobileIdUseCase> signDocumentWithMobileIdUseCaseProvider;

  public final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public final Provider<GetHasCategoriesUseCase> getHasCategoriesUseCaseProvider;

  public final Provider<GetCategoriesForAppendingUseCase> getCategoriesForAppendingUseCaseProvider;

  public final Provider<UpdateAccessManagementUseCase> updateAccessManagementUseCaseProvider;

  public final Provider<UpdateSigningCategoriesUseCase> updateSigningCategoriesUseCaseProvider;

  public final Provider<ChangeDeadlineUseCase> changeDeadlineUseCaseProvider;

  public final Provider<ChangeQualifiedSignatureRequirementUseCase> changeQualifiedSignatureRequirementUseCaseProvider;

  public final Provider<ChangeAccountlessSigningRequirementUseCase> changeAccountlessSigningRequirementUseCaseProvider;

  public final Provider<ChangeDocumentNameUseCase> changeDocumentNameUseCaseProvider;

  public final Provider<GetAuditLogUseCase> getAuditLogUseCaseProvider;

  public final Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

  public final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  public final Provider<DeleteSigningUseCase> deleteSigningUseCaseProvider;

  public final Provider<DeleteSigningForAllUseCase> deleteSigningForAllUseCaseProvider;

  /**
   * This field and the next two share the type ReactiveUseCase.RetrieveStreamWithParams, so the
   * compiler cannot catch them being swapped. In every argument list they go MobileId, SmartId,
   * Audkenni. The sign use cases above go SmartId, Audkenni, MobileId instead.
   */
  public final Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithMobileIdStatusProvider;

  public final Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithSmartIdStatusProvider;

  public final Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithAudkenniStatusProvider;

  /**
   * Holds an UpdateCheckingLogInStatusUseCase provider. It is passed right after the three status
   * streams in every argument list.
   */
  public final Provider<UpdateCheckingLogInStatusUseCase> updateToCancelCheckingLoginStatusProvider;

  public final Provider<ApproveSigningUseCase> approveSigningUseCaseProvider;

  /**
   * getParticipantTypesUseCaseProvider, getAuthUseCaseProvider and getCurrentUserUseCaseProvider
   * all have the type ReactiveUseCase.RetrieveSingle. Only their position in each argument list
   * tells them apart, and a reorder still compiles.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> getParticipantTypesUseCaseProvider;

  public final Provider<ReactiveUseCase.RetrieveSingle> getAuthUseCaseProvider;

  public final Provider<ExceptionsPrinter> exceptionsPrinterProvider;

  /**
   * The name has no Provider suffix, but the field still holds a Provider<StringsProvider> and is
   * resolved with get() like the rest.
   */
  public final Provider<StringsProvider> stringsProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<LoginDatabase> loginDatabaseProvider;

  /**
   * This third RetrieveSingle provider sits after loginDatabaseProvider, apart from the other two.
   * Keep that position in every argument list when editing.
   */
  public final Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider;

  /**
   * This is the only provider typed ReactiveUseCase.RequestCompletableOperation. It is passed
   * right after getCurrentUserUseCaseProvider.
   */
  public final Provider<ReactiveUseCase.RequestCompletableOperation> clearDatabaseUseCaseProvider;

  public final Provider<RemindParticipantUseCase> remindParticipantUseCaseProvider;

  public final Provider<SaveSignatureLevelsUseCase> saveSignatureLevelsUseCaseProvider;

  /**
   * Application comes last in every argument list, so get() resolves it after all use cases.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Only stores the providers. No get() call happens here, so building the factory never creates a
   * dependency, and no provider is checked for null.
   */
  public DocumentViewViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<GetSigningInfoUseCase> onDocumentInfoUseCaseProvider,
      Provider<SignDocumentWithSmartIdUseCase> signDocumentWithSmartIdUseCaseProvider,
      Provider<SignDocumentWithAudkenniUseCase> signDocumentWithAudkenniUseCaseProvider,
      Provider<SignDocumentWithMobileIdUseCase> signDocumentWithMobileIdUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetHasCategoriesUseCase> getHasCategoriesUseCaseProvider,
      Provider<GetCategoriesForAppendingUseCase> getCategoriesForAppendingUseCaseProvider,
      Provider<UpdateAccessManagementUseCase> updateAccessManagementUseCaseProvider,
      Provider<UpdateSigningCategoriesUseCase> updateSigningCategoriesUseCaseProvider,
      Provider<ChangeDeadlineUseCase> changeDeadlineUseCaseProvider,
      Provider<ChangeQualifiedSignatureRequirementUseCase> changeQualifiedSignatureRequirementUseCaseProvider,
      Provider<ChangeAccountlessSigningRequirementUseCase> changeAccountlessSigningRequirementUseCaseProvider,
      Provider<ChangeDocumentNameUseCase> changeDocumentNameUseCaseProvider,
      Provider<GetAuditLogUseCase> getAuditLogUseCaseProvider,
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<DeleteSigningUseCase> deleteSigningUseCaseProvider,
      Provider<DeleteSigningForAllUseCase> deleteSigningForAllUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithMobileIdStatusProvider,
      Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithSmartIdStatusProvider,
      Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithAudkenniStatusProvider,
      Provider<UpdateCheckingLogInStatusUseCase> updateToCancelCheckingLoginStatusProvider,
      Provider<ApproveSigningUseCase> approveSigningUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getParticipantTypesUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getAuthUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<ReactiveUseCase.RequestCompletableOperation> clearDatabaseUseCaseProvider,
      Provider<RemindParticipantUseCase> remindParticipantUseCaseProvider,
      Provider<SaveSignatureLevelsUseCase> saveSignatureLevelsUseCaseProvider,
      Provider<Application> applicationProvider) {
    // Assignments follow parameter order. The fields are public final, so they are fixed once this
    // constructor returns.
    this.loggerProvider = loggerProvider;
    this.onDocumentInfoUseCaseProvider = onDocumentInfoUseCaseProvider;
    this.signDocumentWithSmartIdUseCaseProvider = signDocumentWithSmartIdUseCaseProvider;
    this.signDocumentWithAudkenniUseCaseProvider = signDocumentWithAudkenniUseCaseProvider;
    this.signDocumentWithMobileIdUseCaseProvider = signDocumentWithMobileIdUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getHasCategoriesUseCaseProvider = getHasCategoriesUseCaseProvider;
    this.getCategoriesForAppendingUseCaseProvider = getCategoriesForAppendingUseCaseProvider;
    this.updateAccessManagementUseCaseProvider = updateAccessManagementUseCaseProvider;
    this.updateSigningCategoriesUseCaseProvider = updateSigningCategoriesUseCaseProvider;
    this.changeDeadlineUseCaseProvider = changeDeadlineUseCaseProvider;
    this.changeQualifiedSignatureRequirementUseCaseProvider = changeQualifiedSignatureRequirementUseCaseProvider;
    this.changeAccountlessSigningRequirementUseCaseProvider = changeAccountlessSigningRequirementUseCaseProvider;
    this.changeDocumentNameUseCaseProvider = changeDocumentNameUseCaseProvider;
    this.getAuditLogUseCaseProvider = getAuditLogUseCaseProvider;
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.deleteSigningUseCaseProvider = deleteSigningUseCaseProvider;
    this.deleteSigningForAllUseCaseProvider = deleteSigningForAllUseCaseProvider;
    this.checkSignWithMobileIdStatusProvider = checkSignWithMobileIdStatusProvider;
    this.checkSignWithSmartIdStatusProvider = checkSignWithSmartIdStatusProvider;
    this.checkSignWithAudkenniStatusProvider = checkSignWithAudkenniStatusProvider;
    this.updateToCancelCheckingLoginStatusProvider = updateToCancelCheckingLoginStatusProvider;
    this.approveSigningUseCaseProvider = approveSigningUseCaseProvider;
    this.getParticipantTypesUseCaseProvider = getParticipantTypesUseCaseProvider;
    this.getAuthUseCaseProvider = getAuthUseCaseProvider;
    this.exceptionsPrinterProvider = exceptionsPrinterProvider;
    this.stringsProvider = stringsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.loginDatabaseProvider = loginDatabaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.clearDatabaseUseCaseProvider = clearDatabaseUseCaseProvider;
    this.remindParticipantUseCaseProvider = remindParticipantUseCaseProvider;
    this.saveSignatureLevelsUseCaseProvider = saveSignatureLevelsUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DocumentViewViewModel get() {
    // Resolves all 35 providers left to right in parameter order on every call and returns a new
    // view model each time. Whether dependencies are shared between those view models depends on
    // each provider. If any provider throws, no view model is built.
    return newInstance(loggerProvider.get(), onDocumentInfoUseCaseProvider.get(), signDocumentWithSmartIdUseCaseProvider.get(), signDocumentWithAudkenniUseCaseProvider.get(), signDocumentWithMobileIdUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getHasCategoriesUseCaseProvider.get(), getCategoriesForAppendingUseCaseProvider.get(), updateAccessManagementUseCaseProvider.get(), updateSigningCategoriesUseCaseProvider.get(), changeDeadlineUseCaseProvider.get(), changeQualifiedSignatureRequirementUseCaseProvider.get(), changeAccountlessSigningRequirementUseCaseProvider.get(), changeDocumentNameUseCaseProvider.get(), getAuditLogUseCaseProvider.get(), getCommentsUseCaseProvider.get(), addCommentUseCaseProvider.get(), deleteSigningUseCaseProvider.get(), deleteSigningForAllUseCaseProvider.get(), checkSignWithMobileIdStatusProvider.get(), checkSignWithSmartIdStatusProvider.get(), checkSignWithAudkenniStatusProvider.get(), updateToCancelCheckingLoginStatusProvider.get(), approveSigningUseCaseProvider.get(), getParticipantTypesUseCaseProvider.get(), getAuthUseCaseProvider.get(), exceptionsPrinterProvider.get(), stringsProvider.get(), preferenceStoreProvider.get(), loginDatabaseProvider.get(), getCurrentUserUseCaseProvider.get(), clearDatabaseUseCaseProvider.get(), remindParticipantUseCaseProvider.get(), saveSignatureLevelsUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Has the same parameter list and order as the constructor. Both must change together with get()
   * and newInstance whenever a dependency is added or removed.
   */
  public static DocumentViewViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<GetSigningInfoUseCase> onDocumentInfoUseCaseProvider,
      Provider<SignDocumentWithSmartIdUseCase> signDocumentWithSmartIdUseCaseProvider,
      Provider<SignDocumentWithAudkenniUseCase> signDocumentWithAudkenniUseCaseProvider,
      Provider<SignDocumentWithMobileIdUseCase> signDocumentWithMobileIdUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetHasCategoriesUseCase> getHasCategoriesUseCaseProvider,
      Provider<GetCategoriesForAppendingUseCase> getCategoriesForAppendingUseCaseProvider,
      Provider<UpdateAccessManagementUseCase> updateAccessManagementUseCaseProvider,
      Provider<UpdateSigningCategoriesUseCase> updateSigningCategoriesUseCaseProvider,
      Provider<ChangeDeadlineUseCase> changeDeadlineUseCaseProvider,
      Provider<ChangeQualifiedSignatureRequirementUseCase> changeQualifiedSignatureRequirementUseCaseProvider,
      Provider<ChangeAccountlessSigningRequirementUseCase> changeAccountlessSigningRequirementUseCaseProvider,
      Provider<ChangeDocumentNameUseCase> changeDocumentNameUseCaseProvider,
      Provider<GetAuditLogUseCase> getAuditLogUseCaseProvider,
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<DeleteSigningUseCase> deleteSigningUseCaseProvider,
      Provider<DeleteSigningForAllUseCase> deleteSigningForAllUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithMobileIdStatusProvider,
      Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithSmartIdStatusProvider,
      Provider<ReactiveUseCase.RetrieveStreamWithParams> checkSignWithAudkenniStatusProvider,
      Provider<UpdateCheckingLogInStatusUseCase> updateToCancelCheckingLoginStatusProvider,
      Provider<ApproveSigningUseCase> approveSigningUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getParticipantTypesUseCaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getAuthUseCaseProvider,
      Provider<ExceptionsPrinter> exceptionsPrinterProvider,
      Provider<StringsProvider> stringsProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<LoginDatabase> loginDatabaseProvider,
      Provider<ReactiveUseCase.RetrieveSingle> getCurrentUserUseCaseProvider,
      Provider<ReactiveUseCase.RequestCompletableOperation> clearDatabaseUseCaseProvider,
      Provider<RemindParticipantUseCase> remindParticipantUseCaseProvider,
      Provider<SaveSignatureLevelsUseCase> saveSignatureLevelsUseCaseProvider,
      Provider<Application> applicationProvider) {
    // Arguments are forwarded by position, so the six providers that share a type could be swapped
    // here without a compile error.
    return new DocumentViewViewModel_Factory(loggerProvider, onDocumentInfoUseCaseProvider, signDocumentWithSmartIdUseCaseProvider, signDocumentWithAudkenniUseCaseProvider, signDocumentWithMobileIdUseCaseProvider, getCategoriesUseCaseProvider, getHasCategoriesUseCaseProvider, getCategoriesForAppendingUseCaseProvider, updateAccessManagementUseCaseProvider, updateSigningCategoriesUseCaseProvider, changeDeadlineUseCaseProvider, changeQualifiedSignatureRequirementUseCaseProvider, changeAccountlessSigningRequirementUseCaseProvider, changeDocumentNameUseCaseProvider, getAuditLogUseCaseProvider, getCommentsUseCaseProvider, addCommentUseCaseProvider, deleteSigningUseCaseProvider, deleteSigningForAllUseCaseProvider, checkSignWithMobileIdStatusProvider, checkSignWithSmartIdStatusProvider, checkSignWithAudkenniStatusProvider, updateToCancelCheckingLoginStatusProvider, approveSigningUseCaseProvider, getParticipantTypesUseCaseProvider, getAuthUseCaseProvider, exceptionsPrinterProvider, stringsProvider, preferenceStoreProvider, loginDatabaseProvider, getCurrentUserUseCaseProvider, clearDatabaseUseCaseProvider, remindParticipantUseCaseProvider, saveSignatureLevelsUseCaseProvider, applicationProvider);
  }

  /**
   * Builds the view model from ready instances, bypassing providers, so dependencies can be passed
   * directly. Parameter order matches get(): getParticipantTypesUseCase and getAuthUseCase follow
   * asuc, while getCurrentUserUseCase follows database.
   */
  public static DocumentViewViewModel newInstance(Logger logger,
      GetSigningInfoUseCase gsiuc, SignDocumentWithSmartIdUseCase sdwsiuc,
      SignDocumentWithAudkenniUseCase sdwauc, SignDocumentWithMobileIdUseCase sdwmiuc,
      GetCategoriesUseCase gcuc, GetHasCategoriesUseCase ghcuc,
      GetCategoriesForAppendingUseCase gcfauc, UpdateAccessManagementUseCase uamuc,
      UpdateSigningCategoriesUseCase uscuc, ChangeDeadlineUseCase cduc,
      ChangeQualifiedSignatureRequirementUseCase cqsruc,
      ChangeAccountlessSigningRequirementUseCase casruc, ChangeDocumentNameUseCase cdnuc,
      GetAuditLogUseCase galuc, GetCommentsUseCase getCommentsUseCase, AddCommentUseCase acuc,
      DeleteSigningUseCase dsuc, DeleteSigningForAllUseCase dsfauc,
      ReactiveUseCase.RetrieveStreamWithParams checkSignWithMobileIdStatusUseCase,
      ReactiveUseCase.RetrieveStreamWithParams checkSignWithSmartIdStatusUseCase,
      ReactiveUseCase.RetrieveStreamWithParams checkSignWithAudkenniStatusUseCase,
      UpdateCheckingLogInStatusUseCase uclisuc, ApproveSigningUseCase asuc,
      ReactiveUseCase.RetrieveSingle getParticipantTypesUseCase,
      ReactiveUseCase.RetrieveSingle getAuthUseCase,
      ExceptionsPrinter printer, StringsProvider provider, PreferenceStore store,
      LoginDatabase database,
      ReactiveUseCase.RetrieveSingle getCurrentUserUseCase,
      ReactiveUseCase.RequestCompletableOperation clearDatabaseUseCase,
      RemindParticipantUseCase rpuc, SaveSignatureLevelsUseCase ssluc, Application application) {
    // Forwards all 35 arguments in the order received. The DocumentViewViewModel constructor's own
    // parameter order decides which use case lands in which slot.
    return new DocumentViewViewModel(logger, gsiuc, sdwsiuc, sdwauc, sdwmiuc, gcuc, ghcuc, gcfauc, uamuc, uscuc, cduc, cqsruc, casruc, cdnuc, galuc, getCommentsUseCase, acuc, dsuc, dsfauc, checkSignWithMobileIdStatusUseCase, checkSignWithSmartIdStatusUseCase, checkSignWithAudkenniStatusUseCase, uclisuc, asuc, getParticipantTypesUseCase, getAuthUseCase, printer, provider, store, database, getCurrentUserUseCase, clearDatabaseUseCase, rpuc, ssluc, application);
  }
}
