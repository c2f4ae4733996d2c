package com.bririvik.hpremote;

/**
 * Attribute ids read through R$styleable.HeaderLayout. Their order there fixes the index
 * constants.
 */
public final class R$attr {
    public static final int center_text = 2130968810;
    public static final int center_textcolor = 2130968811;
    public static final int head_back = 2130969149;
    public static final int left_image = 2130969451;
    public static final int right_image = 2130970088;
    public static final int right_text = 2130970089;

    private R$attr() {
    }
}
