/*
 * Stand-in for the maker's native ad helper over the TopOn ad SDK (not part of this build):
 * no ad is loaded; the container stays empty.
 */
package com.welsalia.common.topon

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

class AhzyNativeAdHelper(private val activity: FragmentActivity) {
    fun showNativeAd(container: FrameLayout) {
        container.removeAllViews()
    }
}
