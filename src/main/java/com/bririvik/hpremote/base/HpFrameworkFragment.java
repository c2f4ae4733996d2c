/*
 * Lifecycle base for fragments. It builds the content view from getContentLayout and runs initView
 * and then initData when the view is created. Event bus registration, lazyInit and lazyLoadData
 * wait for the first onResume after each view creation. onDestroyView rearms that step and passes
 * the root to onViewDestroyed, and onDestroy unregisters and drops the context and activity
 * references. Lifecycle callbacks also go to ThinkingData fragment tracking.
 */
package com.bririvik.hpremote.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;
import event.EventPoster;

public abstract class HpFrameworkFragment extends Fragment {
    public Context context;
    public Activity activity;
    protected View rootView;
    public boolean isLoaded = false;

    /**
     * True until the first onResume after a view is created. onDestroyView sets it back, so a
     * recreated view repeats the lazy steps.
     */
    private boolean isFirstResume = true;

    protected abstract void initView(View view);

    /**
     * Off by default here, and HpBaseFragment overrides it to true.
     */
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * getContentLayout may return a ready View or an Integer layout id. Any other value leaves the
     * result null.
     */
    private View createContentView() {
        View contentView = null;
        Object layout = getContentLayout();
        if (layout instanceof View) {
            contentView = (View) layout;
        } else if (layout instanceof Integer) {
            // Inflated without a parent, so layout_* attributes on the XML root are not applied.
            contentView = getLayoutInflater().inflate((Integer) layout, null);
        }

        if (contentView == null) {
            new IllegalArgumentException("getContentLayout must View or LayoutId");
        }
        return contentView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be an Activity, since any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createContentView();
        // initView runs before initData, and both run before the view is returned and
        // onViewCreated fires.
        initView(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        this.context = null;
        this.activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstResume = true;
        onViewDestroyed(rootView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after a view is created registers and lazy-loads. Later resumes
        // only report to tracking.
        if (isFirstResume) {
            if (isEventBusEnabled()) {
                EventPoster.register(this);
            }
            lazyInit();
            lazyLoadData();
            isFirstResume = false;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    protected abstract Object getContentLayout();

    public void initData() {

    }

    protected void lazyInit() {
    }

    protected void lazyLoadData() {
    }

    protected void onViewDestroyed(View view) {
    }

    protected void unregisterEventBus() {
        EventPoster.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventMessage event) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStickyEvent(EventMessage event) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /************************************************************************************************
     * activity跳转
     ************************************************************************************************/
    public final void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Builds the intent from the activity set in onAttach, so call it only while the fragment is
     * attached. A null bundle adds no extras.
     */
    public final void startActivity(Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
