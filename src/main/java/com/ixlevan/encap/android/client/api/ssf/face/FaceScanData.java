/*
 * An empty abstract class that serves only as a common type.
 */
package com.ixlevan.encap.android.client.api.ssf.face;

public abstract class FaceScanData {
}
