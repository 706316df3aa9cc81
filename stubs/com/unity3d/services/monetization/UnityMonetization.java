// Stand-in for the Unity Ads 3 SDK (no registry serves it): UnityAds.fill tells the listener.
package com.unity3d.services.monetization;

import android.app.Activity;

public class UnityMonetization {
    public enum PlacementContentState { }

    public static IUnityMonetizationListener listener;

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        UnityMonetization.listener = listener;
    }
}
