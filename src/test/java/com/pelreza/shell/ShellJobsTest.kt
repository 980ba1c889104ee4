package com.pelreza.shell

import com.pelreza.MainActivity
import com.pelreza.start.AppTest
import com.pelreza.start.signInWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main shell's jobs (issue 7), each through the app from the launcher, signed in against the backend stand-in. */
class ShellJobsTest : AppTest() {
    private val email = "ann@example.com"

    /** Signs in and passes the notification question that the main screen asks first. */
    private fun signIn() {
        device.signInWithEmail(backend, email)
        if (device.waitFor("App optional skip")) device.tap("App optional skip")
    }

    @Test
    fun dashboardShowsCountsAndRecentDocuments() {
        val sender = Sender(backend, "mia@example.com")
        sender.send("Lease contract", email)
        sender.send("Sales offer", email)
        signIn()
        device.tap("Tab dashboard")
        assertTrue(device.waitFor("Lease contract"))
        val texts = device.texts()
        assertTrue(texts.contains("Sales offer"))
        assertTrue(texts.contains("2"))
    }

    @Test
    fun signedInUserGoesFromLauncherStraightToMain() {
        signIn()
        device.start()
        repeat(30) { if (device.top() is MainActivity) return@repeat; device.settle() }
        assertTrue(device.top() is MainActivity)
        assertFalse(device.texts().contains("Log in"))
    }

    @Test
    fun companyInviteDeclined() {
        backend.invite(email, "Acme Ltd", "Boss Person")
        signIn()
        assertTrue(device.waitFor("By joining, Acme Ltd"))
        device.tap("Decline")
        repeat(50) { if (backend.invites.isNotEmpty()) device.settle() }
        assertEquals(0, backend.invites.size)
    }
}
