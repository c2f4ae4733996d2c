/*
 * Shows a brand picker for one device type: a three-column hot-brand grid and a full vertical
 * brand list, both taken from the launch extras. A side letter bar is linked to the list in both
 * directions: tapping a letter scrolls to the first brand with that initial, and user scrolling
 * highlights the letter of the first visible row. Picking a brand from either list opens the
 * detail screen for the type, after an ad when the "ad_all" switch is on. initListeners reads both
 * adapters, so setupHotList and setupBrandList must already have created them.
 */
package com.bririvik.hpremote.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.welsalia.common.util.AhzyConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.adapter.HpBrandListAdapter;
import com.bririvik.hpremote.adapter.HpHotBrandListAdapter;
import com.bririvik.hpremote.base.HpBaseActivity;
import com.bririvik.hpremote.constant.HpBusEntity;
import com.bririvik.hpremote.model.HpAirModel;
import com.welsalia.frame.view.HeaderLayout;
import com.ixbedor.licommon.help.AdExtKt;
import com.lzj.sidebar.SideBarLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import event.EventMessage;
import event.EventPoster;

public class HpChooseBrandActivity extends HpBaseActivity {

    /**
     * Value 1 to 4 selects the detail screen in dispatchBrand. It defaults to 1 when absent.
     */
    private int brandType = 1;
    private RelativeLayout searchLayout;
    private RecyclerView hotRecyclerView;
    private RecyclerView brandRecyclerView;
    private ArrayList<HpAirModel> brandList;
    private ArrayList<HpAirModel> hotList;
    private HpHotBrandListAdapter hotBrandAdapter;
    private HpBrandListAdapter brandAdapter;
    private SideBarLayout sideBarLayout;
    private HeaderLayout headerLayout;
    /**
     * Holds -1 when no scroll is in progress; otherwise it holds the current RecyclerView scroll
     * state.
     */
    private int scrollState = -1;


    /**
     * The extra keys must match those read in initViews. Both lists travel as parcelable array
     * lists.
     */
    public static void launch(Context context, int type, String title, ArrayList<HpAirModel> hotList,ArrayList<HpAirModel> allBrandList) {
        Intent intent = new Intent(context, HpChooseBrandActivity.class);
        intent.putExtra("hp_intent_brand_type", type);
        intent.putExtra("hp_intent_device_name", title);
        intent.putParcelableArrayListExtra("hp_intent_hot_data", hotList);
        intent.putParcelableArrayListExtra("hp_intent_brand_data", allBrandList);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();

        headerLayout = findViewById(R.id.header_layout);
        searchLayout = findViewById(R.id.layout_search);
        hotRecyclerView = findViewById(R.id.rv_hot);
        brandRecyclerView = findViewById(R.id.rv_brand);
        sideBarLayout = findViewById(R.id.side_bar);

        // Without extras both lists stay null and the type stays 1.
        if (extras != null) {
            brandType = extras.getInt("hp_intent_brand_type", 1);
            headerLayout.setMidText(extras.getString("hp_intent_device_name", "请选择品牌"));

            hotList = extras.getParcelableArrayList("hp_intent_hot_data");
            brandList = extras.getParcelableArrayList("hp_intent_brand_data");
        }
        scrollState = -1;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        headerLayout.setOnLeftImageViewClickListener(new HeaderLayout.LeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // Open the search page.
        searchLayout.setOnClickListener(this::openSearch);


        // Scroll to a new alphabet category
        List<HpAirModel> brandItems = brandAdapter.getData();
        // The letter bar searches the adapter's data list captured here.
        sideBarLayout.setSideBarLayout(str -> scrollToLetter(brandItems, str));

        // Scroll the list, and automatically locate the alphabet
        brandRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tracking ends when the list settles, so later non-user scrolls keep the highlight.
                scrollState = newState == RecyclerView.SCROLL_STATE_IDLE ? -1 : newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Highlights only during dragging or settling, so letter-bar scrolls still update
                // it while they run.
                if (scrollState != -1) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    // Falls back to row 0 for a non-linear manager. setupBrandList installs a
                    // LinearLayoutManager.
                    int position = 0;
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) manager;
                        position = linearManager.findFirstVisibleItemPosition();
                    }
                    sideBarLayout.highlightWord(brandItems.get(position).getNameWord());
                }
            }
        });


        // Switch brand, with advertising scheme
        hotBrandAdapter.setOnItemClickListener(this::onHotBrandItemClick);
        brandAdapter.setOnItemClickListener(this::onBrandItemClick);


    }

    @Override
    protected void initData() {
        // Both adapters are filled before the interstitial is requested.
        setupHotList();
        setupBrandList();

        AdExtKt.showInterstitial(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hp_choose_brand;
    }

    private void openSearch(View view) {
        // Search gets the same type and the full brand list, not the hot list.
        HpSearchBrandActivity.launch(activity, brandType, brandList);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * A linear scan that stops at the first brand whose initial equals the letter exactly. With no
     * match, no scroll happens.
     */
    private void scrollToLetter(List<HpAirModel> modelList, String letter) {
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getNameWord().equals(letter)) {
                brandRecyclerView.smoothScrollToPosition(i);
                break;
            }
        }
    }

    private void setupHotList() {
        hotRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // An existing adapter is reused; only the layout manager and the data are set again.
        if (hotBrandAdapter == null) {
            hotBrandAdapter = new HpHotBrandListAdapter();
        }
        hotRecyclerView.setAdapter(hotBrandAdapter);
        hotBrandAdapter.setList(hotList);
    }

    private void setupBrandList() {
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        if (brandAdapter == null) {
            brandAdapter = new HpBrandListAdapter();
        }
        brandRecyclerView.setAdapter(brandAdapter);
        brandAdapter.setList(brandList);
    }


    private void onHotBrandItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HpAirModel model = (HpAirModel) baseQuickAdapter.getItem(position);
        // The remote "ad_all" switch decides whether choosing a brand goes through an ad first.
        // onBrandItemClick applies the same rule.
        if (AhzyConfig.INSTANCE.isEnabled("ad_all")) {
            selectBrandAfterAd(brandType, model);
        } else {
            dispatchBrand(brandType, model);
        }
    }

    private void selectBrandAfterAd(int type, HpAirModel model) {
        // The selection continues in selectAfterReward once runAfterAd calls back.
        AdExtKt.runAfterAd(this, () -> selectAfterReward(model, type));
    }

    /**
     * Returns null to satisfy the Kotlin Unit-returning function type. It clears the model's
     * reward flag before opening the detail screen.
     */
    private Unit selectAfterReward(HpAirModel model, int type) {
        model.setShowReward(false);
        dispatchBrand(type, model);
        return null;
    }

    private void onBrandItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HpAirModel data = (HpAirModel) baseQuickAdapter.getItem(position);
        if (AhzyConfig.INSTANCE.isEnabled("ad_all")) {
            selectBrandAfterAd(brandType, data);
        } else {
            dispatchBrand(brandType, data);
        }
    }

    /**
     * Each type appends its own device suffix to the brand name: 1 air conditioner, 2 TV, 3
     * set-top box, 4 fan. Types 2 and 3 share the TV screen, and any other type does nothing.
     */
    private void dispatchBrand(int type, HpAirModel model) {
        switch (type) {
            case 1:
                HpAirDetailActivity.start(activity, model.getAirName() + "空调");
                return;
            case 2:
                HpTvDetailActivity.start(activity, model.getAirName() + "电视");
                return;
            case 3:
                HpTvDetailActivity.start(activity, model.getAirName() + "机顶盒");
                return;
            case 4:
                HpFanDetailActivity.launch(activity, model.getAirName() + "风扇");
                return;
        }
    }

    @Override
    protected void onDestroy() {
        // The interstitial event is posted only when "ad_all" is enabled, and it is posted before the
        // activity's own teardown.
        if (AhzyConfig.INSTANCE.isEnabled("ad_all")) {
            EventPoster.post(new EventMessage<>(HpBusEntity.BUS_INTERSTITIAL_AD_EVENT));
        }

        super.onDestroy();
    }
}
