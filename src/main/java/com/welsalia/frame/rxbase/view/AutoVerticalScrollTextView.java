/*
 * Changes text with a fade combined with a vertical slide. init registers this class as the view
 * factory, so makeView builds the TextViews the switcher alternates between. init then installs in
 * and out AnimationSets, each pairing an AlphaAnimation with a SlideAnimation that moves the view
 * vertically through a Camera.
 */
package com.welsalia.frame.rxbase.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

  private Context context;
  private SlideAnimation outSlide;
  private SlideAnimation inSlide;


  public AutoVerticalScrollTextView(Context context) {
    this(context, null);
  }


  /**
   * 用于切换文本的动画效果
   */
  class SlideAnimation extends Animation {

    private float width;
    private float height;

    private Camera camera;

    private final boolean isOut;
    private final boolean isUp;

    public SlideAnimation(boolean isOut, boolean isUp) {
      this.isOut = isOut;
      this.isUp = isUp;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      camera = new Camera();
      // These are the switcher's own height and width, read from the enclosing view, not the width
      // and height arguments.
      this.height = getHeight();
      this.width = getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
      final int direction = isUp ? 1 : -1;

      final Matrix matrix = t.getMatrix();

      camera.save();
      if (isOut) {
        // The vertical offset with isOut true runs from -height to 0, and otherwise from 0 to
        // height. At the midpoint with height 100 these are -50 and 50.
        camera.translate(0, direction * height * (interpolatedTime - 1.0f), 0);
      } else {
        camera.translate(0, direction * height * (interpolatedTime), 0);
      }
      camera.getMatrix(matrix);
      camera.restore();

      matrix.preTranslate(-width, -height);
      matrix.postTranslate(width, height);
    }
  }

  public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // context must be set before init, because setFactory calls makeView right away to build the
    // switcher's views.
    this.context = context;
    init();
  }


  private SlideAnimation createSlide(boolean isOut, boolean isUp) {
    SlideAnimation slide = new SlideAnimation(isOut, isUp);
    slide.setDuration(1200);
    slide.setFillAfter(false);
    slide.setInterpolator(new AccelerateInterpolator());
    return slide;
  }

  private void init() {
    setFactory(this);
    setInAnimation(createInAnimation());
    setOutAnimation(createOutAnimation());
  }

  public AnimationSet createOutAnimation() {
    outSlide = createSlide(false, true);
    AnimationSet set = new AnimationSet(true);
    set.addAnimation(new AlphaAnimation(1.0f, 0f));
    set.addAnimation(outSlide);
    // The set shares its interpolator and has its own duration, so both children run for 1000 ms
    // with the set's interpolator, replacing the 1200 ms and AccelerateInterpolator set in
    // createSlide.
    set.setDuration(1000);
    return set;
  }

  public AnimationSet createInAnimation() {
    inSlide = createSlide(true, true);
    AnimationSet set = new AnimationSet(true);
    set.addAnimation(new AlphaAnimation(0f, 1.0f));
    set.addAnimation(inSlide);
    set.setDuration(1000);
    return set;
  }

  @Override
  public View makeView() {
    TextView tv = new TextView(context);
    tv.setGravity(Gravity.LEFT);
    // The later call wins, so the gravity is CENTER. The size is in sp, and setLineSpacing adds 20
    // px per line.
    tv.setTextSize(20);
    tv.setGravity(Gravity.CENTER);
    tv.setTextColor(Color.WHITE);
    /*行高*/
    tv.setLineSpacing(20f, 1f);
    return tv;
  }
}
