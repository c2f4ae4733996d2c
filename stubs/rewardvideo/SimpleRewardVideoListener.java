/* Stand-in for the other version's TopOn reward-video callbacks (TopOn is not served here). */
package rewardvideo;

import com.anythink.core.api.ATAdInfo;

public class SimpleRewardVideoListener {
    public void onReward(ATAdInfo adInfo) {
    }

    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
    }
}
