/*
 * Describes a tree of categories read by Gson, where each Category may hold another
 * GetCategoriesResponse as its children, alongside users, a colour string and two optional flags,
 * and size walks that nesting.
 */
package com.pelreza.data.network.categories

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetCategoriesResponse(
    @SerializedName("categories")
    val categories: ArrayList<Category>?
) {
    data class Category(
        @SerializedName("token")
        val token: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("colour")
        val color: String?,
        @SerializedName("users")
        val users: ArrayList<User>?,
        @SerializedName("children")
        val children: GetCategoriesResponse?,
        @SerializedName("qualified_signature_requirement")
        val qesRequired: Boolean?,
        @SerializedName("is_removable")
        val isRemovable: Boolean?
    ) {
        // This category plus all nested child categories
        val size: Int
            get() {
                val children = children
                // Recurses into each child's size, so null children or a null list count as zero;
                // two leaf children give 1 + 1 = 2.
                var size = children?.categories?.sumOf { it.size } ?: 0
                // Adds one for this category itself, so that example gives 3 and a leaf gives 1.
                size++
                return size
            }

        data class User(
            @SerializedName("name")
            val name: String?,
            @SerializedName("surname")
            val surname: String?,
            @SerializedName("role")
            val role: String?,
            @SerializedName("user_token")
            val token: String?,
            @SerializedName("contact_token")
            val contactToken: String?
        )
    }
}
