/*
 * Maps transition roles to R.anim resource IDs through static methods that return plain ints, for
 * use wherever an animation resource ID is expected.
 */
package com.pelreza.presentation.features;

import com.pelreza.R;

/**
 * Transition animation resources for fragments.
 */
public final class Transitions {

    /**
     * Singleton instance; every method here is static, so callers do not need it to reach them.
     */
    public static final Transitions INSTANCE = new Transitions();

    /**
     * Fragment transition animation resources
     */
    public static int fragmentEnter() {
        return R.anim.slide_in_left;
    }

    public static int fragmentExit() {
        return R.anim.slide_out_right;
    }

    public static int fragmentPopEnter() {
        return R.anim.slide_in_right;
    }

    public static int fragmentPopExit() {
        return R.anim.slide_out_left;
    }

    public static int fragmentEnterUp() {
        return R.anim.slide_in_up;
    }

    public static int fragmentExitDown() {
        return R.anim.slide_out_down;
    }

    /**
     * Common transitions
     */
    public static int slideUp() {
        // Returns the same resource as fragmentEnterUp, just as slideDown matches
        // fragmentExitDown, so editing one of those animation files changes both methods of the
        // pair.
        return R.anim.slide_in_up;
    }

    public static int slideDown() {
        return R.anim.slide_out_down;
    }

    public static int fadeIn() {
        return R.anim.fade_in;
    }

    public static int fadeOut() {
        return R.anim.fade_out;
    }
}
