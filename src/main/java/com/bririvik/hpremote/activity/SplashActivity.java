package com.bririvik.hpremote.activity;

import splash.BaseSplashActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bririvik.hpremote.R;

import statusbar.StatusBarUtil;

/**
 * Splash screen. BaseSplashActivity takes the layout, placement id and next-step behavior from
 * these overrides.
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setDarkText(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public String getPlacementId() {
        return "YOUR_SPLASH_PLACEMENT_ID";
    }

    @Override
    public void navigateNext() {
        // hasNavigated keeps MainActivity from being started twice if navigateNext runs again. The
        // splash finishes either way.
        if (!hasNavigated()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
