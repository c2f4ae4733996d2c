/*
 * Shows one fragment per tab in a single container, hiding the others, by acting as HomeTabGroup's
 * tab listener. The constructor commits the first transaction, selects the matching tab and
 * registers itself as the listener. On each check it looks up the tapped tab's position among the
 * container's children and uses that position as the index into fragments, so the list order must
 * match the child order. Fragments are added with their simple class name as the tag.
 */
package com.bririvik.hpremote.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class TabFragmentSwitcher implements HomeTabGroup.OnTabCheckedListener {

    private int containerId;
    private FragmentActivity activity;
    private List<Fragment> fragments;
    private HomeTabGroup tabGroup;
    /**
     * Index into fragments of the fragment now shown; updated inside switchTo before the
     * transaction is committed.
     */
    private int currentIndex;
    private TabSwitchCallback tabSwitchListener;

    public TabFragmentSwitcher(FragmentActivity activity, List<Fragment> fragments,
                               int containerId, HomeTabGroup tabGroup, int initIndex) {
        this.fragments = fragments;
        this.tabGroup = tabGroup;
        this.activity = activity;
        this.containerId = containerId;
        this.currentIndex = initIndex;

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        // Fragments the FragmentManager restored (found by their tags) are reused: the others are
        // hidden and the initial one is shown rather than added twice.
        Fragment initFragment = fragments.get(initIndex);
        for (Fragment fragment : fragments) {
            if (fragment != initFragment && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (initFragment.isAdded()) {
            transaction.show(initFragment);
        } else {
            transaction.add(containerId, initFragment, initFragment.getClass().getSimpleName());
        }

        // Commits even after the activity has saved its state, where a plain commit would throw,
        // at the risk of the change being lost.
        transaction.commitAllowingStateLoss();

        // If initIndex is past the container's children, getTabId returns -1 and no tab gets
        // highlighted.
        tabGroup.selectTab(tabGroup.getTabId(initIndex));
        tabGroup.setOnTabCheckChangedListener(this);
    }

    /**
     * Hides the current fragment, then shows the target or adds it if it was never added; choosing
     * the current index hides and shows the same fragment in one transaction.
     */
    private void switchTo(int index, FragmentTransaction transaction) {
        Fragment oldFragment = fragments.get(currentIndex);
        if (oldFragment != null) {
            transaction.hide(oldFragment);
        }

        currentIndex = index;

        Fragment nowFragment = fragments.get(index);
        if (nowFragment != null) {
            if (!nowFragment.isAdded()) {
                transaction.add(containerId, nowFragment, nowFragment.getClass().getSimpleName());
                if (nowFragment.isDetached()) {
                    transaction.attach(nowFragment);
                }
            } else {
                transaction.show(nowFragment);

            }
        }
    }

    private FragmentTransaction newTransaction(int currentIndex) {
        return activity.getSupportFragmentManager().beginTransaction();
    }

    @Override
    public void onTabChecked(ViewGroup tabContainer, int checkId) {
        // For example, if checkId belongs to the third child, i is 2 and fragments.get(2) is
        // shown; when no child matches, nothing is switched.
        for (int i = 0; i < tabContainer.getChildCount(); ++i) {
            if (tabContainer.getChildAt(i).getId() == checkId) {
                FragmentTransaction transaction = newTransaction(i);
                if (tabSwitchListener != null) {
                    // Runs before switchTo, so currentIndex still points at the old fragment
                    // during the callback.
                    tabSwitchListener.onTabSwitch(tabContainer, checkId, i);
                }
                switchTo(i, transaction);
                transaction.commitAllowingStateLoss();
                break;
            }
        }
    }

    /**
     * A class with an empty body instead of an interface, so subclasses override only what they
     * need.
     */
    public static class TabSwitchCallback {
        public void onTabSwitch(ViewGroup tabContainer, int checkId, int index) {
        }
    }

    /**
     * Goes through HomeTabGroup's click path, so nothing switches when that tab is already
     * checked.
     */
    public void clickTab(int position) {
        tabGroup.clickTab(position);
    }

    public void setTabSwitchListener(TabSwitchCallback tabSwitchListener) {
        this.tabSwitchListener = tabSwitchListener;
    }
}
