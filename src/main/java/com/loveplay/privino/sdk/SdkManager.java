/*
 * Reports an ad result to the game's script side by evaluating a call string on the GL thread
 * through the Cocos2d-x bridge.
 */
package com.loveplay.privino.sdk;

import com.game.GameActivity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {
    public static void onADSuccess() {
        evalOnGLThread("SdkManager.onADSuccess()");
    }

    public static void onADFail() {
        evalOnGLThread("SdkManager.onADFail()");
    }

    /**
     * Needs GameActivity.activity set by onCreate first, otherwise this throws
     * NullPointerException.
     */
    private static void evalOnGLThread(final String script) {
        GameActivity.activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
