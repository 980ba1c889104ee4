/*
 * Runtime exception whose message names the rejected parameter value.
 */
package com.pelreza.utils

class IncorrectParameterException(parameter: Any): RuntimeException("Incorrect parameter found at: $parameter")
