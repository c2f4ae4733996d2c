package com.bririvik.hpremote.activity;

import web.WebActivity;

import config.RemoteConfig;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.R;

import textutil.StringUtil;

/**
 * Hardware info screen. The buy button opens the purchase page in the in-app web view.
 */
public class HardwareDescActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return com.bririvik.hpremote.R.layout.activity_hardware_desc;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(com.bririvik.hpremote.R.id.btn_back).setOnClickListener(this::onBackClick);
        findViewById(com.bririvik.hpremote.R.id.btn_buy).setOnClickListener(this::onBuyClick);
    }

    @Override
    protected void onLoadAd() {

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onBuyClick(View v) {
        // Uses the remote "hardware_buy_url" when it is non-empty and the fixed link otherwise. R
        // in this file is the ad SDK's R, so R.color.black comes from that package.
        String url = RemoteConfig.INSTANCE.getString("hardware_buy_url");
        if (StringUtil.isNotEmpty(url)) {
            WebActivity.Companion.start(this, url, "获取硬件", false, R.color.black, true);
        } else {
            WebActivity.Companion.start(this, "https://m.tb.cn/h.U9PLoqh", "获取硬件", false, R.color.black, true);
        }
    }
}
