/*
 * Shows a hardware description page with a back button that closes it and a buy button that opens
 * a web page for getting the hardware. The buy address comes from the remote config key
 * hardware_buy_url, and a fixed address is used when that value is empty.
 */
package com.bririvik.hpremote.activity;

import com.welsalia.common.module.web.WebPageFragment;

import com.welsalia.common.util.AhzyConfig;

import com.bririvik.hpremote.base.HpBaseActivity;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.R;

import app.util.StringUtils;

public class HardwareDescActivity extends HpBaseActivity {

    @Override
    protected int getLayoutId() {
        // The imported R belongs to the ad SDK and is used only for the black color, so app
        // resources use the full package name.
        return com.bririvik.hpremote.R.layout.activity_hardware_desc;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(com.bririvik.hpremote.R.id.btn_back).setOnClickListener(this::onBackClick);
        findViewById(com.bririvik.hpremote.R.id.btn_buy).setOnClickListener(this::onBuyClick);
    }

    @Override
    protected void initData() {

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onBuyClick(View v) {
        String url = AhzyConfig.INSTANCE.getString("hardware_buy_url");
        if (StringUtils.isNotEmpty(url)) {
            WebPageFragment.Companion.start(this, url, "获取硬件", false, R.color.black, true, false);
        } else {
            WebPageFragment.Companion.start(this, "https://m.tb.cn/h.U9PLoqh", "获取硬件", false, R.color.black, true, false);
        }
    }
}
