package com.pelreza.start;

import backend.Backend;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The app's start command (README, "Start"): starts the backend stand-in on 127.0.0.1, points the app at it with
 * the pelreza.baseUrl setting, then launches the app from its launcher intent under Robolectric and plays the device
 * for the user ({@link Device}).
 */
public final class Start {
  public static void main(String[] args) throws Exception {
    Backend backend = new Backend();
    System.setProperty("pelreza.baseUrl", backend.start() + "/");
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = new JUnitCore().run(Device.class);
    System.err.println("run " + result.getRunCount() + " failed " + result.getFailureCount() + " ignored " + result.getIgnoreCount());
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    backend.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
