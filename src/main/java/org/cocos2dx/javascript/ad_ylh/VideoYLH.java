/*
 * Wraps one rewarded video ad from the GDT SDK. The constructor initializes the SDK only when an
 * app ID is configured. showRewardedVideoAd shows an ad that is already loaded and valid;
 * otherwise it sets isContinue and starts a load, so the listener shows the ad once loading ends.
 * isShowAd blocks overlapping show requests until the listener clears it on reward, completion,
 * close or error.
 */
package org.cocos2dx.javascript.ad_ylh;

import android.app.AlertDialog;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.cocos2dx.javascript.AppActivity;

public class VideoYLH
{
    private static final String TAG = VideoYLH.class.getSimpleName();

    protected RewardVideoAD rewardVideoAD;
    protected YLHRewardADListener listener;
    protected boolean isShowAd = false;
    protected boolean isContinue = false;

    public VideoYLH()
    {
        // Without an app ID the SDK is never initialized, and showRewardedVideoAd checks the same
        // condition and shows a dialog instead of loading.
        if (AppActivity.YLHAppID.equals("")) {
            Log.e(TAG, "VideoYLH initAd YLHAppID is null");
            return;
        }
        GlobalSetting.setEnableCollectAppInstallStatus(true);

        GDTAdSdk.initWithoutStart(AppActivity.gAppactivity, AppActivity.YLHAppID);
        GlobalSetting.setChannel(5);
        GlobalSetting.setEnableMediationTool(true);
    }

    public void showRewardedVideoAd()
    {
        if (AppActivity.YLHAppID.equals("")) {
            AppActivity.gAppactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog dialog = new AlertDialog.Builder(AppActivity.gAppactivity).create();
                    dialog.setTitle("提示");
                    dialog.setMessage("当前版本未接入广告");
                    dialog.show();
                }});
            return;
        }

        // Ignores repeat requests while an ad is on screen.
        if (isShowAd) {
            return;
        }
        isContinue = false;

        if (rewardVideoAD != null && rewardVideoAD.isValid()) {
            isShowAd = true;
            rewardVideoAD.showAD();
        }
        else {
            // Show the ad as soon as it has finished loading
            isContinue = true;

            this.load();
        }
    }

    public void load()
    {
        // Each load creates a fresh listener and stores it, so callbacks from an earlier listener
        // can tell that they are stale by comparing themselves with videoYLH.listener.
        rewardVideoAD = new RewardVideoAD(AppActivity.gAppactivity, AppActivity.GetYLHVideoID(), listener = new YLHRewardADListener(this));

        rewardVideoAD.loadAD();
    }
}
