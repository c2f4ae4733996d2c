/*
 * Four key constants that all hold the same string, so none of them can be told apart by value.
 */
package com.bririvik.hpremote.constant;

public class HpAdConstants {
    //开屏广告是否开启
    public static final String OPEN_RATION_BANNER = "ad_all";
    //首页回退插屏广告是否开启
    public static final String SHOW_HOME_BACK_INTERSTITIAL = "ad_all";
    public static final String HOME_SHOW_REWARD_INFO = "ad_all";
    public static final String BRAND_SHOW_REWARD_INFO = "ad_all";
}
