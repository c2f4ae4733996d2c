/*
 * Plays a loading animation by swapping twelve drawables into an image every 41 ms, about 24
 * frames a second, next to a message that can be set. The loop starts when the view is attached to
 * a window and stops when it is detached. frameIndex is kept, so a reattached view resumes at the
 * frame where it stopped.
 */
package com.welsalia.frame.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsalia.frame.R;

/**
 * 加载动画
 */
public class NormalLoadingLayout extends FrameLayout  {

	private static final LayoutParams matchParams = new LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

	ImageView progressImage;
	TextView progressText;

	private static final int[] frameResIds = { R.drawable.loading_1,
			R.drawable.loading_2, R.drawable.loading_3,
			R.drawable.loading_4, R.drawable.loading_5,
			R.drawable.loading_6, R.drawable.loading_7,
			R.drawable.loading_8, R.drawable.loading_9,
			R.drawable.loading_10, R.drawable.loading_11,
			R.drawable.loading_12, };
	private int frameIndex = 0;

	private boolean detached = false;

	private Handler handler = new Handler();

	public void setProgressText(String text) {
		this.progressText.setText(text);
	}

	private Runnable frameRunnable = new Runnable() {
		@Override
		public void run() {
			// The current frame is shown before the index advances; after index 11 it wraps back
			// to 0.
			progressImage.setImageResource(frameResIds[frameIndex]);
			if (frameIndex < frameResIds.length - 1) {
				++frameIndex;
			} else {
				frameIndex = 0;
			}
			if (!detached) {
				handler.postDelayed(this, 41);
			}
		}
	};

	public NormalLoadingLayout(Context context) {
		super(context);
		inflateLayout(context);
	}

	private void inflateLayout(Context context) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View rootView = layoutInflater.inflate(R.layout.common_loading, null);
		progressImage = rootView.findViewById(R.id.loadingStatus);
		progressText = rootView.findViewById(R.id.loadingMsg);
		
		addView(rootView, matchParams);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		detached = false;
		startAnimation();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removing the queued runnable ends the loop; the flag also keeps a run from posting
		// itself again.
		handler.removeCallbacks(frameRunnable);
		detached = true;
	}

	private void startAnimation() {
		handler.post(frameRunnable);
	}
}
