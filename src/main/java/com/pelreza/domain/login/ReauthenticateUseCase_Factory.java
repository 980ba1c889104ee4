/*
 * Builds ReauthenticateUseCase objects for Dagger from providers of an authentication repository,
 * a signature levels repository, the auth and categories databases, and a logger. Unlike the other
 * login factories, this one takes the logger last, which matches the use case constructor.
 * Providers are held without being called until get, which resolves them and forwards the values
 * through newInstance.
 */
package com.pelreza.domain.login;

import com.pelreza.data.database.databases.AuthDatabase;
import com.pelreza.data.database.databases.CategoriesDatabase;
import com.pelreza.data.repository.AuthenticationRepository;
import com.pelreza.data.repository.SignatureLevelsRepository;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReauthenticateUseCase_Factory implements Factory<ReauthenticateUseCase> {
  /**
   * Each of these five fields is asked again on every get call, so the factory itself keeps no use
   * case or dependency value.
   */
  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public final Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider;

  public final Provider<AuthDatabase> authDatabaseProvider;

  public final Provider<CategoriesDatabase> categoriesDatabaseProvider;

  public final Provider<Logger> loggerProvider;

  public ReauthenticateUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<CategoriesDatabase> categoriesDatabaseProvider, Provider<Logger> loggerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.signatureLevelsRepositoryProvider = signatureLevelsRepositoryProvider;
    this.authDatabaseProvider = authDatabaseProvider;
    this.categoriesDatabaseProvider = categoriesDatabaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReauthenticateUseCase get() {
    // The five provider calls happen in this left-to-right order, and each call to get produces a
    // separate ReauthenticateUseCase.
    return newInstance(authenticationRepositoryProvider.get(), signatureLevelsRepositoryProvider.get(), authDatabaseProvider.get(), categoriesDatabaseProvider.get(), loggerProvider.get());
  }

  /**
   * Static creation point that is equivalent to the constructor.
   */
  public static ReauthenticateUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SignatureLevelsRepository> signatureLevelsRepositoryProvider,
      Provider<AuthDatabase> authDatabaseProvider,
      Provider<CategoriesDatabase> categoriesDatabaseProvider, Provider<Logger> loggerProvider) {
    return new ReauthenticateUseCase_Factory(authenticationRepositoryProvider, signatureLevelsRepositoryProvider, authDatabaseProvider, categoriesDatabaseProvider, loggerProvider);
  }

  /**
   * Direct construction path from values that are already resolved; get delegates here, so both
   * paths build the use case the same way.
   */
  public static ReauthenticateUseCase newInstance(
      AuthenticationRepository authenticationRepository,
      SignatureLevelsRepository signatureLevelsRepository, AuthDatabase authDatabase,
      CategoriesDatabase categoriesDatabase, Logger logger) {
    return new ReauthenticateUseCase(authenticationRepository, signatureLevelsRepository, authDatabase, categoriesDatabase, logger);
  }
}
