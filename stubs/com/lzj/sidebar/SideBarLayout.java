/*
 * Stand-in for the letter side bar of com.github.lzjin:sidebar (served only by JitPack): a column
 * of the letters A-Z and #; touching a letter reports it, highlightWord marks one.
 */
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SideBarLayout extends LinearLayout {

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private OnSideBarLayoutListener listener;

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < LETTERS.length(); i++) {
            TextView letter = new TextView(context);
            letter.setText(String.valueOf(LETTERS.charAt(i)));
            letter.setGravity(Gravity.CENTER);
            letter.setTextColor(Color.DKGRAY);
            addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /** Marks the given letter, e.g. the letter of the first brand the list shows. */
    public void highlightWord(String word) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView letter = (TextView) getChildAt(i);
            letter.setTextColor(letter.getText().toString().equals(word) ? Color.BLUE : Color.DKGRAY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) (event.getY() / getHeight() * getChildCount());
        if (index >= 0 && index < getChildCount() && listener != null) {
            String word = ((TextView) getChildAt(index)).getText().toString();
            highlightWord(word);
            listener.onSideBarScrollUpdateItem(word);
        }
        return true;
    }
}
