/*
 * Base fragment that turns event bus registration on, gives an empty initView and disposes an Rx
 * composite when the view is destroyed. Its helpers judge whether a RecyclerView's items run past
 * the visible area. For staggered grids, the min and max helpers reduce the positions reported per
 * span to one first and one last position. hasMoreItems compares those with the adapter count, and
 * checkLoadMore runs that comparison after a short delay.
 */
package com.bririvik.hpremote.base;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririvik.hpremote.dialog.HpLoadingDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.welsalia.common.util.AhzyConfig;

/**
 * base fragment
 */
public abstract class HpBaseFragment extends HpFrameworkFragment {


    private CompositeDisposable disposables;
    protected AhzyConfig appConfig = AhzyConfig.INSTANCE;
    HpLoadingDialog loadingDialog = null;

    private void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Smallest entry. The array needs at least one element, and {4, 2, 6} gives 2.
     */
    private int findMinPosition(int[] positions) {
        int minPosition = positions[0];
        for (int i : positions) {
            if (i < minPosition) {
                minPosition = i;
            }
        }
        return minPosition;
    }

    /**
     * Largest entry, with the same precondition: {4, 7, 5} gives 7.
     */
    private int findMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        for (int i : positions) {
            if (i > maxPosition) {
                maxPosition = i;
            }
        }
        return maxPosition;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView(View view) {
    }

    private boolean hasMoreItems(RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter) {

        boolean hasMoreItems = false;


        int firstVisibleItemPosition = 0;
        int lastVisibleItemPosition = 0;

        // GridLayoutManager extends LinearLayoutManager, so grid managers also match this first
        // check. Any other manager type leaves both positions at 0.
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            // Staggered grids report one position per span, so the last visible is the maximum
            // across spans and the first visible is the minimum.
            int[] lastItems = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastItems);
            lastVisibleItemPosition = findMaxPosition(lastItems);

            int[] firstItems = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(firstItems);
            firstVisibleItemPosition = findMinPosition(firstItems);
        }

        // True unless the whole list is on screen. With 20 items and rows 0 to 9 visible, 10 != 20
        // gives true. With 5 items and rows 0 to 4 visible, both tests fail and it gives false.
        hasMoreItems = (lastVisibleItemPosition + 1) != adapter.getItemCount() || firstVisibleItemPosition != 0;
        return hasMoreItems;

    }

    public void checkLoadMore(RecyclerView recyclerView, BaseQuickAdapter adapter) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The layout manager is read now, and the check runs 50 ms later through the recycler's
        // message queue.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hasMoreItems(layoutManager, adapter);
            }
        }, 50);
    }

    @Override
    protected void onViewDestroyed(View view) {
        // Disposes before handing on to the parent's hook.
        disposeAll();
        super.onViewDestroyed(view);
    }

}
