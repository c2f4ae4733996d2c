/*
 * Simulates an air-conditioner remote screen in which each control click updates fields held only
 * in this activity and the matching on-screen indicator. Every control first passes
 * checkDeviceConnected, which gives click feedback and blocks with a pairing dialog when there is
 * no connection. All controls except power also refuse, with a toast, while powerOff is true. The
 * first power press opens a dialog instead. Its tv_have answer turns power on, records a history
 * entry and ends the dialog phase. Any other answer steps a 1-to-10 counter shown in the title.
 */
package com.bririvik.hpremote.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class HpAirDetailActivity extends HpBaseActivity {

    private HeaderLayout headerLayout;
    private RelativeLayout powerLayout, modeLayout, swingLayout, timerLayout, fanSpeedLayout;
    private ImageView downButton, upButton;
    private ImageView fanSpeedIcon;
    private TextView swingText, temperatureText, timerText;
    /**
     * Counter shown in the title as "(n/10)" after a non-tv_have dialog answer. It returns to 1
     * once it passes 10 or when tv_have is chosen.
     */
    private int sequence = 1;
    /**
     * Starts true, so every control except power shows the power-on toast and does nothing until
     * power has been switched on.
     */
    private boolean powerOff = true;//power_off
    private boolean swingOn = true;//上下摇摆
    private String brandName;
    /**
     * While true, a power press opens the dialog instead of toggling. Only the tv_have answer
     * clears it.
     */
    private boolean firstUse = true;
    private FileBeanHelper historyHelper = new FileBeanHelper();
    private TextView autoModeText;
    private RelativeLayout modeIconLayout;
    private ImageView windIcon;
    /**
     * Only modeIndex % 5 is used. Starting at 1 means the first mode press lands on step 2.
     */
    private int modeIndex = 1;
    /**
     * Half-hour timer steps from 0 (timer off) to 12 (6 hours).
     */
    private int timerIndex = 0;

    /**
     * Only fanSpeed % 3 is used to pick the icon.
     */
    private int fanSpeed = 1;
    /**
     * Kept within 16..30 by the down and up buttons.
     */
    private int temperature = 16;

    /**
     * The extra key must match the one initViews reads back into brandName.
     */
    public static void start(Context context, String brandName) {
        Intent intent = new Intent(context, HpAirDetailActivity.class);
        intent.putExtra("hp_intent_brand_name", brandName);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        brandName = getIntent().getExtras().getString("hp_intent_brand_name");

        headerLayout = findViewById(R.id.header_layout);
        // With a null or empty name the header keeps its layout text.
        if (StringUtils.isNotEmpty(brandName)) {
            headerLayout.setMidText(brandName);
        }

        powerLayout = findViewById(R.id.layout_power);
        modeLayout = findViewById(R.id.layout_mode);
        swingLayout = findViewById(R.id.layout_swing);
        timerLayout = findViewById(R.id.layout_timer);
        fanSpeedLayout = findViewById(R.id.layout_fan_speed);
        downButton = findViewById(R.id.img_down);
        upButton = findViewById(R.id.img_up);
        fanSpeedIcon = findViewById(R.id.img_fan_speed);
        swingText = findViewById(R.id.tv_swing);
        temperatureText = findViewById(R.id.tv_temperature);
        timerText = findViewById(R.id.tv_timer);
        autoModeText = findViewById(R.id.tv_auto_mode);
        modeIconLayout = findViewById(R.id.layout_mode_icon);
        windIcon = findViewById(R.id.img_wind);

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        headerLayout.setOnLeftImageViewClickListener(() -> finish());
        // One throttled handler serves all seven controls and dispatches on view id in
        // handleClick.
        ViewClicks.setOnThrottledClick(this::handleClick, powerLayout, modeLayout, swingLayout, timerLayout, fanSpeedLayout, downButton, upButton);
    }

    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_power) {
            togglePower();

        } else if (id == R.id.layout_mode) {//模式切换
            cycleMode();

        } else if (id == R.id.layout_swing) {//上下摇摆
            toggleSwing();

        } else if (id == R.id.layout_timer) {//定时
            cycleTimer();

        } else if (id == R.id.layout_fan_speed) {//风速调节
            toggleFanSpeed();

        } else if (id == R.id.img_down) {

            if (!checkDeviceConnected()) return;
            if (powerOff) {
                ToastUtils.showToast(activity, "请先打开电源");
                return;

            }
            // Mode steps 3 and 4 (high-wind icon and the auto text) do not allow temperature
            // changes. The up button applies the same check.
            if (modeIndex % 5 == 3 || modeIndex % 5 == 4) {
                ToastUtils.showToast(activity, "当前模式不支持调节温度");
                return;
            }

            // At the 16 limit only the toast changes anything. The text is rewritten with the
            // unchanged value.
            if (temperature > 16) {
                temperature--;

            } else {
                ToastUtils.showToast(activity, "已是最低温度");
            }
            temperatureText.setText(String.valueOf(temperature));

        } else if (id == R.id.img_up) {
            if (!checkDeviceConnected()) return;
            if (powerOff) {
                ToastUtils.showToast(activity, "请先打开电源");
                return;

            }
            if (modeIndex % 5 == 3 || modeIndex % 5 == 4) {
                ToastUtils.showToast(activity, "当前模式不支持调节温度");
                return;
            }

            if (temperature < 30) {
                temperature++;

            } else {
                ToastUtils.showToast(activity, "已是最高温度");
            }
            temperatureText.setText(String.valueOf(temperature));
        }
    }


    private boolean checkDeviceConnected() {
        // Vibration and key sound fire on every press, even when the press is then rejected for no
        // connection or power off.
        RemoteSessionManager.INSTANCE.vibrate();
        RemoteSessionManager.INSTANCE.playKeyClick();
        if (!ConnectionChecker.INSTANCE.isConnected()) {
            // The dialog cannot be dismissed by cancelling. The false result makes every caller
            // abandon its action.
            HpMatchDialog.newInstance()
                    .setHorizontalMargin(60)
                    .setCancelableFlag(false)
                    .show(getSupportFragmentManager(), HpMatchDialog.class.getName());
            return false;
        }
        return true;
    }

    @Override
    protected void initData() {
        AdExtKt.showInterstitial(this);
    }

    private void refreshTitle() {
        headerLayout.setMidText(brandName);
    }


    private void cycleMode() {
        if (!checkDeviceConnected()) return;

        if (powerOff) {
            ToastUtils.showToast(activity, "请先打开电源");
            return;
        }

        modeIndex += 1;
        // Example: modeIndex 1 → 2 gives the middle wind icon, 3 high, 4 the "auto" text with
        // icons hidden, 5 (count 0) the auto wind icon, 6 low, and so on.
        int count = modeIndex % 5;

        // Update mode text.
        if (count == 4) {
            modeIconLayout.setVisibility(View.GONE);
            windIcon.setVisibility(View.GONE);
            autoModeText.setVisibility(View.VISIBLE);
            autoModeText.setText("自动");
        } else {
            modeIconLayout.setVisibility(View.VISIBLE);
            windIcon.setVisibility(View.VISIBLE);
            autoModeText.setVisibility(View.GONE);

            // Rewrites the stored temperature as the icon layout becomes visible again.
            temperatureText.setText(String.valueOf(temperature));
        }


        // Update wind icon.
        if (count == 0) {
            windIcon.setVisibility(View.VISIBLE);
            windIcon.setImageResource(R.drawable.icon_air_fan_wind_auto);

        } else if (count == 1) {
            windIcon.setVisibility(View.VISIBLE);
            windIcon.setImageResource(R.drawable.icon_air_fan_wind_low);

        } else if (count == 2) {
            windIcon.setVisibility(View.VISIBLE);
            windIcon.setImageResource(R.drawable.icon_air_fan_wind_middle);

        } else if (count == 3) {
            windIcon.setVisibility(View.VISIBLE);
            windIcon.setImageResource(R.drawable.icon_air_fan_wind_high);

        } else {
            // Only count 4 reaches here, matching the auto text branch above.
            windIcon.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void cycleTimer() {
        if (!checkDeviceConnected()) return;

        if (powerOff) {
            ToastUtils.showToast(activity, "请先打开电源");
            return;
        }

        // Wraps after 12, so the 13th press returns to the off label.
        timerIndex = (timerIndex == 12) ? 0 : (timerIndex + 1);
        if (timerIndex == 0) {
            timerText.setText("定时关");

        } else {
            // Float division keeps half hours: step 3 shows "1.5h" and step 12 shows "6.0h".
            timerText.setText((timerIndex * 1.f / 2) + "h");
        }
    }

    private void updateTitleWithCount() {
        headerLayout.setMidText(brandName + "(" + sequence + "/10)");
    }

    private void togglePower() {
        if (!checkDeviceConnected()) return;

        if (firstUse) {
            HpReactiveDialog dialog = HpReactiveDialog.newInstance();
            // The click listener is attached after show(); dialog answers are handled in
            // onReactiveDialogClick.
            dialog.setHorizontalMargin(44).setCancelableFlag(false).show(getSupportFragmentManager(), HpReactiveDialog.class.getName());
            dialog.setClickListener(clickView -> onReactiveDialogClick(dialog, clickView));

        } else {
            if (powerOff) {
                powerOff = false;
                ToastUtils.showToast(activity, "已开启");
            } else {
                powerOff = true;
                ToastUtils.showToast(activity, "已关闭");
            }
        }
    }

    private void toggleSwing() {
        if (!checkDeviceConnected()) return;

        if (powerOff) {
            ToastUtils.showToast(activity, "请先打开电源");
            return;
        }

        swingOn = !swingOn;
        swingText.setText(swingOn ? "上下摇摆" : "上下不摇摆");
    }


    private void toggleFanSpeed() {
        if (!checkDeviceConnected()) return;

        if (powerOff) {
            ToastUtils.showToast(activity, "请先打开电源");
            return;
        }
        fanSpeed++;
        // fanSpeed starts at 1, so presses give 2 (low), 3 (high), 4 (middle), then repeat.
        if (fanSpeed % 3 == 0) {
            fanSpeedIcon.setImageResource(R.drawable.icon_air_fan_speed_high);

        } else if (fanSpeed % 3 == 1) {
            fanSpeedIcon.setImageResource(R.drawable.icon_air_fan_speed_middle);

        } else if (fanSpeed % 3 == 2) {
            fanSpeedIcon.setImageResource(R.drawable.icon_air_fan_speed_low);
        }
    }

    private void onReactiveDialogClick(HpReactiveDialog dialog, View view) {
        int id = view.getId();
        // The dialog is dismissed before either branch runs, so each answer needs a new power
        // press to reopen it.
        dialog.dismiss();
        if (id == R.id.tv_have) {
            firstUse = false;
            if (powerOff) {
                powerOff = false;
                ToastUtils.showToast(activity, "已开启");
            } else {
                powerOff = true;
                ToastUtils.showToast(activity, "已关闭");
            }
            // A tv_have answer also resets the counter.
            sequence = 1;
            // Called from a click on the UI thread, runOnUiThread runs the title refresh
            // immediately.
            runOnUiThread(this::refreshTitle);

            HpHistoryEntity history = new HpHistoryEntity();
            // Records the brand with a fixed brand icon and channel 1, whatever brand is shown.
            history.setBrandIcon(R.drawable.icon_brand_air_gree);
            history.setBrandName(brandName);
            history.setChannelNum(1);
            historyHelper.insertData(history);

        } else {
            // The title shows the value before the increment below. Example: after "(10/10)"
            // sequence is 11, so the next click resets it and shows "(1/10)".
            if (sequence > 10) {
                sequence = 1;
            }
            runOnUiThread(this::updateTitleWithCount);
            sequence++;
        }

        // Reports the dialog click to ThinkingData analytics.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hp_air_detail;
    }

}
