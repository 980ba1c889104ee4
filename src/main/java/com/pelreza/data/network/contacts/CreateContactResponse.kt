/*
 * Holds the status string returned after creating a contact.
 */
package com.pelreza.data.network.contacts

data class CreateContactResponse(val status: String)
