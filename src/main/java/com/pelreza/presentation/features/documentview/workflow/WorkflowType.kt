/*
 * Names the three workflow sections, each carrying the string resource shown as that section's
 * header.
 */
package com.pelreza.presentation.features.documentview.workflow

import androidx.annotation.StringRes
import com.pelreza.R

enum class WorkflowType (@StringRes val headerStringId: Int) {
  SIGNATURES(R.string.workflow_section_title_signatures),
  PENDING(R.string.workflow_section_title_pending),
  ACCESS(R.string.workflow_section_title_access)
}
