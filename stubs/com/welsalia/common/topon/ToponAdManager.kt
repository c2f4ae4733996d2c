/*
 * Stand-in for the maker's interstitial ad wrapper over the TopOn ad SDK (not part of this build):
 * no ad is shown; the interstitial reports that it closed.
 */
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

object ToponAdManager {
    fun showInterstitialAd(
        activity: FragmentActivity,
        showLoading: Boolean,
        onAdClosed: () -> Unit,
        onProgress: (Float) -> Unit,
    ) {
        onAdClosed()
    }
}
