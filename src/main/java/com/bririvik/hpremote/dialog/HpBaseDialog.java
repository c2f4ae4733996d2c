/*
 * Base class for the app's dialog fragments. onCreate caches the subclass's layout id,
 * onCreateView inflates it, wraps it in a ViewHolder and passes it to the subclass's bindView, and
 * onStart sizes and styles the dialog window. Callers set the margin, cancelability and
 * clickListener through setters before the dialog starts, because subclasses read these fields in
 * bindView or onStart. The lifecycle callbacks are also reported to FragmentTrackHelper for
 * analytics.
 */
package com.bririvik.hpremote.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;

import viewholder.ViewHolder;
import com.bririvik.hpremote.R;

public abstract class HpBaseDialog extends DialogFragment {
    /**
     * Share of dimming behind the dialog, copied into the window attributes in applyWindowParams.
     */
    private float dimAmount = 0.5F;
    private boolean bottomGravity;
    /**
     * Side margin in dp. It is used only when width is 0, and then it is taken off both sides of
     * the screen width.
     */
    private int horizontalMargin = 0;
    private int animationRes = 0;
    /**
     * The flag is applied in onStart and not in the setter, so a value set after the dialog has
     * started takes effect the next time it starts.
     */
    private boolean cancelable = true;
    @LayoutRes
    protected int layoutRes;

    protected View contentView = null;

    /**
     * Sizes in dp. A width of 0 means screen width minus margins, and a height of 0 means
     * WRAP_CONTENT.
     */
    private int width;
    private int height;

    /**
     * Subclasses read this inside bindView, so it has to be set before the view is created.
     */
    public View.OnClickListener clickListener;

    protected String message = "";

    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that subclasses can start activities from their click handlers.
        this.context = context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);

        // Cached here so that onCreateView can inflate the layout without asking the subclass
        // again.
        layoutRes = getLayoutRes();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(layoutRes, container, false);
        ViewHolder holder = ViewHolder.create(contentView);
        bindView(holder, this);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the attributes are set on the dialog window once it is
        // showing.
        applyWindowParams();
    }

    private void applyWindowParams() {
        Window window = getDialog().getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            params.dimAmount = dimAmount;

            if (bottomGravity) {
                params.gravity = Gravity.BOTTOM;
            }

            // Example: a screen 1080 px wide at density 3 with a 35 dp margin gives 35*3+0.5,
            // truncated to 105 px per side, so the dialog is 1080 - 210 = 870 px wide.
            if (width == 0) {
                int screenWidth = getScreenWidth(getContext());
                int horizontalMarginPx = dpToPx(getContext(), horizontalMargin);
                params.width = screenWidth - (horizontalMarginPx * 2);
            } else {
                params.width = dpToPx(getContext(), width);
            }

            params.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : dpToPx(getContext(), height);

            if (animationRes != 0) {
                window.setWindowAnimations(animationRes);
            }

            window.setAttributes(params);
        }

        // Applied last, on every start, using the flag stored by setCancelableFlag.
        setCancelable(cancelable);
    }

    /**
     * dp转换成px
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5 + 0.5, which gives 28 px and not 27.
        return (int) (dp * scale + 0.5f);
    }


    /**
     * 获取屏幕的宽度px
     * @param context 上下文
     * @return 屏幕宽px
     */
    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels; // 屏幕宽（像素）
    }
    ////=======================开放api=============================

    public abstract void bindView(ViewHolder holder, HpBaseDialog baseDialog);

    public abstract int getLayoutRes();

    /**
     * Returns this so that setters can be chained before show, as the home screen does.
     */
    public HpBaseDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public HpBaseDialog setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    /**
     * Each lifecycle override below calls super first and then reports the same event to
     * FragmentTrackHelper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        //noinspection deprecation
        super.setUserVisibleHint(isUserVisibleHint);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isUserVisibleHint);
    }
}
