/*
 * A view holder subclass that only hands its view to the library parent.
 */
package com.bririvik.hpremote.brvadapter;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    protected BaseViewHolder(View view) {
        super(view);
    }
}
