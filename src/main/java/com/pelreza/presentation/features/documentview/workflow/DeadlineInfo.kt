/*
 * Holds a deadline string, whether it is hard, and a time source.
 */
package com.pelreza.presentation.features.documentview.workflow

import com.pelreza.TimeProvider

class DeadlineInfo(val isHardDeadline: Boolean, val deadline: String?, val timeProvider: TimeProvider)
