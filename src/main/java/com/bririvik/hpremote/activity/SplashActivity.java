package com.bririvik.hpremote.activity;

import com.welsalia.common.module.AhzySplashActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bririvik.hpremote.R;

import app.util.StatusBarUtils;

/**
 * Splash screen. AhzySplashActivity takes the layout and next-step behavior from these overrides.
 */
public class SplashActivity extends AhzySplashActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, false, android.R.color.transparent);
        StatusBarUtils.setStatusBarDarkMode(true, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public String getPlacementId() {
        return "YOUR_SPLASH_PLACEMENT_ID";
    }

    @Override
    protected void navigateToMain() {
        // isFinishing keeps MainActivity from being started twice if navigateToMain runs again. The
        // splash finishes either way.
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
