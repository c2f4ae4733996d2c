package com.bririvik.hpremote;

/**
 * Drawable resource ids, numbered in name order within each run.
 */
public final class R$drawable {
    public static final int hp_icon_history_air = 2131230937;
    public static final int hp_icon_history_box = 2131230938;
    public static final int hp_icon_history_fan = 2131230939;
    public static final int hp_icon_history_tv = 2131230940;
    /**
     * The ids follow string order, so hp_loading10 to hp_loading12 sit between hp_loading1 and
     * hp_loading2. Stepping from hp_loading1 by +1 gives 2131230942, which is hp_loading10, not
     * hp_loading2.
     */
    public static final int hp_loading1 = 2131230941;
    public static final int hp_loading10 = 2131230942;
    public static final int hp_loading11 = 2131230943;
    public static final int hp_loading12 = 2131230944;
    public static final int hp_loading2 = 2131230945;
    public static final int hp_loading3 = 2131230946;
    public static final int hp_loading4 = 2131230947;
    public static final int hp_loading5 = 2131230948;
    public static final int hp_loading6 = 2131230949;
    public static final int hp_loading7 = 2131230950;
    public static final int hp_loading8 = 2131230951;
    public static final int hp_loading9 = 2131230952;
    public static final int hp_shape_common_linear_background = 2131230953;
    public static final int hp_shape_download_background = 2131230954;
    public static final int hp_shape_sleep_audio_bg = 2131230955;
    public static final int hp_shape_sort_text_bg = 2131230956;
    public static final int hp_tab_img0_selector = 2131230957;
    public static final int hp_tab_img1_selector = 2131230958;
    public static final int hp_tab_img2_selector = 2131230959;
    public static final int hp_tab_img3_selector = 2131230960;
    public static final int hp_tab_img4_selector = 2131230961;
    public static final int ic_launcher_background = 2131230971;
    public static final int ic_launcher_foreground = 2131230972;
    public static final int pross_style = 2131231287;

    private R$drawable() {
    }
}
