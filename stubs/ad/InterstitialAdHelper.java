/* Stand-in for the other version's TopOn interstitial helper (TopOn is not served here): shows nothing. */
package ad;

import android.content.Context;

import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

import applifecycle.LifecycleStateProvider;

public class InterstitialAdHelper {
    public InterstitialAdHelper(Context context, LifecycleStateProvider owner, Object adListener) {
    }

    public void load(String placementId, int widthPx, ATInterstitialAutoLoadListener loadListener) {
    }

    public void destroy() {
    }
}
