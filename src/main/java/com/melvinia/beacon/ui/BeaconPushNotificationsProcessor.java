/*
 * Decides whether an incoming push payload belongs to Beacon. If it does, it starts the dependency
 * container and hands the payload to a lazily resolved PushRouter. Other payloads are logged as a
 * warning and rejected with false.
 */
package com.melvinia.beacon.ui;

import app.koin.ServiceLocator;
import app.koin.KoinStarter;

import push.message.PushRouter;

import android.content.Context;

import com.melvinia.beacon.internal.domain.model.BeaconNotification;

import java.util.Map;

import kotlin.Lazy;

import timber.log.Timber;

import strings.StringTable;

public class BeaconPushNotificationsProcessor {

    public Lazy pushMessagingHandlerLazy;

    public BeaconPushNotificationsProcessor() {
        pushMessagingHandlerLazy = ServiceLocator.inject(PushRouter.class);
    }

    public static Boolean isBeaconNotification(Map data) {
        return BeaconNotification.Companion.isBeaconNotification(data);
    }

    public boolean process(Context context, Map data) {
        if (isBeaconNotification(data)) {
            KoinStarter.KoinHolder koinHolder = KoinStarter.holder;
            // Started before the lazy router is read, so the container is running when the value
            // is first resolved.
            koinHolder.start(context, koinHolder.getModules());
            return ((PushRouter) pushMessagingHandlerLazy.getValue()).handlePush(data);
        } else {
            Timber.w(StringTable.getString(3461), new Object[0]);
            return false;
        }
    }
}
