/*
 * Runs a simulated air conditioner remote for the brand name passed in at launch. All state lives
 * in fields: power, mode, temperature, fan speed, swing and timer. Each control click updates
 * those fields and the matching views. Each control except swing first goes through
 * checkDeviceConnected, which shows the match dialog and stops the action when no emitter is
 * connected. The first power press shows a confirmation dialog instead of toggling. Confirming it
 * turns power on, saves a history entry and ends the dialog stage. Declining it shows a try count
 * in the title. An interstitial ad may load from initData when a remote flag is on.
 */
package com.bririvik.hpremote.activity;

import com.welsalia.common.util.AhzyConfig;

import com.bririvik.hpremote.base.HpBaseActivity;

import applifecycle.LifecycleStateProvider;
import applifecycle.LifecycleState;

import interstitial.InterstitialAdHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welsalia.frame.view.HeaderLayout;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;

import com.bririvik.hpremote.dialog.HpMatchDialog;
import com.bririvik.hpremote.dialog.HpReactiveDialog;

import app.util.StringUtils;

import app.util.ConnectionChecker;
import app.util.RemoteSessionManager;
import app.util.ToastUtils;
import app.util.ViewClicks;

public class AirDetailActivity extends HpBaseActivity implements LifecycleStateProvider {
    private HeaderLayout headerLayout;
    private RelativeLayout modeLayout;
    private RelativeLayout powerLayout;
    private RelativeLayout swingLayout;
    private RelativeLayout timerLayout;
    private RelativeLayout windLayout;
    private ImageView tempLessView;
    private ImageView tempAddView;
    private TextView tempText;
    private RelativeLayout tempLayout;
    private ImageView modeImage;
    private ImageView windImage;
    private TextView swingText;
    private TextView autoText;
    private TextView timerText;

    private String brandName;
    /**
     * Number shown in the title as "(n/10)" while the user declines the first-power dialog; it
     * returns to 1 after a confirm or after passing 10.
     */
    private int tryCount = 1; //开机测试次数
    /**
     * Starts true, so every control except power shows the power-off toast until the device is
     * switched on.
     */
    private boolean powerOff = true; //设备开关
    private boolean swing = true; //设备摇摆模式 true摇摆 false不摇摆
    /**
     * Grows by one on each fan click and is never reset; only windLevel % 3 picks the icon.
     */
    private int windLevel = 1; // 设备风
    /**
     * Kept within 16..30 by the two temperature buttons.
     */
    private int temperature = 16; //温度
    /**
     * While true, a power press opens HpReactiveDialog instead of toggling power; it turns false
     * only when the dialog is confirmed.
     */
    private boolean firstPower = true; //是否首次开机
    /**
     * Grows by one on each mode click; mode % 5 picks the mode, so the starting value 1 maps to
     * the wind icon.
     */
    private int mode = 1; //设备模式
    /**
     * Counts half-hour steps from 0 to 12; 0 means the timer is off.
     */
    private int timerCount = 0; //定时器

    private InterstitialAdHelper interstitialAd = null;
    /**
     * Updated in onPause and onResume and returned by getLifecycleState; the activity passes
     * itself to the ad helper.
     */
    private LifecycleState lifecycleState = LifecycleState.FOREGROUND;

    /**
     * Stores the brand name under the key that initViews reads back and uses as the header title.
     */
    public static void start(Context context, String brandName) {
        Intent intent = new Intent(context, AirDetailActivity.class);
        intent.putExtra("intent_brand_name", brandName);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        headerLayout.setOnLeftImageViewClickListener(this::finish);

        // Sends all seven control views through one throttled handler, which dispatches on the
        // view id in onControlClick.
        ViewClicks.setOnThrottledClick(new ViewClicks.ViewClickHandler<View>() {
            @Override
            public void handle(View view) {
                onControlClick(view);
            }
        }, powerLayout, modeLayout, swingLayout, timerLayout, windLayout, tempLessView, tempAddView);
    }

    @Override
    protected void initViews(Bundle bundle) {
        // Calls getExtras() with no null check, so the activity expects to be opened through
        // start.
        brandName = getIntent().getExtras().getString("intent_brand_name");
        headerLayout = findViewById(R.id.header_layout);

        // Without a brand name, the header keeps whatever title the layout sets.
        if (StringUtils.isNotEmpty(brandName)) {
            headerLayout.setMidText(brandName);
        }

        powerLayout = findViewById(R.id.rl_power);
        modeLayout = findViewById(R.id.rl_mode);
        swingLayout = findViewById(R.id.rl_swing);
        timerLayout = findViewById(R.id.rl_timer);
        windLayout = findViewById(R.id.rl_wind);

        tempLessView = findViewById(R.id.iv_temp_less);
        tempAddView = findViewById(R.id.iv_temp_add);

        windImage = findViewById(R.id.iv_wind_hint);
        swingText = findViewById(R.id.text1_tv);
        tempText   = findViewById(R.id.text2_tv);
        timerText = findViewById(R.id.text3_tv);

        autoText  = findViewById(R.id.text5_tv);

        tempLayout = findViewById(R.id.rl_temp);
        modeImage  = findViewById(R.id.iv_temp_hint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_detail;
    }

    @Override
    protected void initData() {
        // Loading the ad is the only data step; the control state starts from the field initial
        // values.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper exists only if the remote flag was on in loadInterstitialAd.
        if (interstitialAd != null) {
            interstitialAd.destroyInterstitial();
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

    private void onControlClick(View view) {
        // Power, mode, swing, timer and fan go to their own handlers; the two temperature buttons
        // are handled inline below.
        switch (view.getId()){
            case R.id.rl_power:
                onPowerClick();
                break;
            case R.id.rl_mode:
                onModeClick();
                break;
            case R.id.rl_swing:
                onSwingClick();
                break;
            case R.id.rl_timer:
                onTimerClick();
                break;
            case R.id.rl_wind:
                onWindClick();
                break;

            case R.id.iv_temp_add:
                if (checkDeviceConnected()) {
                    if (powerOff == false) {
                        // Temperature is locked in the modes where mode % 5 is 3 (hot icon) or 4
                        // (auto). For example, mode 8 gives 8 % 5 = 3, so a press only shows a
                        // toast.
                        if ((mode%5) == 3 || (mode%5) == 4) {
                            ToastUtils.showToast(activity, "当前模式不支持调节温度");
                        } else {
                            // At 30 only a toast is shown. The text is still rewritten with the
                            // unchanged value.
                            if (temperature >= 30) {
                                ToastUtils.showToast(activity, "已是最高温度");
                            } else {
                                temperature++;
                            }
                            tempText.setText(String.valueOf(temperature));
                        }
                    } else {
                        ToastUtils.showToast(activity, "请先打开电源");
                    }
                }
                break;

            case R.id.iv_temp_less:
                if (checkDeviceConnected()) {
                    if (powerOff == false) {
                        if ((mode%5) == 3 || (mode%5) == 4) {
                            ToastUtils.showToast(activity, "当前模式不支持调节温度");
                        } else {
                            // The lower bound is 16. For example, pressing at 17 gives 16, and a
                            // second press only shows a toast.
                            if (temperature > 16) {
                                temperature--;
                            } else {
                                ToastUtils.showToast(activity, "已是最低温度");
                            }
                            tempText.setText(String.valueOf(temperature));
                        }
                    } else {
                        ToastUtils.showToast(activity, "请先打开电源");
                    }
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void onTimerClick() {
        if (checkDeviceConnected()) {
            if (powerOff == false) {
                // Cycles 0, 1, ..., 12, 0. The label shows half hours: a count of 3 gives 3 / 2.0
                // = 1.5, shown as "1.5h", and 12 shows "6.0h".
                if (timerCount == 12) {
                    timerCount = 0;
                } else {
                    timerCount++;
                }
                if (timerCount == 0) {
                    timerText.setText("定时关");
                } else {
                    timerText.setText(((timerCount*1.0f) / 2.0f) + "h");
                }
            } else {
                ToastUtils.showToast(activity, "请先打开电源");
            }
        }
    }

    private void onWindClick() {
        if (checkDeviceConnected()) {
            if (powerOff == false) {
                // The counter goes up before the icon is picked. From the start value 1, the first
                // click gives 2 (small), then 3 (big), then 4 (mid).
                windLevel++;
                if ((windLevel % 3) == 0) {
                    windImage.setImageResource(R.mipmap.ic_big_wind);
                } else if ((windLevel % 3) == 1) {
                    windImage.setImageResource(R.mipmap.ic_mid_wind);
                } else if ((windLevel % 3) == 2) {
                    windImage.setImageResource(R.mipmap.ic_small_wind);
                }
            } else {
                ToastUtils.showToast(activity, "请先打开电源");
            }
        }
    }

    private void onSwingClick() {
        // Only the power state is checked here; this handler does not call checkDeviceConnected,
        // so it gives no vibration or key click.
        if (powerOff == false) {
            swing = !swing;
            swingText.setText(swing ? "上下摇摆" : "上下不摇摆");
        } else {
            ToastUtils.showToast(activity, "请先打开电源");
        }
    }

    private void onModeClick() {
        if (checkDeviceConnected()) {
            if (powerOff == false) {
                mode++;
                // Mode 4 hides the temperature block and the mode icon and shows the auto text.
                // Every other mode shows the temperature again, with the current value.
                if ((mode%5) == 4) {
                    tempLayout.setVisibility(View.GONE);
                    modeImage.setVisibility(View.GONE);
                    autoText.setVisibility(View.VISIBLE);
                    autoText.setText("自动");
                } else {
                    tempLayout.setVisibility(View.VISIBLE);
                    modeImage.setVisibility(View.VISIBLE);
                    autoText.setVisibility(View.GONE);
                    tempText.setText(String.valueOf(temperature));
                }
                // Picks the icon from mode % 5. For example, 1 → 2 shows the dry icon, 2 → 3 the
                // hot icon, and 4 → 5 (0) the cold icon.
                if ((mode%5) == 0) {
                    modeImage.setVisibility(View.VISIBLE);
                    modeImage.setImageResource(R.mipmap.ic_mode_cold);
                } else if ((mode%5) == 1) {
                    modeImage.setVisibility(View.VISIBLE);
                    modeImage.setImageResource(R.mipmap.ic_mode_wind);
                } else if ((mode%5) == 2) {
                    modeImage.setVisibility(View.VISIBLE);
                    modeImage.setImageResource(R.mipmap.ic_mode_dry);
                } else if ((mode%5) == 3) {
                    modeImage.setVisibility(View.VISIBLE);
                    modeImage.setImageResource(R.mipmap.ic_mode_hot);
                } else {
                    modeImage.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showToast(activity, "请先打开电源");
            }
        }
    }

    private void onPowerClick() {
        if (checkDeviceConnected()) {
            // The first press only opens the dialog; power changes in onDialogItemClick after the
            // user answers.
            if (firstPower) {
                HpReactiveDialog dialog = HpReactiveDialog.newInstance();
                // The dialog cannot be cancelled, so it closes only through one of its two
                // buttons.
                dialog.setHorizontalMargin(44).setCancelableFlag(false).show(getSupportFragmentManager(), HpReactiveDialog.class.getName());
                dialog.setClickListener(view -> onDialogItemClick(dialog, view));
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
    }

    /**
     * When there is no IR emitter, this shows the match dialog and returns false, and callers
     * then do nothing. The key feedback (prepare, release) runs on every call, before the check.
     */
    private boolean checkDeviceConnected() {
        RemoteSessionManager.INSTANCE.vibrate();
        RemoteSessionManager.INSTANCE.playKeyClick();
        if (!ConnectionChecker.INSTANCE.isConnected()) {
            HpMatchDialog.newInstance().setHorizontalMargin(60).setCancelableFlag(false)
                .show(this.getSupportFragmentManager(), HpMatchDialog.class.getName());
            return false;
        } else {
            return true;
        }
    }

    private void onDialogItemClick(HpReactiveDialog dialog, View view) {
        // Confirming ends the dialog stage for good, toggles power (from the start state this
        // turns it on), clears the try count from the title and records the brand in history.
        if (view.getId() == R.id.tv_have) {
            dialog.dismiss();
            firstPower = false;
            if (powerOff) {
                powerOff = false;
                ToastUtils.showToast(activity, "已开启");
            } else {
                powerOff = true;
                ToastUtils.showToast(activity, "已关闭");
            }
            tryCount = 1;
            runOnUiThread(this::resetTitle);

            HpHistoryEntity entity = new HpHistoryEntity();
            entity.setBrandIcon(R.drawable.ic_air_categary);
            entity.setBrandName(brandName);
            entity.setChannelNum(1);
            // The history entry uses channel 1 and the air conditioner icon, whatever the brand.
            new FileBeanHelper().insertData(entity);
        } else {
            dialog.dismiss();
            // Declining shows the count and then increments it. Activity.runOnUiThread runs at
            // once when called on the UI thread, so the first decline shows "(1/10)". After
            // "(10/10)" the count is 11 and is reset to 1 on the next decline.
            if (tryCount > 10) {
                tryCount = 1;
            }
            runOnUiThread(this::showCountTitle);
            tryCount++;
        }
    }

    private void resetTitle() {
        headerLayout.setMidText(brandName);
    }
    private void showCountTitle() {
        headerLayout.setMidText(brandName + "(" + tryCount + "/10)");
    }

    private void loadInterstitialAd() {
        // No ad is created or shown unless this remote flag is on.
        if (AhzyConfig.INSTANCE.isEnabled("device_detail_interstitial")) {
            if (interstitialAd == null) {
                interstitialAd = new InterstitialAdHelper(activity, this, null);
            }
            // The width is 80% of the decor view. It multiplies before dividing, so 1080 gives
            // 1080 * 8 / 10 = 864 with no loss from integer division.
            interstitialAd.showInterstitial("YOUR_INTERSTITIAL_PLACEMENT_ID",
                getWindow().getDecorView().getWidth() * 8 / 10,
                new ATInterstitialAutoLoadListener() {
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
