/*
 * Robolectric tests for rewarded video: a fresh GameActivity before each test initialises
 * Ads_unity, and the Unity Ads stub fills or finishes a placement. The scripts the bridge stub
 * logged then show whether SdkManager reported success or failure to the game. Only a completed
 * virus_reward placement counts as success.
 */
package com.adsdk;

import static org.junit.Assert.*;

import com.game.GameActivity;
import com.unity3d.ads.UnityAds;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {
    @Before
    public void start() {
        Robolectric.buildActivity(GameActivity.class).setup();
    }

    /**
     * A set, so a script logged more than once counts once.
     */
    private static Set<String> toldTheGame() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(item -> item.msg).collect(Collectors.toSet());
    }

    @Test
    public void completedVideoTellsTheGameSuccess() {
        UnityAds.fill("virus_reward");
        assertTrue(Ads_unity.VideoAdShow());
        assertFalse(Ads_unity.VideoAdShow());
        UnityAds.finish("virus_reward", UnityAds.FinishState.COMPLETED);
        assertEquals(Set.of("SdkManager.onADSuccess()"), toldTheGame());
        assertFalse(Ads_unity.getRewardAdReady());
    }

    @Test
    public void skippedOrErroredVideoTellsTheGameFailure() {
        for (UnityAds.FinishState state : new UnityAds.FinishState[] {UnityAds.FinishState.SKIPPED, UnityAds.FinishState.ERROR}) {
            // Cleared each round so the second state's check doesn't see the first round's
            // message.
            ShadowLog.clear();
            UnityAds.fill("virus_reward");
            assertTrue(Ads_unity.VideoAdShow());
            UnityAds.finish("virus_reward", state);
            assertEquals(Set.of("SdkManager.onADFail()"), toldTheGame());
        }
    }

    @Test
    public void completedVideoOfAnotherPlacementTellsTheGameFailure() {
        // No fill or show first: finishing alone is enough to trigger the report.
        UnityAds.finish("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(Set.of("SdkManager.onADFail()"), toldTheGame());
    }
}
