/*
 * Callback receiving an ObservableScrollView's new and previous scroll offsets.
 */
package listener;

import com.welsalia.frame.rxbase.view.ObservableScrollView;

public interface ScrollViewListener {
  void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
