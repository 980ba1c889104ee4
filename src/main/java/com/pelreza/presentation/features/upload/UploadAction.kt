/*
 * Two constants, SCAN and PICK, with no attached data or behaviour.
 */
package com.pelreza.presentation.features.upload

enum class UploadAction {
  SCAN,
  PICK
}
