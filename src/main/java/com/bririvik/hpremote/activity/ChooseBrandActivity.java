/*
 * Lets the user pick a brand for one device type from two lists that arrive in the launch intent:
 * a three-column grid of hot brands and a full list with a letter side bar. The side bar scrolls
 * the list to the first brand with the tapped letter. While the user scrolls, the side bar
 * highlights the letter of the top visible brand. Tapping a brand in either list opens the detail
 * screen for the device type. When a remote flag is on, the detail screen opens only after a
 * rewarded video grants its reward. Creating the adapters in initData must come before
 * initListeners, which reads brandAdapter.
 */
package com.bririvik.hpremote.activity;

import com.welsalia.common.util.AhzyConfig;

import com.bririvik.hpremote.base.HpBaseActivity;

import applifecycle.LifecycleStateProvider;
import applifecycle.LifecycleState;

import reward.RewardAdHelper;
import reward.RewardAdListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.frame.view.HeaderLayout;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.model.HpAirModel;
import com.lzj.sidebar.SideBarLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bririvik.hpremote.adapter.HpBrandListAdapter;
import com.bririvik.hpremote.adapter.HpHotBrandListAdapter;

import app.util.ToastUtils;

public class ChooseBrandActivity extends HpBaseActivity implements LifecycleStateProvider {
    private RecyclerView hotRecycler;
    private RecyclerView brandRecycler;
    private RelativeLayout searchLayout;
    private HeaderLayout headerLayout;
    private SideBarLayout sideBar;

    private ArrayList<HpAirModel> hotList;
    private ArrayList<HpAirModel> brandList;

    private HpHotBrandListAdapter hotAdapter;
    private HpBrandListAdapter brandAdapter;

    /**
     * -1 means no scroll is in progress; otherwise it holds the RecyclerView scroll state, and the
     * letter highlight is updated only then.
     */
    private int scrollState = -1;
    /**
     * Chooses the detail screen in openDevice; values other than 1 to 4 open nothing.
     */
    private int brandType = 1; //1空调 2电视 3机顶盒 4风扇
    private RewardAdHelper ad;
    /**
     * Set by the reward callback and checked and cleared when the video closes.
     */
    private boolean rewardEarned = false;
    private HpAirModel rewardData; //看完激励视频后要打开的品牌
    private LifecycleState mLifecycleState = LifecycleState.FOREGROUND;

    public static void start(Context context, int brandType, String title,
        ArrayList<HpAirModel> hotList, ArrayList<HpAirModel> brandList) {
        Intent intent = new Intent(context, ChooseBrandActivity.class);
        intent.putExtra("intent_brand_type", brandType);
        intent.putExtra("intent_device_name", title);
        intent.putParcelableArrayListExtra("intent_hot_data", hotList);
        intent.putParcelableArrayListExtra("intent_brand_data", brandList);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        initHotList();
        initBrandList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        headerLayout.setOnLeftImageViewClickListener(this::finish);

        searchLayout.setOnClickListener(this::onSearchClick);

        // Captures the adapter's data list once. The side bar lookup and the scroll highlight both
        // index into this list, so it must match what the adapter shows.
        List<HpAirModel> list = brandAdapter.getData();

        sideBar.setSideBarLayout(str -> scrollToBrand(list, str));

        brandRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tracking ends when the list settles, so later non-user scrolls keep the highlight.
                scrollState = newState == RecyclerView.SCROLL_STATE_IDLE ? -1 : newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollState == -1) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Stays 0 unless the layout manager is a LinearLayoutManager, which initBrandList
                // always sets.
                int index = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    index = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
                }

                sideBar.highlightWord(list.get(index).getNameWord());
            }
        });

        hotAdapter.setOnItemClickListener((adapter, view, position) -> onHotItemClick(adapter, view, position));

        brandAdapter.setOnItemClickListener((adapter, view, position) -> onBrandItemClick(adapter, view, position));
    }

    @Override
    protected void initViews(Bundle bundle) {
        Bundle extras = getIntent().getExtras();

        headerLayout = findViewById(R.id.header_layout);
        searchLayout = findViewById(R.id.rl_search);
        hotRecycler  = findViewById(R.id.rv_hot);
        brandRecycler= findViewById(R.id.rv_section);
        sideBar      = findViewById(R.id.sl_slidebar);

        if (extras != null) {
            // Without extras, brandType stays 1, the title keeps its layout value, and both lists
            // stay null.
            brandType = extras.getInt("intent_brand_type", 1);
            headerLayout.setMidText(extras.getString("intent_device_name", "请选择品牌"));
            hotList = extras.getParcelableArrayList("intent_hot_data");
            brandList = extras.getParcelableArrayList("intent_brand_data");
        }

        scrollState = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_brand;
    }

    private void initHotList() {
        // Hot brands are shown three per row.
        hotRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        // The adapter is created only once, so calling this again only reloads the list.
        if (hotAdapter == null) {
            hotAdapter = new HpHotBrandListAdapter();
        }
        hotRecycler.setAdapter(hotAdapter);
        hotAdapter.setList(hotList);
    }

    private void initBrandList() {
        brandRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        if (brandAdapter == null) {
            brandAdapter = new HpBrandListAdapter();
        }
        brandRecycler.setAdapter(brandAdapter);
        brandAdapter.setList(brandList);
    }

    private void scrollToBrand(List<HpAirModel> list, String str) {
        // Scrolls to the first brand whose name word equals the tapped letter; if none matches,
        // nothing scrolls.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getNameWord().equals(str)) {
                brandRecycler.smoothScrollToPosition(i);
                break;
            }
        }
    }

    private void onSearchClick(View v) {
        // Search gets the full brand list, not the hot list.
        SearchBrandActivity.launch(activity, brandType, brandList);
    }

    private void onBrandItemClick(BaseQuickAdapter adapter, View view, int position) {
        HpAirModel data = (HpAirModel) adapter.getItem(position);
        // Both lists handle a tap the same way; the remote flag decides whether a reward video
        // must come first.
        if (AhzyConfig.INSTANCE.isEnabled("brand_show_reward_info")) {
            showRewardAndOpen(brandType, data);
        } else {
            openDevice(brandType, data);
        }
    }

    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        HpAirModel data = (HpAirModel) adapter.getItem(position);
        if (AhzyConfig.INSTANCE.isEnabled("brand_show_reward_info")) {
            showRewardAndOpen(brandType, data);
        } else {
            openDevice(brandType, data);
        }
    }

    private void openDevice(int brandType, HpAirModel data) {
        // Appends the device word to the brand name for the title, for example brand "X" with type
        // 3 gives "X机顶盒". Types 2 and 3 share TvDetailActivity.
        switch (brandType) {
            case 1:
                AirDetailActivity.start(activity, data.getAirName()+"空调");
                break;

            case 2:
                TvDetailActivity.start(activity, data.getAirName()+"电视");
                break;

            case 3:
                TvDetailActivity.start(activity, data.getAirName()+"机顶盒");
                break;

            case 4:
                FanDetailActivity.launch(activity, data.getAirName()+"风扇");
                break;
        }
    }

    private void showRewardAndOpen(int brandType, HpAirModel data) {
        // Stored in a field so the close callback opens the most recently tapped brand, not the
        // first one.
        rewardData = data;
        if (ad == null) {
            // The listener is built once, so it keeps the brandType passed on the first call; that
            // matches the field, because the field is set only in initViews.
            ad = new RewardAdHelper(activity, this, new RewardAdListener() {
                @Override
                public void onReward(@Nullable ATAdInfo atAdInfo) {
                    super.onReward(atAdInfo);
                    rewardEarned = true;
                }

                @Override
                public void onRewardedVideoAdClosed(@Nullable ATAdInfo atAdInfo) {
                    super.onRewardedVideoAdClosed(atAdInfo);
                    // Opens the brand only if a reward arrived before the close. rewardEarned is cleared
                    // on every close, so each video has to earn its own reward.
                    if (rewardEarned) {
                        // Clears the model's reward flag before the detail screen opens.
                        rewardData.setShowReward(false);
                        openDevice(brandType, rewardData);
                    }
                    rewardEarned = false;
                }
            });
        }

        ad.showRewardVideo("YOUR_REWARD_PLACEMENT_ID", new ATRewardVideoAutoLoadListener() {
            // These callbacks only show load-status toasts; the brand opens from the close
            // callback above.
            @Override
            public void onRewardVideoAutoLoadFail(String s, AdError adError) {
                ToastUtils.showToast(activity, "加载有点慢，请稍后...");
            }

            @Override
            public void onRewardVideoAutoLoaded(String s) {
                ToastUtils.showToast(activity, "视频加载成功");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper exists only if a reward brand was tapped at least once.
        if (ad != null) {
            ad.destroyRewardVideo();
        }
    }

    @NonNull
    @Override
    public LifecycleState getLifecycleState() {
        return mLifecycleState;
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycleState = LifecycleState.BACKGROUND;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleState = LifecycleState.FOREGROUND;
    }
}
