/*
 * Stand-in for the ThinkingData analytics SDK's click hooks (no registry serves the SDK): no-ops.
 */
package cn.thinkingdata.analytics.aop;

import android.view.View;

public class ThinkingDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackViewOnClick(View view, String name) {
    }
}
