/*
 * Abstract contract exposing a version number and the associated FaceScanData.
 */
package com.ixlevan.encap.android.client.api.ssf.face;

public abstract class ServerSideFaceData {
    public abstract int getVersion();
    public abstract FaceScanData getFaceScanData();
}
