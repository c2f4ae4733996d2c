/*
 * A quick-adapter base restricted to this package's view holder type, passing zero to the parent
 * constructor.
 */
package com.bririvik.hpremote.brvadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class KitQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected KitQuickAdapter() {
        super(0);
    }


}
