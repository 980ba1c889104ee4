/*
 * Shows a message card, styled here only as an error, and hides it when its button is tapped or
 * after a delay. setError fills in the inflated layout, makes it visible and schedules
 * hideRunnable on a main-thread Handler.
 */
package com.dortatix.documentscanner.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dortatix.documentscanner.common.extensions.setTint
import com.dortatix.documentscanner.databinding.InformationToastBinding

class InformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is attached to this view on inflation, and binding.root is what gets shown and
     * hidden.
     */
    private val binding =
        InformationToastBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The Handler uses the main looper, so the delayed visibility change runs on the UI thread.
     */
    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { binding.root.visibility = GONE }

    //region setters

    fun setError(errorTitle: String, errorMessage: String) {
        val informationType = InformationType.ERROR
        binding.successToastTitle.text = errorTitle
        binding.successToastMessage.text = errorMessage
        binding.successToastChecked.setTint(ContextCompat.getColor(context, informationType.iconsColor))
        binding.successToastButton.setTint(ContextCompat.getColor(context, informationType.iconsColor))
        binding.successToastChecked.setImageResource(informationType.iconResId)
        binding.cardBackground.setBackgroundResource(informationType.backgroundResId)
        binding.root.visibility = VISIBLE

        binding.successToastButton.setOnClickListener { binding.root.visibility = GONE }
        // Hide the toast automatically after a short delay
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, 4500)
    }

    //endregion
}
