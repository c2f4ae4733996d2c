/*
 * Binds each saved history entry to an item_history row, showing its stored icon and brand name.
 */
package com.bririvik.hpremote.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.db.HpHistoryEntity;

/**
 * 首页控制器列表adapter
 */
public class HpHistoryDeviceListAdapter extends BaseQuickAdapter<HpHistoryEntity, BaseViewHolder> {

    public HpHistoryDeviceListAdapter() {
        super(R.layout.item_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HpHistoryEntity item) {
        // The entry stores a drawable resource id, such as the one the TV screen sets, so it goes
        // straight to setImageResource.
        helper.setImageResource(R.id.iv_logo, item.getBrandIcon());
        helper.setText(R.id.tv_device_name, item.getBrandName());
    }

}
