/*
 * Supplies platform helpers: a fallback class name built from the KClass hash code, and ids as
 * random UUID strings.
 */
package org.koin.mp

import kotlin.reflect.KClass
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

internal actual fun KoinPlatformTools.getKClassDefaultName(kClass: KClass<*>): String {
    return "KClass@${kClass.hashCode()}"
}

@OptIn(ExperimentalUuidApi::class)
internal actual fun KoinPlatformTools.generateId(): String {
    return Uuid.random().toString()
}
