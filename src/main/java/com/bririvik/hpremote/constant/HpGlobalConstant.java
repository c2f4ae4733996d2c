/*
 * Keeps the API base address in a mutable static field; init replaces it and restores the default
 * when StringUtils.isEmpty reports the argument empty.
 */
package com.bririvik.hpremote.constant;

import app.util.StringUtils;

public class HpGlobalConstant {
    public static String BASE_URL = "https://api.remote-service.example:8000/";

    /**
     * 设置接口地址，为空时使用默认地址
     */
    public static void init(String apiUrl) {
        if (StringUtils.isEmpty(apiUrl)){
            BASE_URL = "https://api.remote-service.example:8000/";
        }else {
            BASE_URL = apiUrl;
        }
    }
}
