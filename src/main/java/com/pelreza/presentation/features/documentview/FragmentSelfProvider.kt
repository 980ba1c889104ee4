/*
 * Function object that always returns the fragment it was built with.
 */
package com.pelreza.presentation.features.documentview

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
