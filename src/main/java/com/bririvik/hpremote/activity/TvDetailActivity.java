/*
 * Runs a remote-control screen for one brand name passed in the launching intent. The power
 * layout, nine key icons and two more layouts all go through one throttled click handler. Every
 * press vibrates and plays a key sound, then shows a non-cancelable match dialog when
 * ConnectionChecker reports no connection. Power state, a first-press flag and a press counter
 * live only in this instance, so they reset whenever the activity is recreated. The first power
 * press while connected opens a confirmation dialog, and only its tv_have button flips power and
 * stores a history row. When its config flag is on, initData loads an interstitial, and onDestroy
 * releases it.
 */
package com.bririvik.hpremote.activity;

import com.welsalia.common.util.AhzyConfig;

import com.bririvik.hpremote.base.HpBaseActivity;

import applifecycle.LifecycleStateProvider;
import applifecycle.LifecycleState;

import ad.InterstitialAdHelper;

import android.annotation.SuppressLint;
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
import com.bririvik.hpremote.constant.IntentConstants;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;

import app.util.StringUtils;

import com.bririvik.hpremote.dialog.HpReactiveDialog;
import com.bririvik.hpremote.dialog.HpMatchDialog;

import app.util.ConnectionChecker;
import app.util.ToastUtils;
import app.util.RemoteSessionManager;
import app.util.ViewClicks;

/**
 * Remote screen for one brand. Power state is kept only in memory on this instance and starts as
 * off. getLifecycleState reports foreground or background from onResume/onPause.
 */
public class TvDetailActivity extends HpBaseActivity implements LifecycleStateProvider {

    private HeaderLayout header;
    private RelativeLayout controlLayoutA;
    private ImageView controlIcon1;
    private ImageView controlIcon2;
    private ImageView controlIcon3;
    private ImageView controlIcon4;
    private ImageView controlIcon5;
    private ImageView controlIcon6;
    private ImageView controlIcon7;
    private ImageView controlIcon8;
    private ImageView controlIcon9;
    private RelativeLayout controlLayoutB;
    private RelativeLayout controlLayoutC;

    /**
     * tv 品牌（电视操作界面）
     */
    private String brandName = null;

    /**
     * 点击电源次数
     */
    private int clickCount = 1;

    /**
     * Created lazily in loadInterstitialAd and destroyed in onDestroy; stays null when the ad flag
     * is off.
     */
    private InterstitialAdHelper adManager = null;

    /**
     * 默认电源是关闭的
     */
    private boolean powerOff = true;

    /**
     * Stays true until the confirmation dialog's tv_have button is pressed, so every power press
     * before that reopens the dialog instead of toggling power.
     */
    private boolean firstTime = true;

    /**
     * Only onPause and onResume change this, and getLifecycleState reports it.
     */
    private LifecycleState lifecycleState = LifecycleState.FOREGROUND;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tv_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        brandName = extras.getString(IntentConstants.INTENT_BRAND_NAME);
        header = findViewById(R.id.header_layout);
        // When the extra is missing or empty, the header keeps the text from the layout.
        if (StringUtils.isNotEmpty(brandName)) {
            header.setMidText(brandName);
        }

        controlLayoutA = findViewById(R.id.detail_control_layout_a);
        controlIcon1 = findViewById(R.id.detail_control_icon_01);
        controlIcon2 = findViewById(R.id.detail_control_icon_02);
        controlIcon3 = findViewById(R.id.detail_control_icon_03);
        controlIcon4 = findViewById(R.id.detail_control_icon_04);
        controlIcon5 = findViewById(R.id.detail_control_icon_05);
        controlIcon6 = findViewById(R.id.detail_control_icon_06);
        controlIcon7 = findViewById(R.id.detail_control_icon_07);
        controlIcon8 = findViewById(R.id.detail_control_icon_08);
        controlIcon9 = findViewById(R.id.detail_control_icon_09);

        controlLayoutB = findViewById(R.id.detail_control_layout_b);
        controlLayoutC = findViewById(R.id.detail_control_layout_c);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initListeners() {
        super.initListeners();
        header.setOnLeftImageViewClickListener(this::finish);
        // Registers all twelve views, but onControlClick only singles out layout A, so the other
        // eleven behave identically.
        ViewClicks.setOnThrottledClick(this::onControlClick, controlLayoutA, controlIcon1, controlIcon2, controlIcon3, controlIcon4, controlIcon5, controlIcon6, controlIcon7,
                controlIcon8, controlIcon9, controlLayoutB, controlLayoutC);
    }

    private void onControlClick(View view) {
        int resId = view.getId();
        if (resId == R.id.detail_control_layout_a) {
            // 开/关闭
            onSwitchClick();
        } else {
            // 其他按键
            onKeyClick();
        }
    }

    /**
     * 开/关电源
     */
    private void onSwitchClick() {
        RemoteSessionManager.INSTANCE.vibrate();
        RemoteSessionManager.INSTANCE.playKeyClick();
        // Without a connection, power state is left untouched and firstTime stays as it is.
        if (!ConnectionChecker.INSTANCE.isConnected()) {
            HpMatchDialog
                    .newInstance()
                    .setHorizontalMargin(60)
                    .setCancelableFlag(false)
                    .show(getSupportFragmentManager(), HpMatchDialog.class.getName());
        } else {
            if (firstTime) {
                HpReactiveDialog dialog = HpReactiveDialog.newInstance();
                dialog.setHorizontalMargin(44)
                        .setCancelableFlag(false)
                        .show(getSupportFragmentManager(), HpReactiveDialog.class.getName());
                // The dialog instance is captured in the listener so onPowerDialogClick can
                // dismiss it.
                dialog.setClickListener(view -> onPowerDialogClick(dialog, view));
            } else {
                // After the first confirmation, each press simply inverts powerOff and toasts the
                // new state.
                if (powerOff) {
                    powerOff = false;
                    ToastUtils.showToast(activity, "已开启");
                } else {
                    powerOff = true;
                    ToastUtils.showToast(activity, "已关闭");
                }
            }
        }
    }

    private void onPowerDialogClick(HpReactiveDialog dialog, View view) {
        // Only tv_have confirms; any other view in the dialog takes the decline branch below.
        if (view.getId() == R.id.tv_have) {
            dialog.dismiss();
            firstTime = false;
            if (powerOff) {
                powerOff = false;
                ToastUtils.showToast(activity, "已开启");
            } else {
                powerOff = true;
                ToastUtils.showToast(activity, "已关闭");
            }

            // 保存开关机历史记录
            clickCount = 1;
            // Resetting the counter and restoring the plain brand title clears any (n/10) suffix
            // left by earlier declines.
            runOnUiThread(this::refreshTitle);
            HpHistoryEntity entity = new HpHistoryEntity();
            // A brand name containing 电视 (TV) gets the TV icon and channel number 2; anything else
            // gets the box icon and channel number 3.
            if (brandName.contains("电视")) {
                entity.setBrandIcon(R.drawable.icon_history_tv);
                entity.setChannelNum(2);
            } else {
                entity.setBrandIcon(R.drawable.icon_history_box);
                entity.setChannelNum(3);
            }
            entity.setBrandName(brandName);
            // Each confirmation inserts a new row, and nothing here checks for an existing entry
            // for this brand.
            new FileBeanHelper()
                    .insertData(entity);
        } else {
            dialog.dismiss();
            // The counter is shown before it is incremented: starting at 1, the first decline
            // shows (1/10) and leaves 2. After (10/10) it holds 11, so the next decline resets it
            // and shows (1/10) again.
            if (clickCount > 10) clickCount = 1;
            runOnUiThread(this::refreshTitleWithCount);
            clickCount = clickCount + 1;
        }
    }

    /**
     * 其他按键，电源未开启时提示先打开电源
     */
    private void onKeyClick() {
        RemoteSessionManager.INSTANCE.vibrate();
        RemoteSessionManager.INSTANCE.playKeyClick();
        // When connected and powered on, a key press produces only the vibration and sound, and no
        // key command is sent from here.
        if (!ConnectionChecker.INSTANCE.isConnected()) {
            HpMatchDialog
                    .newInstance()
                    .setHorizontalMargin(60)
                    .setCancelableFlag(false)
                    .show(getSupportFragmentManager(), HpMatchDialog.class.getName());
        } else if (powerOff) {
            ToastUtils.showToast(activity, "请先打开电源");
        }
    }

    /**
     * Puts the brand name as the only extra, under the same key that initViews reads back.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, TvDetailActivity.class);
        intent.putExtra(IntentConstants.INTENT_BRAND_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The check is needed because the helper is never created when the ad flag is off.
        if (adManager != null) {
            adManager.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleState = LifecycleState.BACKGROUND;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleState = LifecycleState.FOREGROUND;
    }

    private void refreshTitle() {
        header.setMidText(brandName);
    }

    private void refreshTitleWithCount() {
        header.setMidText(brandName + "(" + clickCount + "/10)");
    }

    @Override
    protected void initData() {
        // 加载插屏广告
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // The width passed is 80% of the decor view, with integer math done multiply-first: 1080
        // gives 8640 / 10 = 864.
        if (AhzyConfig.INSTANCE.isEnabled("device_detail_interstitial")) {
            if (adManager == null)
                adManager = new InterstitialAdHelper(activity, this, null);
            adManager.load("YOUR_INTERSTITIAL_PLACEMENT_ID",
                    getWindow().getDecorView().getWidth() * 8 / 10,
                    new ATInterstitialAutoLoadListener() {
                        // Both callbacks are empty, so whether the ad loads or fails has no
                        // visible effect on this screen.
                        @Override
                        public void onInterstitialAutoLoaded(String s) {

                        }

                        @Override
                        public void onInterstitialAutoLoadFail(String s, AdError adError) {

                        }
                    });
        }
    }

    @NonNull
    @Override
    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }
}
