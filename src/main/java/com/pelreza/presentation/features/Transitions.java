package com.pelreza.presentation.features;

import com.pelreza.R$anim;

/**
 * Transition animation resources for fragments.
 */
public final class Transitions {

    /**
     * Shared instance; the methods hold no state and return only resource ids.
     */
    public static final Transitions INSTANCE = new Transitions();

    /**
     * Fragment transition animation resources
     */
    public final int fragmentEnter() {
        return R$anim.slide_in_left;
    }

    public final int fragmentExit() {
        return R$anim.slide_out_right;
    }

    public final int fragmentPopEnter() {
        return R$anim.slide_in_right;
    }

    public final int fragmentPopExit() {
        return R$anim.slide_out_left;
    }

    /**
     * fragmentEnterUp returns the same resource as slideUp, and fragmentExitDown the same as
     * slideDown. Changing one method does not change its twin.
     */
    public final int fragmentEnterUp() {
        return R$anim.slide_in_up;
    }

    public final int fragmentExitDown() {
        return R$anim.slide_out_down;
    }

    /**
     * Common transitions
     */
    public final int slideUp() {
        return R$anim.slide_in_up;
    }

    public final int slideDown() {
        return R$anim.slide_out_down;
    }

    public final int fadeIn() {
        return R$anim.fade_in;
    }

    public final int fadeOut() {
        return R$anim.fade_out;
    }
}
