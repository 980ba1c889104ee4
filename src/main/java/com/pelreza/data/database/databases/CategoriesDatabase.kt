package com.pelreza.data.database.databases

import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.CategoriesUserEntity
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable
import io.realm.Realm

/**
 * Keeps the category tree the server last sent, and which one category the user picked.
 */
class CategoriesDatabase(
    private val logger: Logger,
    private val exceptionsPrinter: ExceptionsPrinter
) {

    /**
     * The top-level set, or null before categories were saved.
     */
    val categories: CategoriesEntity?
        get() {
            logger.d(TAG, "getCategories()")
            Realm.getDefaultInstance().use { realm ->
                val parent = realm.where(CategoriesEntity::class.java).equalTo("parent", true).findFirst()
                return parent?.let { realm.copyFromRealm(it) }
            }
        }

    val selectedCategories: List<CategoryEntity>
        get() {
            logger.d(TAG, "getSelectedCategories()")
            Realm.getDefaultInstance().use { realm ->
                return realm.copyFromRealm(realm.where(CategoryEntity::class.java).equalTo("isChecked", true).findAll())
            }
        }

    fun isAllCategoriesDeselected(): Boolean = selectedCategories.isEmpty()

    fun selectCategory(category: CategoryEntity): Completable =
        Completable.fromCallable { selectCategory(category.token) }

    /**
     * Only one category is selected at a time: the one with this token, or none for null.
     */
    fun selectCategory(token: String?) {
        logger.d(TAG, "selectCategory() token=$token")
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { bgRealm ->
                bgRealm.where(CategoryEntity::class.java).findAll().forEach {
                    it.isChecked = token != null && it.token == token
                }
            }
        }
    }

    fun deselectAllCategories(): Completable = Completable.fromCallable { selectCategory(null as String?) }

    fun saveCategories(categoriesEntity: CategoriesEntity) {
        logger.d(TAG, "saveCategories()")
        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { bgRealm ->
                    bgRealm.delete(CategoriesEntity::class.java)
                    bgRealm.delete(CategoryEntity::class.java)
                    bgRealm.delete(CategoriesUserEntity::class.java)
                    bgRealm.copyToRealmOrUpdate(categoriesEntity)
                }
            }
        } catch (ex: Exception) {
            exceptionsPrinter.print(ex)
        }
    }

    fun clearDatabase() {
        logger.d(TAG, "clearDatabase()")
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { bgRealm ->
                bgRealm.delete(CategoriesEntity::class.java)
                bgRealm.delete(CategoryEntity::class.java)
                bgRealm.delete(CategoriesUserEntity::class.java)
            }
        }
    }

    companion object {
        private const val TAG = "CategoriesDatabase"
    }
}
