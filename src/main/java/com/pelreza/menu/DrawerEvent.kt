/*
 * Closed set of drawer menu events. Each parameterless event is a single data object.
 * OnAccountChange carries an optional token, and two of them are equal when their tokens match.
 */
package com.pelreza.menu

import app.strings.j_2

sealed class DrawerEvent {

    data object MenuState : DrawerEvent() {
        /**
         * Each toString returns text looked up through j_2.a with a fixed index.
         */
        override fun toString(): String = j_2.a(1237)
    }

    data object NavDocuments : DrawerEvent() {
        override fun toString(): String = j_2.a(1386)
    }

    data object NavUploadNew : DrawerEvent() {
        override fun toString(): String = j_2.a(3270)
    }

    data object NavValidate : DrawerEvent() {
        override fun toString(): String = j_2.a(40)
    }

    data object NavDashboard : DrawerEvent() {
        override fun toString(): String = j_2.a(344)
    }

    data object Settings : DrawerEvent() {
        override fun toString(): String = j_2.a(3286)
    }

    data object News : DrawerEvent() {
        override fun toString(): String = j_2.a(1943)
    }

    data object Help : DrawerEvent() {
        override fun toString(): String = j_2.a(795)
    }

    data object Logout : DrawerEvent() {
        override fun toString(): String = j_2.a(2848)
    }

    class OnAccountChange(val token: String?) : DrawerEvent() {
        override fun toString() = j_2.a(713) + token + ")"

        /**
         * Equality depends only on token. For example, two OnAccountChange(null) instances are
         * equal.
         */
        override fun equals(other: Any?) =
                other is OnAccountChange &&
                        token == other.token

        /**
         * Kotlin's nullable hashCode gives 0 for a null token, which matches equals.
         */
        override fun hashCode() = token.hashCode()

    }
}
