/*
 * Stand-in for the maker's reward-video wrapper over the TopOn ad SDK (not part of this build):
 * no video is shown; it reports that the video played to the end.
 */
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

object ToponAds {
    fun showRewardVideo(activity: FragmentActivity, onAdFinished: (Float, Boolean) -> Unit) {
        onAdFinished(1f, true)
    }
}
