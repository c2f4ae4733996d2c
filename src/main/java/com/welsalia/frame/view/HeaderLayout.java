/*
 * Builds a title bar with a left image, middle text and a right area holding text and an image, by
 * inflating header_layout into this RelativeLayout. The two-argument constructor first reads the
 * XML attributes into fields. inflateView then inflates the layout, and initViews finds the child
 * views and applies those fields to them. The one-argument constructor skips the attributes, so
 * the fields keep their Java defaults. After construction the public setters change the children
 * directly. Each click-listener setter stores its listener in a field that the attached
 * OnClickListener reads at click time.
 */
package com.welsalia.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsalia.frame.R;

public class HeaderLayout extends RelativeLayout {
    private View rootView;
    private LayoutInflater layoutInflater;
    private ImageView leftImageView;
    private TextView middleTextView;
    private ImageView rightImageView;
    private LinearLayout rightClickArea;
    private LinearLayout containerLayout;
    private TextView rightTextView;
    private LeftClickListener leftClickListener;
    private MiddleClickListener middleClickListener;
    private RightClickListener rightClickListener;
    private String rightText;
    private String midText;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private int backgroundColor;
    private int midTextColor;


    public HeaderLayout(Context context) {
        super(context);
        inflateView(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read and recycled before inflateView, because initViews applies these
        // fields while setting up the children.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.header_layout_attrs);
        // getText returns null when the attribute is absent, and initViews uses that null to
        // decide what to show or hide.
        rightText = (String) typedArray.getText(R.styleable.header_layout_attrs_right_text);
        midText = (String) typedArray.getText(R.styleable.header_layout_attrs_mid_text);
        leftDrawable = typedArray.getDrawable(R.styleable.header_layout_attrs_left_image);
        rightDrawable = typedArray.getDrawable(R.styleable.header_layout_attrs_right_image);
        // The default 0xffffffff is -1 as an int, so when this attribute is absent initViews sets
        // no background; an explicit opaque white behaves the same way.
        backgroundColor = typedArray.getColor(R.styleable.header_layout_attrs_background_color, 0xffffffff);
        midTextColor = typedArray.getColor(R.styleable.header_layout_attrs_mid_text_color, 0xff4a4a4a);
        typedArray.recycle();
        inflateView(context);
    }

    private void initViews() {
        leftImageView = (ImageView) findView(R.id.leftImageView);
        rightClickArea = (LinearLayout)findView(R.id.rightClickArea);
        rightImageView = (ImageView) findView(R.id.rightButton);
        middleTextView = (TextView) findView(R.id.midTextView);
        rightTextView = (TextView) findView(R.id.rightTextView);
        containerLayout = (LinearLayout) findView(R.id.containerLayout);
        // Each view is changed only when its attribute was given. With the one-argument
        // constructor all these fields are null, so the right text and right image end up
        // INVISIBLE.
        if(null != leftDrawable)
            leftImageView.setImageDrawable(leftDrawable);
        if(null != midText) {
            middleTextView.setText(midText);
            middleTextView.setTextColor(midTextColor);
        }
        if(null != rightText) {
            rightTextView.setVisibility(VISIBLE);
            rightTextView.setText(rightText);
        } else {
            // The view stays INVISIBLE rather than GONE, so it still takes space in the layout;
            // clearing its padding reduces that space.
            rightTextView.setVisibility(INVISIBLE);
            rightTextView.setPadding(0, 0, 0, 0);
        }
        if(null != rightDrawable) {
            rightImageView.setVisibility(VISIBLE);
            rightImageView.setImageDrawable(rightDrawable);
        } else {
            rightImageView.setVisibility(INVISIBLE);
        }
        // With the one-argument constructor backgroundColor is 0, which passes this check and sets
        // a fully transparent background.
        if(-1 != backgroundColor) {
            containerLayout.setBackgroundColor(backgroundColor);
        }
    }

    private void inflateView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // With a null parent, the layout_ attributes on header_layout's root element are not
        // applied; addView then gives the root this layout's default parameters.
        rootView = layoutInflater.inflate(R.layout.header_layout, null);
        this.addView(rootView);
        initViews();
    }

    /**
     * Searches only inside the inflated header layout, so it works only after a constructor has
     * run inflateView; an id not found there yields null.
     */
    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public void setMidText(String resId) {
        middleTextView.setText(resId);
    }

    public void setLeftImage(int resId) {
        leftImageView.setImageDrawable(getResources().getDrawable(resId));
        leftImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Making the view VISIBLE here undoes the INVISIBLE that initViews sets when no right image
     * attribute was given.
     */
    public void setRightImage(int resId) {
        rightImageView.setImageDrawable(getResources().getDrawable(resId));
        rightImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Empty or null text uses GONE, unlike initViews, which uses INVISIBLE, so the text then takes
     * no space.
     */
    public void setRightText(String text) {
        if(TextUtils.isEmpty(text)) {
            rightTextView.setVisibility(GONE);
        } else {
            rightTextView.setVisibility(VISIBLE);
        }
        rightTextView.setText(text);
    }

    private void setLeftClick(LeftClickListener listener) {
        this.leftClickListener = listener;
        leftImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (leftClickListener != null)
                    leftClickListener.onClick();
            }
        });
    }

    private void setMiddleClick(MiddleClickListener listener) {
        this.middleClickListener = listener;
        middleTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != middleClickListener)
                    middleClickListener.onClick();
            }
        });
    }

    private void setRightClick(RightClickListener listener) {
        this.rightClickListener = listener;
        rightClickArea.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (rightClickListener != null)
                    rightClickListener.onClick();
            }
        });
    }

    /**
     * The OnClickListener reads the field when the click happens, so passing null makes taps on
     * the image do nothing; a later call replaces both the field and the OnClickListener.
     */
    public void setOnLeftImageViewClickListener(LeftClickListener listener) {
        leftClickListener = listener;
        leftImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (leftClickListener != null)
                    leftClickListener.onClick();
            }
        });
    }

    /**
     * The listener is attached to rightClickArea rather than to rightImageView, so the tap target
     * is that whole LinearLayout.
     */
    public void setOnRightImageViewClickListener(RightClickListener listener) {
        rightClickListener = listener;
        rightClickArea.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (rightClickListener != null)
                    rightClickListener.onClick();
            }
        });
    }

    /**
     * As with the left setter, the handler checks the stored field at click time and does nothing
     * while it is null.
     */
    public void setOnMiddleTextViewClickListener(MiddleClickListener listener) {
        middleClickListener = listener;
        middleTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (middleClickListener != null)
                    middleClickListener.onClick();
            }
        });
    }

    public static interface LeftClickListener {
        public void onClick();
    }

    public static interface MiddleClickListener {
        public void onClick();
    }

    public static interface RightClickListener {
        public void onClick();
    }
}
