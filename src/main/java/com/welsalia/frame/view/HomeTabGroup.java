/*
 * Shows a horizontal bar of tabs inflated from tab_layout, with the four tab buttons sharing one
 * click listener. A tap on a tab other than the current one first calls the
 * OnTabCheckChangedListener and then selectTab. selectTab records the id at once but sends the
 * visual update as a message to a Handler. updateSelectedTab then marks the two children of the
 * matching tab as selected and clears the rest. During construction the first tab button is
 * selected the same way.
 */
package com.welsalia.frame.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welsalia.frame.R;

public class HomeTabGroup extends LinearLayout {
    View tabRootView = null;
    private int selectedTabId = -1;
    private OnTabCheckChangedListener tabCheckListener;
    private ViewGroup tabContainer;
    Context context;

    public HomeTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        setOrientation(LinearLayout.HORIZONTAL);
        init();
    }

    public HomeTabGroup(Context context) {
        super(context);
        this.context=context;
        setOrientation(LinearLayout.HORIZONTAL);
        init();
    }

    /**
     * Created during field initialization with no Looper argument, so it delivers on the looper of
     * the thread that constructs the view; updates run on a later pass of that queue, not inside
     * selectTab.
     */
    private Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                int tabId = (Integer) msg.obj;
                updateSelectedTab(tabId);
            }
        };
    };

    private void updateSelectedTab(int tabId){
        Log.e("TAG","homeTabGroup:"+tabId);
            if (null != tabContainer && tabContainer.getChildCount() > 0) {
                // cnt is the last index, so the loop is inclusive: with three children it visits
                // 0, 1 and 2.
                int cnt = tabContainer.getChildCount() - 1;
                for (int i = 0; i <= cnt; ++i) {
                    ViewGroup childTab = (ViewGroup) tabContainer.getChildAt(i);
                    // The button for child i is found as firstTabBtn + i, so this expects the
                    // generated tab button ids to be consecutive in child order.
                    View tabButton = tabRootView
                            .findViewById(R.id.firstTabBtn + i);
                    int red = context.getResources()
                            .getColor(R.color.red);
                    // Every tab button gets the same red background whether selected or not;
                    // selection shows only through setSelected below.
                    tabButton.setBackgroundColor(red);
                    // Each child of tabContainer must be a ViewGroup with at least two children,
                    // and the match is made against that child's own id.
                    if (childTab.getId() == tabId) {
                        childTab.getChildAt(0).setSelected(true);
                        childTab.getChildAt(1).setSelected(true);
                    } else {
                        childTab.getChildAt(0).setSelected(false);
                        childTab.getChildAt(1).setSelected(false);
                    }
                }

            }
    }

    private void init() {
        initTabs();
    }

    private void initTabs() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Passing this as parent attaches the inflated content to this LinearLayout, and the
        // returned view is this layout itself.
        tabRootView = layoutInflater.inflate(R.layout.tab_layout, this);
        tabContainer = tabRootView.findViewById(R.id.tabLayoutContain);
        tabRootView.findViewById(R.id.firstTabBtn).setOnClickListener(
                tabClickListener);
        tabRootView.findViewById(R.id.secondTabBtn).setOnClickListener(
                tabClickListener);
        tabRootView.findViewById(R.id.thirdTabBtn).setOnClickListener(
                tabClickListener);
        tabRootView.findViewById(R.id.fourthTabBtn).setOnClickListener(
                tabClickListener);

        selectTab(R.id.firstTabBtn);
    }

    /**
     * Field initializers run before the constructor body, so this listener and the handler already
     * exist when init attaches and selects tabs.
     */
    private OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            // A tap on the tab already recorded as selected is ignored. The listener is called
            // before selectTab, so during the callback selectedTabId still holds the previous id.
            if(selectedTabId != v.getId()) {
                if(null != tabCheckListener) {
                    tabCheckListener.onTabChecked(tabContainer, v.getId());
                }
                selectTab(v.getId());
            }
        }
    };

    public void selectTab(int tabId) {
        this.selectedTabId = tabId;
        Message msg = new Message();
        msg.what = 1;
        msg.obj = tabId;
        handler.sendMessage(msg);
    }

    /**
     * Returns -1 when index is not below the number of tab children, or when there is no
     * container.
     */
    public int getTabId(int index) {
        if (null != tabContainer && tabContainer.getChildCount() > index) {
            return tabContainer.getChildAt(index).getId();
        }

        return -1;
    }

    /**
     * performClick runs the child's own click listener as a tap would; an index past the last
     * child is ignored.
     */
    public void clickTab(int index) {
        if (null != tabContainer && tabContainer.getChildCount() > index) {
            tabContainer.getChildAt(index).performClick();
        }
    }

    public void setClickEnable(boolean isEnable) {
        if (null != tabContainer && tabContainer.getChildCount() > 0) {
            int cnt = tabContainer.getChildCount();
            for (int i = 0; i < cnt; ++i) {
                tabContainer.getChildAt(i).setClickable(isEnable);
            }
        }
    }

    public void setOnTabCheckChangedListener(OnTabCheckChangedListener listener) {
        tabCheckListener = listener;
    }

    public interface OnTabCheckChangedListener {
        void onTabChecked(ViewGroup container, int checkedTabId);
    }
}
