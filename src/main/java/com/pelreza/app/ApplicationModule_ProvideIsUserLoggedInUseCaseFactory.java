package com.pelreza.app;

import android.content.Context;

import com.pelreza.data.repository.CategoriesRepository;
import com.pelreza.data.repository.UserRepository;
import com.pelreza.domain.login.LogoutUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the use case provided by {@link ApplicationModule#provideIsUserLoggedInUseCase}.
 *
 * @see Factory
 */
public abstract class ApplicationModule_ProvideIsUserLoggedInUseCaseFactory implements Factory<LogoutUseCase> {
    /**
     * Calls the module's provides method and checks that it did not return null.
     *
     * @param instance the module instance
     * @param logger the logger
     * @param userRepository the userRepository
     * @param categoriesRepository the categoriesRepository
     * @param exceptionsPrinter the exceptionsPrinter
     * @param context the context
     * @return the use case instance
     */
    public static LogoutUseCase provideIsUserLoggedInUseCase(ApplicationModule instance,
                                                             Logger logger,
                                                             UserRepository userRepository,
                                                             CategoriesRepository categoriesRepository,
                                                             ExceptionsPrinter exceptionsPrinter,
                                                             Context context) {
        // The class is abstract and only this static method is shown, so callers use it directly
        // without an instance. Arguments reach the module in the declared order. A null result
        // from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideIsUserLoggedInUseCase(logger, userRepository, categoriesRepository, exceptionsPrinter, context));
    }
}
