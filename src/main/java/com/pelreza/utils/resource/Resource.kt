/*
 * Models an outcome as success with data, an error with a message, or in progress, with accessors
 * that return null for the other cases.
 */
package com.pelreza.utils.resource

sealed class Resource<out T> {
    class Success<out T>(val data: T) : Resource<T>() {
        override fun equals(other: Any?): Boolean {
            // Equality depends on the wrapped data alone.
            return data == (other as? Success<*>)?.data
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "Success(data=" + data + ")"
        }
    }

    sealed class Error(val message: String) : Resource<Nothing>() {
        abstract class RecoverableError(message: String) : Error(message)
        open class NonRecoverableError(message: String) : Error(message) {
            override fun equals(other: Any?): Boolean {
                // Compares by message only, so different NonRecoverableError subclasses with the
                // same message are equal, while RecoverableError keeps identity equality.
                return message == (other as? NonRecoverableError)?.message
            }

            override fun hashCode(): Int {
                return message.hashCode()
            }
        }
    }

    object InProgress : Resource<Nothing>()

    val successData: T?
        get() = (this as? Resource.Success<T>)?.data

    val errorMessage: String?
        get() = (this as? Resource.Error)?.message
}
