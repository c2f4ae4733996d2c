/*
 * Turns lifecycle callbacks, hide/show changes and ViewPager hints into one visible or invisible
 * state, with setFragmentVisible as the gate that every callback goes through. That gate ignores
 * calls until onActivityCreated marks the view as created, refuses to show while a lazy parent is
 * invisible, and drops calls that would not change the state. On becoming visible it runs
 * dispatchLazyLoad and then passes the state down to eligible HpLazyFragment children. On becoming
 * invisible it passes the state down first and then calls onLazyInvisible.
 */
package com.bririvik.hpremote.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bririvik.hpremote.constant.HpBusEntity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

/**
 * Visibility is tracked from two sources, hide/show and the ViewPager hint, and it changes only
 * when both agree. onLazyLoad runs once per instance, on the first time the fragment becomes
 * visible.
 */
public abstract class HpLazyFragment extends HpBaseFragment {

    public boolean isLazyLoaded = false; // 子页面是否进行过懒加载
    /**
     * Cleared on the first show and set again in onDestroyView; onResume checks it so that the
     * first show is left to onActivityCreated.
     */
    private boolean isFirstShow = true;    //是否首次显示
    private boolean isViewCreated = false; //Fragmentview是否创建
    private boolean isVisibleToUser = false; //Fragment是否可见


    //把显示或隐藏状态分发给子Fragment
    private void dispatchChildVisibility(boolean visible) {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (!childFragments.isEmpty()) {
            for (Fragment child : childFragments) {
                // Hidden children, and children whose ViewPager hint is false, keep their own
                // state when the parent is shown.
                if (child instanceof HpLazyFragment && !child.isHidden() && /*hide-show*/
                        child.getUserVisibleHint() /*viewpager*/) {
                    ((HpLazyFragment) child).setFragmentVisible(visible);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // A hint that arrived before the view existed was only stored by setUserVisibleHint, so it
        // is read here.
        if (!isHidden() && getUserVisibleHint()) {
            setFragmentVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Only the view state is reset here. isLazyLoaded stays true, so a recreated view does not
        // load again.
        isFirstShow = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setFragmentVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisibleToUser && getUserVisibleHint()) {
            setFragmentVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the fragment back after onPause hid it, provided hide/show and the hint still
        // allow it.
        if (!isFirstShow && !isHidden() && !isVisibleToUser && getUserVisibleHint()) {
            setFragmentVisible(true);
        }
    }

    /**
     * 接收通知更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventUpdate(EventMessage event) {
        // Type 1 reloads data every time, whether or not the fragment is visible and whatever
        // isLazyLoaded says.
        if (event.getType() == HpBusEntity.UPDATE_DATA) {
            // This path skips afterLazyLoad and leaves isLazyLoaded unchanged.
            onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleHint) {
        super.setUserVisibleHint(isVisibleHint);
        if (isViewCreated) {
            if (isVisibleHint && !isVisibleToUser) {
                setFragmentVisible(true);
            } else if (!isVisibleHint && isVisibleToUser) {
                setFragmentVisible(false);
            }
        }
    }


    //外部重写进行懒加载数据
    protected abstract void onLazyLoad();

    //Fragment显示或隐藏时
    public void setFragmentVisible(boolean visible) {
        // Only showing is refused while a lazy parent is invisible; a hide request is not blocked
        // by the parent, so children can follow the parent down.
        if (visible && isParentFragmentHidden()) {
            return;
        }
        if (!isViewCreated) {
            return;
        }
        // Drops repeats, such as onResume and setUserVisibleHint both asking to show.
        if (isVisibleToUser == visible) {
            return;
        }
        isVisibleToUser = visible;

        if (isVisibleToUser) {
            if (isFirstShow) {
                isFirstShow = false;
            }
            dispatchLazyLoad();
            dispatchChildVisibility(true);
        } else {
            dispatchChildVisibility(false);
            onLazyInvisible();
        }
    }

    //判断父Fragment是否隐藏
    public boolean isParentFragmentHidden() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof HpLazyFragment) {
            // Only the direct parent is checked, and a parent that is not an HpLazyFragment counts
            // as visible.
            return !((HpLazyFragment) fragment).isFragmentVisible();
        }
        return false;
    }

    public boolean isFragmentVisible() {
        return isVisibleToUser;
    }

    protected void dispatchLazyLoad() {
        if (!isLazyLoaded) {
            isLazyLoaded = true;
            onLazyLoad();
        }
        // Unlike onLazyLoad, afterLazyLoad runs on every change to visible.
        afterLazyLoad();
    }

    public void afterLazyLoad() {
    }

    protected void onLazyInvisible() {
    }
}
