/*
 * Drawer row that shows one account's name, email and plan badge. withItem must be called before
 * the row is bound, because bindView hands the lateinit item to the ViewHolder. The holder fills
 * the three text views and takes the status text, text colour and badge fill from the item's plan.
 */
package com.pelreza.presentation.features

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.presentation.features.commonviews.drawer.DrawerItem
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

class SimpleAccountDrawerItem : AbstractDrawerItem<SimpleAccountDrawerItem, SimpleAccountDrawerItem.ViewHolder>() {
    /**
     * This is read in bindView; binding before withItem sets it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var item: DrawerItem

    /**
     * The id is this row's view type, so its holders are only recycled for other rows of this
     * class.
     */
    override fun getType(): Int = R.id.simple_account_drawer_item

    override fun getLayoutRes(): Int = R.layout.account_info_item

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        holder.bind(item)
    }

    fun withItem(item: DrawerItem): SimpleAccountDrawerItem {
        this.item = item
        return this
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameTextView: AppCompatTextView = view.findViewById(R.id.account_info_item_name_text_view)
        private val statusTextView: AppCompatTextView = view.findViewById(R.id.account_info_item_status_text_view)
        private val emailTextView: AppCompatTextView = view.findViewById(R.id.account_info_item_email_text_view)

        fun bind(drawerItem: DrawerItem) {
            // INVISIBLE rather than GONE keeps the email line's space, so rows without an email
            // keep the same height.
            emailTextView.visibility = if (!drawerItem.email.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            nameTextView.text = drawerItem.name
            emailTextView.text = drawerItem.email
            // The plan supplies a string resource for the label and colour resources for the text
            // and badge.
            statusTextView.text = itemView.context.getString(drawerItem.plan.planTitle())
            // The status view's background must be a GradientDrawable, or the cast below throws
            // ClassCastException.
            statusTextView.setTextColor(ContextCompat.getColor(itemView.context, drawerItem.plan.textColorRes()))
            (statusTextView.background as GradientDrawable)
                .setColor(
                    ContextCompat.getColor(
                        itemView.context,
                        drawerItem.plan.backgroundColorRes()
                    )
                )
        }
    }
}
