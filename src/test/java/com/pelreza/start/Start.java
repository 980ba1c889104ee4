package com.pelreza.start;

import backend.Backend;
import beacon.BeaconServer;
import com.pelreza.utils.BeaconId;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The app's start command (README, "Start"): starts the backend stand-in on 127.0.0.1, points the app at it with
 * the pelreza.baseUrl setting, and the help-desk SDK's server stand-in (its beacon.* settings), then launches the
 * app from its launcher intent under Robolectric and plays the device for the user ({@link Device}).
 */
public final class Start {
  public static void main(String[] args) throws Exception {
    Backend backend = new Backend();
    System.setProperty("pelreza.baseUrl", backend.start());
    BeaconServer beacon = new BeaconServer(0).start();
    // The help desk's side: the beacon the unhappy feedback after a signing opens (DocumentViewFragment names it by
    // this literal), and the one that the app's help opens, set up last so that `call beacon ... @beacon` names it.
    beacon.addBeacon("YOUR_BEACON_ID", "Pelreza", true, true, false);
    beacon.addBeacon(BeaconId.INSTANCE.getSupportId(), "Pelreza", true, true, false);
    System.setProperty("beacon.api.url", beacon.getBaseUrl());
    System.setProperty("beacon.realtime.host", "127.0.0.1");
    System.setProperty("beacon.realtime.port", String.valueOf(beacon.getChat().getRealtimePort()));
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    // The device's `call` reaches the running stand-ins here (the sandbox has its own copies of their classes).
    System.getProperties().put("start.backend", backend);
    System.getProperties().put("start.beacon", beacon);
    Result result = new JUnitCore().run(Device.class);
    System.err.println("run " + result.getRunCount() + " failed " + result.getFailureCount() + " ignored " + result.getIgnoreCount());
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    backend.stop();
    beacon.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
