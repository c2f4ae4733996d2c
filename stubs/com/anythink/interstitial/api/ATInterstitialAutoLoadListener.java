/* Stand-in for the TopOn (AnyThink) ad SDK's interstitial auto-load callback (TopOn is not served here). */
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
