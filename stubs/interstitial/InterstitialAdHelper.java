/*
 * Stand-in for the other version's TopOn interstitial helper (TopOn is not served here): shows
 * nothing. Its callers name the load and release calls two ways; both are here.
 */
package interstitial;

import android.content.Context;

import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

import applifecycle.LifecycleStateProvider;

public class InterstitialAdHelper {
    public InterstitialAdHelper(Context context, LifecycleStateProvider owner, Object adListener) {
    }

    public void loadInterstitial(String placementId, int widthPx, ATInterstitialAutoLoadListener loadListener) {
    }

    public void showInterstitial(String placementId, int widthPx, ATInterstitialAutoLoadListener loadListener) {
    }

    public void releaseInterstitial() {
    }

    public void destroyInterstitial() {
    }
}
