package com.pelreza.presentation.features.previewdocuments;

import com.pelreza.domain.categories.DeselectAllCategoriesUseCase;
import com.pelreza.domain.categories.GetCategoriesUseCase;
import com.pelreza.domain.categories.SelectCategoryUseCase;
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter;
import com.pelreza.utils.logger.Logger;

/**
 * Assigns each dependency directly to a SelectCategoryDialog field. Those fields must stay
 * non-private. They hold nothing until these methods have run, so the dialog must not use them
 * earlier.
 */
public abstract class SelectCategoryDialog_MembersInjector {
  public static void injectGetCategoriesUseCase(SelectCategoryDialog instance,
      GetCategoriesUseCase getCategoriesUseCase) {
    instance.getCategoriesUseCase = getCategoriesUseCase;
  }

  public static void injectSelectCategoryUseCase(SelectCategoryDialog instance,
      SelectCategoryUseCase selectCategoryUseCase) {
    instance.selectCategoryUseCase = selectCategoryUseCase;
  }

  public static void injectDeselectAllCategoriesUseCase(SelectCategoryDialog instance,
      DeselectAllCategoriesUseCase deselectAllCategoriesUseCase) {
    instance.deselectAllCategoriesUseCase = deselectAllCategoriesUseCase;
  }

  public static void injectLogger(SelectCategoryDialog instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectExceptionsPrinter(SelectCategoryDialog instance,
      ExceptionsPrinter exceptionsPrinter) {
    instance.exceptionsPrinter = exceptionsPrinter;
  }
}
