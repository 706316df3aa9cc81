/*
 * Wraps the Unity Ads and Unity Monetization services for the game. init registers listeners with
 * both services. The listeners set static readiness flags when the interstitial or reward
 * placement has content, and the getters expose those flags gated by isAdEnabled. The show methods
 * ask UnityAds.isReady directly rather than reading the flags. The finish callback clears the
 * matching flag and reports a reward result to SdkManager. All state is static and shared, and
 * init must run before any show call because it stores the activity those calls use.
 */
package com.adsdk;

import android.util.Log;
import android.view.View;

import com.game.GameActivity;
import com.loveplay.privino.sdk.SdkManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Ads_unity {
    public static String TAG = AdsManager.TAG;

    public static UnityAdsListener unityAdsListener;
    private static Cocos2dxActivity activity;
    public static String incentivizedPlacementId;
    public static boolean isRewardReady_unity = false;
    public static boolean isIntertistReady_unity = false;
    public static boolean isAdEnabled = true;
    public static String interstitialPlacementId;
    public static IUnityBannerListener unityBannerListener;
    public static boolean debugMode = false;
    public static String deviceID = "YOUR_TEST_DEVICE_ID";
    public static View adView;
    /**
     * Both getters return false whenever isAdEnabled is false, whatever the flag holds; this one
     * logs the combined result as 1 or 0.
     */
    public static boolean getIntertistAdReady() {
        Log.e(TAG,"unity interstitial isIntertistReady_unity = "+(isIntertistReady_unity && isAdEnabled ? 1 : 0));
        return isIntertistReady_unity && isAdEnabled;
    }
    public static boolean getRewardAdReady() {
        return isRewardReady_unity && isAdEnabled;
    }

    /**
     * Listener for the monetization service. Its ready callback sets the same fields as
     * UnityAdsListener, so a report from either service marks the placement ready. Placement ids
     * other than the two known ones are ignored.
     */
    private static class UnityMonetizationListener implements IUnityMonetizationListener {

        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
            if(placementId.equals("virus_Inter")){
                interstitialPlacementId = placementId;
                isIntertistReady_unity = true;
                Log.e(TAG, "unity ad intertist loaded");

            }else if(placementId.equals("virus_reward")){
                incentivizedPlacementId = placementId;
                isRewardReady_unity = true;
                Log.e(TAG, "unity ad rewardvideo loaded");
            }


        }

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String message) {
            Log.e(TAG, "unity Services ad error :" + unityServicesError + "-" + message);
        }
    }

    /**
     * Listener for UnityAds that marks placements ready and turns a finished reward view into a
     * success or failure report.
     */
    private static class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            if (placementId.equals("virus_Inter")) {
                interstitialPlacementId = placementId;
                isIntertistReady_unity = true;
                Log.e(TAG, "unity ad intertist loaded");
            } else if (placementId.equals("virus_reward")) {
                incentivizedPlacementId = placementId;
                isRewardReady_unity = true;
                Log.e(TAG, "unity ad " + incentivizedPlacementId + " loaded");
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
            // An interstitial finish only clears its flag and reports nothing. Every other zone id
            // is treated as the reward placement and clears the reward flag; a finish state other
            // than COMPLETED, SKIPPED or ERROR sends no report.
            if("virus_Inter".equals(zoneId)){
                isIntertistReady_unity = false;
            }else{
                isRewardReady_unity = false;
                if (finishState == UnityAds.FinishState.COMPLETED) {
                    Log.e(TAG, "unity ad zoneId = "+zoneId + " incentivizedPlacementId = "+incentivizedPlacementId);
                    // Success needs the zone to match the id stored when readiness was reported.
                    // For example, zoneId "virus_reward" after onUnityAdsReady("virus_reward")
                    // gives onADSuccess. If no ready callback ran, the stored id is null, equals
                    // returns false and onADFail is sent.
                    if(zoneId.equals(incentivizedPlacementId)) {
                        SdkManager.onADSuccess();
                    }else{
                        SdkManager.onADFail();
                    }
                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                    SdkManager.onADFail();
                } else if (finishState == UnityAds.FinishState.ERROR) {
                    SdkManager.onADFail();
                }
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.e(TAG, "unity ad error :" + error+"-"+message);
        }

    }

    public static void init() {
        // With ads disabled nothing is initialized and activity stays null.
        if(!isAdEnabled) return;
        activity = GameActivity.activity;
        UnityMonetization.initialize(activity,"YOUR_UNITY_GAME_ID",new UnityMonetizationListener(),debugMode);
        unityAdsListener = new UnityAdsListener();

        // The same listener is both added and passed to initialize, so its callbacks fire through
        // this registration as well as the one made by initialize.
        UnityAds.addListener(unityAdsListener);
        UnityAds.setDebugMode(debugMode);
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", unityAdsListener, debugMode);
        Log.e(TAG,"unity init");
    }

    public static boolean showInterstitial() {
        if(!isAdEnabled) return false;
        // Readiness comes from the SDK, not from isIntertistReady_unity; a true return only means
        // show was requested.
        if (UnityAds.isReady("virus_Inter")) {
            Log.e(TAG,"unity interstitial is showing");
            UnityAds.show(activity, "virus_Inter");
            return true;
        } else {
            Log.e(TAG,"unity interstitial is showing,now ad lose");
            return false;
        }
    }

    /**
     * These video and lifecycle hooks have empty bodies, so calling them has no effect.
     */
    public static void VideoAdInit() {

    }

    public static void ViedoAdLoad() {

    }

    /**
     * Same pattern as showInterstitial for the reward placement; whether the reward was earned
     * reaches SdkManager later through onUnityAdsFinish, not through this return value.
     */
    public static boolean VideoAdShow() {
        if(!isAdEnabled) return false;
        if (UnityAds.isReady("virus_reward")) {
            Log.e(TAG,"unity rewardVideo is showing");
            UnityAds.show(activity, "virus_reward");
            return true;
        } else {
            Log.e(TAG,"unity ad is not loaded");
            return false;
        }
    }

    public static void resume(){

    }

    public static void pause(){
    }

    public static void destroy(){

    }



}
