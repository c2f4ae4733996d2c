/* Stand-in for the other version's TopOn reward-video callbacks (TopOn is not served here). */
package reward;

import com.anythink.core.api.ATAdInfo;

public class RewardAdListener {
    public void onReward(ATAdInfo adInfo) {
    }

    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
    }
}
