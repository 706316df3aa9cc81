/*
 * Game activity that publishes itself through a static field and forwards create, resume, pause
 * and destroy to Ads_unity, each after the engine's own handler has run.
 */
package com.game;

import android.os.Bundle;

import com.adsdk.Ads_unity;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity {
    public static GameActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SdkManager reads this field to reach the GL thread, so it stays null until the first
        // onCreate.
        activity = this;
        Ads_unity.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Ads_unity.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Ads_unity.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ads_unity.destroy();
    }
}
