package com.pelreza.data.database

import com.pelreza.data.database.entities.CategoryEntity
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DatabaseModule {
    /**
     * Carries each change of the selected categories to CategoriesRepository's observers.
     */
    fun provideSubject(): Subject<List<CategoryEntity>> = PublishSubject.create()
}
