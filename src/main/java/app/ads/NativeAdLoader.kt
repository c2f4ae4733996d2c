/*
 * Loads one feed ad per call into a given container through TTAdSdk and shows it. Each stage is
 * reported to AdSdkManager's topOnCallBack under the placement id and a fresh track id. loadAd
 * builds the slot, adding reward user data when it is given. When an ad arrives, it replaces the
 * stored feedAd, has its listeners bound and its view added; without an ad view, the SDK's backup
 * view is used instead. The show and click listeners read the eCPM of whichever ad is stored when
 * they fire, so a later load on the same loader changes what an earlier ad reports.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout
import app.ads.init.AdSdkManager
import app.logger.Logger
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class NativeAdLoader {
    /**
     * Recreated on every loadAd call from the container's context, so nothing may read it before
     * the first load.
     */
    private lateinit var adLoader: TTAdNative
    /**
     * Holds the most recently loaded ad. Each successful load destroys and replaces it, and both
     * eCPM queries read from it.
     */
    private var feedAd: TTFeedAd? = null


    /**
     * Null when no ad has loaded yet or the ad has no mediation manager; the value is passed on
     * unchanged in the load report.
     */
    private fun queryBestEcpm(): MediationAdEcpmInfo? {
        return feedAd?.mediationManager?.bestEcpm
    }

    private fun destroyFeedAd() {
        feedAd?.destroy()
    }

    /**
     * Used by the click and show reports; it reads the stored field, not the ad that was bound to
     * the view.
     */
    private fun queryShowEcpm(): MediationAdEcpmInfo? {
        return feedAd?.mediationManager?.showEcpm
    }

    /**
     * Attaches two listeners to the ad: an interaction listener that may fire the reward callback,
     * and a click/show listener registered with the container as both the view and the clickable
     * view. Both reports reuse the placement id and track id of the load that produced this ad.
     */
    private fun bindFeedAdView(
        placementId: String,
        trackId: String,
        adContainerView: FrameLayout,
        ad: TTFeedAd,
        extraData: Map<String, Any>?,
        rewardCallback: (() -> Unit)?
    ) {
        ad.setAdInteractionListener { code, map -> handleAdInteraction(rewardCallback, code, map) }
        ad.registerViewForInteraction(
            adContainerView,
            adContainerView,
            object : TTNativeAd.AdInteractionListener {
                // Only clicks on the registered view are forwarded; creative clicks are just
                // logged.
                override fun onAdClicked(p0: View?, p1: TTNativeAd?) {
                    Logger.debug("onAdClicked, p0: $p0, p1: $p1")
                    AdSdkManager.instance.topOnCallBack?.ঙ(
                        TopOnGlobalCallBack.AdType.NATIVE,
                        placementId,
                        trackId,
                        queryShowEcpm(),
                        extraData
                    )
                }

                override fun onAdCreativeClick(p0: View?, p1: TTNativeAd?) {
                    Logger.debug("onAdCreativeClick, p0: $p0, p1: $p1")
                }

                override fun onAdShow(p0: TTNativeAd?) {
                    Logger.debug("onAdShow, p0: $p0")
                    AdSdkManager.instance.topOnCallBack?.হ(
                        TopOnGlobalCallBack.AdType.NATIVE,
                        placementId,
                        trackId,
                        queryShowEcpm(),
                        extraData
                    )
                }
            })
    }

    /**
     * Only code 2 runs the reward callback, and a null callback makes that a no-op; every other
     * code is only logged.
     */
    private fun handleAdInteraction(
        function: (() -> Unit)?,
        code: Int,
        map: MutableMap<*, *>?
    ) {
        Logger.debug("bindAdListener, code: $code, map: $map")
        when (code) {
            2 -> {
                function?.invoke()
            }
        }
    }

    /**
     * duration and gold are sent only when both are non-null; otherwise the slot carries an empty
     * JSON array. For example, duration 30 with gold null gives "[]". The container is cleared
     * before the request is made.
     */
    fun loadAd(
        placementId: String,
        adContainerView: FrameLayout,
        duration: Int? = null,
        gold: Int? = null,
        aTNativeNetworkListener: SimpleNativeAdListener? = null,
        extraData: Map<String, Any>? = null,
        rewardCallback: (() -> Unit)? = null
    ) {
        // A new track id per call ties together the request, failure, load, show and click reports
        // of one load.
        val trackId = UUID.randomUUID().toString()
        AdSdkManager.instance.topOnCallBack?.ঝ(
            TopOnGlobalCallBack.AdType.NATIVE,
            placementId,
            trackId,
            extraData
        )
        var userData = JSONArray()
        if (duration != null && gold != null) {
            val contentData = JSONObject()
            contentData.put("name", "ec_reward_duration")
            contentData.put("value", duration.toString())
            userData.put(contentData)
            val goldData = JSONObject()
            goldData.put("name", "ec_reward_gold")
            goldData.put("value", gold.toString())
            userData.put(goldData)
        }
        // Clearing first means a failed or empty load leaves the container without the previous ad
        // view.
        adContainerView.removeAllViews()
        adLoader = TTAdSdk.getAdManager().createAdNative(adContainerView.context)

        // One ad is requested, and the user data is sent as a JSON string, such as
        // [{"name":"ec_reward_duration","value":"30"},{"name":"ec_reward_gold","value":"5"}] for
        // duration 30 and gold 5.
        val adSlot = AdSlot.Builder()
            //广告位id
            .setCodeId(placementId)
            .setAdCount(1)
            .setUserData(userData.toString())
            .build()
        adLoader.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // On failure, the backup view fills the container if the SDK has one. Then the
            // caller's listener and the failure report both get the SDK's code and message.
            override fun onError(p0: Int, p1: String?) {
                Logger.error("onError, i: $p0, s: $p1")
                TTAdSdk.getEcMallBackUpView()?.let {
                    adContainerView.addView(it)
                }
                aTNativeNetworkListener?.onError(p0, p1)
                AdSdkManager.instance.topOnCallBack?.খ(
                    TopOnGlobalCallBack.AdType.NATIVE,
                    placementId,
                    trackId,
                    p1,
                    extraData
                )
            }

            override fun onFeedAdLoad(p0: MutableList<out TTFeedAd>?) {
                Logger.debug("onFeedAdLoad, list: $p0")
                // A null or empty list gets the same failure report as onError, but the caller's
                // listener is not notified, no backup view is added and the stored ad stays
                // unchanged.
                if (p0.isNullOrEmpty()) {
                    AdSdkManager.instance.topOnCallBack?.খ(
                        TopOnGlobalCallBack.AdType.NATIVE,
                        placementId,
                        trackId,
                        "native ad is empty",
                        extraData
                    )
                    return
                }
                // Only the first ad is used, matching the slot's ad count of 1. The ad it replaces
                // is released first.
                destroyFeedAd()
                feedAd = p0[0]
                // Listeners are bound before the ad view is added. An ad with no view gets no
                // listeners, and the backup view is shown instead if there is one.
                feedAd?.adView?.let {
                    feedAd?.let { ad ->
                        bindFeedAdView(
                            placementId,
                            trackId,
                            adContainerView,
                            ad,
                            extraData,
                            rewardCallback
                        )
                    }
                    adContainerView.addView(it)
                } ?: run {
                    TTAdSdk.getEcMallBackUpView()?.let {
                        adContainerView.addView(it)
                    }
                }
                // The load report carries the best eCPM of the new ad, not the shown eCPM.
                AdSdkManager.instance.topOnCallBack?.দ(
                    TopOnGlobalCallBack.AdType.NATIVE,
                    placementId,
                    trackId,
                    queryBestEcpm(),
                    extraData
                )
            }

        })
    }
}
