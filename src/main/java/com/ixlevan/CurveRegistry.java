/*
 * Fills a HashMap with the twenty CurveName constants CURVE_1 to CURVE_20, each stored under its
 * own key field, so a key looks up its constant.
 */
package com.ixlevan;

import java.util.HashMap;

/**
 * Extends the raw HashMap, so get returns Object and callers cast to CurveName; the map also stays
 * open to put and remove after construction.
 */
public final class CurveRegistry extends HashMap {
    /**
     * Constants are added from CURVE_1 upward, so if two constants share a key, the later one
     * replaces the earlier and the map holds fewer than twenty entries.
     */
    public CurveRegistry() {
        // A key that is not among these twenty yields null from get, as with any HashMap.
        CurveName curveName = CurveName.CURVE_1;
        put(curveName.key, curveName);
        CurveName curveName2 = CurveName.CURVE_2;
        put(curveName2.key, curveName2);
        CurveName curveName3 = CurveName.CURVE_3;
        put(curveName3.key, curveName3);
        CurveName curveName4 = CurveName.CURVE_4;
        put(curveName4.key, curveName4);
        CurveName curveName5 = CurveName.CURVE_5;
        put(curveName5.key, curveName5);
        CurveName curveName6 = CurveName.CURVE_6;
        put(curveName6.key, curveName6);
        CurveName curveName7 = CurveName.CURVE_7;
        put(curveName7.key, curveName7);
        CurveName curveName8 = CurveName.CURVE_8;
        put(curveName8.key, curveName8);
        CurveName curveName9 = CurveName.CURVE_9;
        put(curveName9.key, curveName9);
        CurveName curveName10 = CurveName.CURVE_10;
        put(curveName10.key, curveName10);
        CurveName curveName11 = CurveName.CURVE_11;
        put(curveName11.key, curveName11);
        CurveName curveName12 = CurveName.CURVE_12;
        put(curveName12.key, curveName12);
        CurveName curveName13 = CurveName.CURVE_13;
        put(curveName13.key, curveName13);
        CurveName curveName14 = CurveName.CURVE_14;
        put(curveName14.key, curveName14);
        CurveName curveName15 = CurveName.CURVE_15;
        put(curveName15.key, curveName15);
        CurveName curveName16 = CurveName.CURVE_16;
        put(curveName16.key, curveName16);
        CurveName curveName17 = CurveName.CURVE_17;
        put(curveName17.key, curveName17);
        CurveName curveName18 = CurveName.CURVE_18;
        put(curveName18.key, curveName18);
        CurveName curveName19 = CurveName.CURVE_19;
        put(curveName19.key, curveName19);
        CurveName curveName20 = CurveName.CURVE_20;
        put(curveName20.key, curveName20);
    }
}
