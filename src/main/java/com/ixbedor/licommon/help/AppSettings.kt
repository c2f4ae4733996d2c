/*
 * Holds app-wide helpers: VIP checks that decide whether ads are suppressed, ad SDK startup, and
 * saving the user's chosen province and city to shared preferences.
 */
package com.ixbedor.licommon.help

import android.app.Activity
import android.content.Context
import com.welsalia.common.AccountRepository
import com.welsalia.common.util.VipUtil
import prefs.SpUtils
import startup.AppInitializer

object AppSettings {
    val isVip: Boolean
        get() = VipUtil.isVip()

    /** 返回 true 时不展示广告 */
    fun canShowAd(context: Context): Boolean {
        // True if either VipUtil or AccountRepository reports the user as VIP; callers then skip
        // their ads.
        return isVip || AccountRepository.isVipUser(context)
    }

    fun initAds(activity: Activity) {
        AppInitializer.prepare(activity)
        AppInitializer.start(activity)
    }

    /**
     * Writes three separate string keys. CityFragment passes an empty province name here when none
     * is loaded.
     */
    fun saveSelectedCity(context: Context, province: String, cityName: String, cityCode: String) {
        SpUtils.putString(context, "sp_select_province_name", province)
        SpUtils.putString(context, "sp_select_city_name", cityName)
        SpUtils.putString(context, "sp_select_city_code", cityCode)
    }
}
