/*
 * Single-method callback, with no arguments, for a click on a toolbar icon.
 */
package com.pelreza.presentation.features.commonviews.toolbar;

public interface ToolbarIconClickCallback {
   void iconClick();
}
