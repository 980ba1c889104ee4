/*
 * Sets the enter and exit animations for the next activity change; call it right after
 * startActivity or finish, with the right and left slides mirroring each other.
 */
package app.articles

import android.app.Activity
import com.melvinia.beacon.ui.R

object ArticleTransitions {
    fun slideInFromRight(activity: Activity) {
        activity.overridePendingTransition(R.anim.hs_beacon_ask_from_right_in,
            R.anim.hs_beacon_ask_from_left_out)
    }

    fun slideInFromLeft(activity: Activity) {
        activity.overridePendingTransition(R.anim.hs_beacon_ask_from_left_in,
            R.anim.hs_beacon_ask_from_right_out)
    }
}
