package com.bririvik.hpremote;

/**
 * The index constants below give positions in the HeaderLayout array, not attribute ids.
 */
public final class R$styleable {
    public static final int HeaderLayout_center_text = 0;
    public static final int HeaderLayout_center_textcolor = 1;
    public static final int HeaderLayout_head_back = 2;
    public static final int HeaderLayout_left_image = 3;
    public static final int HeaderLayout_right_image = 4;
    public static final int HeaderLayout_right_text = 5;
    /**
     * The array order must match the index constants above. For example, HeaderLayout_right_text =
     * 5 reads the sixth entry, R$attr.right_text.
     */
    public static final int[] HeaderLayout = {R$attr.center_text, R$attr.center_textcolor, R$attr.head_back, R$attr.left_image, R$attr.right_image, R$attr.right_text};

    private R$styleable() {
    }
}
