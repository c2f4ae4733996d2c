/*
 * Loading dialog with a spinning image and an optional message. newInstance stores the message in
 * the arguments under "msg", bindView reads it and builds the rotation, and onStart starts the
 * spin after the base class has set up the window.
 */
package com.bririvik.hpremote.dialog;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririvik.hpremote.R;

import app.util.StringUtils;

import viewholder.ViewHolder;

public class HpLoadingDialog extends HpBaseDialog {
    AnimationSet spinAnimation;
    ImageView spinnerView;
    TextView messageText;

    /**
     * Hides the base class's message field, and only this field is filled from the arguments.
     */
    String message = "";

    private void createSpinAnimation() {
        spinAnimation = new AnimationSet(true);
        // Rotates 0 to 359 degrees about the image's centre, one turn per 1000 ms, repeated
        // without end at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0L);
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.addAnimation(rotateAnimation);
    }

    public static HpLoadingDialog newInstance(String msg) {
        HpLoadingDialog dialog = new HpLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // spinAnimation already exists here because bindView runs in onCreateView, which comes
        // before onStart.
        spinnerView.startAnimation(spinAnimation);
    }

    @Override
    public void bindView(ViewHolder holder, HpBaseDialog baseDialog) {
        Bundle bundle = baseDialog.getArguments();

        if (bundle != null) {
            message = bundle.getString("msg");
        }

        spinnerView = holder.getView(R.id.imageView);
        messageText = holder.getView(R.id.message);

        // When there is no message, the layout's own text stays in place.
        if (StringUtils.isNotEmpty(message)) {
            messageText.setText(message);
        }

        createSpinAnimation();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_download_layout;
    }
}
