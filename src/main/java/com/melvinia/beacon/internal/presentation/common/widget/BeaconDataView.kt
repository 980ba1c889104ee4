package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.DataViewBinding
import beacon.ui.ext.hide
import beacon.ui.ext.show

/**
 * A list that loads: the spinner, the list, or an error in its place.
 */
internal class BeaconDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = DataViewBinding.inflate(LayoutInflater.from(context), this)

    val recyclerView get() = binding.recyclerView

    fun showLoading() {
        binding.errorView.hide()
        binding.recyclerView.hide()
        binding.loadingView.show()
    }

    fun showList() {
        binding.errorView.hide()
        binding.loadingView.hide()
        binding.recyclerView.show()
    }

    fun showError(type: ErrorView.ErrorType) {
        binding.loadingView.hide()
        binding.recyclerView.hide()
        binding.errorView.setErrorType(type).show()
    }
}
