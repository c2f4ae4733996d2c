/*
 * Drives a fan remote screen whose whole state lives in this activity's fields: power, swing, a
 * wind speed from 1 to 3, and a channel counter shown in the title. Every control click first
 * vibrates and plays a key sound. If ConnectionChecker reports no connection, the click shows a
 * non-cancelable match dialog instead; otherwise it updates the state and shows a toast. The first
 * power press opens a confirmation dialog rather than toggling power. Confirming with the tv_have
 * button turns that dialog off for later presses, toggles power and records a history entry, while
 * the dialog's other button steps the channel shown in the title.
 */
package com.bririvik.hpremote.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.base.HpBaseActivity;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;
import com.bririvik.hpremote.dialog.HpMatchDialog;
import com.bririvik.hpremote.dialog.HpReactiveDialog;
import com.welsalia.frame.view.HeaderLayout;
import com.ixbedor.licommon.help.AdExtKt;

import app.util.ConnectionChecker;
import app.util.RemoteSessionManager;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewClicks;

/**
 * 风扇遥控详情页
 */
public class HpFanDetailActivity extends HpBaseActivity {

    /**
     * Intent extra key shared by launch, which writes the brand name, and initViews, which reads
     * it.
     */
    private static final String BRAND_KEY = "hp_intent_brand_name";

    private String brandName = null;
    /**
     * Channel counter stepped by the dialog's non-confirm button; the title cycles it through 1 to
     * 10.
     */
    private int currentChannel = 1;
    /**
     * Power starts off, so swing and speed clicks are refused with a toast until power has been
     * toggled on.
     */
    private boolean powerOff = true;
    private boolean swingOn = true;
    /**
     * Wind speed stays within 1 to 3; at either end the speed buttons show a toast instead of
     * changing it.
     */
    private int windSpeed = 1;
    /**
     * Stays true until the confirmation dialog's tv_have button is pressed; while true, each power
     * press opens the dialog instead of toggling power.
     */
    private boolean showDialogOnPower = true;

    private HeaderLayout headerLayout;
    private RelativeLayout powerLayout;
    private RelativeLayout swingLayout;
    private ImageView speedDownButton;
    private ImageView speedUpButton;
    private final FileBeanHelper historyDbHelper = new FileBeanHelper();

    public static void launch(Context context, String brandName) {
        Intent intent = new Intent(context , HpFanDetailActivity.class);
        intent.putExtra(BRAND_KEY , brandName);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
       brandName = getIntent().getExtras().getString(BRAND_KEY);
       headerLayout = findViewById(R.id.layout_header);
       // The header title is set only for a non-empty brand name; otherwise the layout's own title
       // stays.
       if(StringUtils.isNotEmpty(brandName)){
           headerLayout.setMidText(brandName);
       }
       powerLayout = findViewById(R.id.rl_power_button);
       swingLayout = findViewById(R.id.rl_shake_button);
        speedDownButton = findViewById(R.id.iv_speed_down_button);
         speedUpButton = findViewById(R.id.iv_speed_up_button);


    }

    private void updateTitle(){
        headerLayout.setMidText(brandName);
    }

    private void updateChannelTitle(){
        // Shows the brand followed by the channel, for example "(3/10)".
        headerLayout.setMidText(brandName + "(" + currentChannel + "/10)");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        headerLayout.setOnLeftImageViewClickListener(this ::finish);
        // One throttled handler serves all four controls and tells them apart by view id.
        ViewClicks.setOnThrottledClick(this::onControlClick, powerLayout,  swingLayout,speedDownButton ,speedUpButton);
    }

    private void onControlClick(View view){
        int id;
        if ((id = view.getId()) == R.id.rl_power_button) {
            togglePower();
        } else if (id == R.id.rl_shake_button) {
            RemoteSessionManager.INSTANCE.vibrate();
            RemoteSessionManager.INSTANCE.playKeyClick();
            if (!ConnectionChecker.INSTANCE.isConnected()) {
                HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false).show(getSupportFragmentManager(), HpMatchDialog.class.getName());
            } else if (powerOff) {
                ToastUtils.showToast(activity , "请先打开电源");
            } else {
                swingOn = !swingOn;
            }
        } else if (id == R.id.iv_speed_down_button) {
            RemoteSessionManager.INSTANCE.vibrate();
            RemoteSessionManager.INSTANCE.playKeyClick();
            if (!ConnectionChecker.INSTANCE.isConnected()) {
                HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false).show(getSupportFragmentManager(), HpMatchDialog.class.getName());
            } else {
                if (powerOff) {
                    ToastUtils.showToast(activity , "请先打开电源");
                }else if(windSpeed != 1){
                    windSpeed--;
                }
                else {
                    ToastUtils.showToast(activity , "已是最小风速啦~");
                }
            }
        } else if (id == R.id.iv_speed_up_button) {
            RemoteSessionManager.INSTANCE.vibrate();
            RemoteSessionManager.INSTANCE.playKeyClick();
            if (!ConnectionChecker.INSTANCE.isConnected()) {
                HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false).show(getSupportFragmentManager(), HpMatchDialog.class.getName());
            } else {
                if (powerOff) {
                    ToastUtils.showToast(activity , "请先打开电源");
                }else if(windSpeed < 3){
                    windSpeed++;
                }
                else {
                    ToastUtils.showToast(activity , "已是最大风速啦~");
                }
            }
        }
    }

    private void togglePower() {
        RemoteSessionManager.INSTANCE.vibrate();
        RemoteSessionManager.INSTANCE.playKeyClick();
        if (!ConnectionChecker.INSTANCE.isConnected()) {
            HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false).show(getSupportFragmentManager(), HpMatchDialog.class.getName());
        } else {
            // Until the dialog has been confirmed once, a power press only shows the dialog, and
            // the actual toggle happens in onDialogButtonClick.
            if(showDialogOnPower){
                HpReactiveDialog dialog = HpReactiveDialog.newInstance();
                dialog.setHorizontalMargin(44).setCancelableFlag(false).show(getSupportFragmentManager(), HpReactiveDialog.class.getName());
                // The callback receives the dialog so it can dismiss it before handling the click.
                dialog.setClickListener(view -> onDialogButtonClick(dialog, view));
            }else {
                if (powerOff) {
                    powerOff = false;
                    ToastUtils.showToast(activity , "已开启");
                } else {
                    powerOff = true;
                    ToastUtils.showToast(activity , "已关闭");
                }
            }
        }
    }

    private void onDialogButtonClick(HpReactiveDialog dialog, View view) {
        int id;
        dialog.dismiss();
        if ((id = view.getId()) == R.id.tv_have) {
            // Clearing the flag makes every later power press toggle directly, without the dialog.
            showDialogOnPower = false;
            if (powerOff) {
                powerOff = false;
                ToastUtils.showToast(activity , "已开启");
            } else {
                powerOff = true;
                ToastUtils.showToast(activity , "已关闭");
            }
            // Resetting the channel and restoring the plain brand title drops any "(n/10)" suffix
            // added by the other button.
            currentChannel = 1;
            runOnUiThread(this::updateTitle);
            final HpHistoryEntity entity = new HpHistoryEntity();
            entity.setBrandIcon(R.drawable.hp_history_fan);
            entity.setBrandName(brandName);
            // Each confirmation inserts a new fan history row with the fan icon and channel number
            // 4.
            entity.setChannelNum(4);
            historyDbHelper.insertData(entity);

        } else {
            // The title shows the counter before it is incremented, and values above 10 wrap to 1.
            // Starting at 10, a press shows (10/10) and the counter becomes 11; the next press
            // resets it to 1 and shows (1/10).
            if (currentChannel > 10) {
                currentChannel = 1;
            }
            runOnUiThread(this::updateChannelTitle);
            currentChannel = currentChannel + 1;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initData() {
        // Shows an interstitial ad when the screen's data is initialised.
        AdExtKt.showInterstitial(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hp_activity_fans_detail;
    }
}
