/*
 * Rotates through a list of text tips by sliding one of two stacked TextViews upwards out of view
 * while the other slides in from below. setTipList fills the first view and calls showNextTip,
 * which fills the entering view with the next tip and starts both animations. The end of each
 * enter animation calls advanceIfDue, which calls showNextTip again, so the cycle keeps running.
 * tipIndex picks the next tip and, by its parity, decides which view enters.
 */
package com.welsalia.frame.rxbase.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class TipView extends FrameLayout {

    private List<String> tips; // 抢红包消息列表
    private Animation enterAnimation; // 进入动画
    private Animation exitAnimation; // 退出动画
    private int tipIndex = 0; // 当前消息id

    private TextView firstTip;
    private TextView secondTip;
    private long lastSwitchTime;


    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initAnimations();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * lastSwitchTime starts at 0, so the first call always switches. An early return starts no
     * animation, so nothing calls this again until some enter animation ends.
     */
    private void advanceIfDue() {
        // Switch at most once per second
        if (System.currentTimeMillis() - lastSwitchTime < 1000) {
            return;
        }
        lastSwitchTime = System.currentTimeMillis();
        showNextTip();
    }

    private void initAnimations() {
        // Offsets are in the view's own height: exit moves from 0 to -1, one height up, and enter
        // moves from 1, one height below, to 0.
        exitAnimation = createAnimation(0, -1);
        enterAnimation = createAnimation(1, 0);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                advanceIfDue();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initViews() {
        firstTip = createTextView();
        secondTip = createTextView();
        addView(secondTip); // 第二个在下
        addView(firstTip); // 第一个在上
    }

    private TextView createTextView() {
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(params);
        textView.setGravity(android.view.Gravity.CENTER_VERTICAL);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#787878"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        return textView;
    }

    private Animation createAnimation(float fromY, float toY) {
        Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
                fromY, TranslateAnimation.RELATIVE_TO_SELF, toY);
        animation.setDuration(1000);
        // Each animation waits 3000 ms and then moves for 1000 ms, so a tip stays still about 3 s
        // per cycle.
        animation.setStartOffset(3000);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private void fillNextTip(TextView tv) {
        String currentTip = getNextTip();
        if (!TextUtils.isEmpty(currentTip)) {
            tv.setText(currentTip);
        } else {
            // Shown when the list is null or empty, or when the tip itself is empty.
            tv.setText("暂无抢红包记录");
        }
    }

    private void showNextTip() {
        // Parity is read before this call's getNextTip. After setTipList puts tip 0 in firstTip,
        // tipIndex is 1, so the first call fills secondTip with tip 1, and the next call, at 2,
        // fills firstTip with tip 2 % size.
        if (tipIndex % 2 == 0) {
            fillNextTip(firstTip);

            secondTip.startAnimation(exitAnimation);
            firstTip.startAnimation(enterAnimation);

            // 一个显示在上层，一个显示在下层
            bringChildToFront(secondTip);
        } else {
            fillNextTip(secondTip);

            firstTip.startAnimation(exitAnimation);
            secondTip.startAnimation(enterAnimation);
            bringChildToFront(firstTip);
        }
    }

    private String getNextTip() {
        if (isEmptyList(tips)) {
            return null;
        }
        // The tip at the current index is returned and the index then moves on. The modulo wraps
        // it, e.g. with 3 tips, index 4 gives tip 1.
        return tips.get(tipIndex++ % tips.size());
    }

    public void setTipList(List<String> tips) {
        this.tips = tips;
        this.tipIndex = 0;
        fillNextTip(firstTip);
        showNextTip();
    }

}
