/*
 * Checks the History tab of the main screen against rows written through FileBeanHelper the way
 * the remote screens write them. Each test starts with the history table dropped, saves rows,
 * opens the main activity and switches to tab 1. It then lays out the RecyclerView by hand so view
 * holders exist to read and click. Refresh tests drive the SmartRefreshLayout and advance the main
 * looper's clock. tearDown destroys the activity unless the test already did.
 */
package com.bririvik.hpremote.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.activity.HpAirDetailActivity;
import com.bririvik.hpremote.activity.HpFanDetailActivity;
import com.bririvik.hpremote.activity.HpMainActivity;
import com.bririvik.hpremote.activity.HpTvDetailActivity;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;
import com.bririvik.hpremote.view.HomeTabGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.RemoteDatabase;

/** The History tab of a running HpMainActivity, over rows saved as the remote screens save them. */
@RunWith(RobolectricTestRunner.class)
public class HpHistoryFragmentTest {
    /**
     * Set by openHistoryTab and read by tearDown, so every test must open the tab.
     */
    private ActivityController<HpMainActivity> controller;

    @Before
    public void startBare() throws Exception {
        // xUtils keeps its first Application, so the database outlives a test (and other classes
        // save rows too): start each test with no table.
        RemoteDatabase.getDb().dropTable(HpHistoryEntity.class);
    }

    @After
    public void tearDown() {
        // The pending-refresh test destroys the activity itself, and this check keeps it from
        // being destroyed twice.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Every saved row gets the TV icon; only name and channel vary between tests.
     */
    private static void save(String name, int channel) {
        HpHistoryEntity entity = new HpHistoryEntity();
        entity.setBrandIcon(R.drawable.hp_icon_history_tv);
        entity.setBrandName(name);
        entity.setChannelNum(channel);
        new FileBeanHelper().insertData(entity);
    }

    /**
     * Advances the main looper's clock, running delayed tasks that fall due within that many
     * seconds.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the main screen and switches to tab 1 through the tab group. */
    private HpHistoryFragment openHistoryTab() {
        // setup runs the activity through create, start and resume; the one-second idle lets
        // delayed startup work run before the tab switch.
        controller = Robolectric.buildActivity(HpMainActivity.class).setup();
        idle(1);
        ((HomeTabGroup) controller.get().findViewById(R.id.tab_group_layout)).clickTab(1);
        idle(1);
        HpHistoryFragment history = (HpHistoryFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(HpHistoryFragment.class.getSimpleName());
        // The fragment is found by its simple class name as tag, and must be visible and have done
        // its lazy first load by now.
        assertTrue(history.isVisible());
        assertTrue(history.isLazyLoaded);
        return history;
    }

    private static RecyclerView list(HpHistoryFragment history) {
        RecyclerView list = history.requireView().findViewById(R.id.historyRV);
        // Unspecified measure specs plus an explicit 720x1280 layout make the list create holders
        // for the rows on screen; without a layout pass findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_device_name)).getText().toString();
    }

    @Test
    public void savedRowsShowNewestFirstTenAPage() {
        for (int i = 1; i <= 12; i++) {
            save("device " + i, 2);
        }
        RecyclerView list = list(openHistoryTab());
        // Twelve rows are saved but a page holds ten: the newest, device 12, sits at position 0
        // and device 3 at position 9, so devices 1 and 2 are left out.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("device 12", name(list, 0));
        assertEquals("device 3", name(list, 9));
    }

    @Test
    public void tapOpensTheRemoteOfTheRowsChannel() {
        // Indexed by channel minus one: channel 1 opens the air screen, 2 and 3 the TV screen, 4
        // the fan screen.
        Class<?>[] screens = {HpAirDetailActivity.class, HpTvDetailActivity.class,
                HpTvDetailActivity.class, HpFanDetailActivity.class};
        for (int channel = 1; channel <= 4; channel++) {
            save("brand " + channel, channel);
        }
        RecyclerView list = list(openHistoryTab());
        for (int channel = 1; channel <= 4; channel++) {
            // Newest first, so channel c sits at position 4 - c, e.g. channel 4 at 0 and channel 1
            // at 3.
            list.findViewHolderForAdapterPosition(4 - channel).itemView.performClick();
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(screens[channel - 1].getName(), started.getComponent().getClassName());
            // The brand name is passed to the remote screen as a string extra under this key.
            assertEquals("brand " + channel, started.getStringExtra("hp_intent_brand_name"));
        }
    }

    @Test
    public void noRowsShowTheEmptyViewWhoseButtonBringsHomeBack() {
        HpHistoryFragment history = openHistoryTab();
        RecyclerView list = list(history);
        // With no rows the adapter still reports one item, the empty view.
        assertEquals(1, list.getAdapter().getItemCount());
        // The empty view's button switches back to tab 0, hiding History and showing the first
        // fragment.
        list.getChildAt(0).findViewById(R.id.ly_clear).performClick();
        idle(1);
        assertEquals(0, HpMainActivity.currentTab);
        assertFalse(history.isVisible());
        assertTrue(controller.get().getSupportFragmentManager().getFragments().get(0).isVisible());
    }

    @Test
    public void refreshPicksUpARowSavedMeanwhile() {
        save("old fan", 4);
        HpHistoryFragment history = openHistoryTab();
        // Saved after the tab has loaded, so the list shows one row until a refresh.
        save("new air", 1);
        SmartRefreshLayout refresh = history.requireView().findViewById(R.id.historySLR);
        assertEquals(1, list(history).getAdapter().getItemCount());
        refresh.autoRefresh();
        // Five seconds of looper time let the refresh finish and close.
        idle(5);
        assertFalse(refresh.isRefreshing());
        RecyclerView list = list(history);
        assertEquals(2, list.getAdapter().getItemCount());
        // After the reload the newer row comes first.
        assertEquals("new air", name(list, 0));
    }

    @Test
    public void leavingWhileARefreshIsPendingDoesNotCrash() {
        save("old fan", 4);
        SmartRefreshLayout refresh = openHistoryTab().requireView().findViewById(R.id.historySLR);
        refresh.autoRefresh();
        // Runs main-looper tasks one at a time until the layout reaches Refreshing, so the destroy
        // below lands while a refresh is still pending.
        while (refresh.getState() != RefreshState.Refreshing) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        controller.pause().stop().destroy();
        // Runs the pending work after destroy; the test passes if nothing throws.
        idle(5);
    }
}
