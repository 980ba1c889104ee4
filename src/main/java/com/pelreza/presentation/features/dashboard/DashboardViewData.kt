/*
 * Holds dashboard display state with equality based on all three fields.
 */
package com.pelreza.presentation.features.dashboard

import app.strings.j_2

class DashboardViewData(
    var showSkeleton : Boolean = false,
    var showRefreshing : Boolean = false,
    var items : List<Any?>? = null)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardViewData) return false

        if (showSkeleton != other.showSkeleton) return false
        if (showRefreshing != other.showRefreshing) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Uses the same fields as equals; null items adds 0, and because the fields are var,
     * reassigning them changes the hash.
     */
    override fun hashCode(): Int {
        var result = showSkeleton.hashCode()
        result = 31 * result + showRefreshing.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text begins with the string returned by j_2.a(519).
        return j_2.a(519) + showSkeleton + ", showRefreshing=" + showRefreshing + ", items=" + items + ")"
    }
}
