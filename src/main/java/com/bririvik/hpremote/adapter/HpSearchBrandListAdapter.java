/*
 * Binds each brand model in search results to an item_hp_search row that shows only its getAirName
 * text.
 */
package com.bririvik.hpremote.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.model.HpAirModel;

/**
 * 描述：搜索品牌列表adapter
 */
public class HpSearchBrandListAdapter extends BaseQuickAdapter<HpAirModel, BaseViewHolder> {

    public HpSearchBrandListAdapter() {
        super(R.layout.item_hp_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HpAirModel item) {
        helper.setText(R.id.tv_brand_name, item.getAirName());

    }
}
