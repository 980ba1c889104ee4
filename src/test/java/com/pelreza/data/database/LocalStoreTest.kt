package com.pelreza.data.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.databases.CategoriesDatabase
import com.pelreza.data.database.entities.AccountEntity
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.CategoriesUserEntity
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.data.database.entities.ClientEntity
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.database.entities.UserParticipantRole
import com.pelreza.data.mappers.CategoriesMapper
import com.pelreza.data.network.categories.GetCategoriesResponse
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.ReauthenticateResponse
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinterLocal
import com.pelreza.utils.logger.LoggerLocal
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The local store as the app uses it: what a sign-in keeps, and which category the user picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStoreTest {
    private val logger = LoggerLocal()
    private lateinit var authDatabase: AuthDatabase
    private lateinit var categoriesDatabase: CategoriesDatabase

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        Realm.init(context)
        authDatabase = AuthDatabase(logger, ExceptionsPrinterLocal(), PreferenceStore(context, logger))
        categoriesDatabase = CategoriesDatabase(logger, ExceptionsPrinterLocal())
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                listOf(AuthEntity::class.java, UserEntity::class.java, AccountEntity::class.java, ClientEntity::class.java,
                    UserParticipantRole::class.java, CategoriesEntity::class.java, CategoryEntity::class.java,
                    CategoriesUserEntity::class.java).forEach { type -> it.delete(type) }
            }
        }
    }

    @Test
    fun signInKeepsTheSessionAndARefreshReplacesItsToken() {
        authDatabase.saveAuthEntity(Gson().fromJson(SIGN_IN, CheckLoginStatusResponse::class.java))

        assertEquals("access-1", authDatabase.getAuthEntity()?.accessToken)
        assertEquals("ann@example.com", authDatabase.getCurrentUser().email)
        assertEquals(listOf("tok-2"), authDatabase.getAccounts().filter { it.current == true }.map { it.token })
        assertEquals(listOf("signature"), authDatabase.getRoles().map { it.title })
        assertEquals("secret", authDatabase.getClientEntity()?.clientSecret)

        authDatabase.saveAuthEntity(ReauthenticateResponse("access-2", 3600, "bearer", null, "refresh-2"))
        assertEquals("access-2", authDatabase.getAuthEntity()?.accessToken)

        // Signing out clears the session and the user, but the client credentials stay.
        authDatabase.clearDatabase()
        assertNull(authDatabase.getAuthEntity())
        assertNull(authDatabase.getCurrentUser().email)
        assertEquals("secret", authDatabase.getClientEntity()?.clientSecret)
    }

    @Test
    fun oneCategoryIsSelectedAtATimeAndDeselectingAllClearsIt() {
        val categories = CategoriesMapper().apply(Gson().fromJson(CATEGORIES, GetCategoriesResponse::class.java))
        categoriesDatabase.saveCategories(categories)
        assertEquals(listOf("c1", "c2"), categoriesDatabase.categories?.categories?.map { it.token })
        assertTrue(categoriesDatabase.isAllCategoriesDeselected())

        categoriesDatabase.selectCategory("c2.1")
        categoriesDatabase.selectCategory(categoriesDatabase.categories!!.categories!![0]).blockingAwait()
        assertEquals(listOf("c1"), categoriesDatabase.selectedCategories.map { it.token })

        categoriesDatabase.selectCategory("c2.1")
        assertEquals(listOf("c2.1"), categoriesDatabase.selectedCategories.map { it.token })

        categoriesDatabase.deselectAllCategories().blockingAwait()
        assertTrue(categoriesDatabase.isAllCategoriesDeselected())
    }

    private companion object {
        const val SIGN_IN = """{"status":"ok","access_token":"access-1","expires_in":3600,"token_type":"bearer",
            "refresh_token":"refresh-1","client_id":"client","client_secret":"secret",
            "user":{"email":"ann@example.com","name":"Ann","surname":"Lee","token":"tok-2","role":"normal",
              "country_code":"lt","is_premium":false,"plan_name":"free","file_formats":["pdf"],
              "self_contact":{"name":"Ann","surname":"Lee","contact_token":"contact-1"},
              "accounts":[{"email":"ann@example.com","token":"tok-1","is_premium":false,"plan_name":"free"},
                          {"email":"ann@example.com","token":"tok-2","is_premium":true,"plan_name":"pro"}],
              "participant_roles":[{"key":"signature","disabled":false}]}}"""

        const val CATEGORIES = """{"categories":[{"token":"c1","name":"Contracts"},
            {"token":"c2","name":"Invoices","children":{"categories":[{"token":"c2.1","name":"Paid"}]}}]}"""
    }
}
