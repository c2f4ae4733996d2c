/*
 * Splash screen that initialises the SDK and then analytics after the base onCreate, and animates
 * a progress bar from a background thread. When the base class calls navigateToMain, it opens
 * HpMainActivity.
 */
package com.bririvik.hpremote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.welsalia.common.module.AhzySplashActivity;
import com.bririvik.hpremote.R;

import startup.AppInitializer;

public class HpSplashActivity extends AhzySplashActivity {

    private static void runProgressAnimation(final ProgressBar progressTarget) {
        try {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            int value = 100;
            // Each pass sleeps 200 ms, then posts the next value to the main thread, because the
            // bar is only touched there. The values run 90, 80 and so on down to 0, plus a final
            // -10: eleven posts over about 2.2 seconds.
            while (value >= 0) {
                value -= 10;
                final int progressValue = value;
                Thread.sleep(200L);
                mainHandler.post(() -> setProgressValue(progressTarget, progressValue));
            }
        } catch (InterruptedException ex) {
            // An interrupt ends the countdown early and only prints the stack trace.
            ex.printStackTrace();
        }
    }

    private static void setProgressValue(ProgressBar progressTarget, int progress) {
        progressTarget.setProgress(progress);
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.initSdk(this);
        AppInitializer.initAnalytics(this);
        final ProgressBar progressTarget = findViewById(R.id.progressbar_progress);
        Thread thread = new Thread(() -> runProgressAnimation(progressTarget));
        thread.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hp_activity_splash;
    }

    @Override
    protected void navigateToMain() {
        startActivity(new Intent(this, HpMainActivity.class));
    }

}
