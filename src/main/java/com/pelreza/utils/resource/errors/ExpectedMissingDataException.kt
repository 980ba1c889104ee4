/*
 * Plain exception with a message, outside the Resource error hierarchy.
 */
package com.pelreza.utils.resource.errors

class ExpectedMissingDataException(message: String) : Exception(message)
