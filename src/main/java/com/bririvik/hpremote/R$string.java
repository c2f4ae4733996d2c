package com.bririvik.hpremote;

/**
 * String resource ids. Resolve them through Resources to get text.
 */
public final class R$string {
    public static final int app_name = 2131820573;
    /**
     * tab_01_text to tab_05_text are consecutive. The title_select ids start after a gap of two,
     * at 2131820845.
     */
    public static final int tab_01_text = 2131820838;
    public static final int tab_02_text = 2131820839;
    public static final int tab_03_text = 2131820840;
    public static final int tab_04_text = 2131820841;
    public static final int tab_05_text = 2131820842;
    public static final int title_select_air_brand = 2131820845;
    public static final int title_select_box_brand = 2131820846;
    public static final int title_select_fan_brand = 2131820847;
    public static final int title_select_tv_brand = 2131820848;

    private R$string() {
    }
}
