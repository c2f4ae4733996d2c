/*
 * Shows a hardware description page with a back button and a button that opens a web page for
 * getting the hardware; each click is also reported to ThinkingData tracking.
 */
package com.bririvik.hpremote.activity;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.welsalia.common.module.web.WebPageFragment;
import com.welsalia.common.util.AhzyConfig;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.base.HpBaseActivity;

import app.util.StringUtils;

/**
 * 硬件说明
 */
public class HpHardwareDescActivity extends HpBaseActivity {


    @Override
    protected void initViews(Bundle savedInstanceState) {

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_get_hardware).setOnClickListener(this::onBuyClick);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.hp_activity_hardware_desc;
    }

    private void onBackClick(View view) {
        finish();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBuyClick(View view) {
        String url = AhzyConfig.INSTANCE.getString("hardware_buy_url");
        // The URL comes from the remote config key hardware_buy_url, and an empty value falls back
        // to a fixed link. Both branches use the same title and page options.
        if (StringUtils.isNotEmpty(url)){
            WebPageFragment.Companion.start(HpHardwareDescActivity.this, url, "获取硬件", false, com.kwad.sdk.R.color.black, true, false);
        }else {
            WebPageFragment.Companion.start(HpHardwareDescActivity.this, "https://m.tb.cn/h.U9PLoqh", "获取硬件", false, com.kwad.sdk.R.color.black, true, false);
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
