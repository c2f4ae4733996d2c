/*
 * Lets the user filter a brand list passed in the intent by name, then open the matching remote
 * screen for the chosen brand. Typing calls filterBrands, which rebuilds the adapter list from
 * brandList and switches between the list and an empty view. A click opens the detail screen at
 * once, or, when the remote switch brand_show_reward_info is on, first loads a reward video and
 * opens the detail only after the video closes with a reward earned. The pending fields carry the
 * choice from the click to that close callback, and onResume and onPause keep the foreground state
 * the ad helper reads.
 */
package com.bririvik.hpremote.activity;

import com.welsalia.common.util.AhzyConfig;

import com.bririvik.hpremote.base.HpBaseActivity;

import applifecycle.LifecycleStateProvider;
import applifecycle.LifecycleState;

import rewardvideo.RewardVideoAdHelper;
import rewardvideo.SimpleRewardVideoListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.model.HpAirModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bririvik.hpremote.adapter.HpSearchBrandListAdapter;

import app.util.ToastUtils;
import app.util.ViewClicks;

public class SearchBrandActivity extends HpBaseActivity implements LifecycleStateProvider {

    /**
     * The full, unfiltered list from the intent; filterBrands reads it and never changes it.
     */
    private ArrayList<HpAirModel> brandList;

    private TextView backText;
    private EditText searchInput;
    private ImageView clearButton;
    private RelativeLayout emptyView;
    private RecyclerView recyclerView;
    private HpSearchBrandListAdapter adapter;
    /**
     * Device category from the intent; openDetail handles values 1 to 4, and this value picks
     * which detail screen opens.
     */
    private int brandType;

    private RewardVideoAdHelper rewardAd;
    /**
     * Set when the video grants its reward and cleared on close, so closing without a reward opens
     * nothing.
     */
    private boolean rewardEarned = false;
    // brand whose detail opens once the reward video is closed
    private int pendingBrandType;
    private HpAirModel pendingModel;
    private LifecycleState lifecycleState = LifecycleState.FOREGROUND;

    /**
     * These keys must match the ones read in initViews; the list travels as a parcelable array
     * list.
     */
    public static void launch(Context context, int brandType, ArrayList<HpAirModel> list) {
        Intent intent = new Intent(context, SearchBrandActivity.class);
        intent.putExtra("intent_brand_type", brandType);
        intent.putParcelableArrayListExtra("intent_brand_data", list);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras, brandType stays 0 and brandList stays null, so filtering shows nothing
        // and clicks open no detail.
        if (bundle != null) {
            brandType = bundle.getInt("intent_brand_type");
            brandList = bundle.getParcelableArrayList("intent_brand_data");
        }
        backText = findViewById(R.id.tv_title_back);
        searchInput = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.ib_clear);
        recyclerView = findViewById(R.id.rv_brands);
        emptyView = findViewById(R.id.layout_error);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The adapter is made once and kept; its item clicks go to onItemClick.
        if (adapter == null) {
            adapter = new HpSearchBrandListAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ViewClicks.setOnThrottledClick(this::onClick, backText, clearButton);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text filters; clearing the field hides the clear button and
                // leaves the list as it was last filtered.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    filterBrands();
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_back) {
            finish();
        } else if (id == R.id.ib_clear) {
            // Emptying the field fires afterTextChanged, which hides the clear button.
            searchInput.setText("");
        }
    }

    private void filterBrands() {
        // Matching is a case-sensitive substring test on the trimmed text: typing " Ge " searches
        // for "Ge".
        String key = searchInput.getText().toString().trim();
        if (brandList != null && brandList.size() > 0) {
            List<HpAirModel> filterList = new ArrayList<>();
            for (int i = 0; i < brandList.size(); i++) {
                if (brandList.get(i).getAirName().contains(key)) {
                    filterList.add(brandList.get(i));
                }
            }
            adapter.setList(filterList);
            // No matches shows the error layout and hides the list; any match does the reverse.
            emptyView.setVisibility(filterList.size() > 0 ? View.GONE : View.VISIBLE);
            recyclerView.setVisibility(filterList.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast from the adapter by position, so the list must hold HpAirModel entries.
        HpAirModel model = (HpAirModel) adapter.getItem(position);
        if (model != null) {
            if (AhzyConfig.INSTANCE.isEnabled("brand_show_reward_info")) {
                //显示激励广告
                showRewardAdThenOpen(brandType, model);
            } else {
                //跳转详情
                openDetail(brandType, model);
            }
        }
    }

    private void showRewardAdThenOpen(int brandType, HpAirModel model) {
        // Stored before loading, so the close callback opens the brand from the latest click.
        pendingBrandType = brandType;
        pendingModel = model;
        // The helper and its listener are made once; later clicks only reload the video and
        // replace the pending fields.
        if (rewardAd == null) {
            rewardAd = new RewardVideoAdHelper(activity, this, new SimpleRewardVideoListener() {
                @Override
                public void onReward(@Nullable ATAdInfo adInfo) {
                    super.onReward(adInfo);
                    rewardEarned = true;
                }

                @Override
                public void onRewardedVideoAdClosed(@Nullable ATAdInfo entity) {
                    super.onRewardedVideoAdClosed(entity);
                    if (rewardEarned) {
                        // Clears the model's show-reward flag, then opens the detail screen for
                        // the stored type and model.
                        pendingModel.setShowReward(false);
                        openDetail(pendingBrandType, pendingModel);
                    }
                    // Reset on every close, so each video needs its own reward.
                    rewardEarned = false;
                }
            });
        }
        // Load success and load failure each show a toast; the detail screen opens from the close
        // callback above, not here.
        rewardAd.loadRewardVideo("YOUR_REWARD_VIDEO_PLACEMENT_ID", new ATRewardVideoAutoLoadListener() {
            @Override
            public void onRewardVideoAutoLoaded(String placementId) {
                ToastUtils.showToast(SearchBrandActivity.this.activity, "视频加载成功");
            }

            @Override
            public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
                ToastUtils.showToast(SearchBrandActivity.this.activity, "加载有点慢，请稍后...");
            }
        });
    }

    private void openDetail(int brandType, HpAirModel model) {
        // Maps the type to a screen and adds a category word to the brand name: 1 air conditioner,
        // 2 TV, 3 set-top box (also TvDetailActivity), 4 fan. Example: type 4 with name X opens
        // FanDetailActivity titled X plus the fan word. Any other value opens nothing.
        if (brandType == 1) {
            AirDetailActivity.start(activity, model.getAirName() + "空调");
        } else if (brandType == 2) {
            TvDetailActivity.start(activity, model.getAirName() + "电视");
        } else if (brandType == 3) {
            TvDetailActivity.start(activity, model.getAirName() + "机顶盒");
        } else if (brandType == 4) {
            FanDetailActivity.launch(activity, model.getAirName() + "风扇");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is created only on the first reward click, hence the null check before
        // release.
        if (rewardAd != null) {
            rewardAd.releaseRewardVideo();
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
