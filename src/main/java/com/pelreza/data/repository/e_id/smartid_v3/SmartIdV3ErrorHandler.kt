/*
 * Error handler for Smart-ID v3 that adds nothing to EIDErrorHandler beyond holding an
 * ExceptionsPrinter.
 */
package com.pelreza.data.repository.e_id.smartid_v3

import android.content.Context
import com.pelreza.data.repository.e_id.EIDErrorHandler
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter

class SmartIdV3ErrorHandler(
    context: Context,
    private val exceptionsPrinter: ExceptionsPrinter
) : EIDErrorHandler(context)
