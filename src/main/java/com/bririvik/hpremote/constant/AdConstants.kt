/*
 * Holds the ad switch keys and placement ids, plus three helpers that pass an activity and one of
 * these ids to the ad libraries. The interstitial and reward helpers also take a switch key and a
 * callback. The native helper passes hp_native_ad_id and a FrameLayout to NativeAdHelper2.
 */
package com.bririvik.hpremote.constant

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.u999_2
import com.welsalia.common.topon.u9ad
import com.welsalia.topon.module.nativee.NativeAdHelper2

object AdConstants {
    // 打开 ration 广告
    const val OPEN_RATION_INTERSTITIAL = "open_ration_interstitial"
    const val OPEN_RATION_BANNER = "open_ration_banner"

    const val SHOW_HOME_BACK_INTERSTITIAL = "show_home_back_interstitial" //是否显示首页退出插屏

    const val SHOW_BRAND_INTERSTITIAL = "show_brand_interstitial" //是否显示品牌页插屏

    const val FIRST_SPLASH_AD = "first_splash_ad"

    const val HOME_SHOW_REWARD_INFO = "home_show_reward_info"

    const val BRAND_SHOW_REWARD_INFO = "brand_show_reward_info"

    const val DEVICE_DETAIL_INTERSTITIAL = "device_detail_interstitial"// 进入设备详情页面 进行展示插屏广告


    const val hp_splash_ad_id = "103578209"// 开屏广告
    const val hp_rewarded_video_ad_id = "103577196"// 激励广告
    const val hp_native_ad_id = "103578110"// 原生广告
    const val hp_interstitial_ad_id = "103577197" // 插屏模式
    /**
     * Holds the same id string as hp_splash_ad_id.
     */
    const val hp_splash_ad_id_2 = "103578209" // 第二广告开屏广告

    /**
     * The caller's action is passed as onAdClosed, so it runs from that close callback rather than
     * straight away.
     */
    fun showInterstitialAd(activity: FragmentActivity, actionSwitcher: String, action: () -> Unit) {
        u999_2.ঙ.ভ(
            activity,
            placementId = hp_interstitial_ad_id,
            actionSwitcher = actionSwitcher,
            onAdClosed = {
                action.invoke()
            })

    }

    fun showNative(activity: FragmentActivity,atNativeAdView: FrameLayout){
        NativeAdHelper2(activity).স(adPlaceId=com.bririvik.hpremote.constant.AdConstants.hp_native_ad_id,  atNativeAdView = atNativeAdView)
    }

    fun showRewardAd(
        activity: FragmentActivity,
        actionSwitcher: String,
        action: () -> Unit
    ) {
        // Only onAdRewarded runs action; the load, failure and close callbacks are empty, so a
        // failed or closed ad without a reward callback never runs it.
        u9ad.ঙ.ভ(activity,
            placementId = hp_rewarded_video_ad_id,
            actionSwitcher = actionSwitcher,
            onAdLoad = {

            },
            onAdFailed = {

            },
            onAdRewarded = {
                action.invoke()
            },
            onAdClosed = {

            })
    }
}
