/*
 * Shows a list of MetaViewModel entries in a RecyclerView and picks a layout and holder class for
 * each entry. bind replaces the whole list. getItemViewType encodes each entry's modelType as an
 * Int. onCreateViewHolder decodes that Int back into a MetaViewModelType to choose the holder.
 * onBindViewHolder then hands the entry at that position to the holder's bindView.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelreza.R
import com.pelreza.presentation.features.documentview.MetaViewModel
import com.pelreza.presentation.features.documentview.MetaViewModelType
import com.pelreza.utils.logger.Logger

class MetadataAdapter(
	private val logger: Logger,
	private val context: Context
) : RecyclerView.Adapter<MetaViewHolder>() {

	private val inflater = LayoutInflater.from(context)

	private val metaViewModels = mutableListOf<MetaViewModel>()

	override fun getItemCount(): Int {
		return metaViewModels.size
	}

	override fun getItemViewType(position: Int): Int {
		// This Int is what MetaViewModelType.fromInt decodes in onCreateViewHolder, so the two
		// conversions must agree for the right holder to be built.
		return metaViewModels[position].modelType.asInt
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetaViewHolder {
		val type = MetaViewModelType.fromInt(viewType)

		// As an expression this when has no else, so every MetaViewModelType value needs a case
		// here. Each holder's bindView casts the entry to its own MetaVM class, so the entry type
		// and the layout chosen here must match.
		return when (type) {
			MetaViewModelType.POLICY -> ViewHolderPolicy(inflater.inflate(R.layout.metadata_list_item_policy, parent, false))
			MetaViewModelType.HEADER -> ViewHolderHeader(inflater.inflate(R.layout.metadata_list_item_header, parent, false), context)
			MetaViewModelType.ITEM -> ViewHolderItem(inflater.inflate(R.layout.metadata_list_item_item, parent, false))
			MetaViewModelType.ITEM_ONE_LINE -> ViewHolderItemOneLine(inflater.inflate(R.layout.metadata_list_item_one_line, parent, false))
			MetaViewModelType.ITEM_SEPARATOR -> ViewHolderItemSeparator(inflater.inflate(R.layout.metadata_list_item_separator, parent, false))
			MetaViewModelType.FOOTER -> ViewHolderFooter(inflater.inflate(R.layout.metadata_list_item_footer, parent, false))
		}
	}

	override fun onBindViewHolder(holder: MetaViewHolder, position: Int) {
		holder.bindView(metaViewModels[position])
	}

	fun bind(metaViewModels: List<MetaViewModel>) {
		// The entries are copied into the adapter's own list, so later changes to the caller's
		// list don't reach the adapter until bind is called again. notifyDataSetChanged then
		// redraws every row, with no per-item diff.
		this.metaViewModels.clear()
		this.metaViewModels.addAll(metaViewModels)

		notifyDataSetChanged()
	}
}
