/*
 * Base for the app's activities. onCreate sets up push tracking, the activity stack, a transparent
 * status bar, event bus registration and the layout, then calls initViews, initData and
 * initListeners in that order. Subclasses supply the layout id and the init steps. onDestroy
 * undoes the registration and stack entry, clears the activity field and disposes any Rx
 * subscriptions.
 */
package com.bririvik.hpremote.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.blankj.utilcode.util.LogUtils;
import com.bririvik.hpremote.dialog.HpLoadingDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ActivityStack;
import app.util.StatusBarUtils;

import com.welsalia.common.util.AhzyConfig;

import event.EventMessage;
import event.EventPoster;

import org.greenrobot.eventbus.Subscribe;

public abstract class HpBaseActivity extends AppCompatActivity {
    public Activity activity;
    protected AhzyConfig appConfig = AhzyConfig.INSTANCE;

    private CompositeDisposable disposables;
    public Disposable disposable;
    HpLoadingDialog loadingDialog = null;

    private void initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, false, android.R.color.transparent);
        StatusBarUtils.setStatusBarDarkMode(true, this);
    }

    private void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // An IllegalStateException from the default back handling is logged and swallowed instead
        // of ending the app.
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            LogUtils.e("onBackPressed Exception, msg" + e.getMessage());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Hands the launch intent to ThinkingData push tracking before super.onCreate. onNewIntent
        // does the same for later intents.
        TAPushTrackHelper.onCreateIntent(this);

        super.onCreate(savedInstanceState);
        activity = this;

        ActivityStack.getInstance().pushActivity(this);

        initStatusBar();
        if (appConfig == null) {
            appConfig = AhzyConfig.INSTANCE;
        }
        if (isEventBusEnabled()) {
            EventPoster.register(this);
        }
        // A layout id of 0 skips setContentView and leaves content to the subclass.
        if (getLayoutId() != 0) {
            setContentView(LayoutInflater.from(this).inflate(getLayoutId(), null));
        }
        // Views exist before initData runs, and both steps finish before any listener is attached.
        initViews(savedInstanceState);
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Unregisters and leaves the stack before super.onDestroy. After that, activity is nulled
        // and both the single disposable and the composite are disposed.
        unregisterEventBus();
        ActivityStack.getInstance().finishActivity(this);

        super.onDestroy();
        activity = null;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposeAll();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TAPushTrackHelper.onNewIntent(this, intent);
    }

    /**
     * 设置layoutId
     */
    protected abstract int getLayoutId();


    /**
     * 是否使用EventBus
     * 默认使用
     *
     * @return boolean
     */
    protected boolean isEventBusEnabled() {
        // Subclasses return false to skip registration. onDestroy still calls unregisterEventBus.
        return true;
    }

    protected void unregisterEventBus() {
        EventPoster.unregister(this);
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected void initListeners() {
    }

    protected abstract void initData();

    /**
     * Ignores events that arrive while the activity is finishing. Subclasses override these
     * handlers to act on events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventMessage event) {
        if (isFinishing()) {
            return;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStickyEvent(EventMessage event) {
    }
}
