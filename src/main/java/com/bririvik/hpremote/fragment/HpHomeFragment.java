/*
 * Home screen with four device cards, a clock, a native ad and interstitials. A card tap either
 * opens HpChooseBrandActivity directly with that type's brand lists or, when the remote flag
 * "ad_all" is on, first shows HpUnlockDialog. Unlocking shows the loading dialog, stores the type
 * in selectedType and runs an ad. openChooser then reads selectedType, closes the loading dialog
 * and opens the same chooser. While the fragment is resumed, timeHandler redraws the clock once a
 * second.
 */
package com.bririvik.hpremote.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.welsalia.common.util.AhzyConfig;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.activity.HpChooseBrandActivity;
import com.bririvik.hpremote.base.HpBaseFragment;
import com.bririvik.hpremote.constant.HpBusEntity;
import com.bririvik.hpremote.constant.HpLocalChannelList;
import com.bririvik.hpremote.dialog.HpLoadingDialog;
import com.bririvik.hpremote.dialog.HpUnlockDialog;
import com.bririvik.hpremote.model.HpAirModel;
import com.ixbedor.licommon.help.AdExtKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;

import startup.AppInitializer;

import app.util.ViewClicks;

import event.EventMessage;

public class HpHomeFragment extends HpBaseFragment {
    private RelativeLayout airLayout;
    private RelativeLayout tvLayout;
    private RelativeLayout acLayout;
    private RelativeLayout fanLayout;

    private FrameLayout adContainer;

    private TextView timeText;

    /**
     * A single loading dialog reused for every unlock. It is shown in onUnlockClick and dismissed
     * in openChooser.
     */
    private HpLoadingDialog loadingDialog = HpLoadingDialog.newInstance("加载中...");

    private boolean flag = false;

    /**
     * Type chosen in the unlock dialog. It is kept here because openChooser, the after-ad
     * callback, takes no arguments.
     */
    private int selectedType = 1;

    /**
     * Every message redraws the clock and schedules the next one.
     */
    @SuppressLint("HandlerLeak")
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            updateTime();
        }
    };

    /**
     * Index this tab compares with UPDATE_INTER_AD data. The history tab uses 1.
     */
    private int tabIndex = 0;

    private void onCardClick(View v) {
        int id = v.getId();
        String title = "电视";
        int tabType = 2;

        // Checked on each tap, so a change to the remote flag applies from the next click.
        boolean allAd = AhzyConfig.INSTANCE.isEnabled("ad_all");

        ArrayList<HpAirModel> hotLs = new ArrayList<>();
        ArrayList<HpAirModel> allLs = new ArrayList<>();

        // Card ids map to types: air 1, TV 2, ac 3 and fan 4. showUnlockDialog and openChooser use
        // the same numbers.
        if (id == R.id.airLayout) {
            if (allAd) {
                showUnlockDialog(1);

                return;
            }

            tabType = 1;

            hotLs = HpLocalChannelList.getHpHotAirList(context);
            allLs = HpLocalChannelList.getHpAirList(context);

            title = getString(R.string.title_select_air_brand);
        } else if (id == R.id.tvLayout) {
            if (allAd) {
                showUnlockDialog(2);

                return;
            }

            tabType = 2;

            hotLs = HpLocalChannelList.getHpHotTvList(context);
            allLs = HpLocalChannelList.getHpTvList(context);

            title = getString(R.string.title_select_tv_brand);
        } else if (id == R.id.acLayout) {
            if (allAd) {
                showUnlockDialog(3);

                return;
            }

            // The ac card uses the air brand lists with the box title, and openChooser does the
            // same for type 3.
            tabType = 3;

            hotLs = HpLocalChannelList.getHpHotAirList(context);
            allLs = HpLocalChannelList.getHpAirList(context);

            title = getString(R.string.title_select_box_brand);
        } else if (id == R.id.fanLayout) {
            if (allAd) {
                showUnlockDialog(4);

                return;
            }

            tabType = 4;

            hotLs = HpLocalChannelList.getHpHotFanList(context);
            allLs = HpLocalChannelList.getHpFanList(context);

            title = getString(R.string.title_select_fan_brand);
        } else {
            // Any other view id does nothing.
            return;
        }

        HpChooseBrandActivity.launch(
                context,
                tabType,
                title,
                hotLs,
                allLs
        );
    }


    private void requestAccessForType(int type) {
        selectedType = type;

        // The chooser opens only when AdExtKt.runAfterAd calls openChooser back.
        AdExtKt.runAfterAd(requireActivity(), this::openChooser);
    }

    private void onUnlockClick(int type, HpUnlockDialog unlockDialog, View view) {
        // The loading dialog covers the wait for the ad. It can't be cancelled, so openChooser is
        // what closes it.
        loadingDialog.setHorizontalMargin(65)
                .setCancelableFlag(false)
                .show(getChildFragmentManager(), HpLoadingDialog.class.getName());

        requestAccessForType(type);
        unlockDialog.dismiss();

        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns null as the Kotlin Unit result that runAfterAd's callback type needs.
     */
    private Unit openChooser() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Read when the callback fires, so the type from the latest unlock click wins.
        int type = selectedType;

        String title = "电视";

        ArrayList<HpAirModel> hotLs = new ArrayList<>();
        ArrayList<HpAirModel> allLs = new ArrayList<>();

        if (type == 1) {
            title = getString(R.string.title_select_air_brand);

            hotLs = HpLocalChannelList.getHpHotAirList(context);
            allLs = HpLocalChannelList.getHpAirList(context);
        } else if (type == 2) {
            title = getString(R.string.title_select_tv_brand);

            hotLs = HpLocalChannelList.getHpHotTvList(context);
            allLs = HpLocalChannelList.getHpTvList(context);
        } else if (type == 3) {
            title = getString(R.string.title_select_box_brand);

            hotLs = HpLocalChannelList.getHpHotAirList(context);
            allLs = HpLocalChannelList.getHpAirList(context);
        } else if (type == 4) {
            title = getString(R.string.title_select_fan_brand);
            hotLs = HpLocalChannelList.getHpHotFanList(context);
            allLs = HpLocalChannelList.getHpFanList(context);
        } else {
            return null;
        }

        HpChooseBrandActivity.launch(
                context,
                type,
                title,
                hotLs,
                allLs
        );

        return null;
    }

    private void showUnlockDialog(int type) {
        HpUnlockDialog unlockDialog = HpUnlockDialog.newInstance();
        unlockDialog.setHorizontalMargin(35)
                .setCancelableFlag(false)
                .show(getChildFragmentManager(), HpUnlockDialog.class.getName());

        // Set after show(), which works because the transaction runs later, when bindView reads
        // clickListener. The lambda captures type, so each dialog opens its own card's chooser.
        unlockDialog.setClickListener(view -> onUnlockClick(type, unlockDialog, view));
    }

    private void updateTime() {
        long currentTimeMillis = System.currentTimeMillis();

        // Formats in the default time zone and locale. At 09:05:42 the text reads 09:05, so most
        // redraws each second change nothing.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date resultDate = new Date(currentTimeMillis);

        timeText.setText(sdf.format(resultDate));

        scheduleTimeUpdate();
    }

    private void scheduleTimeUpdate() {
        if (timeHandler != null) {
            // 移除之前的更新
            timeHandler.removeMessages(0);
            // Removing first leaves at most one pending tick, so calls from both onResume and
            // updateTime don't make the clock tick faster.
            timeHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SDK and privacy setup run in onCreate with the host activity, before any view exists.
        AppInitializer.initSdk(requireActivity());

        AppInitializer.initPrivacy(requireActivity());
    }

    @Override
    public void onDestroy() {
        if (timeHandler != null) {
            timeHandler.removeMessages(0);

            timeHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing drops the pending tick, and onResume starts the loop again.
        super.onPause();
        if (timeHandler != null) {
            timeHandler.removeMessages(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        scheduleTimeUpdate();
    }

    @Override
    public void receiveEvent(EventMessage event) {
        super.receiveEvent(event);

        // Event 1004 always shows an interstitial. Event 1005 shows one only when its data equals
        // tabIndex, and its data must be an Integer or the cast throws.
        if (event.getType() == HpBusEntity.BUS_INTERSTITIAL_AD_EVENT) {
            AdExtKt.showInterstitial(requireActivity());
        }

        if (event.getType() == HpBusEntity.UPDATE_INTER_AD) {
            int i = (int) event.getData();
            if (tabIndex == i) {
                AdExtKt.showInterstitial(requireActivity());
            }
        }
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        timeText = v.findViewById(R.id.time);

        //首页按钮
        airLayout = v.findViewById(R.id.airLayout);
        tvLayout = v.findViewById(R.id.tvLayout);
        acLayout = v.findViewById(R.id.acLayout);
        fanLayout = v.findViewById(R.id.fanLayout);

        adContainer = v.findViewById(R.id.adLayout);

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Wired here and not in initView, so it relies on initView having found the four cards.
        // ViewClicks throttles repeated taps.
        ViewClicks.setOnThrottledClick(this::onCardClick, airLayout, tvLayout, acLayout, fanLayout);
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.hp_fragment_home;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        // Lazy init shows one interstitial and loads the native ad into adLayout.
        AdExtKt.showInterstitial(requireActivity());

        AdExtKt.bindNativeAd(requireActivity(), adContainer);
    }

}
