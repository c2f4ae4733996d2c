/*
 * Scrolls the view's text leftwards as a marquee, and a tap toggles the scrolling on and off.
 * onSizeChanged measures the text and the view width into fields. onDraw paints three copies of
 * the text around offsetX and moves offsetX while running. SavedState carries running and offsetX
 * across instance-state save and restore. Text set after the last size change is not picked up
 * until the size changes again.
 */
package com.welsalia.frame.rxbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoScrollTextView extends AppCompatTextView implements View.OnClickListener {
  final public static String TAG = AutoScrollTextView.class.getSimpleName();

  public static class SavedState extends BaseSavedState {
    public boolean running = false;
    public float offset = 0;

    @Override
    public void writeToParcel(Parcel out, int flag) {
      super.writeToParcel(out, flag);
      out.writeBooleanArray(new boolean[]{this.running});
      out.writeFloat(this.offset);
    }

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };

    SavedState(Parcelable superState) {
      super(superState);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Any exception while reading leaves
     * running false and offset 0.
     */
    private SavedState(Parcel in) {
      super(in);
      try {
        boolean[] flags = new boolean[1];
        in.readBooleanArray(flags);
        this.running = flags[0];
        this.offset = in.readFloat();
      } catch (Exception e) {
      }
    }
  }

  public boolean running = false;

  public AutoScrollTextView(Context context) {
    super(context);
    setupClick();
  }

  public void stopScroll() {
    running = false;
    this.invalidate();
  }

  public void startScroll() {
    running = true;
    this.invalidate();
  }

  @Override
  public void onClick(View view) {
    if (this.running) {
      this.stopScroll();
    } else {
      this.startScroll();
    }
  }

  private float textWidth = 0;
  private float spacing = 0;
  private float offsetX = 0;
  private float baseY = 0;
  private float startX = 0;
  private float minX = 0;
  private Paint paint = null;
  private String text = "";

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    paint = getPaint();
    text = getText().toString();
    textWidth = paint.measureText(text);
    // spacing holds the view width, and a tenth of it is the gap between copies, e.g. a 500 px
    // view puts 50 px between them.
    spacing = w;
    baseY = getTextSize() + getPaddingTop();
    minX = -textWidth;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // paint is null until the first onSizeChanged, so nothing is drawn before layout. super.onDraw
    // is never called, so only these copies appear.
    if (canvas == null || paint == null) {
      return;
    }
    // Copies sit one text width plus the gap apart: with text 200 px wide and a 50 px gap, offsetX
    // 0 draws them at -250, 0 and 250.
    canvas.drawText(text, this.offsetX - this.textWidth - this.spacing / 10, this.baseY, paint);
    canvas.drawText(text, this.offsetX, this.baseY, paint);
    canvas.drawText(text, this.offsetX + this.textWidth + this.spacing / 10, this.baseY, paint);
    if (!running) {
      return;
    }
    // Moves 1.5 px per frame. Once offsetX drops below -textWidth it jumps to the gap, e.g. 50,
    // where the right copy just was. The invalidate from onDraw requests the next frame, so
    // scrolling continues until running is false.
    offsetX -= 1.5;
    if (offsetX < minX) {
      offsetX = spacing / 10;
    }
    this.invalidate();
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    this.offsetX = savedState.offset;
    this.running = savedState.running;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState ss = new SavedState(superState);
    ss.offset = offsetX;
    ss.running = running;
    return ss;
  }

  private void setupClick() {
    this.setOnClickListener(this);
  }
}
