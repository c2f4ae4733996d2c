package com.bririvik.hpremote;

/**
 * Color resource ids. These are only handles: resolve them through Resources to get the color. The
 * values are not contiguous, for example black to colorPrimary is a jump of 35.
 */
public final class R$color {
    public static final int app_bg = 2131099677;
    public static final int black = 2131099684;
    public static final int colorPrimary = 2131099719;
    public static final int color_333 = 2131099721;
    public static final int color_accent = 2131099722;
    public static final int color_groups_tab_text = 2131099723;
    public static final int color_primary = 2131099724;
    public static final int purple_200 = 2131100369;
    public static final int purple_500 = 2131100370;
    public static final int purple_700 = 2131100371;
    public static final int teal_200 = 2131100430;
    public static final int teal_700 = 2131100431;
    public static final int transparent = 2131100443;
    public static final int white = 2131100546;

    private R$color() {
    }
}
