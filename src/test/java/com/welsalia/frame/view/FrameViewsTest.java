/*
 * Exercises HomeTabGroup and NormalLoadingLayout inside a Robolectric activity, running posted
 * main-looper work through idleFor after each action. One test checks which tab is marked and that
 * the listener fires only when a tap moves the selection. The other checks that frames are
 * refreshed only while the loading layout is attached.
 */
package com.welsalia.frame.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsalia.frame.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameViewsTest {

    /**
     * Runs every main-looper task due within ms of virtual time, so idleFor(0) runs only what is
     * already due.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each child of the tabLayoutContain container is a tab. Its first two children must be
     * selected exactly when the tab's index equals the given one.
     */
    private static void assertSelected(HomeTabGroup tabs, int index) {
        ViewGroup container = tabs.findViewById(R.id.tabLayoutContain);
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) container.getChildAt(i);
            assertEquals("tab " + i, i == index, tab.getChildAt(0).isSelected());
            assertEquals("tab " + i, i == index, tab.getChildAt(1).isSelected());
        }
    }

    @Test
    public void tabGroupMarksTheCheckedTabAndReportsOnlyTapsOnAnotherTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeTabGroup tabs = new HomeTabGroup(activity);
        List<Integer> checked = new ArrayList<>();
        tabs.setOnTabCheckChangedListener((container, id) -> checked.add(id));
        idleFor(0);
        assertSelected(tabs, 0);

        tabs.clickTab(2);
        idleFor(0);
        // The second tap on the already checked tab must not add another id to the list.
        tabs.clickTab(2);
        idleFor(0);
        assertSelected(tabs, 2);
        assertEquals(Collections.singletonList(R.id.thirdTabBtn), checked);

        // Selecting by id moves the mark without a listener call, and index 4 yields -1 from
        // getTabId.
        tabs.selectTab(tabs.getTabId(1));
        idleFor(0);
        assertSelected(tabs, 1);
        assertEquals(1, checked.size());
        assertEquals(-1, tabs.getTabId(4));
    }

    @Test
    public void loadingShowsFramesWhileAttachedAndStopsOnceDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NormalLoadingLayout loading = new NormalLoadingLayout(activity);
        loading.setProgressText("wait");
        activity.setContentView(loading);
        idleFor(0);
        ImageView frame = loading.findViewById(R.id.loadingStatus);
        // Clearing the image and then idling 41 ms shows that the attached layout sets a new frame
        // within that time.
        frame.setImageDrawable(null);
        idleFor(41);
        assertNotNull(frame.getDrawable());

        ((ViewGroup) loading.getParent()).removeView(loading);
        // Once detached, a full second passes with no frame set, and the message given before
        // attaching stays.
        frame.setImageDrawable(null);
        idleFor(1000);
        assertNull(frame.getDrawable());
        assertEquals("wait", ((TextView) loading.findViewById(R.id.loadingMsg)).getText().toString());
    }
}
