/*
 * Defines a fragment with no layout or behaviour of its own.
 */
package com.pelreza.presentation.features.app_update

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment() {}
