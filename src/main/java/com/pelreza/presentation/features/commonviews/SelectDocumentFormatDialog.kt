/*
 * Shows a full-width dialog with no title bar where the user picks one document format from those
 * listed on the current user. onCreate turns the "document_format" argument into the preselected
 * format. onViewCreated loads the user on a computation thread and, back on the main thread, adds
 * one DocumentFormatCell per selectable format. A tap passes that format to itemClickCallback and
 * dismisses, so the caller must set the callback before any cell is tapped. onDestroyView disposes
 * the pending load.
 */
package com.pelreza.presentation.features.commonviews

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.pelreza.R
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.isSelectable
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SelectDocumentFormatDialog : DaggerAppCompatDialogFragment() {

	lateinit var itemClickCallback: (DocumentFormat) -> Unit
	lateinit var selectedDocument: DocumentFormat

	@Inject
	lateinit var getCurrentUserUseCase: RetrieveSingle<UserEntity>

	@Inject
	lateinit var exceptionsPrinter: ExceptionsPrinter

	private var getCurrentUserDisposable: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The argument is an enum ordinal; missing arguments give 0, the first constant, and an
		// index outside the enum's range throws.
		val documentFormatPosition = arguments?.getInt("document_format") ?: 0
		selectedDocument = DocumentFormat.values()[documentFormatPosition]
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.layout_select_document_format_dialog, container)
		view.findViewById<AppCompatTextView>(R.id.layout_select_country_dialog_title1)
			.setText(R.string.document_format_picker_view_controller_title)
		view.findViewById<AppCompatTextView>(R.id.layout_select_document_format_cancel_button)
			.setOnClickListener { dismiss() }
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		addDocumentFormats(view)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		return dialog
	}

	override fun onStart() {
		super.onStart()
		// The layout is set here, once the dialog window exists, so the width fills the screen and
		// the height wraps the cells.
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	override fun onDestroyView() {
		// Disposing here stops a late result from adding cells to a view that has been destroyed.
		getCurrentUserDisposable?.dispose()
		getCurrentUserDisposable = null
		super.onDestroyView()
	}

	fun addDocumentFormats(view: View) {
		// Cancels any earlier load so that a repeated call leaves a single subscription adding
		// cells.
		getCurrentUserDisposable?.dispose()
		getCurrentUserDisposable = getCurrentUserUseCase.getSingle()
			.subscribeOn(Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ currentUser ->
					val documentFormatContainer =
						view.findViewById<ViewGroup>(R.id.layout_select_country_container)
					// When the user has no format list, no cells are added and only the title and
					// cancel button show.
					val formatArray = currentUser.fileFormats
					formatArray?.forEach {
						val documentFormat = DocumentFormat.fromString(it)
						// Formats that fail isSelectable get no cell, so the list can be shorter
						// than fileFormats.
						if (documentFormat.isSelectable()) {
							val documentFormatCell = DocumentFormatCell(view.context)
							documentFormatCell.setupDocumentFormat(documentFormat)
							documentFormatCell.setOnACellClickListener {
								itemClickCallback(documentFormat)
								dismiss()
							}
							// Only the cell equal to the preselected format from the arguments is
							// marked as selected.
							documentFormatCell.selectCell(selectedDocument == documentFormat)
							documentFormatCell.setTitle(null)
							documentFormatContainer.addView(documentFormatCell)
						}
					}
				},
				{ error ->
					exceptionsPrinter.print(error)
				}
			)
	}

	companion object
}
