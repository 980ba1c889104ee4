/*
 * Reactive mapping function that turns a categories network response into a tree of Realm
 * entities. apply builds the root list, getCategories walks each category, and getCategoryDetails
 * copies its fields and users and recurses into children. Each children list gets an id from the
 * shared counter on the mapper instance.
 */
package com.pelreza.data.mappers

import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.CategoriesUserEntity
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.data.network.categories.GetCategoriesResponse
import com.pelreza.utils.IncorrectParameterException
import io.reactivex.functions.Function
import io.realm.RealmList
import java.util.ArrayList

class CategoriesMapper : Function<GetCategoriesResponse, CategoriesEntity> {

    // Sequential id given to each nested set of child categories
    @JvmField
    var id = 1

    /**
     * Any exception while mapping is rethrown as IncorrectParameterException carrying the response
     * text and the original message.
     */
    override fun apply(value: GetCategoriesResponse): CategoriesEntity {
        try {
            return getCategories(value, CategoriesEntity(), true)
        } catch (ex: Exception) {
            val exMsg = "$value,  raw= ${ex.message}"
            throw IncorrectParameterException(exMsg)
        }
    }

    fun getCategories(response: GetCategoriesResponse, entity: CategoriesEntity, isParent: Boolean): CategoriesEntity {
        entity.categories = getCategories(response.categories)
        entity.parent = isParent
        return entity
    }

    /**
     * A null list gives an empty RealmList, not null.
     */
    fun getCategories(list: ArrayList<GetCategoriesResponse.Category>?): RealmList<CategoryEntity> {
        val entities = RealmList<CategoryEntity>()
        list?.forEach {
            val entity = CategoryEntity()
            entities.add(getCategoryDetails(entity, it))
        }
        return entities
    }

    fun getCategoryDetails(entity: CategoryEntity, category: GetCategoriesResponse.Category): CategoryEntity {
        entity.token = category.token
        entity.name = category.name
        entity.color = category.color
        // A null flag becomes false.
        entity.qesRequired = category.qesRequired == true
        // When users is null, entity.users is left unset; an empty list gives an empty RealmList.
        category.users?.let { users ->
            val entityUsers = RealmList<CategoriesUserEntity>()
            users.forEach { user ->
                val userEntity = CategoriesUserEntity()
                userEntity.contactToken = user.contactToken
                userEntity.token = user.token
                userEntity.name = user.name
                userEntity.surname = user.surname
                userEntity.role = user.role
                entityUsers.add(userEntity)
            }
            entity.users = entityUsers
        }
        // The id is taken before recursing, so ids run depth-first: if A's children include B, and
        // B has children, A's list gets "1" and B's gets "2". The counter is never reset, so a
        // reused mapper keeps counting across apply calls.
        category.children?.let {
            val child = CategoriesEntity()
            child.parent = false
            child.id = id.toString()
            id++
            entity.children = getCategories(it, child, false)
        }
        return entity
    }
}
