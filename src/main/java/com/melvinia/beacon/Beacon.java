/*
 * Configures, and guards access to, one static BeaconDatastore that every public static method
 * reads or writes. A Builder collects an id, a context and a logging flag. build() creates the
 * datastore from the context only when none is set yet. The constructor then rejects an empty id
 * and copies the id and logging flag into the store. Static calls made before any datastore exists
 * throw SDKInitException from getDatastore().
 */
package com.melvinia.beacon;

import android.content.Context;

import java.util.Map;

import strings.StringTable;

public class Beacon {
    /**
     * Shared by all instances; stays null until build() with a context or setDatastore() assigns
     * it.
     */
    public static BeaconDatastore datastore;

    public Beacon(Builder builder) {
        // An explicitly empty id fails here before anything is written to the datastore.
        if (builder.beaconId.isEmpty()) {
            throw new SDKInitException(StringTable.getString(323));
        }

        applyBuilder(builder);
    }

    public static final class Builder {
        public String beaconId = StringTable.getString(1631);
        public Context context;
        public boolean logsEnabled = false;

        public Builder withBeaconId(String beaconId) {
            this.beaconId = beaconId;
            return this;
        }

        public Beacon build() {
            // Without a context and with no datastore set, construction still goes ahead, and
            // applyBuilder then throws from getDatastore().
            if (context != null && datastore == null) {
                Beacon.setDatastore(BeaconInitProvider.Companion.initDataStore(this.context));
            }

            return new Beacon(this);
        }
    }

    public static BeaconDatastore getDatastore() {
        BeaconDatastore beaconDatastore = Beacon.datastore;
        if (beaconDatastore == null) {
            throw new SDKInitException(
                    "Beacon not initialized. If you have disabled auto initialization via manifest meta data, ensure Beacon is manually init using Beacon.Builder().withContext(context)");
        }
    
        return beaconDatastore;
    }

    public static boolean isEnabled() {
        // Enabled means the stored id is non-empty, so it depends on the id written by
        // applyBuilder; it also throws when no datastore exists.
        return !getDatastore().getBeaconId().isEmpty();
    }

    public static Boolean logsEnabled() {
        return getDatastore().getLogsEnabled();
    }

    /**
     * Stores the push token and marks it as not yet registered when it changed.
     *
     * @param token Firebase token
     */
    public static void setFirebaseCloudMessagingToken(String token) {
        if (token == null || token.isEmpty()) {
            throw new SDKInitException("Firebase Token can't be null or empty");
        }

        // An unchanged token is left as is and keeps its registered flag; a new one is first
        // flagged unregistered and then stored.
        if (!token.equals(getDatastore().getPushToken())) {
            getDatastore().setPushTokenRegistered(false);
            getDatastore().setPushToken(token);
        }
    }

    /**
     * Stores the session attributes.
     *
     * @param attributes Map of user attributes
     * @return whether the number of attributes is below the limit of 20
     */
    public static boolean setSessionAttributes(Map attributes) {
        // Return false and don't call attributes setter if the number of elements >= 20
        if (attributes.size() < 20) {
            // Example: 19 entries are stored and give true, while 20 give false and leave the
            // stored attributes untouched.
            getDatastore().setSessionAttributes(attributes);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs in the user with the given email and name.
     */
    public static void identify(String email, String name) {
        // Checked before the email, so an uninitialised SDK fails even when given a valid email.
        if (!isEnabled()) {
            throw new SDKInitException(
                    "Beacon must be initialised, use Beacon.Builder()");
        }

        if (email == null || email.isEmpty()) {
            throw new SDKInitException(
                    "Login called with null or empty email. Call logout instead!"
            );
        }

        getDatastore().login(email, name);
    }

    public final void applyBuilder(Builder builder) {
        getDatastore().setBeaconId(builder.beaconId);
        getDatastore().setLogsEnabled(builder.logsEnabled);
    }

    public static void setDatastore(BeaconDatastore datastore) {
        Beacon.datastore = datastore;
    }
}
