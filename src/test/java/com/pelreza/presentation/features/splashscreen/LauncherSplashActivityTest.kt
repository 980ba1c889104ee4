package com.pelreza.presentation.features.splashscreen

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start as the launcher makes it: a user who never signed in is sent from the splash screen to
 * sign-in. Activities are named, not imported, the way the launcher finds them.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherSplashActivityTest {

    @Test
    fun signedOutUserGoesToSignIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(
            "com.pelreza.presentation.features.splashscreen.LauncherSplashActivity",
            launch.component?.className
        )

        @Suppress("UNCHECKED_CAST")
        val splash = Class.forName(launch.component!!.className) as Class<Activity>
        Robolectric.buildActivity(splash, launch).setup()

        // The sign-in check answers off the main thread, after a short delay.
        var started: Intent? = null
        for (attempt in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
            if (started != null) break
            Thread.sleep(100)
        }
        assertEquals(
            "com.pelreza.presentation.features.authentication.AuthActivity",
            started?.component?.className
        )
    }
}
