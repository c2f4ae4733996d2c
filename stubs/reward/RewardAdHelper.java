/*
 * Stand-in for the other version's TopOn reward-video helper (TopOn is not served here): no video
 * is shown; it reports the reward and then the close, as a video played to the end.
 */
package reward;

import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

import applifecycle.LifecycleStateProvider;

public class RewardAdHelper {
    private final RewardAdListener listener;

    public RewardAdHelper(Context context, LifecycleStateProvider owner, RewardAdListener listener) {
        this.listener = listener;
    }

    public void showRewardVideo(String placementId, ATRewardVideoAutoLoadListener loadListener) {
        listener.onReward(null);
        listener.onRewardedVideoAdClosed(null);
    }

    public void destroyRewardVideo() {
    }
}
