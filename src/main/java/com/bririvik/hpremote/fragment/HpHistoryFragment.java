/*
 * Lazily loaded list of past remotes, read from FileBeanHelper ten at a time into a RecyclerView
 * inside a pull-to-refresh layout. loadHistory fetches the page named by the shared page counter,
 * and applyHistory replaces or appends the rows and then moves the counter on. A refresh resets
 * the counter to 0 after a 1.5 s delay. Tapping a row opens the detail screen for its channel
 * number, and the empty view's button posts an add-device event. An interstitial is shown on lazy
 * load and on UPDATE_INTER_AD events that carry this tab's index.
 */
package com.bririvik.hpremote.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.activity.HpAirDetailActivity;
import com.bririvik.hpremote.activity.HpFanDetailActivity;
import com.bririvik.hpremote.activity.HpTvDetailActivity;
import com.bririvik.hpremote.adapter.HpHistoryDeviceListAdapter;
import com.bririvik.hpremote.base.HpLazyFragment;
import com.bririvik.hpremote.constant.HpBusEntity;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;
import com.ixbedor.licommon.help.AdExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import event.EventPoster;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HpHistoryFragment extends HpLazyFragment {
    /**
     * Index of this tab, compared with the data of UPDATE_INTER_AD events.
     */
    private int tabIndex = 1;

    private RelativeLayout clearLayout;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private HpHistoryDeviceListAdapter historyAdapter;

    private FileBeanHelper fileBeanHelper = new FileBeanHelper();

    private View emptyView;

    /**
     * Next page to load. Page 0 replaces the list and any higher page appends to it. The counter
     * goes up after every load, even an empty one.
     */
    private int page = 0;
    /**
     * Used only to delay refreshes, and its pending work is cleared in onDestroyView.
     */
    private Handler handler = new Handler();

    private void showInterstitial() {
        AdExtKt.showInterstitial(requireActivity());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HpHistoryEntity entity = (HpHistoryEntity) adapter.getItem(position);

        if (entity == null) return;

        // Channel 1 opens the air screen, 2 and 3 open the TV screen, and 4 opens the fan screen.
        // Any other value does nothing.
        if (entity.getChannelNum() == 1) {
            HpAirDetailActivity.start(context, entity.getBrandName());
        } else if (entity.getChannelNum() == 2 || entity.getChannelNum() == 3) {
            HpTvDetailActivity.start(context, entity.getBrandName());
        } else if (entity.getChannelNum() == 4) {
            HpFanDetailActivity.launch(context, entity.getBrandName());
        }
    }

    private void onHistoryLoaded(List ls) {
        // Passes the value the counter has when this runs on the UI thread, not the value it had
        // when the load began.
        applyHistory(page, ls);
    }

    private static void onClearClick(View view) {
        EventPoster.post(new EventMessage<>(HpBusEntity.BTN_ADD_DEVICE));

        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loadHistory() {
        List<HpHistoryEntity> historyEntities = fileBeanHelper.getHistoryList(page, 10);

        new Gson().toJson(historyEntities);

        // A null result is not passed on. It only shows the empty view, and only if the adapter
        // holds no rows.
        if (historyEntities != null) {
            requireActivity().runOnUiThread(() -> HpHistoryFragment.this.onHistoryLoaded(historyEntities));
        } else {
            if ((HpHistoryFragment.this.historyAdapter != null) && (HpHistoryFragment.this.historyAdapter.getData().size() == 0)) {
                HpHistoryFragment.this.historyAdapter.setEmptyView(HpHistoryFragment.this.emptyView);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void applyHistory(int page_, List<HpHistoryEntity> ls) {
        // Example: page 0 with 4 rows replaces the list and sets page to 1. A later empty page 1
        // goes to checkLoadMore and sets page to 2.
        if (ls.size() > 0) {
            if (page_ == 0) {
                historyAdapter.setList(ls);
            } else {
                historyAdapter.addData(ls);
            }
        } else if (page_ == 0) {
            // An empty first page clears any old rows before the empty view is set.
            historyAdapter.setList(new ArrayList<>());
            historyAdapter.notifyDataSetChanged();
            historyAdapter.setEmptyView(emptyView);
        } else {
            checkLoadMore(recyclerView, historyAdapter);
        }

        page++;
    }

    @Override
    public void receiveEvent(EventMessage event) {
        super.receiveEvent(event);

        if (event.getType() == HpBusEntity.UPDATE_INTER_AD) {
            int i = (int) event.getData();

            if (tabIndex == i) {
                showInterstitial();
            }
        }
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_hp_empty_listview, null);

        clearLayout = emptyView.findViewById(R.id.ly_clear);
        refreshLayout = v.findViewById(R.id.historySLR);
        recyclerView = v.findViewById(R.id.historyRV);
        recyclerView.setItemAnimator(null);

        // Only pull-to-refresh is turned on, so no load-more gesture asks for further pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The adapter outlives the view, so a rebuilt view reattaches the rows already loaded.
        if (historyAdapter == null) {
            historyAdapter = new HpHistoryDeviceListAdapter();
        }

        recyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            private void refreshData() {
                page = 0;
                loadHistory();
                refreshLayout.finishRefresh();
            }


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshContainer) {
                // The refresh runs after 1500 ms, and finishRefresh is called as soon as
                // loadHistory returns.
                handler.postDelayed(this::refreshData, 1500L);
            }
        });


    }

    @Override
    public void onDestroyView() {
        // A refresh still pending when the view goes would load into a detached fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

        // Wired here, after initView has inflated the empty view that holds the clear button.
        clearLayout.setOnClickListener(HpHistoryFragment::onClearClick);
    }

    @Override
    protected void onLazyLoad() {
        showInterstitial();
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.hp_fragment_history;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        loadHistory();
    }
}
