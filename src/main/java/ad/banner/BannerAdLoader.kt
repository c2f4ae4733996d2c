/*
 * Requests one express banner from TTAdNative for a placement, puts its view into the caller's
 * FrameLayout and passes load, render, show, click and dislike events to an optional
 * SimpleBannerAdListener and to AdSdkManager.topOnCallBack when that is set. Each loadBannerAd
 * call makes a fresh request id that links every global callback of that request. The loaded ad is
 * kept in expressAd, which the ecpm getters read, and it is destroyed when the next ad arrives or
 * when the activity reaches ON_DESTROY. Sizes are passed in pixels and converted to dp before the
 * request.
 */
package ad.banner

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.init.AdSdkManager
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import logging.Logger
import java.util.UUID

/**
 * Holds one ad at a time. Each successful load destroys and replaces expressAd, so the ecpm
 * getters and destroyAd always refer to the latest banner.
 */
class BannerAdLoader(private val activity: FragmentActivity) {

    init {
        // The banner is released together with the hosting activity.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyAd()
                }
            }
        })
    }

    /**
     * Created once per loader from the activity, and every load on this instance goes through it.
     */
    private val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    /**
     * These are read on demand, so they follow whichever ad expressAd holds when a callback fires,
     * and they are null before the first successful load.
     */
    private val bestEcpm: MediationAdEcpmInfo? get() = expressAd?.mediationManager?.bestEcpm

    private val showEcpm: MediationAdEcpmInfo? get() = expressAd?.mediationManager?.showEcpm

    private var expressAd: TTNativeExpressAd? = null

    /**
     * 加载 Banner 广告
     *
     * @param adContainer            包含 Banner 的视图
     * @param width                  期望 Banner 宽度，单位 px；为 null 时使用容器宽度
     * @param extraData              附加数据，透传给全局回调
     * @param simpleATBannerListener Banner 过程回调监听器；可以为 null，不侦听
     */
    fun loadBannerAd(
        adContainer: FrameLayout,
        placementId: String,
        height: Int? = null,
        width: Int? = null,
        extraData: Map<String, Any>? = null,
        simpleATBannerListener: SimpleBannerAdListener? = null
    ) {
        // A new id is made for each call and passed to every topOnCallBack call of this request,
        // so a later load on the same loader gets a different id.
        val requestId = UUID.randomUUID().toString()

        // Runs only when a global callback is set, and it runs before the request is sent, so it
        // fires even if loading later fails.
        AdSdkManager.topOnCallBack?.run { ঝ(TopOnGlobalCallBack.AdType.BANNER, placementId, requestId, extraData) }

        // A null width falls back to the container's current width, which is 0 if the container
        // has not been laid out yet.
        val realExpectExpressViewWidth = width ?: adContainer.width
        // A missing height becomes 0, and any size of 0 is passed as 0f instead of going through
        // pxToDp.
        val realExpectExpressViewHeight = height ?: 0

        // With width 1080 px, height null and density 3, the slot asks for 360.5 x 0 dp.
        val adSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .setExpressViewAcceptedSize(if (realExpectExpressViewWidth == 0) 0f else realExpectExpressViewWidth.pxToDp(), if (realExpectExpressViewHeight == 0) 0f else realExpectExpressViewHeight.pxToDp())
            .setAdCount(1)
            .build()
        adNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // The SDK's code and message go to the listener and to খ, and expressAd keeps the ad
            // it held before.
            override fun onError(i: Int, s: String) {
                Logger.error("onError, i: $i, s: $s")

                simpleATBannerListener?.onError(i, s)

                AdSdkManager.topOnCallBack?.run { খ(TopOnGlobalCallBack.AdType.BANNER, placementId, requestId, s, extraData) }
            }

            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>?) {
                // A null or empty list is handled as a failure with code 0 and goes through the
                // same listener and খ path as onError.
                if (list.isNullOrEmpty()) {
                    simpleATBannerListener?.onError(0, "banner load success, but list is null")

                    AdSdkManager.topOnCallBack?.run { খ(TopOnGlobalCallBack.AdType.BANNER, placementId, requestId, "banner load success, but list is null", extraData) }
                    return
                }

                // setAdCount(1) asks for a single ad, so only the first entry is used. The banner
                // it replaces is released first.
                destroyAd()
                expressAd = list[0]

                // This runs after expressAd is assigned, so bestEcpm is read from the new ad.
                AdSdkManager.topOnCallBack?.run { দ(TopOnGlobalCallBack.AdType.BANNER, placementId, requestId, bestEcpm, extraData) }

                // Render results go only to the listener, while show and click also call the
                // global callback with showEcpm.
                expressAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        Logger.info("onAdClicked, view: $view, i: $type")

                        simpleATBannerListener?.onAdClicked(view, type)

                        AdSdkManager.topOnCallBack?.run { ঙ(TopOnGlobalCallBack.AdType.BANNER, placementId, requestId, showEcpm, extraData) }
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        Logger.info("onAdShow, view: $view, i: $type")

                        simpleATBannerListener?.onAdShow(view, type)

                        AdSdkManager.topOnCallBack?.run { হ(TopOnGlobalCallBack.AdType.BANNER, placementId, requestId, showEcpm, extraData) }
                    }

                    override fun onRenderFail(view: View?, s: String, i: Int) {
                        Logger.info("onRenderFail, view: $view, s: $s, i: $i")

                        simpleATBannerListener?.onRenderFail(view, s, i)
                    }

                    override fun onRenderSuccess(view: View?, w: Float, h: Float) {
                        Logger.info("onRenderSuccess, view: $view, v: $w, v1: $h")

                        simpleATBannerListener?.onRenderSuccess(view, w, h)
                    }
                })

                // 该接口需要在适当位置调用，给用户出现负反馈的可能
                expressAd!!.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    // A dislike choice removes the banner and goes only to the global callback,
                    // never to simpleATBannerListener.
                    override fun onSelected(i: Int, s: String, b: Boolean) {
                        Logger.info("onSelected, i: $i, s: $s, b: $b")
                        // This takes the banner view out of the container but does not destroy
                        // expressAd, which happens on the next load or when the activity is
                        // destroyed.
                        adContainer.removeAllViews()

                        AdSdkManager.topOnCallBack?.run { ভ(TopOnGlobalCallBack.AdType.BANNER, placementId, requestId, showEcpm, extraData) }
                    }

                    override fun onCancel() {
                    }

                    override fun onShow() {
                        Logger.info("onShow")
                    }
                })

                // 获取广告视图并放入容器
                val parent = expressAd!!.expressAdView
                // If the SDK returns no view, the container keeps whatever it already held.
                if (parent != null) {
                    adContainer.removeAllViews()
                    adContainer.addView(parent)
                }
            }
        })
    }

    // 像素转 dp，密度无效时按 1 计算
    private fun Int.pxToDp(): Float {
        val scale = activity.resources.displayMetrics.density
        // A zero or negative density counts as 1, so 300 px gives 300.5, while 300 px at density 2
        // gives 150.5.
        return this / (if (scale <= 0) 1f else scale) + 0.5f
    }

    private fun destroyAd() {
        // Does nothing before the first successful load.
        expressAd?.destroy()
    }
}
