/*
 * Lists categories by name, each with an icon tinted in the category's colour. Rows come either
 * from a network category list used directly or from database entities converted by the secondary
 * constructor. Every row's click calls the same optional listener without passing the position or
 * the category. The listener can be replaced at any time.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.data.network.categories.GetCategoriesResponse

/**
 * The list is kept by reference, so getItemCount and binding read whatever it holds at that
 * moment.
 */
class CategoriesAdapter(
        private val categories: ArrayList<GetCategoriesResponse.Category>,
        private var onItemClickedListener: (() -> Unit)? = null
): RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    /**
     * Delegates with an empty list and then fills it, copying each entity's users field by field.
     * A null users list becomes an empty one. Fields the entity does not carry are passed as null.
     */
    constructor(categories: List<CategoryEntity>) : this(ArrayList<GetCategoriesResponse.Category>()) {
        categories.forEach { categoryEntity ->
            val users = arrayListOf<GetCategoriesResponse.Category.User>()
            categoryEntity.users?.forEach { userEntity ->
                users.add(
                    GetCategoriesResponse.Category.User(
                        userEntity.name,
                        userEntity.surname,
                        userEntity.role,
                        userEntity.token,
                        userEntity.contactToken
                    )
                )
            }
            this.categories.add(
                GetCategoriesResponse.Category(
                    categoryEntity.token,
                    categoryEntity.name,
                    categoryEntity.color,
                    users,
                    null,
                    categoryEntity.qesRequired,
                    null
                )
            )
        }
    }

    /**
     * Row click handlers read this field when tapped, so a replacement applies to rows already
     * bound as well.
     */
    fun setOnItemClickedListener(onItemClickedListener: (() -> Unit)?) {
        this.onItemClickedListener = onItemClickedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_simply_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.nameTextView.text = category.name
        // A null listener makes the click a no-op.
        holder.mainLayout.setOnClickListener { onItemClickedListener?.invoke() }
        // Only colour strings starting with "#" are applied as tint. For null or other values, the
        // tint is left untouched.
        category.color?.let { color ->
            if(color.startsWith("#")) {
                ImageViewCompat.setImageTintList(holder.categoryImageView,
                    ColorStateList.valueOf(Color.parseColor(color)))
            }
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val mainLayout: View = view.findViewById(R.id.item_simply_category_main)
        val categoryImageView: AppCompatImageView = view.findViewById(R.id.item_category_img)
        val nameTextView: AppCompatTextView = view.findViewById(R.id.item_simply_category_text_view)
    }
}
