/*
 * Gives empty bodies for every banner load and interaction callback, so callers override only the
 * events they need, and BannerAdLoader forwards its error, click, show and render events here.
 */
package ad.banner

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

open class SimpleBannerAdListener : TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onError(i: Int, s: String?) {

    }

    /**
     * BannerAdLoader never calls this, because it handles the loaded list itself.
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {

    }

    override fun onAdClicked(view: View?, type: Int) {

    }

    override fun onAdShow(view: View?, type: Int) {

    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {

    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {

    }
}
