/*
 * Receives SDK callbacks for the ad created in VideoYLH.load and updates that object's shared
 * flags. A successful load shows the ad if a show was requested. A reward reports the eCPM and
 * success to AppActivity. A close preloads the next ad, and an error is shown as a toast.
 */
package org.cocos2dx.javascript.ad_ylh;

import android.util.Log;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class YLHRewardADListener implements RewardVideoADListener {
    private static final String TAG = YLHRewardADListener.class.getSimpleName();

    public VideoYLH videoYLH;
    public YLHRewardADListener(VideoYLH videoYLH) {
        this.videoYLH = videoYLH;
    }

    @Override
    public void onADLoad() {
        Log.d(TAG, "onADLoad");
        if (videoYLH.rewardVideoAD.isValid()) {
            // isContinue is cleared before showAD, so a repeated load callback cannot show the
            // same ad twice.
            if (videoYLH.isContinue) {
                videoYLH.isContinue = false;

                videoYLH.isShowAd = true;
                videoYLH.rewardVideoAD.showAD();
            }
        }
        else if (videoYLH.listener == this) {
            videoYLH.isContinue = false;

            Log.e(TAG, "onADLoad:广告没有加载成功！");
        }
    }

    @Override
    public void onVideoCached() {
        Log.d(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
        // 广告展示
        AppActivity.setEcpm("0");
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        Log.d(TAG, "onReward");

        if (videoYLH.rewardVideoAD != null) {
            // Negative eCPM values are clamped, so -1 is reported as "0".
            AppActivity.setEcpm("" + Math.max(0, videoYLH.rewardVideoAD.getECPM()));
        }
        videoYLH.isShowAd = false;

        AppActivity.onVideoSucceed("ylh");
    }

    @Override
    public void onADClick() {
        Log.d(TAG, "onADClick");
    }

    @Override
    public void onVideoComplete() {
        // 激励视频播放完毕
        Log.d(TAG, "onVideoComplete");
        videoYLH.isShowAd = false;
    }

    @Override
    public void onADClose() {
        Log.d(TAG, "onADClose");

        videoYLH.isShowAd = false;
        // Preloading after close lets the next show request play at once; because isContinue is
        // false here, this load only caches the ad.
        videoYLH.load();
    }

    @Override
    public void onError(AdError adError) {
        Log.e(TAG, "onError");
        videoYLH.isShowAd = false;

        final String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        // The toast is posted through runOnUiThread rather than being shown directly from the
        // callback.
        AppActivity.gAppactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppActivity.gAppactivity.getBaseContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
