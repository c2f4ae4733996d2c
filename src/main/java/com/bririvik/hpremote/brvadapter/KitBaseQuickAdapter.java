/*
 * Wraps the library quick adapter so subclasses only implement bindItem, which convert calls for
 * each item after an optional call on the holder. The inherited context is exposed through
 * getContext.
 */
package com.bririvik.hpremote.brvadapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class KitBaseQuickAdapter<T, K extends com.chad.library.adapter.base.BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private int[] clickIds;

    public Context getContext(){
        return mContext;
    }

    protected KitBaseQuickAdapter() {
        super(0);
    }

    @Override
    protected void convert(K baseViewHolder, T t) {
        if(clickIds != null && clickIds.length > 0){
            baseViewHolder.ভ(clickIds);
        }
        bindItem(baseViewHolder, t);
    }

    protected abstract void bindItem(K holder, T item);
}
