package com.bririvik.hpremote.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.model.HpAirModel;

/**
 * 全部品牌列表界面adapter
 */
public class HpBrandListAdapter extends BaseQuickAdapter<HpAirModel, BaseViewHolder> {

    public HpBrandListAdapter() {
        super(R.layout.item_hp_brand);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HpAirModel item) {
        helper.setText(R.id.tv_name_word, item.getNameWord());
        helper.setText(R.id.tv_brand_name, item.getAirName());
        // setGone hides a view when passed true. Only rows whose isVisible() is true (the first
        // brand of each letter) show the letter header and the divider.
        helper.setGone(R.id.tv_name_word, !item.isVisible());
        helper.setGone(R.id.line, !item.isVisible());
    }
}
