// Stand-in for the YLH ad SDK; no ad server is reached, so an ad has no price.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;

public class RewardVideoAD
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean valid;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener)
    {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD()
    {
        handler.post(() -> {
            if (GDTAdSdk.appId == null || posId.isEmpty()) {
                listener.onError(new AdError(4001, "empty ID"));
                return;
            }
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() { return valid; }

    /**
     * Unlike the SDK, which plays the video on its own screen, this fires show and expose at once,
     * then the rest in one task.
     */
    public void showAD()
    {
        valid = false;
        listener.onADShow();
        listener.onADExpose();
        handler.post(() -> {
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }

    public int getECPM() { return -1; }
}
