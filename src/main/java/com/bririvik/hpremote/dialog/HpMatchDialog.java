/*
 * Dialog whose one bound action is its icon: a tap opens HpHardwareDescActivity with the context
 * saved in onAttach, dismisses the dialog and reports the click to analytics.
 */
package com.bririvik.hpremote.dialog;

import android.content.Intent;
import android.os.Bundle;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.activity.HpHardwareDescActivity;

import viewholder.ViewHolder;

public class HpMatchDialog extends HpBaseDialog {
    public static HpMatchDialog newInstance() {
        HpMatchDialog dialog = new HpMatchDialog();
        Bundle bundle = new Bundle();

        // The bundle carries no values.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void bindView(ViewHolder holder, HpBaseDialog baseDialog) {
        holder.getView(R.id.icon).setOnClickListener(view -> {
            context.startActivity(new Intent(context, HpHardwareDescActivity.class));
            dismiss();

            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_hp_match_layout;
    }
}
