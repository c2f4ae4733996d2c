/*
 * Shows a remote-control screen for one brand and answers each key press with vibration, a click
 * sound and, at times, a toast. The power key goes to togglePower and every other key goes to
 * onKeyClick. Both open HpMatchDialog when ConnectionChecker reports no connection. While
 * connected, power presses open HpReactiveDialog. Its other buttons step a counter in the title,
 * and its confirm button flips the power flag, stops further dialogs and saves a history entry
 * through FileBeanHelper.
 */
package com.bririvik.hpremote.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.util.ConnectionChecker;
import app.util.RemoteSessionManager;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewClicks;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.base.HpBaseActivity;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;
import com.bririvik.hpremote.dialog.HpMatchDialog;
import com.bririvik.hpremote.dialog.HpReactiveDialog;
import com.welsalia.frame.view.HeaderLayout;
import com.ixbedor.licommon.help.AdExtKt;

/**
 * 电视机遥控器界面
 */
public class HpTvDetailActivity extends HpBaseActivity {

    /**
     * Read from the launch intent in initViews and used for the header title, the counter title
     * and the saved history entry.
     */
    private String brandName = null;

    /**
     * Counter shown as "(n/10)" in the title after non-confirm dialog buttons. It climbs to 11 and
     * then restarts at 1.
     */
    private int mTVChannel = 1;

    private ImageView keyImage1, keyImage2, keyImage3, keyImage4, keyImage5, keyImage6, keyImage7, keyImage8, keyImage9;

    private RelativeLayout powerLayout, powerOnLayout, powerOffLayout;

    private HeaderLayout headerLayout;

    /**
     * Starts true, so the power and number keys only show the "turn power on first" toast until
     * the power key toggles it.
     */
    private boolean isPowerOff = true;

    /**
     * Stays true until the dialog's confirm button is pressed. While true, the power key opens the
     * dialog. Afterwards it toggles power directly.
     */
    private boolean showDialogOnPower = true;

    /**
     * initViews reads the extras without a check, so this screen expects to be opened through this
     * method with the brand name under this key.
     */
    public static void start(Context context, String brandName) {
        Intent intent = new Intent(context, HpTvDetailActivity.class);
        intent.putExtra("hp_intent_brand_name", brandName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hp_activity_tv_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        brandName = getIntent().getExtras().getString("hp_intent_brand_name");
        headerLayout = findViewById(R.id.header_layout);
        // A null or empty name keeps the layout's own title.
        if (StringUtils.isNotEmpty(brandName)) {
            headerLayout.setMidText(brandName);
        }

        // rl_timer is the power key. The separate on and off layouts are wired as ordinary keys.
        powerLayout = findViewById(R.id.rl_timer);
        keyImage1 = findViewById(R.id.key_one);
        keyImage2 = findViewById(R.id.key_two);
        keyImage3 = findViewById(R.id.key_three);
        keyImage4 = findViewById(R.id.key_four);
        keyImage5 = findViewById(R.id.key_five);
        keyImage6 = findViewById(R.id.key_six);
        keyImage7 = findViewById(R.id.key_seven);
        keyImage8 = findViewById(R.id.key_eight);
        keyImage9 = findViewById(R.id.key_nine);

        powerOnLayout = findViewById(R.id.rl_btn_on);
        powerOffLayout = findViewById(R.id.rl_btn_off);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initListeners() {
        super.initListeners();
        headerLayout.setOnLeftImageViewClickListener(this::finish);

        // Every key except rl_timer goes to onKeyClick. That includes all nine number keys and
        // both power layouts.
        ViewClicks.setOnThrottledClick(view -> {
            if (view.getId() == R.id.rl_timer) {
                togglePower();
            } else {
                onKeyClick();
            }
        }, powerLayout, keyImage1, keyImage2, keyImage3, keyImage4, keyImage5, keyImage6, keyImage7, keyImage8, keyImage9, powerOnLayout, powerOffLayout);
    }

    @Override
    protected void initData() {
        // Runs before initListeners, because the base class calls initViews, initData and then
        // initListeners.
        showInterstitial();
    }

    /**
     * When connected and power is on, the press gets only vibration and sound. When not connected,
     * it opens a non-cancelable match dialog instead.
     */
    private void onKeyClick() {
        RemoteSessionManager.INSTANCE.vibrate();
        RemoteSessionManager.INSTANCE.playKeyClick();

        if (ConnectionChecker.INSTANCE.isConnected()) {
            if (isPowerOff) {
                ToastUtils.showToast(activity, "请先打开电源");
            }
        } else {
            HpMatchDialog.newInstance().setHorizontalMargin(60)
                    .setCancelableFlag(false)
                    .show(getSupportFragmentManager(), HpMatchDialog.class.getName());
        }
    }


    /**
     * While showDialogOnPower is true, each connected press opens a new HpReactiveDialog instead
     * of toggling. Only after its confirm button does a press flip isPowerOff directly.
     */
    private void togglePower() {
        RemoteSessionManager.INSTANCE.vibrate();
        RemoteSessionManager.INSTANCE.playKeyClick();

        if (ConnectionChecker.INSTANCE.isConnected()) {
            if (showDialogOnPower) {
                HpReactiveDialog hpReactiveDialog = HpReactiveDialog.newInstance();
                hpReactiveDialog.setHorizontalMargin(44)
                        .setCancelableFlag(false)
                        .show(getSupportFragmentManager(), HpReactiveDialog.class.getName());
                // The handler receives the dialog so it can dismiss it.
                hpReactiveDialog.setClickListener(view -> onDialogButtonClick(hpReactiveDialog, view));
            } else {
                if (isPowerOff) {
                    isPowerOff = false;
                    ToastUtils.showToast(activity, "已开启");
                } else {
                    isPowerOff = true;
                    ToastUtils.showToast(activity, "已关闭");
                }
            }
        } else {
            HpMatchDialog.newInstance().setHorizontalMargin(60)
                    .setCancelableFlag(false)
                    .show(getSupportFragmentManager(), HpMatchDialog.class.getName());
        }
    }

    private FileBeanHelper dbHelper = new FileBeanHelper();

    /**
     * Confirm toggles power and clears showDialogOnPower. It also restores the plain brand title,
     * resets the counter and saves a history entry. Any other button shows the counter and
     * advances it.
     */
    private void onDialogButtonClick(HpReactiveDialog dialog, View view) {
        int id = view.getId();
        // Dismissed for every button, so the next power press builds a fresh dialog.
        dialog.dismiss();

        if (id == R.id.tv_have) {
            showDialogOnPower = false;
            if (isPowerOff) {
                isPowerOff = false;
                ToastUtils.showToast(activity, "已开启");
            } else {
                isPowerOff = true;
                ToastUtils.showToast(activity, "已关闭");
            }
            mTVChannel = 1;
            // runOnUiThread runs the title update at once when already on the UI thread and
            // otherwise posts it.
            runOnUiThread(this::showBrandTitle);


            HpHistoryEntity historyEntity = new HpHistoryEntity();
            int mDeviceId;
            // A name containing 电视 (TV) gets the TV icon and device number 2. Any other name gets
            // the box icon and 3, and the number is stored through setChannelNum.
            if (brandName.contains("电视")) {
                historyEntity.setBrandIcon(R.drawable.hp_icon_history_tv);
                mDeviceId = 2;
            } else {
                historyEntity.setBrandIcon(R.drawable.hp_icon_history_box);
                mDeviceId = 3;
            }
            historyEntity.setChannelNum(mDeviceId);
            historyEntity.setBrandName(brandName);

            // Reached at most once per screen instance, because confirm also clears
            // showDialogOnPower.
            dbHelper.insertData(historyEntity);


        } else {
            // Trace from 1: the first press shows (1/10) and leaves 2, and the tenth shows (10/10)
            // and leaves 11. The eleventh resets to 1 and shows (1/10). The title shows the value
            // before the increment when runOnUiThread runs at once.
            if (mTVChannel > 10) {
                mTVChannel = 1;
            }
            runOnUiThread(this::showCountTitle);
            mTVChannel++;
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showBrandTitle() {
        headerLayout.setMidText(brandName);
    }

    private void showCountTitle() {
        headerLayout.setMidText(brandName + "(" + mTVChannel + "/10)");
    }

    private void showInterstitial() {
        AdExtKt.showInterstitial(this);
    }
}
