/*
 * Builds the styled content for a plan details cell that shows how many signatures or validations
 * remain. Each method takes its strings, colors and images from the injected PlanDetailsResources
 * and reformats the reset date through timeProvider. It then packs a title, a colored count line,
 * a date line with the date in bold, and an image into PlanDetailsRenderData.
 */
package com.pelreza.presentation.features.plan_details

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.pelreza.TimeProvider

class PlanDetailsRender(
	val timeProvider: TimeProvider,
	val planDetailsResources: PlanDetailsResources
) {

	/**
	 * The signature cell is the only one whose color, image and title change with the remaining
	 * count.
	 */
	fun renderSignatureData(signaturesLeft: Int, totalSignatures: Int, resetDate: String): PlanDetailsRenderData {
		val outOfText = planDetailsResources.getOutOfText(signaturesLeft, totalSignatures)
		val leftText = SpannableStringBuilder(outOfText)
		leftText.append(" ")
		leftText.append(planDetailsResources.getSignatureLeftText())
		// The reformatted string is passed on to getSignatureDateText, and its length is then used
		// to find where the bold span starts.
		val resetDateString = timeProvider.dateFromString(resetDate).toString("YYYY.MM.dd")
		val dateText = SpannableStringBuilder(planDetailsResources.getSignatureDateText(resetDateString))
		// The date is the trailing part of the text; make it bold
		dateText.setSpan(StyleSpan(Typeface.BOLD), dateText.length - resetDateString.length, dateText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

		val color: Int
		val image: Int
		val title: String
		// Zero or a negative count, such as 0 of 5, takes the unavailable branch; 1 of 5 takes the
		// available one.
		if (signaturesLeft > 0) {
			color = planDetailsResources.getAvailableColor()
			image = planDetailsResources.getAvailableImage()
			title = planDetailsResources.getAvailableSignatureTitle()
		} else {
			color = planDetailsResources.getUnavailableColor()
			image = planDetailsResources.getUnavailableImage()
			title = planDetailsResources.getUnavailableSignatureTitle()
		}

		// Only the count prefix gets the color; the appended space and the left text keep the
		// default color.
		leftText.setSpan(ForegroundColorSpan(color), 0, outOfText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

		return PlanDetailsRenderData(
			SpannableString(title),
			leftText,
			dateText,
			image
		)
	}

	/**
	 * Validations always use the unavailable color and image, whatever validationsLeft holds.
	 */
	fun renderValidationData(validationsLeft: Int, totalValidations: Int, resetDate: String): PlanDetailsRenderData {
		val outOfText = planDetailsResources.getOutOfText(validationsLeft, totalValidations)
		val leftText = SpannableStringBuilder(outOfText)
		leftText.append(" ")
		leftText.append(planDetailsResources.getValidationLeftText())
		val resetDateString = timeProvider.dateFromString(resetDate).toString("YYYY.MM.dd")
		val dateText = SpannableStringBuilder(planDetailsResources.getValidationDateText(resetDateString))
		// The bold range is correct only when getValidationDateText returns text that ends with
		// resetDateString.
		dateText.setSpan(StyleSpan(Typeface.BOLD), dateText.length - resetDateString.length, dateText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

		leftText.setSpan(ForegroundColorSpan(planDetailsResources.getUnavailableColor()), 0, outOfText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

		return PlanDetailsRenderData(
			SpannableString(planDetailsResources.getValidationTitle()),
			leftText,
			dateText,
			planDetailsResources.getUnavailableImage()
		)
	}
}
