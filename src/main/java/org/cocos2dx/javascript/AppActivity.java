/*
 * Connects the game's script to the rewarded-video ad code. onCreate stores the running activity
 * and a VideoYLH in static fields, and the static methods the script calls act through them, so
 * onCreate must run first. onVideoSucceed calls back into the script on the GL thread, passing the
 * last eCPM stored by setEcpm.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.ad_ylh.VideoYLH;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity
{
    // The app's own IDs from the YLH console go here; an empty YLHAppID makes the version without ads.
    public static String YLHAppID = "1200000000";
    public static String YLHVideoID = "9000000000000000";

    public static AppActivity gAppactivity;
    private static VideoYLH videoYLH;
    private static String ecpm;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        gAppactivity = this;
        videoYLH = new VideoYLH();
    }

    public static String GetYLHVideoID()
    {
        return YLHVideoID;
    }

    public static void showRewardedVideoAd()
    {
        videoYLH.showRewardedVideoAd();
    }

    public static void setEcpm(String value)
    {
        ecpm = value;
    }

    public static void onVideoSucceed(String type)
    {
        // With type "ylh" and ecpm "0" this gives onVideoSucceed('ylh', '0'); if setEcpm was never
        // called, ecpm is written as null.
        final String script = "onVideoSucceed('" + type + "', '" + ecpm + "')";
        gAppactivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
