/*
 * A horizontal tab bar that inflates four tabs plus a middle item and sends every tap through one
 * click listener. A tap on an ordinary tab notifies the registered OnTabCheckedListener, then
 * records the new id in checkedId and posts a message whose handling marks that tab's first two
 * subviews as selected. A tap on the middle item opens the configured search page instead and
 * leaves checkedId alone. Because the visual update is posted, checkedId changes at once while the
 * highlight follows only after the handler runs.
 */
package com.bririvik.hpremote.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.welsalia.common.module.web.WebPageFragment;
import com.welsalia.common.util.AhzyConfig;
import com.bririvik.hpremote.R;

import app.util.StringUtils;

public class HomeTabGroup extends LinearLayout {
    private LinearLayout midLayout;
    private ViewGroup tabContainer;
    private OnTabCheckedListener tabCheckListener;
    View rootView = null;
    /**
     * -1 means no tab is checked yet; it is compared with the tapped view's id to ignore repeat
     * taps.
     */
    private int checkedId = -1;

    public HomeTabGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stored before init so the click listener and updateTabState can use it.
        this.context = context;
        setOrientation(HORIZONTAL);
        init();
    }

    private void init() {
        initViews();
    }

    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * view; message what 1 carries the tab id boxed in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    int checkId = (int) msg.obj;
                    updateTabState(checkId);
                    break;
            }
        }
    };
    Context context;

    private void updateTabState(int id) {
        new StringBuilder().append("homeTabGroup:").append(id);
        if (tabContainer != null && tabContainer.getChildCount() > 0) {
            // tabCount is the last child index, which is why the loop below uses <=.
            int tabCount = tabContainer.getChildCount() - 1;
            for (int i = 0; i <= tabCount; i++) {
                ViewGroup itemView = (ViewGroup) tabContainer.getChildAt(i);
                rootView.findViewById(R.id.tab_1 + i).setBackgroundColor(context.getResources().getColor(com.kwad.sdk.R.color.white));
                // Only the child whose id equals id gets its first two subviews selected; every
                // other child is cleared, and each child must be a ViewGroup for the cast above.
                if (itemView.getId() == id) {
                    itemView.getChildAt(0).setSelected(true);
                    itemView.getChildAt(1).setSelected(true);
                } else {
                    itemView.getChildAt(0).setSelected(false);
                    itemView.getChildAt(1).setSelected(false);
                }
            }
        }
    }

    private void initViews() {
        // Inflating with this as the parent attaches the layout's views to this group, and
        // rootView refers to this group.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_tab_group, this);
        tabContainer = rootView.findViewById(R.id.ll_tab_container);
        rootView.findViewById(R.id.tab_1).setOnClickListener(tabClickListener);
        rootView.findViewById(R.id.tab_2).setOnClickListener(tabClickListener);
        rootView.findViewById(R.id.tab_3).setOnClickListener(tabClickListener);
        rootView.findViewById(R.id.tab_4).setOnClickListener(tabClickListener);
        midLayout = rootView.findViewById(R.id.tab_mid);
        midLayout.setOnClickListener(tabClickListener);
        // Starts on the first tab; the highlight appears only once the posted message is handled.
        selectTab(R.id.tab_1);
    }

    /**
     * Only the container's direct children change; the bar itself and views nested inside each tab
     * are left as they are.
     */
    public void setClickEnable(boolean isClickEnable) {
        if (tabContainer != null && tabContainer.getChildCount() > 0) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                View childView = tabContainer.getChildAt(i);
                childView.setClickable(isClickEnable);
            }
        }
    }

    /**
     * Hiding also removes the middle item from tabContainer, so later positions used by getTabId
     * and clickTab shift down by one; showing it again only changes visibility and does not re-add
     * it.
     */
    public void setMidLayout(boolean show) {
        midLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show)
            tabContainer.removeView(midLayout);
    }

    public void setOnTabCheckChangedListener(OnTabCheckedListener listener) {
        this.tabCheckListener = listener;
    }

    /**
     * position counts tabContainer children, including the middle item while it is still there; a
     * position at or past the child count returns -1.
     */
    public int getTabId(int position) {
        if (tabContainer != null && tabContainer.getChildCount() > position) {
            return tabContainer.getChildAt(position).getId();
        }
        return -1;
    }

    /**
     * performClick runs tabClickListener, so a programmatic click follows the same path as a tap,
     * including the repeat-tap check.
     */
    public void clickTab(int position) {
        if (tabContainer != null && tabContainer.getChildCount() > position) {
            tabContainer.getChildAt(position).performClick();
        }
    }

    public void selectTab(int id) {
        checkedId = id;
        Message msg = new Message();
        msg.what = 1;
        msg.obj = id;
        handler.sendMessage(msg);
    }

    public interface OnTabCheckedListener {
        void onTabChecked(ViewGroup tabContainer, int checkedId);
    }

    private OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The middle item never becomes checkedId, so every tap on it opens the page again.
            if (checkedId != v.getId()) {
                if (v.getId() == R.id.tab_mid) {
                    // The middle tab opens the configured search page instead of switching tabs
                    String url = AhzyConfig.INSTANCE.getString("search_url");
                    if (StringUtils.isNotEmpty(url)){
                        WebPageFragment.Companion.start(context, url, "搜索", true, Color.TRANSPARENT,true,true);
                    }
                } else {
                    // The listener runs before selectTab, so checkedId still holds the previous
                    // tab during the callback.
                    if (tabCheckListener != null) {
                        tabCheckListener.onTabChecked(tabContainer, v.getId());
                    }
                    selectTab(v.getId());
                }
            }

            // Tracking happens on every click, including repeat taps that changed nothing.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        }
    };
}
