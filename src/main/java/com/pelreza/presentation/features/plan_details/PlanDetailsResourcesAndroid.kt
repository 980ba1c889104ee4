/*
 * Gives PlanDetailsRender its texts, colors and drawables, all read from Android resources through
 * the given context. Colors are resolved with ContextCompat, so the caller receives color ints
 * rather than resource ids.
 */
package com.pelreza.presentation.features.plan_details

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelreza.R

class PlanDetailsResourcesAndroid(val context: Context): PlanDetailsResources {

	override fun getOutOfText(available: Int, total: Int) = context.getString(R.string.out_of, available, total)
	override fun getSignatureLeftText() = context.getString(R.string.free_signatures_left)
	/**
	 * The date is joined after a space, so it ends the text, which the bold span in the renderer
	 * requires.
	 */
	override fun getSignatureDateText(dateString: String) = context.getString(R.string.no_signatures_cell_info_signature_reset_text) + " " + dateString

	override fun getAvailableColor() = ContextCompat.getColor(context, R.color.status_valid)
	/**
	 * Both states return the same drawable, so the cell's image does not change with availability.
	 */
	@DrawableRes override fun getAvailableImage(): Int = R.drawable.vec_upsell
	override fun getAvailableSignatureTitle() = context.getString(R.string.no_signatures_cell_title_default)

	override fun getUnavailableColor() = ContextCompat.getColor(context, R.color.status_error)
	@DrawableRes override fun getUnavailableImage(): Int = R.drawable.vec_upsell
	override fun getUnavailableSignatureTitle() = context.getString(R.string.no_signatures_cell_title_no_left)

	override fun getValidationTitle() = context.getString(R.string.no_validations_cell_title_no_left)
	override fun getValidationLeftText() = context.getString(R.string.free_validations_left)
	/**
	 * The date is a format argument here, so where it appears in the text depends on the string
	 * resource.
	 */
	override fun getValidationDateText(dateString: String?) = context.getString(R.string.validations_will_reset, dateString)
}
