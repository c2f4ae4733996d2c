/*
 * Loads a splash ad through the ad SDK's native loader, attaches its view to a caller-supplied
 * container when the hosting activity is resumed, and reports the ad's events to the optional
 * per-helper listener and to the global callback held by AdSdkManager. loadAd stores the
 * container, resets canShow, works out the slot size and starts the request. The load listener it
 * creates receives that call's requestId, so every global event for one request carries the same
 * id. The loaded ad is kept in splashAd, which the ecpm queries and destroyAd read, and a
 * lifecycle observer registered at construction calls destroyAd when the activity is destroyed.
 */
package com.welsalia.topon.module.splash

import adlistener.ATSplashAdListener
import app.ads.init.AdSdkManager
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import java.util.UUID
import logging.Logger

class SplashAdHelper(
    mActivity: FragmentActivity,
    mPlacementId: String,
    mTimeout: Int,
    mExtraData: Map<String, Any>?,
    mATSplashAdListener: ATSplashAdListener?
) {

    private val activity: FragmentActivity = mActivity
    private val placementId = mPlacementId
    private val timeout = mTimeout
    private var extraData = mExtraData
    private var listener = mATSplashAdListener

    /**
     * The observer is added in the constructor, so it is in place even if loadAd is never called;
     * destroyAd does nothing then because splashAd is still null.
     */
    init {
        // Release the loaded ad together with the hosting activity
        mActivity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyAd()
                }
            }
        })
    }

    private val adNative = TTAdSdk.getAdManager().createAdNative(mActivity)
    private var splashAd: CSJSplashAd? = null
    private var adContainer: ViewGroup? = null
    /**
     * Gates attaching the ad view on load success; loadAd sets it back to true before each
     * request.
     */
    private var canShow = true

    /**
     * Divides by the screen density, using 1 when the density is zero or negative, then adds 0.5;
     * for example, 1080 px at density 3.0 gives 360.5.
     */
    private fun pxToDp(px: Int): Float {
        val displayMetrics = activity.resources.displayMetrics
        val density = displayMetrics.density
        val safeDensity = if (density <= 0.0f) 1.0f else density
        return px.toFloat() / safeDensity + 0.5f
    }

    private fun queryShowEcpm(): MediationAdEcpmInfo? {
        return splashAd?.mediationManager?.showEcpm
    }

    private fun queryBestEcpm(): MediationAdEcpmInfo? {
        return splashAd?.mediationManager?.bestEcpm
    }

    /**
     * A null width falls back to the display width in pixels. A null height falls back to the real
     * display size, which includes system bar areas, so it can exceed displayMetrics height.
     */
    fun loadAd(adContainer: ViewGroup, width: Int?, height: Int?) {
        // A fresh id per call; the listener captures it so onAdRequest and all later global events
        // for this load can be matched.
        val requestId = UUID.randomUUID().toString()
        AdSdkManager.instance.topOnCallBack?.onAdRequest(
            TopOnGlobalCallBack.AdType.SPLASH,
            placementId,
            requestId,
            extraData
        )
        this.adContainer = adContainer
        var width = width ?: activity.resources.displayMetrics.widthPixels
        var height = height ?: let {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            wm.defaultDisplay.getRealSize(point)
            point.y
        }
        var adSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .setImageAcceptedSize(width, height)
            // Expected width/height in dp for template rendering
            .setExpressViewAcceptedSize(
                pxToDp(width),
                pxToDp(height)
            )
            .build()
        canShow = true
        adNative.loadSplashAd(adSlot, createSplashLoadListener(requestId), timeout)
    }

    private fun createSplashLoadListener(requestId: String): TTAdNative.CSJSplashAdListener {
        return object : TTAdNative.CSJSplashAdListener {
            /**
             * splashAd is overwritten on every success, so the ecpm queries and destroyAd refer to
             * the most recent ad.
             */
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
                Logger.instance.d("onSplashLoadSuccess, csjSplashAd: $csjSplashAd")
                splashAd = csjSplashAd
                // The view is attached only when the activity is at least resumed, canShow holds
                // and a container exists. Otherwise no SplashAdListener is set, so show, click and
                // close are never forwarded, though load success is still reported below.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && canShow && adContainer != null) {
                    csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdClick(p0: CSJSplashAd?) {
                            Logger.instance.d("onSplashAdClick, p0: $p0")
                            listener?.onSplashAdClick(p0)
                            AdSdkManager.instance.topOnCallBack?.onAdClick(
                                TopOnGlobalCallBack.AdType.SPLASH,
                                placementId,
                                requestId,
                                queryShowEcpm(),
                                extraData
                            )
                        }

                        override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
                            Logger.instance.d("onSplashAdClose, p0: $p0, p1: $p1")
                            // Clears the container so the finished splash view no longer covers
                            // the host layout.
                            adContainer?.removeAllViews()
                            listener?.onSplashAdClose(p0, p1)
                            AdSdkManager.instance.topOnCallBack?.onAdClose(
                                TopOnGlobalCallBack.AdType.SPLASH,
                                placementId,
                                requestId,
                                queryShowEcpm(),
                                extraData
                            )
                        }

                        override fun onSplashAdShow(p0: CSJSplashAd?) {
                            Logger.instance.d("onSplashAdShow, p0: $p0")
                            listener?.onSplashAdShow(p0)
                            AdSdkManager.instance.topOnCallBack?.onAdShow(
                                TopOnGlobalCallBack.AdType.SPLASH,
                                placementId,
                                requestId,
                                queryShowEcpm(),
                                extraData
                            )
                        }
                    })
                    // Removes any earlier view first so a splash from a previous load is not
                    // stacked under the new one.
                    adContainer?.removeAllViews()
                    adContainer?.addView(csjSplashAd.splashView)
                }
                // Load success reports the best ecpm, while show, click and close report the ecpm
                // of the ad actually shown.
                listener?.onSplashLoadSuccess(csjSplashAd)
                AdSdkManager.instance.topOnCallBack?.onAdLoadSuccess(
                    TopOnGlobalCallBack.AdType.SPLASH,
                    placementId,
                    requestId,
                    queryBestEcpm(),
                    extraData
                )
            }

            /**
             * Render results go only to the local listener; the global callback receives no render
             * events.
             */
            override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
                Logger.instance.e("onSplashRenderFail, p0: $p0, p1: $p1")
                listener?.onSplashRenderFail(p0, p1)
            }

            override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
                Logger.instance.d("onSplashRenderSuccess, p0: $p0")
                listener?.onSplashRenderSuccess(p0)
            }

            override fun onSplashLoadFail(p0: CSJAdError?) {
                Logger.instance.e("onSplashLoadFail, p0: $p0")
                listener?.onSplashLoadFail(p0)
                // Passes the error message, or null when the SDK supplies no error object.
                AdSdkManager.instance.topOnCallBack?.onAdLoadFail(
                    TopOnGlobalCallBack.AdType.SPLASH,
                    placementId,
                    requestId,
                    p0?.msg,
                    extraData
                )
            }

        }
    }

    /**
     * Only the mediation manager is destroyed; splashAd keeps its reference, so the ecpm queries
     * may still run against it afterwards.
     */
    private fun destroyAd() {
        splashAd?.mediationManager?.destroy()
    }

    companion object
}
