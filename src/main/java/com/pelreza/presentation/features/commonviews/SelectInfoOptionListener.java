/*
 * Single-method callback that is handed the SimpleInfoDialog.Option that was picked.
 */
package com.pelreza.presentation.features.commonviews;

public interface SelectInfoOptionListener {
   void onOptionSelected(SimpleInfoDialog.Option option);
}
