/*
 * Maps raw role strings to entries; unmatched or null input yields null.
 */
package com.pelreza.presentation.features.upload

enum class ADocType(val raw: String) {
  CONTAINER("container"),
  MAIN("main"),
  APPENDIX("appendix");

  companion object {
    fun fromString(s: String?): ADocType? = entries.firstOrNull { it.raw == s }
  }
}
