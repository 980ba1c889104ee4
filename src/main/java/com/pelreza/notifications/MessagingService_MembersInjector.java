/*
 * Sets the logger field on an already existing MessagingService by direct field assignment.
 */
package com.pelreza.notifications;

import com.pelreza.utils.logger.Logger;

public abstract class MessagingService_MembersInjector {
  public static void injectLogger(MessagingService instance, Logger logger) {
    instance.logger = logger;
  }
}
