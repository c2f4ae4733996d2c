/*
 * Dialog with two choice views, tv_none and tv_have, which share the caller's clickListener, so
 * the caller tells them apart by view id.
 */
package com.bririvik.hpremote.dialog;

import android.os.Bundle;

import viewholder.ViewHolder;
import com.bririvik.hpremote.R;

public class HpReactiveDialog extends HpBaseDialog {
    public static HpReactiveDialog newInstance() {
        HpReactiveDialog dialog = new HpReactiveDialog();
        Bundle bundle = new Bundle();

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void bindView(ViewHolder holder, HpBaseDialog baseDialog) {
        // clickListener is read when the view is created, so a listener set later is not attached.
        holder.getView(R.id.tv_none).setOnClickListener(clickListener);
        holder.getView(R.id.tv_have).setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_hp_reactive_layout;
    }
}
