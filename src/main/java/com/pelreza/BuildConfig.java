package com.pelreza;

import com.pelreza.app.ApiFlavorDimension;

public abstract class BuildConfig {
  public static final ApiFlavorDimension API = ApiFlavorDimension.PROD;

  public static final Boolean CRASHLYTICS_ENABLED = true;

  public static final Boolean DEBUG_MODE = false;
}
