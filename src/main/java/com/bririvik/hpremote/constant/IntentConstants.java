package com.bririvik.hpremote.constant;

/**
 * Actions和Intent Extra
 */
public class IntentConstants {

    /**
     * 品牌名称
     */
    public static final String INTENT_BRAND_NAME = "intent_brand_name";


    /**
     * 设备名称
     */
    public static final String INTENT_DEVICE_NAME = "intent_device_name";


    /**
     * 热门数据
     */
    public static final String INTENT_HOT_DATA = "intent_hot_data";

    /**
     * 品牌数据
     */
    public static final String INTENT_BRAND_DATA = "intent_brand_data";

    /**
     * 品牌类型
     */
    public static final String INTENT_BRAND_TYPE = "intent_brand_type";

}
