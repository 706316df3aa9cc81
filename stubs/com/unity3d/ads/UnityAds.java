// Stand-in for the Unity Ads 3 SDK (no registry serves it). fill() plays the ad service
// making a placement ready; finish() plays the viewer closing a shown ad.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final Set<String> ready = new LinkedHashSet<>();

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void setDebugMode(boolean debugMode) {
    }

    /**
     * The real SDK starts up and contacts the ad service; this stub ignores activity, gameId and
     * testMode and only registers the listener.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        addListener(listener);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        ready.remove(placementId);
        listeners.forEach(listener -> listener.onUnityAdsStart(placementId));
    }

    public static void fill(String placementId) {
        ready.add(placementId);
        listeners.forEach(listener -> listener.onUnityAdsReady(placementId));
        if (UnityMonetization.listener != null) {
            UnityMonetization.listener.onPlacementContentReady(placementId, new PlacementContent());
        }
    }

    public static void finish(String placementId, FinishState state) {
        listeners.forEach(listener -> listener.onUnityAdsFinish(placementId, state));
    }
}
