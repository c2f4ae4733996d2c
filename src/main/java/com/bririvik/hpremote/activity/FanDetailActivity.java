/*
 * Drives a brand's fan remote screen: four controls for power, swing and wind speed share one
 * click handler that vibrates and plays a click, shows a match dialog while ConnectionChecker
 * reports no connection, and otherwise changes the in-memory power, swing and speed state. The
 * first power press opens an intro dialog instead of toggling. Confirming it toggles power, saves
 * a history entry and stops the dialog from returning, while declining steps a counter shown in
 * the title. initData loads an interstitial when remote config enables it, and onResume and
 * onPause keep the foreground state that the ad helper reads.
 */
package com.bririvik.hpremote.activity;

import com.welsalia.common.util.AhzyConfig;

import com.bririvik.hpremote.base.HpBaseActivity;

import applifecycle.LifecycleStateProvider;
import applifecycle.LifecycleState;

import interstitial.InterstitialAdHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.welsalia.frame.view.HeaderLayout;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;

import com.bririvik.hpremote.dialog.HpMatchDialog;
import com.bririvik.hpremote.dialog.HpReactiveDialog;

import app.util.ConnectionChecker;
import app.util.RemoteSessionManager;
import app.util.ToastUtils;
import app.util.ViewClicks;

import app.util.StringUtils;

/**
 * Fan remote screen for one brand. It implements LifecycleStateProvider and passes itself to the
 * interstitial helper, so the helper can read whether the screen is in the foreground.
 */
public class FanDetailActivity extends HpBaseActivity implements LifecycleStateProvider {

    private String brandName = null;
    private RelativeLayout powerLayout;
    private RelativeLayout swingLayout;
    private ImageView windDownView;
    private ImageView windUpView;
    private HeaderLayout headerLayout;
    /**
     * Counter shown in the title as n/10 after each declined intro dialog; onDialogAction keeps it
     * between 1 and 11 and resets it to 1 on confirm.
     */
    private int cycleCount = 1;
    /**
     * Starts true, so the fan counts as off until the first power toggle; while it is true, swing
     * and speed presses only show a toast.
     */
    private boolean powerOff = true;
    private boolean swingOn = true;
    /**
     * Wind speed level, kept between 1 and 3 by the two speed buttons.
     */
    private int windSpeed = 1;
    /**
     * While true, pressing power opens the intro dialog instead of toggling; only confirming that
     * dialog clears it.
     */
    private boolean showIntro = true;
    private InterstitialAdHelper interstitialAd = null;
    /**
     * Starts as FOREGROUND, and onResume and onPause flip it; the interstitial helper reads it
     * through getLifecycleState.
     */
    private LifecycleState lifecycleState = LifecycleState.FOREGROUND;

    /**
     * Puts the brand name under the same extra key that initViews reads back, so the two keys must
     * stay identical.
     */
    public static void launch(Context context, String brandName) {
        Intent intent = new Intent(context, FanDetailActivity.class);
        intent.putExtra("intent_brand_name", brandName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fan_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reads the name put by launch; the header title is replaced only when the name is
        // non-empty, otherwise the layout's own title stays.
        brandName = getIntent().getExtras().getString("intent_brand_name");
        headerLayout = findViewById(R.id.header_layout);
        if (StringUtils.isNotEmpty(brandName)) {
            headerLayout.setMidText(brandName);
        }
        powerLayout = findViewById(R.id.fan_power_layout);
        swingLayout = findViewById(R.id.fan_swing_layout);
        windDownView = findViewById(R.id.wind_down_view);
        windUpView = findViewById(R.id.wind_up_view);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        headerLayout.setOnLeftImageViewClickListener(this::finish);
        // All four controls share one handler, which picks the action by view id.
        ViewClicks.setOnThrottledClick(this::onButtonClick, powerLayout, swingLayout, windDownView, windUpView);
    }

    /**
     * Every control vibrates and plays a sound before the IR check, so the feedback happens
     * even when the match dialog opens instead.
     */
    private void onButtonClick(View v) {
        int id = v.getId();
        if (id == R.id.fan_power_layout) {
            togglePower();
        } else if (id == R.id.fan_swing_layout) {
            // Feedback comes first, then the connection check; with no connection the
            // non-cancelable match dialog opens and no state changes.
            RemoteSessionManager.INSTANCE.vibrate();
            RemoteSessionManager.INSTANCE.playKeyClick();
            if (!ConnectionChecker.INSTANCE.isConnected()) {
                HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false).show(getSupportFragmentManager(), HpMatchDialog.class.getName());
                return;
            }
            if (!powerOff) {
                swingOn = !swingOn;
            } else {
                ToastUtils.showToast(activity, "请先打开电源");
            }
        } else if (id == R.id.wind_down_view) {
            RemoteSessionManager.INSTANCE.vibrate();
            RemoteSessionManager.INSTANCE.playKeyClick();
            if (!ConnectionChecker.INSTANCE.isConnected()) {
                HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false).show(getSupportFragmentManager(), HpMatchDialog.class.getName());
                return;
            }
            if (!powerOff) {//关机拦截调风速
                // Example: at speed 1 the down button only shows a toast; at speed 3 it drops the
                // speed to 2.
                if (windSpeed == 1) {
                    ToastUtils.showToast(activity, "已是最小风速啦~");
                } else {
                    windSpeed--;
                }
            } else {
                ToastUtils.showToast(activity, "请先打开电源");
            }
        } else if (id == R.id.wind_up_view) {
            RemoteSessionManager.INSTANCE.vibrate();
            RemoteSessionManager.INSTANCE.playKeyClick();
            if (!ConnectionChecker.INSTANCE.isConnected()) {
                HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false).show(getSupportFragmentManager(), HpMatchDialog.class.getName());
                return;
            }
            if (!powerOff) {
                // Speed climbs 1 to 2 to 3; at 3 a toast reports the maximum and the value stays.
                if (windSpeed < 3) {
                    windSpeed++;
                } else {
                    ToastUtils.showToast(activity, "已是最大风速啦~");
                }
            } else {
                ToastUtils.showToast(activity, "请先打开电源");
            }
        }
    }

    private void togglePower() {
        RemoteSessionManager.INSTANCE.vibrate();
        RemoteSessionManager.INSTANCE.playKeyClick();
        if (!ConnectionChecker.INSTANCE.isConnected()) {
            HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false).show(getSupportFragmentManager(), HpMatchDialog.class.getName());
            return;
        }
        // This branch does not flip powerOff; onDialogAction does the toggle itself when the intro
        // is confirmed.
        if (showIntro) {
            HpReactiveDialog dialog = HpReactiveDialog.newInstance();
            dialog.setHorizontalMargin(44).setCancelableFlag(false).show(getSupportFragmentManager(), HpReactiveDialog.class.getName());
            // The listener is attached after show; every click the dialog reports goes to
            // onDialogAction.
            dialog.setClickListener(view -> onDialogAction(dialog, view));
        } else {
            // Once the intro has been confirmed, each press flips powerOff and shows a toast with
            // the new state.
            if (powerOff) {
                powerOff = false;
                ToastUtils.showToast(activity, "已开启");
            } else {
                powerOff = true;
                ToastUtils.showToast(activity, "已关闭");
            }
        }
    }

    private void onDialogAction(HpReactiveDialog dialog, View v) {
        if (v.getId() == R.id.tv_have) {
            dialog.dismiss();
            this.showIntro = false;
            if (powerOff) {
                powerOff = false;
                ToastUtils.showToast(activity, "已开启");
            } else {
                powerOff = true;
                ToastUtils.showToast(activity, "已关闭");
            }
            // Confirming resets the counter and puts back the plain brand title.
            this.cycleCount = 1;
            runOnUiThread(this::refreshTitle);
            // Each confirm saves a history row with the fan icon, the brand name and channel 4
            // through FileBeanHelper.
            HpHistoryEntity historyEntity = new HpHistoryEntity();
            historyEntity.setBrandIcon(R.mipmap.icon_history_fan);
            historyEntity.setBrandName(brandName);
            historyEntity.setChannelNum(4);
            new FileBeanHelper().insertData(historyEntity);
        } else {
            dialog.dismiss();
            // The count is shown before it is incremented. With cycleCount 1 the title shows 1/10
            // and the count becomes 2. After the 10/10 display it is 11, so the next decline
            // resets it to 1 and shows 1/10 again.
            if (cycleCount > 10) {
                cycleCount = 1;
            }
            runOnUiThread(this::refreshTitleWithCount);
            cycleCount++;
        }
    }

    private void refreshTitleWithCount() {
        headerLayout.setMidText(brandName + "(" + cycleCount + "/10)");
    }

    @Override
    protected void initData() {
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // Loads only when the remote switch is on; the helper is created once and reused on later
        // calls.
        if (AhzyConfig.INSTANCE.isEnabled("device_detail_interstitial")) {
            if (interstitialAd == null) {
                interstitialAd = new InterstitialAdHelper(activity, this, null);
            }
            // The width is 80% of the decor view width, multiplied before dividing in integer
            // math: 1080 px gives 864.
            interstitialAd.loadInterstitial("YOUR_INTERSTITIAL_PLACEMENT_ID", getWindow().getDecorView().getWidth() * 8 / 10, new ATInterstitialAutoLoadListener() {
                @Override
                public void onInterstitialAutoLoaded(String placementId) {

                }

                @Override
                public void onInterstitialAutoLoadFail(String placementId, AdError adError) {

                }
            });
        }
    }

    private void refreshTitle() {
        headerLayout.setMidText(brandName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper exists only if the remote switch was on, hence the null check.
        if (interstitialAd != null) {
            interstitialAd.releaseInterstitial();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleState = LifecycleState.FOREGROUND;
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleState = LifecycleState.BACKGROUND;
    }

    @NonNull
    @Override
    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }
}
