/*
 * Stand-in for the other version's TopOn reward-video helper (TopOn is not served here): no video
 * is shown; it reports the reward and then the close, as a video played to the end.
 */
package rewardvideo;

import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

import applifecycle.LifecycleStateProvider;

public class RewardVideoAdHelper {
    private final SimpleRewardVideoListener listener;

    public RewardVideoAdHelper(Context context, LifecycleStateProvider owner, SimpleRewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadRewardVideo(String placementId, ATRewardVideoAutoLoadListener loadListener) {
        listener.onReward(null);
        listener.onRewardedVideoAdClosed(null);
    }

    public void releaseRewardVideo() {
    }
}
