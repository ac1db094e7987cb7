/*
 * Robolectric tests that launch AppActivity from its launcher intent, then step the main looper
 * one task at a time to control when the stubbed ad SDK fires its callbacks. They read back the
 * scripts sent to the game from the log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
    private final String appId = AppActivity.YLHAppID, videoId = AppActivity.YLHVideoID;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @After
    public void restore()
    {
        // The tests overwrite these static IDs, so each test puts them back for the tests that
        // follow.
        AppActivity.YLHAppID = appId;
        AppActivity.YLHVideoID = videoId;
    }

    private void startAndShow()
    {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.javascript");
        // Fails early if the manifest's launcher entry does not point at AppActivity.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(AppActivity.class, intent).setup();
        AppActivity.showRewardedVideoAd();
    }

    private List<ShadowLog.LogItem> scripts()
    {
        // The bridge stub logs each script under this tag, so the list holds the calls into the
        // game in order.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void oneRewardPerVideoAndTheNextIsCached()
    {
        startAndShow();
        looper.runOneTask();
        AppActivity.showRewardedVideoAd(); // ignored while it is on screen
        looper.runOneTask();
        looper.runOneTask();
        assertTrue(looper.isIdle());
        assertEquals("onVideoSucceed('ylh', '0')", scripts().get(0).msg);

        // The ad loaded after the first close is shown at once, so one task gives the second
        // reward.
        AppActivity.showRewardedVideoAd();
        looper.runOneTask();
        assertEquals(2, scripts().size());
        // A request made during loading is still served once the ad arrives.
        AppActivity.showRewardedVideoAd(); // while the next one loads
        looper.idle();
        assertEquals(3, scripts().size());
    }

    @Test
    public void dialogWithoutAdsAndToastOnError()
    {
        AppActivity.YLHAppID = "";
        startAndShow();
        assertEquals("当前版本未接入广告", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        AppActivity.YLHAppID = appId;
        // With an empty video ID, the stub's load fails with code 4001, which must give a long
        // toast and no script.
        AppActivity.YLHVideoID = "";
        startAndShow();
        looper.idle();
        assertEquals("onError, error code: 4001, error msg: empty ID", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(scripts().isEmpty());
    }
}
