/*
 * Stand-in for the ThinkingData analytics SDK's fragment hooks (no registry serves the SDK): no-ops.
 */
package cn.thinkingdata.analytics.aop;

import android.os.Bundle;
import android.view.View;

public class FragmentTrackHelper {
    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentResume(Object fragment) {
    }

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }
}
