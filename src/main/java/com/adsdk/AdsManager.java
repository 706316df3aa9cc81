/*
 * Holds one public static string, mutable because it is not final.
 */
package com.adsdk;

public class AdsManager {
    public static String TAG = "AdsManager";
}
