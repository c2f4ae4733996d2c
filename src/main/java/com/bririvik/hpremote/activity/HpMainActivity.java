/*
 * Hosts the main screen: four tab fragments shown in frame_content by a TabFragmentSwitcher, which
 * the bottom HomeTabGroup drives. Each tab switch stores the new index in the static currentTab,
 * then posts events that close audio playback and pass the index on for interstitial ad updates.
 * The activity registers on the event bus in initViews and unregisters in onDestroy. In between,
 * it listens for the add-device event and jumps back to the home tab when it arrives.
 */
package com.bririvik.hpremote.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welsalia.common.module.main.AhzyMainActivity;
import com.welsalia.common.module.main.AhzyMainViewModel;
import com.welsalia.common.util.AhzyConfig;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.constant.HpBusEntity;
import com.bririvik.hpremote.databinding.HpActivityMainBinding;
import com.bririvik.hpremote.fragment.HpHistoryFragment;
import com.bririvik.hpremote.fragment.HpHomeFragment;
import com.bririvik.hpremote.fragment.HpMineFragment;
import com.bririvik.hpremote.fragment.HpSleepFragment;
import com.bririvik.hpremote.view.HomeTabGroup;
import com.bririvik.hpremote.view.TabFragmentSwitcher;
import com.ixbedor.licommon.help.AdExtKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;
import event.EventPoster;

public class HpMainActivity extends AhzyMainActivity<HpActivityMainBinding, AhzyMainViewModel> {

    private TabFragmentSwitcher tabController;
    private HomeTabGroup tabGroup;
    private List<Fragment> fragments;
    private boolean searchTabEnabled = false;
    /**
     * Static, so other classes can read the last selected tab index; it starts at 0 and is written
     * on each switch.
     */
    public static int currentTab = 0;

    /**
     * Fragments already restored by the FragmentManager under these tags (TabFragmentSwitcher tags
     * each fragment with its simple class name) are reused, so no duplicates are created. List
     * order defines tab index: 0 home, 1 history, 2 sleep, 3 mine.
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

    private void initTabs() {
        initFragments();
        // Content goes into frame_content, and the switcher starts on index 0.
        tabController = new TabFragmentSwitcher(this, fragments, R.id.frame_content, tabGroup, 0);
        tabController.setTabSwitchListener(new TabFragmentSwitcher.TabSwitchCallback() {
            @Override
            public void onTabSwitch(ViewGroup group, int checkId, int newIndex) {
                super.onTabSwitch(group, checkId, newIndex);
                // Each switch stores the index first, then posts a close-audio event and an
                // ad-update event carrying the new index.
                currentTab = newIndex;
                EventPoster.post(new EventMessage<>(HpBusEntity.CLOSE_AUDIO_PLAY));
                EventPoster.post(new EventMessage<>(HpBusEntity.UPDATE_INTER_AD, newIndex));
            }
        });
        // An interstitial ad is requested once the tabs are set up.
        AdExtKt.showInterstitial(this);
    }


    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in initViews, so the bus drops this
        // activity when it is destroyed.
        EventPoster.unregister(this);
        super.onDestroy();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventMessage event) {
        int type = event.getType();
        // 1003: switch back to the first tab
        if(type == HpBusEntity.BTN_ADD_DEVICE){
            // The null check covers an event arriving before initTabs has created the switcher.
            if(tabController != null){
                tabController.clickTab(0);
            }
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        tabGroup = findViewById(R.id.tab_group_layout);
        // The remote config flag main_bottom_search_tab decides whether the tab group shows its
        // middle layout.
        searchTabEnabled = AhzyConfig.INSTANCE.isEnabled("main_bottom_search_tab");
        tabGroup.setMidLayout(searchTabEnabled);
        // tabGroup must be found before initTabs runs, because the switcher is built with it.
        initTabs();
        // Registration comes after the tabs exist, so receiveEvent finds tabController set.
        EventPoster.register(this);
    }

    @NonNull
    @Override
    public AhzyMainViewModel createViewModel() {
        return new AhzyMainViewModel(getApplication());
    }

}
