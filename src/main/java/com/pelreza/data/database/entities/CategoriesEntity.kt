/*
 * Realm-stored, parcelable container for a list of categories, with an id and a flag that marks
 * the top-level list. Nested child lists reuse this class with parent set to false.
 */
package com.pelreza.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringTable
import io.realm.RealmList
import io.realm.RealmObject

open class CategoriesEntity() : RealmObject(), Parcelable {
    var id: String = StringTable.get(140)
    /**
     * Null until a mapper fills it; an empty list and null are different states here.
     */
    var categories: RealmList<CategoryEntity>? = null
    /**
     * True only for the root list built by the mapper's apply; nested child lists keep false.
     */
    var parent = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

    }

    constructor(source: Parcel) : this() {

    }

    override fun toString(): String {
        return "CategoriesEntity(id='$id', categories=$categories, parent=$parent)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesEntity> = object : Parcelable.Creator<CategoriesEntity> {
            override fun createFromParcel(source: Parcel): CategoriesEntity {
                return CategoriesEntity(source)
            }

            override fun newArray(size: Int): Array<CategoriesEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
