/*
 * Robolectric tests that start GameActivity and drive the Unity Ads stub to check Ads_unity: it
 * initialises on create, reads ready only for the game's interstitial and reward placements, shows
 * a ready interstitial once, and does none of this while ads are switched off.
 */
package com.adsdk;

import static org.junit.Assert.*;

import com.game.GameActivity;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Ads_unity and the Unity Ads stand-in keep their static state from test to test.
@RunWith(RobolectricTestRunner.class)
public class Ads_unityTest {
    /**
     * Creates, starts and resumes a fresh activity, which runs onCreate and so Ads_unity.init.
     */
    private static GameActivity start() {
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @Test
    public void startMakesGameActivityTheActivityAndInitialisesUnityAds() {
        Object listenerBefore = Ads_unity.unityAdsListener;
        GameActivity activity = start();
        assertSame(activity, GameActivity.activity);
        // A new listener object proves init ran during this start, not one left by an earlier
        // test.
        assertNotSame(listenerBefore, Ads_unity.unityAdsListener);
    }

    @Test
    public void onlyTheGamesPlacementsReadReady() {
        start();
        // Cleared first, because readiness flags left true by an earlier test would survive into
        // this one.
        Ads_unity.isIntertistReady_unity = false;
        Ads_unity.isRewardReady_unity = false;
        // A placement the game doesn't use must leave both reads false.
        UnityAds.fill("banner");
        assertFalse(Ads_unity.getIntertistAdReady() || Ads_unity.getRewardAdReady());
        UnityAds.fill("virus_Inter");
        assertTrue(Ads_unity.getIntertistAdReady());
        assertFalse(Ads_unity.getRewardAdReady());
    }

    @Test
    public void interstitialShowsOnceWhenReadyAndItsFinishClearsReady() {
        start();
        UnityAds.fill("virus_Inter");
        assertTrue(Ads_unity.showInterstitial());
        assertFalse(Ads_unity.showInterstitial());
        UnityAds.finish("virus_Inter", UnityAds.FinishState.COMPLETED);
        assertFalse(Ads_unity.getIntertistAdReady());
        // Closing an interstitial must send nothing through the script bridge, whose stub logs
        // each script under this tag.
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void switchedOffAdsNeitherInitialiseNorShowNorReadReady() {
        // Restored in finally, since the flag is static and the other tests expect ads on.
        Ads_unity.isAdEnabled = false;
        try {
            Object listenerBefore = Ads_unity.unityAdsListener;
            start();
            // The same listener object means init was skipped.
            assertSame(listenerBefore, Ads_unity.unityAdsListener);
            UnityAds.fill("virus_Inter");
            UnityAds.fill("virus_reward");
            assertFalse(Ads_unity.getIntertistAdReady() || Ads_unity.getRewardAdReady());
            assertFalse(Ads_unity.showInterstitial() || Ads_unity.VideoAdShow());
        } finally {
            Ads_unity.isAdEnabled = true;
        }
    }
}
