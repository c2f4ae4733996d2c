/*
 * Holds references to a content view and four status views (error, loading, empty, no-data) in a
 * FrameLayout. The content view comes from the single child declared in XML, picked up after
 * inflation, or from setContentView; the status views come only from their setters. Each getter
 * returns what was last stored, or null if nothing was.
 */
package com.welsalia.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 加载提示
 *
 */
public class LoadingLayout extends FrameLayout {

    private static final LayoutParams matchParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);


    private View contentView;

    private View errorView;
    private View loadingView;
    private View emptyView;
    private View noDataView;

    LayoutInflater layoutInflater = null;

    private OnRetryClickListener retryListener;

    public LoadingLayout(Context context) {
        super(context);
        init(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * The framework calls this after the XML children are attached, so the child count reflects
     * what the layout file declared. A later setContentView replaces the stored reference but
     * leaves this child in the layout.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // At most one child may be declared in XML; more throw during inflation. One child becomes
        // the content view; none leaves it null.
        if (getChildCount() > 1) {
            throw new IllegalArgumentException();
        }
        if (getChildCount() == 1) {
            contentView = getChildAt(0);
        }
    }

    /**
     * Null when the layout declared no child and setContentView was not called.
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * Like the other status getters, returns null until the matching setter has run.
     */
    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getNoDataView() {
        return noDataView;
    }

    /**
     * These setters only store references; none adds or removes a view or changes visibility.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;

    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;

    }

    public void setErrorView(View errorView) {
        this.errorView = errorView;

    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;

    }

    public void setNoDataView(View noDataView) {
        this.noDataView = noDataView;

    }

    /**
     * 设置点击重试
     */
    public void setOnRetryClickListener(OnRetryClickListener retryListener) {
        // The listener is only stored here.
        this.retryListener = retryListener;
    }

    /**
     * 点击重试接口
     */
    public static interface OnRetryClickListener {
    }

}
