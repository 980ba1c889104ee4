/*
 * Names where an annotation goes on the first or last page, or none. Each entry carries a display
 * string and a Gson name equal to its raw value.
 */
package com.pelreza.presentation.features.upload

import androidx.annotation.StringRes
import com.pelreza.R
import com.google.gson.annotations.SerializedName

enum class AnnotationPosition(val raw: String, @StringRes val resId: Int) {
  @SerializedName("first_top")
  FirstTop("first_top", R.string.annotation_first_top),

  @SerializedName("first_bottom")
  FirstBottom("first_bottom", R.string.annotation_first_bottom),

  @SerializedName("last_top")
  LastTop("last_top", R.string.annotation_last_top),

  @SerializedName("last_bottom")
  LastBottom("last_bottom", R.string.annotation_last_bottom),

  @SerializedName("none")
  None("none", R.string.annotation_none);

  companion object {
    fun asDefault(): AnnotationPosition = None

    /**
     * Matching on raw is exact and case-sensitive, and null or unknown text falls back to None
     * instead of null.
     */
    fun fromString(s: String?) = entries.firstOrNull { it.raw == s } ?: asDefault()
  }
}
