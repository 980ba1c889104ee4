/*
 * Fixed set of four drawer destinations, with no data attached.
 */
package com.pelreza.presentation.features.commonviews.drawer

enum class DrawerItemType {
  DASHBOARD,
  DOCUMENTS,
  UPLOAD,
  VALIDATE
}
