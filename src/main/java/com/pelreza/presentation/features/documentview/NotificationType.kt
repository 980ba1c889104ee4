/*
 * Lists the kinds Notification.show handles, which is only DOWNLOAD.
 */
package com.pelreza.presentation.features.documentview

enum class NotificationType {
  DOWNLOAD,
}
