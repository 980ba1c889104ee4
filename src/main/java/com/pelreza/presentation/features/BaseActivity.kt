/*
 * Base for Dagger-injected activities that wraps every incoming base context with
 * LokaliseContextWrapper before the activity attaches it.
 */
package com.pelreza.presentation.features

import android.content.Context

import co.lokalise.android.sdk.core.LokaliseContextWrapper

import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
