/*
 * Answers the mediation privacy questions from one flag. Programmatic recommendation and OAID use
 * follow it, ad limiting is its inverse, and both custom lists are null.
 */
package app.ads.init

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig

class MediationPrivacy(private val enabled: Boolean) : IMediationPrivacyConfig {

    /**
     * 是否允许“自主|选择”请求个性化广告
     * @return true允许，false不允许
     */
    override fun isProgrammaticRecommend(): Boolean {
        return enabled
    }

    override fun getCustomAppList(): MutableList<String>? {
        return null
    }

    override fun getCustomDevImeis(): MutableList<String>? {
        return null
    }

    /**
     * 是否允许穿山甲oaid相关功能，true为允许，false为不允许使用oaid
     */
    override fun isCanUseOaid(): Boolean {
        return enabled
    }

    /**
     * 是否限制个性化广告，与enabled相反
     */
    override fun isLimitPersonalAds(): Boolean {
        return !enabled
    }

}
