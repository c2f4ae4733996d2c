/*
 * Gives every feed-load and express-render callback an empty body, so subclasses override only the
 * events they need; NativeAdLoader calls only its onError.
 */
package app.ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

open class SimpleNativeAdListener : TTAdNative.FeedAdListener, MediationExpressRenderListener {

    override fun onError(p0: Int, p1: String?) {

    }

    override fun onFeedAdLoad(p0: MutableList<out TTFeedAd>?) {

    }

    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3: Boolean) {

    }

    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {

    }

    override fun onAdClick() {

    }

    override fun onAdShow() {

    }
}
