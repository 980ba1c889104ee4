/*
 * When the task runs, it stops location updates on its LocationService, so the time it is
 * scheduled for sets when updates end.
 */
package com.ixlevan;

import java.util.TimerTask;

public final class LocationUpdateTask extends TimerTask {
  public final LocationService locationService;

  public LocationUpdateTask(LocationService locationService) {
    super();
    this.locationService = locationService;
  }

  @Override
  public void run() {
    locationService.stopLocationUpdates();
  }
}
