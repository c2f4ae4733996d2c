/*
 * Holds the settings for a list divider in a Builder, which starts from fixed defaults: a
 * one-pixel black line with no start or end padding, turned on.
 */
package com.welsalia.frame.rxbase.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

public class CustomDivideDecoration {
    public static class Builder {
        private int dividerWidth;
        private int paddingStart;
        private int paddingEnd;
        private boolean enabled;
        private int color;
        private Context context;
        private Resources resources;

        public Builder(Context context) {
            this.context = context;
            resources = context.getResources();
            // With COMPLEX_UNIT_PX the value comes back unchanged, so the width is 1 pixel on
            // every screen density; the int cast keeps 1.0 as 1.
            dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1F,
                    context.getResources().getDisplayMetrics());
            paddingStart = 0;
            paddingEnd = 0;
            color = Color.BLACK;
            enabled = true;
        }
    }
}
