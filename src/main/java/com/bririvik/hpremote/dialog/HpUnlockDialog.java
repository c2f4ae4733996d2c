/*
 * Unlock prompt. The close view dismisses it and records the tap, and the unlock button runs the
 * caller's clickListener, which decides what unlocking does.
 */
package com.bririvik.hpremote.dialog;

import android.os.Bundle;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bririvik.hpremote.R;

import viewholder.ViewHolder;

public class HpUnlockDialog extends HpBaseDialog {
    public static HpUnlockDialog newInstance() {
        HpUnlockDialog dialog = new HpUnlockDialog();
        Bundle bundle = new Bundle();

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void bindView(ViewHolder holder, HpBaseDialog baseDialog) {
        holder.getView(R.id.close).setOnClickListener(view -> {
            dismiss();

            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The listener is taken at view creation. show() only commits the transaction, so a
        // listener set right after show() is still attached.
        holder.getView(R.id.unlockBtn).setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_hp_device_unlock;
    }
}
