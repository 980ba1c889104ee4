package com.pelreza;

import com.pelreza.app.ApiFlavorDimension;

public abstract class BuildConfig {
  public static final ApiFlavorDimension API = ApiFlavorDimension.PROD;

  public static final Boolean CRASHLYTICS_ENABLED = true;

  public static final Boolean DEBUG_MODE = false;

  public static final String VERSION_NAME = "2.8.1";

  public static final int VERSION_CODE = 281;

  public static final String BRANCH = "";
}
