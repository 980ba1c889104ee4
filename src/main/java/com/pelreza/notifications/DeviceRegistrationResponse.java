/*
 * Empty abstract base type; only subclasses of it can be instantiated.
 */
package com.pelreza.notifications;

public abstract class DeviceRegistrationResponse {
}
