/*
 * Hosts the app's four bottom tabs and swaps their fragments through TabFragmentSwitcher inside
 * the container with id vp. Each tab switch stores the index in the static currentTab and posts
 * CLOSE_AUDIO_PLAY on the event bus. A BTN_ADD_DEVICE event from the bus sends the user back to
 * the home tab.
 */
package com.bririvik.hpremote.activity;

import event.EventMessage;
import event.EventPoster;

import com.bririvik.hpremote.base.HpBaseActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bririvik.hpremote.constant.HpBusEntity;
import com.bririvik.hpremote.view.HomeTabGroup;
import com.bririvik.hpremote.view.TabFragmentSwitcher;
import com.bririvik.hpremote.R;

import java.util.ArrayList;
import java.util.List;

import com.bririvik.hpremote.fragment.HpMineFragment;
import com.bririvik.hpremote.fragment.HpHomeFragment;
import com.bririvik.hpremote.fragment.HpSleepFragment;
import com.bririvik.hpremote.fragment.HpHistoryFragment;

public class MainActivity extends HpBaseActivity {

    /**
     * Static and public, so the selected index outlives this instance and other classes can read
     * it; it is updated on every tab switch.
     */
    public static int currentTab = 0;
    private HomeTabGroup tabGroup;
    private List<Fragment> fragments;
    private TabFragmentSwitcher tabSwitcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * View的初始化
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        tabGroup = findViewById(R.id.tab_group);
        // This version's bar has the four tabs only, without the middle search entry.
        tabGroup.setMidLayout(false);
        setupTabs();
    }

    private void setupTabs() {
        initFragments();
        // Starts on index 0, the home fragment, with fragments shown in the view with id vp.
        tabSwitcher = new TabFragmentSwitcher(this, fragments, R.id.vp, tabGroup, 0);
        tabSwitcher.setTabSwitchListener(new TabFragmentSwitcher.TabSwitchCallback() {
            @Override
            public void onTabSwitch(ViewGroup viewGroup, int checkId, int currentTabIndex) {
                // Runs the default callback first, then logs the new index and stores it.
                super.onTabSwitch(viewGroup, checkId, currentTabIndex);
                Log.e("TAG", "tab index:" + currentTabIndex);
                currentTab = currentTabIndex;
                // Posted on every switch, including a switch made through clickTab from
                // receiveEvent.
                EventPoster.post(new EventMessage<>(HpBusEntity.CLOSE_AUDIO_PLAY));
            }
        });
    }

    /**
     * Reuses fragments the manager still holds under these tags instead of making duplicates. List
     * order fixes the tab index: 0 home, 1 history, 2 sleep, 3 mine.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        Fragment homeFragment = getSupportFragmentManager().findFragmentByTag("HpHomeFragment");
        if (homeFragment == null) {
            homeFragment = new HpHomeFragment();
        }
        fragments.add(homeFragment);
        Fragment historyFragment = getSupportFragmentManager().findFragmentByTag("HpHistoryFragment");
        if (historyFragment == null) {
            historyFragment = new HpHistoryFragment();
        }
        fragments.add(historyFragment);
        Fragment sleepFragment = getSupportFragmentManager().findFragmentByTag("HpSleepFragment");
        if (sleepFragment == null) {
            sleepFragment = new HpSleepFragment();
        }
        fragments.add(sleepFragment);
        Fragment mineFragment = getSupportFragmentManager().findFragmentByTag("HpMineFragment");
        if (mineFragment == null) {
            mineFragment = new HpMineFragment();
        }
        fragments.add(mineFragment);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void receiveEvent(EventMessage event) {
        super.receiveEvent(event);
        // Adding a device jumps to tab 0; the null check covers an event that arrives before
        // setupTabs has set tabSwitcher.
        if (event.getType() == HpBusEntity.BTN_ADD_DEVICE) {
            if (tabSwitcher != null) {
                tabSwitcher.clickTab(0);
            }
        }
    }
}
