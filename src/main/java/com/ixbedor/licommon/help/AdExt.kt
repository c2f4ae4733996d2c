/*
 * Extension functions on FragmentActivity that tie interstitial, native and rewarded-video ads to
 * AppSettings.canShowAd. When it returns true, each function skips its ad, and runAfterAd runs its
 * action at once.
 */
package com.ixbedor.licommon.help

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.ToponAdManager
import com.welsalia.common.topon.ToponAds

fun FragmentActivity.showInterstitial() {
    if (AppSettings.canShowAd(this)) return
    ToponAdManager.showInterstitialAd(
        this,
        showLoading = true,
        onAdClosed = NoOpAction,
        onProgress = NoOpFloatConsumer,
    )
}

fun FragmentActivity.bindNativeAd(adView: FrameLayout) {
    // The container is hidden when canShowAd is true, and shown otherwise.
    adView.visibility = if (AppSettings.canShowAd(this)) View.GONE else View.VISIBLE
    AhzyNativeAdHelper(this).showNativeAd(adView)
}

fun FragmentActivity.runAfterAd(action: () -> Unit) {
    if (AppSettings.canShowAd(this)) {
        action()
        return
    }
    // Otherwise the action runs only if the video reports that play finished; if play does not
    // finish, it is never called.
    ToponAds.showRewardVideo(
        activity = this,
        onAdFinished = { _: Float, playFinished: Boolean ->
            if (playFinished) {
                action()
            }
        },
    )
}
