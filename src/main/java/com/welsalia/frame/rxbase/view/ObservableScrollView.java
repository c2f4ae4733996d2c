/*
 * Extends NestedScrollView to forward every scroll change to an optional ScrollViewListener after
 * the normal handling.
 */
package com.welsalia.frame.rxbase.view;

import listener.ScrollViewListener;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

  private ScrollViewListener listener = null;

  private int touchSlop;

  public void setScrollViewListener(ScrollViewListener scrollViewListener) {
    this.listener = scrollViewListener;
  }

  public ObservableScrollView(Context context) {
    super(context);
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  protected void onScrollChanged(int x, int y, int oldx, int oldy) {
    super.onScrollChanged(x, y, oldx, oldy);
    if (listener != null) {
      listener.onScrollChanged(this, x, y, oldx, oldy);
    }
  }

  @Override
  protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
    return 0;
  }

}
