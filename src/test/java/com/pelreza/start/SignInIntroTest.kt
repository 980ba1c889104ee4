package com.pelreza.start

import androidx.appcompat.app.AppCompatDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Welcome and intro (country, then that country's sign-in methods; language switch). */
class SignInIntroTest : AppTest() {

    @After
    fun resetLanguage() {
        AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun countryThenItsMethods() {
        device.start()
        assertTrue(device.waitFor("Log in"))
        device.tap("Log in")
        assertTrue(device.waitFor("Country selection") && device.tap("Country selection"))
        assertTrue(device.waitFor("Country name lv") && device.tap("Country name lv"))
        assertTrue(device.waitFor("App continue") && device.tap("App continue"))
        assertTrue(device.waitFor("Auth selection select method"))
        val texts = device.texts()
        // Latvia: Smart-ID (v2 and v3), e-Paraksts, the e-mail code, and SSO for a login; no Mobile-ID.
        assertEquals(2, texts.count { it == "Smart id" })
        assertTrue(texts.contains("E Parakst"))
        assertTrue(texts.contains("Otp"))
        assertTrue(texts.contains("Login with sso"))
        assertTrue(!texts.contains("Mobile ID"))
    }

    @Test
    fun languageSwitch() {
        device.start()
        assertTrue(device.waitFor("Language picker en"))
        // A finger on the shown language: the switcher holds it.
        assertTrue(device.touch(device.top()!!.findViewById(com.pelreza.R.id.language)))
        assertTrue(device.tap("Language picker lt"))
        assertTrue(device.waitFor("Log in"))
        assertTrue(device.texts().contains("Language picker lt"))
        assertEquals("lt", AppCompatDelegate.getApplicationLocales()[0]?.language)
    }
}
