package app.resources

import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import beacon.ui.ext.RatingViewAnimations
import com.melvinia.beacon.ui.R

/**
 * Both setContentView overloads enable edge-to-edge after the layout is set, so subclasses only
 * supply the colors.
 */
internal abstract class BeaconBaseActivity : AppCompatActivity() {

    abstract val beaconColors: BeaconColors

    /**
     * Sizes the status bar background view to the status bar's top inset; layouts without that
     * view are left untouched.
     */
    fun applyStatusBarInset(insets: WindowInsetsCompat) {
        getStatusBarBackground()?.let { statusBarView ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            statusBarView.layoutParams.height = systemBars.top
            statusBarView.visibility = View.VISIBLE
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Runs after super so the content root holds the new layout before the insets listener is
        // attached.
        setupEdgeToEdge()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setupEdgeToEdge()
    }

    fun getContentRoot(): View? {
        return findViewById(android.R.id.content)
    }

    fun getStatusBarBackground(): View? {
        return findViewById(R.id.hs_beacon_status_bar_background)
    }

    fun applyStatusBarColor() {
        getStatusBarBackground()?.setBackgroundColor(beaconColors.statusBarColor())
        window.statusBarColor = beaconColors.statusBarColor()

        // A light status bar color selects the light-status-bar appearance, which the platform
        // draws with dark icons.
        val isLight = RatingViewAnimations.isLightColor(beaconColors.statusBarColor())
        setLightStatusBars(this, isLight)
    }

    /**
     * Ensures that the content view is laid out edge to edge (Android 10 and above) and
     * handles insets accordingly.
     */
    private fun setupEdgeToEdge() {
        // Below Q the window keeps fitting system windows and no insets listener is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // IMPORTANT : tell the framework that we want to handle insets ourselves
            WindowCompat.setDecorFitsSystemWindows(window, false)

            getContentRoot()?.let { contentRoot ->
                ViewCompat.setOnApplyWindowInsetsListener(contentRoot) { v, insets ->
                    applyStatusBarInset(insets)
                    // The insets are returned unconsumed, so child views still receive them.
                    applyInsets(v, insets)
                    // Return the insets to be dispatched to the next listener
                    insets
                }
            }
        }
    }

    fun applyInsets(v: View, insets: WindowInsetsCompat) {
        // Insets that we're consuming on the root (e.g. from the framework)
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Only apply insets on the left, right and bottom to the
        // content root.
        v.setPadding(
            systemBarsInsets.left,
            0, // top inset is handled by the status bar background view
            systemBarsInsets.right,
            getBottomInset(insets)
        )
    }

    /**
     * Allows controlling the appearance of status bar icons (either light or dark).
     */
    @Suppress("DEPRECATION")
    fun setLightStatusBars(activity: AppCompatActivity, lightIcons: Boolean) {
        val sdkInt = Build.VERSION.SDK_INT
        // On R and above this is the value to write, with 0 clearing the bit; below R it is the
        // bit to set or clear.
        val appearanceFlagLightStatusBars = if (sdkInt >= Build.VERSION_CODES.R) {
            if (lightIcons) {
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            } else {
                0
            }
        } else {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        if (sdkInt >= Build.VERSION_CODES.R) {
            val insetsController = activity.window.insetsController
            // The mask limits the change to the light-status-bar bit and leaves other appearance
            // flags as they are.
            insetsController?.setSystemBarsAppearance(
                appearanceFlagLightStatusBars,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            if (lightIcons) {
                activity.window.decorView.apply {
                    systemUiVisibility = systemUiVisibility or appearanceFlagLightStatusBars
                }
            } else {
                activity.window.decorView.apply {
                    // Clears only the light-status-bar bit and keeps the other visibility flags.
                    systemUiVisibility = systemUiVisibility and appearanceFlagLightStatusBars.inv()
                }
            }
        }
    }

    fun getBottomInset(appliedInsets: WindowInsetsCompat): Int {
        val systemBarsInsets = appliedInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val keyboardInset = appliedInsets.getInsets(WindowInsetsCompat.Type.ime())
        val bottomInset = keyboardInset.bottom
        // The keyboard inset replaces the system bars inset rather than adding to it; e.g.
        // keyboard 800 and navigation bar 48 give 800.
        return if (bottomInset > 0) {
            bottomInset
        } else {
            systemBarsInsets.bottom
        }
    }

}
