/*
 * Stand-in for the ThinkingData analytics SDK's push hooks (no registry serves the SDK): no-ops.
 */
package cn.thinkingdata.analytics.aop.push;

import android.content.Intent;

public class TAPushTrackHelper {
    public static void onCreateIntent(Object activity) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }
}
