/*
 * Records at construction whether the platform Geocoder service is present.
 */
package com.ixlevan;

import android.location.Geocoder;

public final class GeocoderAvailability {
    public final boolean geocoderPresent = Geocoder.isPresent();
}
