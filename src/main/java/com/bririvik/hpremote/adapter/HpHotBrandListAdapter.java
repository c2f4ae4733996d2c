/*
 * Binds each brand model to an item_hot_brand cell that shows only the name from getAirName.
 */
package com.bririvik.hpremote.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.model.HpAirModel;

/**
 * 热门品牌
 */
public class HpHotBrandListAdapter extends BaseQuickAdapter<HpAirModel, BaseViewHolder> {
    public HpHotBrandListAdapter() {
        super(R.layout.item_hot_brand);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HpAirModel item) {
        holder.setText(R.id.tv_brand_name, item.getAirName());
    }
}
