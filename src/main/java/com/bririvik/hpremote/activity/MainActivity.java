package com.bririvik.hpremote.activity;

import event.EventMessage;
import event.EventBusUtil;

import base.BaseActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welsalia.frame.view.HomeTabGroup;
import com.welsalia.frame.view.FragmentTabAdapter;
import com.bririvik.hpremote.R;

import java.util.ArrayList;
import java.util.List;

import fragment.MineFragment;
import fragment.HomeFragment;
import fragment.SleepFragment;
import fragment.WorksFragment;

public class MainActivity extends BaseActivity {

    /**
     * Static index of the selected tab, readable without an instance. It is set before event 1002
     * is posted, so receivers see the new value.
     */
    public static int currentTab = 0;
    private HomeTabGroup tabGroup;
    private List<Fragment> fragments;
    private FragmentTabAdapter tabSwitcher;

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
        setupTabs();
    }

    private void setupTabs() {
        initFragments();
        // The final argument makes tab 0 (home) the initial tab.
        tabSwitcher = new FragmentTabAdapter(this, fragments, R.id.vp, tabGroup, 0);
        tabSwitcher.setOnTabChangeListener(new FragmentTabAdapter.OnTabChangeListener() {
            @Override
            public void onTabChanged(ViewGroup viewGroup, int tabIndex, int currentTabIndex) {
                super.onTabChanged(viewGroup, tabIndex, currentTabIndex);
                Log.e("TAG", "tab index:" + currentTabIndex);
                currentTab = currentTabIndex;
                EventBusUtil.post(new EventMessage<>(1002));
            }
        });
    }

    /**
     * Reuses fragments the manager still holds under these tags instead of making duplicates. List
     * order fixes the tab index: 0 home, 1 works, 2 sleep, 3 mine.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        Fragment homeFragment = getSupportFragmentManager().findFragmentByTag("homeFragment");
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        fragments.add(homeFragment);
        Fragment workFragment = getSupportFragmentManager().findFragmentByTag("worksFragment");
        if (workFragment == null) {
            workFragment = new WorksFragment();
        }
        fragments.add(workFragment);
        Fragment sleepFragment = getSupportFragmentManager().findFragmentByTag("sleepFragment");
        if (sleepFragment == null) {
            sleepFragment = new SleepFragment();
        }
        fragments.add(sleepFragment);
        Fragment mineFragment = getSupportFragmentManager().findFragmentByTag("mineFragment");
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        fragments.add(mineFragment);
    }

    @Override
    protected void onLoadAd() {
    }

    @Override
    public void receiveEvent(EventMessage event) {
        super.receiveEvent(event);
        // Event 1003 returns to the home tab. It is ignored if it arrives before the tabs are set
        // up.
        if (event.getType() == 1003) {
            if (tabSwitcher != null) {
                tabSwitcher.setCurrentTab(0);
            }
        }
    }
}
