/*
 * A horizontally scrolling tab strip that mirrors a ViewPager. setupWithViewPager builds one
 * TabItem per page title through populateTabs and registers a listener that sends swipe progress
 * to updateIndicatorPosition and settled pages to selectTab. The inner TabLayout places the tab
 * views side by side, stores each tab's left edge and width in its TabItem, and positions an
 * optional indicator view under the selected tab. During a swipe the two tabs involved interpolate
 * width, color, text size and boldness; selectTab then sets their final state and scrolls the
 * strip so a neighbouring tab stays visible. Tapping a tab only calls setCurrentItem on the
 * ViewPager.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.u9b2_2;

import java.lang.ref.WeakReference;
import java.util.List;

import helper.ColorHelper;
import helper.DisplayHelper;
import helper.ViewHelper;

@SuppressWarnings("unused")
public class IQMUITabSegment extends HorizontalScrollView {

    /**
     * Static, so it is shared by every instance; it gates most Log.d calls, but the onMeasure
     * logging runs regardless.
     */
    @SuppressWarnings("all")
    private static boolean logEnabled = false;
    /**
     * The single child of this HorizontalScrollView; it holds the tab views and the indicator and
     * owns the adapter.
     */
    private TabLayout container;

    /**
     * Integer.MIN_VALUE means nothing is selected yet: selectTab treats the next call as
     * initialisation, and onLayout falls back to tab 0.
     */
    private int selectedIndex = Integer.MIN_VALUE;

    /**
     * Sizes are in sp: TabItem converts them with spToPx to measure text widths, and
     * TextView.setTextSize(float) also reads sp. They are captured when TabItems are built, so
     * change them before populateTabs.
     */
    private int tabTextSize = 14;
    private int tabSelectTextSize = 16;
    /**
     * Pixel lift of the indicator above the bottom edge in onLayout; each TabItemView also reads
     * it once, in its constructor, for its text margin.
     */
    private int indicatorBottom = 0;

    private View indicator;
    private Drawable indicatorDrawable;
    /**
     * Set to 2dp in initViews and used as the indicator's layout height, which onMeasure then
     * enforces exactly.
     */
    private int indicatorHeight;

    /**
     * Fallback colors used when a TabItem leaves its own color as Integer.MIN_VALUE; the dark pair
     * is chosen while darkModel is true.
     */
    private int normalColor = 0xff999999;
    private int selectedColor = 0xff333333;
    private int normalDarkColor = 0xffffffff;
    private int selectedDarkColor = 0xffffffff;

    private boolean darkModel = false;

    private ViewPager viewPager;
    private SegmentPageListener pageListener;

    /**
     * Pixel gap between adjacent tabs, 16dp by default; onMeasure counts it between tabs and
     * onLayout adds it after each visible tab.
     */
    private int itemSpaceInScrollMode;

    public enum ScrollMode {Scroll, Fixed}

    /**
     * Null until setScrollMode is called; onMeasure then leaves the child width spec at 0, which
     * is UNSPECIFIED mode, so tabs take their natural width.
     */
    private ScrollMode scrollMode;

    public IQMUITabSegment(Context context) {
        this(context, null);
    }

    public IQMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.গ);
    }

    /**
     * Saving is disabled so no scroll state is restored; fillViewport stretches the container to
     * at least the viewport width, and clipToPadding off lets tabs draw into the padding.
     */
    public IQMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        setFillViewport(true);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        indicatorHeight = DisplayHelper.dpToPx(context, 2);
        itemSpaceInScrollMode = DisplayHelper.dpToPx(context, 16);
        // The container receives the same attrs, so padding given in XML also applies to the tab
        // row that its measuring and layout read.
        container = new TabLayout(context, attrs);
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Measures and positions the tab views in the order of the adapter's view list; the indicator
     * is measured and placed separately, and setX moves it afterwards.
     */
    private final class TabLayout extends ViewGroup {

        private TabAdapter adapter = new TabAdapter(this);

        public TabLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            List<TabItemView> itemViews = adapter.থ();
            final int childCount = itemViews.size();
            int visibleChildCount = 0;
            for (int i = 0; i < childCount; i++) {
                View child = itemViews.get(i);
                if (child.getVisibility() == View.VISIBLE) {
                    visibleChildCount++;
                }
            }
            // With no visible tab there is nothing to place; the indicator keeps its previous
            // frame.
            if (childCount == 0 || visibleChildCount == 0) {
                return;
            }

            // Tabs run left to right from the left padding and fill the height between the
            // paddings; hidden tabs take neither width nor a gap.
            int x = getPaddingLeft();
            for (int i = 0; i < childCount; i++) {
                TabItemView child = itemViews.get(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                int childWidth = child.getMeasuredWidth();
                int childTop = getPaddingTop();
                int childLeft = x;
                int childRight = x + childWidth;
                // Uses b - t because child coordinates are relative to this view, not to its
                // parent.
                int childHeight = b - t;
                int childBottom = childHeight - getPaddingBottom();
                child.layout(childLeft, childTop, childRight, childBottom);

                // Caches the frame in the model so swipes and selectTab can place the indicator
                // without reading views. Example: no padding, widths 60 and 80, gap 48 px gives
                // lefts 0 and 108.
                TabItem tabItem = adapter.স(i);
                int prevLeft = tabItem.getLeft();
                int prevWidth = tabItem.getWidth();
                if (prevLeft != childLeft || prevWidth != childWidth) {
                    tabItem.setLeft(childLeft);
                    tabItem.setWidth(childWidth);
                }
                x = childRight + itemSpaceInScrollMode;
            }

            int selectedIndex = IQMUITabSegment.this.selectedIndex;
            if (selectedIndex == Integer.MIN_VALUE) {
                selectedIndex = 0;
            }
            TabItem tabItem = adapter.স(selectedIndex);

            // The indicator is framed only while its top is still 0, and only with more than one
            // visible tab. Its frame spans SIZE + 20 px from x = -10; setX then centres it: tab
            // left 108, width 80, indicator width 20 gives x = 138.
            if (indicator != null && visibleChildCount > 1 && indicator.getTop() == 0) {
                indicator.setVisibility(VISIBLE);
                layoutIndicator(-10,
                        b - t - IndicatorDrawable.SIZE + (-indicatorBottom),
                        IndicatorDrawable.SIZE + 10,
                        b - t - indicatorBottom);

                int iLeft = tabItem.getLeft() + tabItem.getWidth() / 2 - indicator.getWidth() / 2;
                indicator.setX(iLeft);
            }
        }

        private void layoutIndicator(int l, int t, int r, int b) {
            if (logEnabled)
                Log.d("IQMUITabSegment", "layoutIndicator() called with: top = [" + t + "], left = [" + l + "], right = [" + r + "], bottom = [" + b + "]");
            indicator.layout(l, t, r, b);
        }

        /**
         * Scroll mode lets each tab be at most the full width; Fixed mode gives each tab exactly
         * sizeWidth / childCount. The measured width is the sum of tab widths plus the gaps
         * between them plus padding: 60, 80 and 70 with gap 48 give 306.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
            Log.d("IQMUITabSegment", "onMeasure() called with: widthMeasureSpec = [" + MeasureSpec.getSize(widthMeasureSpec) + "], heightMeasureSpec = [" + MeasureSpec.getMode(widthMeasureSpec) + "]");
            int widthMode;
            int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

            List<TabItemView> itemViews = adapter.থ();
            final int childCount = itemViews.size();
            int visibleChildCount = 0;
            for (int i = 0; i < childCount; i++) {
                View child = itemViews.get(i);
                if (child.getVisibility() == View.VISIBLE) {
                    visibleChildCount++;
                }
            }
            // No visible tab: this view takes the offered sizes unchanged.
            if (childCount == 0 || visibleChildCount == 0) {
                setMeasuredDimension(sizeWidth, sizeHeight);
                Log.d("IQMUITabSegment", "visibleChild 0 size 0 onMeasure: " + getMeasuredWidth());
                return;
            }
            int visibleHeight = sizeHeight - getPaddingTop() - getPaddingBottom();
            int totalWidth = 0;
            int childHeightMeasureSpec;

            Log.d("IQMUITabSegment", "visibleChild not 0 size not 0 onMeasure: " + getMeasuredWidth());

            for (int i = 0; i < childCount; i++) {
                View child = itemViews.get(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }

                // Every tab gets exactly the height between the top and bottom padding.
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(visibleHeight, MeasureSpec.EXACTLY);

                int childWidthMeasureSpec = 0;
                if (scrollMode == ScrollMode.Scroll) {
                    widthMode = MeasureSpec.AT_MOST;
                    childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(sizeWidth, widthMode);
                } else if (scrollMode == ScrollMode.Fixed) {
                    widthMode = MeasureSpec.EXACTLY;
                    int childWidth = sizeWidth / childCount;
                    childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, widthMode);
                }
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                totalWidth += child.getMeasuredWidth() + itemSpaceInScrollMode;
            }
            // Removes the gap added after the last tab, so gaps only sit between tabs.
            totalWidth -= itemSpaceInScrollMode;
            totalWidth += getPaddingStart() + getPaddingEnd();

            if (indicator != null) {
                // keep the indicator's own height
                ViewGroup.LayoutParams ilp = indicator.getLayoutParams();
                // The indicator may be at most as wide as the tab row; its height comes from the
                // layout params that addIndicator gives it.
                int indicatorWidthMeasureSpec = MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.AT_MOST);
                int indicatorHeightMeasureSpec = MeasureSpec.makeMeasureSpec(ilp.height, MeasureSpec.EXACTLY);
                indicator.measure(indicatorWidthMeasureSpec, indicatorHeightMeasureSpec);
            }

            // All children are laid out horizontally, so our width equals the total width.
            setMeasuredDimension(totalWidth, sizeHeight);
        }

        public TabAdapter getAdapter() {
            return adapter;
        }
    }

    /**
     * Centres the indicator on a span: left 100, width 80 and indicator width 20 put it at x =
     * 130.
     */
    private void setIndicatorX(int left, int width) {
        indicator.setX(left + width / 2 - indicator.getWidth() / 2);
    }

    /**
     * Takes effect at the next onLayout and for TabItemViews created afterwards; no relayout is
     * requested here.
     */
    public void setIndicatorBottom(int bottom) {
        indicatorBottom = bottom;
    }

    /**
     * Tab text colors are read again only when tabs are bound, swiped or selected, so the current
     * colors stay until then; the drawable is told only when it is an IndicatorDrawable.
     */
    public void setDarkModel(boolean darkModel) {
        this.darkModel = darkModel;
        if (indicatorDrawable != null && indicatorDrawable instanceof IndicatorDrawable) {
            ((IndicatorDrawable) indicatorDrawable).setDarkModel(darkModel);
        }
        requestLayout();
    }

    /**
     * addIndicator does nothing once the indicator exists, so a later drawable reaches the view
     * only when the selected tab is bound again.
     */
    public void setIndicatorDrawable(Drawable drawable) {
        this.indicatorDrawable = drawable;
        addIndicator();
    }

    /**
     * Switching to Fixed sets the gap to 0; switching back to Scroll keeps 0, so call
     * setItemSpaceInScrollMode afterwards if a gap is wanted.
     */
    public void setScrollMode(ScrollMode mode) {
        if (scrollMode != mode) {
            if (mode == ScrollMode.Fixed) {
                itemSpaceInScrollMode = 0;
            }
            scrollMode = mode;
            container.requestLayout();
        }
    }

    /**
     * No relayout is requested, so the new gap applies at the next measure.
     */
    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        this.itemSpaceInScrollMode = itemSpaceInScrollMode;
    }

    /**
     * The SegmentPageListener is reused, but each call wraps it in a new TabPageChangeListener and
     * adds that to the pager.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;

        if (this.pageListener == null) {
            this.pageListener = new SegmentPageListener(this);
        }
        viewPager.addOnPageChangeListener(new TabPageChangeListener(pageListener));

        // Tabs are built here only if the pager already has an adapter; otherwise populateTabs
        // must run once one is set.
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            populateTabs(adapter);
        }
    }

    /**
     * Rebuilds all tabs from the adapter's page titles; a null adapter leaves the strip empty.
     */
    void populateTabs(PagerAdapter adapter) {
        if (adapter == null) {
            clearTabs();
            return;
        }

        final int adapterCount = adapter.getCount();
        clearTabs();

        for (int i = 0; i < adapterCount; i++) {
            addTab(new TabItem(getContext(), adapter.getPageTitle(i), tabTextSize, tabSelectTextSize));
        }

        // Syncs the selection with the pager. selectedIndex is not reset by clearTabs, so if the
        // pager's page equals the old index, selectTab is skipped.
        if (viewPager != null && adapterCount > 0) {
            final int curItem = viewPager.getCurrentItem();
            if (curItem != selectedIndex && curItem < adapterCount) {
                selectTab(curItem, false);
            }
        }
    }

    /**
     * Holds the segment weakly so the pager's listener does not keep it alive; once the segment is
     * collected, both callbacks do nothing.
     */
    public static class SegmentPageListener implements TabPageChangeListener.PageScrollListener {

        private final WeakReference<IQMUITabSegment> segmentRef;

        public SegmentPageListener(IQMUITabSegment segment) {
            this.segmentRef = new WeakReference<>(segment);
        }

        @Override
        public void onPageScrolled2(int startPosition, int targetPosition, float positionOffset) {
            if (logEnabled)
                Log.d("IQMUITabSegment", "TabLayoutListener onPageScrolled() called with: startPosition = [" + startPosition + "], targetPosition = [" + targetPosition + "], positionOffset = [" + positionOffset + "]");
            IQMUITabSegment segment = segmentRef.get();
            if (segment != null) {
                segment.updateIndicatorPosition(startPosition, targetPosition, positionOffset);
            }
        }

        @Override
        public void onPageScrollFinish2(int targetPosition) {
            if (logEnabled)
                Log.d("IQMUITabSegment", "TabLayoutListener onPageScrollFinish() called with: targetPosition = [" + targetPosition + "]");

            IQMUITabSegment segment = segmentRef.get();
            if (segment != null) {
                segment.selectTab(targetPosition, true);
            }
        }
    }

    /**
     * Follows a swipe between two pages. An offset of 0 means the pager has settled, and
     * selectTab then sets the final state. Values run from the start tab's state at offset 0
     * toward the target's at offset 1.
     */
    private void updateIndicatorPosition(int startPosition, int targetPosition, float positionOffset) {
        if (positionOffset == 0) {
            return;
        }
        // Integer.MIN_VALUE positions mark an unknown page and are ignored.
        if (startPosition == Integer.MIN_VALUE || targetPosition == Integer.MIN_VALUE) {
            if (logEnabled)
                Log.d("IQMUITabSegment", "updateIndicatorPosition block:  index " + startPosition + " block " + targetPosition);
            return;
        }

        TabAdapter adapter = getAdapter();
        List<TabItemView> children = adapter.থ();

        // Compares the indices with the number of tab views before they are looked up.
        if (children.size() < startPosition || children.size() < targetPosition) {
            return;
        }

        TabItem preModel = adapter.স(startPosition);
        TabItem currentModel = adapter.স(targetPosition);

        TextView preTextView = children.get(startPosition).getTextView();
        TextView currentTextView = children.get(targetPosition).getTextView();
        TabItemView preItemView = children.get(startPosition);
        TabItemView currentItemView = children.get(targetPosition);

        // Pixel widths are written into the layout params and applied by the requestLayout at the
        // end. Example: normal 60, selected 72, offset 0.25 gives the previous tab 69 and the
        // target 63.
        preItemView.getLayoutParams().width = (int) (preModel.getSelectedWidth() - preModel.getWidthDiff() * positionOffset);
        currentItemView.getLayoutParams().width = (int) (currentModel.getNormalWidth() + currentModel.getWidthDiff() * positionOffset);
        if (logEnabled)
            Log.d("updateIndicatorPosition",
                    "origin index --> " + startPosition + "-"
                            + ((TextView)preItemView.getChildAt(0)).getText() + " target index --> " + targetPosition + "-"
                            + startPosition + "-"
                            + ((TextView)currentItemView.getChildAt(0)).getText()
                            + " -- precent-->" + positionOffset
                            + " -- preItemView width-->" + preItemView.getWidth()
                            + " -- preModel width-->" + preModel.getSelectedWidth() + "-"
                            + preModel.getNormalWidth() + " id-");

        // Colors are blended only when the strip-level normal and selected colors differ; the
        // start color is passed first and the end color second, with the offset as ratio.
        if (normalColor != selectedColor) {
            int preColor = ColorHelper.blendColor(getSelectedColor(preModel), getNormalColor(preModel), positionOffset);
            int currentColor = ColorHelper.blendColor(getNormalColor(currentModel), getSelectedColor(currentModel), positionOffset);
            preventLayoutToChangeTabColor(preTextView, preColor, preModel);
            preventLayoutToChangeTabColor(currentTextView, currentColor, currentModel);
        }

        // the previous tab shrinks from the selected size while the target grows from the normal size
        float preTextSize = getTabSelectTextSize(currentModel);
        float currentTextSize = getTabTextSize(preModel);
        // With sizes 14 and 16 at offset 0.5, sizeOffset is 1, so both tabs show 15 sp.
        float sizeOffset = (tabSelectTextSize - tabTextSize) * positionOffset;
        preTextSize = preTextSize - sizeOffset;
        currentTextSize = currentTextSize + sizeOffset;

        applyTextSize(preTextView, preTextSize, preModel);
        applyTextSize(currentTextView, currentTextSize, currentModel);
        // Boldness follows the interpolated size through the 18 sp threshold in updateTextBold.
        updateTextBold(preTextView, preTextSize);
        updateTextBold(currentTextView, currentTextSize);

        // The indicator slides linearly between the cached frames: start 0/60 and target 108/80 at
        // offset 0.5 give left 54 and width 70, a centre at 89.
        if (indicator != null && children.size() > 1) {
            int targetLeft = currentModel.getLeft();
            int startLeft = preModel.getLeft();
            int targetWidth = currentModel.getWidth();
            int startWidth = preModel.getWidth();
            int left = (int) (startLeft + (targetLeft - startLeft) * positionOffset);
            int width = (int) (startWidth + (targetWidth - startWidth) * positionOffset);
            setIndicatorX(left, width);
        }

        // One layout request on the shared parent remeasures both tabs with their new widths.
        preItemView.getParent().requestLayout();
    }

    /**
     * Returns this so calls can be chained.
     */
    public IQMUITabSegment addTab(TabItem tabItem) {
        TabAdapter adapter = getAdapter();
        adapter.ল(tabItem);
        return this;
    }

    /**
     * Only the adapter's content is cleared; selectedIndex keeps its value.
     */
    public void clearTabs() {
        TabAdapter adapter = getAdapter();
        adapter.দ();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setTabSelectTextSize(int tabSelectTextSize) {
        this.tabSelectTextSize = tabSelectTextSize;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedDarkColor(int selectedDarkColor) {
        this.selectedDarkColor = selectedDarkColor;
    }

    public void setNormalDarkColor(int normalDarkColor) {
        this.normalDarkColor = normalDarkColor;
    }

    /**
     * Returns early for an empty strip, an index at or past the tab count, the current index, or
     * Integer.MIN_VALUE.
     */
    private void selectTab(int position, boolean updateIndicator) {
        TabAdapter adapter = getAdapter();
        if (adapter.শ() == 0) {
            return;
        }
        if (adapter.শ() <= position) {
            return;
        }
        if (selectedIndex == position) {
            return;
        }
        if (position == Integer.MIN_VALUE) {
            if (logEnabled)
                Log.d("IQMUITabSegment", "updateIndicatorPosition:  block " + position);
            return;
        }
        final List<TabItemView> itemViews = adapter.থ();
        // On the first selection preIndex becomes position, so the previous and current tab are
        // the same view; the branch that styles the previous tab and scrolls is skipped.
        boolean isInit = selectedIndex == Integer.MIN_VALUE;
        if (isInit) {
            adapter.ফ();
            TabItem tabItem = adapter.স(position);
            if (indicator != null) {
                final int iLeft = tabItem.getLeft() + tabItem.getWidth() / 2 - indicator.getWidth() / 2;
                indicator.setX(iLeft);
            }
            selectedIndex = position;
        }

        // Only the strip-level colors decide whether tab text colors are changed.
        boolean triggerAnim = normalColor != selectedColor;


        final int preIndex = selectedIndex;
        TabItem preModel = adapter.স(preIndex);
        TabItemView preItemView = itemViews.get(preIndex);
        TabItem currentModel = adapter.স(position);
        TabItemView currentItemView = itemViews.get(position);

        TextView currentTextView = currentItemView.getTextView();
        TextView preTextView = preItemView.getTextView();

        if (triggerAnim) {
            preventLayoutToChangeTabColor(currentTextView, getSelectedColor(currentModel), currentModel);
        }
        applyTextSize(currentTextView, getTabSelectTextSize(currentModel), currentModel);
        setTextBold(currentTextView, true);

        // Drops the pixel width left over from a swipe so the tab wraps its text again.
        currentItemView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;

        // If the tab, or its left neighbour, begins left of the scroll position, the strip scrolls
        // so that left edge sits at the start. Otherwise, when the tab ends past the visible
        // width, it scrolls until the next tab's right edge is visible: visible 300, scroll 0,
        // next right 430 scrolls by 130.
        if (!isInit) {
            if ((position == 0 && getScrollX() > currentItemView.getLeft()) ||
                    (position != 0 && getScrollX() > itemViews.get(position - 1).getLeft())) {
                int smoothScrollToX;
                if (position != 0) {
                    smoothScrollToX = itemViews.get(position - 1).getLeft();
                } else {
                    smoothScrollToX = currentItemView.getLeft();
                }
                smoothScrollTo(smoothScrollToX, 0);
            } else {
                int visibleWidth = getWidth() - getPaddingRight() - getPaddingLeft();
                if (getScrollX() + visibleWidth < currentItemView.getRight()) {
                    int targetRight;
                    if (position < getTabCount() - 1) {
                        targetRight = itemViews.get(position + 1).getRight();
                    } else {
                        targetRight = currentItemView.getRight();
                    }
                    smoothScrollBy(targetRight - visibleWidth - getScrollX(), 0);
                }
            }

            // change pre tab color
            if (triggerAnim) {
                preventLayoutToChangeTabColor(preTextView, getNormalColor(preModel), preModel);
            }
            applyTextSize(preTextView, getTabTextSize(preModel), preModel);
            setTextBold(preTextView, false);
            preItemView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;

        }
        if (logEnabled)
            Log.d("IQMUITabSegment", "selectTab() called with: index = [" + position + "], preventAnim = [" + updateIndicator + "]");


        // Uses the frame cached at the last layout; the WRAP_CONTENT widths set above only apply
        // once the layout requests below run.
        if (indicator != null) {
            final int iLeft = currentModel.getLeft() + currentModel.getWidth() / 2 - indicator.getWidth() / 2;
            indicator.setX(iLeft);
        }
        selectedIndex = position;
        preItemView.getTextView().requestLayout();
        currentItemView.getTextView().requestLayout();
    }

    private void preventLayoutToChangeTabColor(TextView tabTextView, int color, TabItem model) {
        if (logEnabled)
            Log.d("IQMUITabSegment", "preventLayoutToChangeTabColor() called with: textView = [" + tabTextView + "], color = [" + color + "], model = [" + model + "]");
        applyTextColor(tabTextView, color, model);
    }

    /**
     * Text above 18 sp is bold and anything else normal; the typeface is reset only when it
     * differs from the matching default.
     */
    private void updateTextBold(TextView textView, float textSize) {
        if (textSize > 18) {

            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT_BOLD) {
                setTextBold(textView, true);
            }
        } else {
            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT) {
                setTextBold(textView, false);
            }
        }
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Creates the indicator once, with a drawable background if one is set and otherwise the light
     * selectedColor; onMeasure reads only the height of its FrameLayout params.
     */
    private void addIndicator() {
        // set indicator
        if (indicator == null) {
            indicator = new View(getContext());
            indicator.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, indicatorHeight));

            if (indicatorDrawable != null) {
                ViewHelper.setBackground(indicator, indicatorDrawable);
            } else {
                indicator.setBackgroundColor(selectedColor);

            }
            container.addView(indicator);
        }
    }

    /**
     * TabItem colors stay Integer.MIN_VALUE because TabItem has no color setter, so the strip
     * colors for the current dark mode are returned.
     */
    private int getNormalColor(TabItem item) {
        int color = item.getNormalColor();
        if (color == Integer.MIN_VALUE) {
            if (darkModel) {
                color = normalDarkColor;
            } else {
                color = normalColor;
            }
        }
        return color;
    }

    private int getSelectedColor(TabItem item) {
        int color = item.getSelectedColor();
        if (color == Integer.MIN_VALUE) {
            if (darkModel) {
                color = selectedDarkColor;
            } else {
                color = selectedColor;
            }
        }
        return color;
    }

    /**
     * The item is ignored: every tab uses the strip-wide size.
     */
    private int getTabTextSize(TabItem item) {
        return tabTextSize;
    }

    private int getTabSelectTextSize(TabItem item) {
        return tabSelectTextSize;
    }

    private void applyTextSize(TextView textView, float size, TabItem item) {
        changeTabTextSize(textView, size, item);
    }

    private void changeTabTextSize(TextView textView, float size, TabItem model) {
        if (logEnabled)
            Log.d("changeTabTextSize", "changeTabTextSize() called with: textView = [" + textView + "], size = [" + size + "], model = [" + model + "]");
        textView.setTextSize(size);
    }

    /**
     * A null typeface with a style applies bold or normal to the default family.
     */
    private void setTextBold(TextView textView, boolean bold) {
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    private void applyTextColor(TextView textView, int color, TabItem model) {
        textView.setTextColor(color);
    }

    private TabAdapter getAdapter() {
        return container.getAdapter();
    }

    public int getTabCount() {
        TabAdapter adapter = getAdapter();
        return adapter.শ();
    }

    /**
     * Measures its title with an anti-aliased Paint at both sizes when constructed, giving pixel
     * widths for swipe interpolation; null text is measured as an empty string.
     */
    public static class TabItem {
        private CharSequence text;
        /**
         * Integer.MIN_VALUE means unset; binding then falls back to the strip's tabTextSize.
         */
        private int textSize = Integer.MIN_VALUE;
        private int selectedTextSize = Integer.MIN_VALUE;
        private int normalColor = Integer.MIN_VALUE;
        private int selectedColor = Integer.MIN_VALUE;
        /**
         * Frame of the tab view in the row, written by TabLayout.onLayout and read to place the
         * indicator.
         */
        private int width = 0;
        private int left = 0;
        private float normalWidth;
        private float selectedWidth;
        /**
         * Selected minus normal text width; a swipe scales it by the offset to grow or shrink a
         * tab.
         */
        private float widthDiff;
        private int gravity = Gravity.CENTER;
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean enabled = true;

        public TabItem(Context context, CharSequence text, int normalTextSize, int selectTextSize) {
            this.text = text;
            String textString = text == null ? "" : text.toString();

            paint.setTextSize(DisplayHelper.spToPx(context, normalTextSize));
            normalWidth = paint.measureText(textString);
            paint.setTextSize(DisplayHelper.spToPx(context, selectTextSize));
            selectedWidth = paint.measureText(textString);
            widthDiff = selectedWidth - normalWidth;
        }

        public CharSequence getText() {
            return text;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public int getWidth() {
            return width;
        }

        public int getLeft() {
            return left;
        }

        public float getWidthDiff() {
            return widthDiff;
        }

        public float getNormalWidth() {
            return normalWidth;
        }

        public float getSelectedWidth() {
            return selectedWidth;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setLeft(int left) {
            this.left = left;
        }
    }

    /**
     * Connects TabItem models to TabItemView views: the creating override builds a fresh
     * TabItemView, and the binding override copies text, size and colors.
     */
    public class TabAdapter extends u9b2_2<TabItem, TabItemView> {

        public TabAdapter(ViewGroup container) {
            super(container);
        }

        @Override
        protected TabItemView খ(ViewGroup container) {
            return new TabItemView(getContext());
        }

        @Override
        protected void ঝ(TabItem tab, @NonNull TabItemView tabView, int index) {
            TextView textView = tabView.getTextView();
            textView.setText(tab.getText());
            int textSize = tab.getTextSize();
            // The size is applied in sp, using the item's own size when set and the strip size
            // otherwise.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == Integer.MIN_VALUE ? tabTextSize : textSize);

            // The selected index gets the selected color and, when there is more than one view, a
            // refreshed indicator background; other indices get the normal color.
            if (index == selectedIndex) {
                if (indicator != null) {
                    List<TabItemView> itemViews = থ();
                    if (itemViews.size() > 1) {
                        if (indicatorDrawable != null) {
                            ViewHelper.setBackground(indicator, indicatorDrawable);
                        } else {
                            indicator.setBackgroundColor(getSelectedColor(tab));
                        }
                    }
                }
                applyTextColor(tabView.getTextView(), getSelectedColor(tab), tab);
            } else {
                applyTextColor(tabView.getTextView(), getNormalColor(tab), tab);
            }
            // The index stored as tag is what the click handler reads to pick the pager page.
            tabView.setTag(index);
        }
    }

    /**
     * Holds one single-line text view centred in the tab, with the middle of long titles
     * ellipsised.
     */
    public class TabItemView extends RelativeLayout {
        private GestureDetector gestureDetector = null;
        private TabTextView textView = new TabTextView(getContext());

        public TabItemView(Context context) {
            super(context);

            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setId(R.id.ণ);
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // The bottom margin passes indicatorBottom through dpToPx, using its value at
            // construction time.
            layoutParam.setMargins(0, 0, 0, DisplayHelper.dpToPx(getContext(), indicatorBottom));

            addView(textView, layoutParam);
            initClickListener();
        }

        private void initClickListener() {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relies on the tag set during binding; the tab is not selected here, and only
                    // the pager's page changes, with smooth scrolling.
                    int index = ((int) getTag());
                    TabItem item = getAdapter().স(index);
                    if (item != null) {
                        viewPager.setCurrentItem(index, true);
                    }
                }
            });
        }

        public TextView getTextView() {
            return textView;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    public class TabTextView extends AppCompatTextView {
        public TabTextView(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        @Override
        public void requestLayout() {
            super.requestLayout();
        }
    }
}
