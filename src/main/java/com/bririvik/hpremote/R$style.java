package com.bririvik.hpremote;

/**
 * Style resource ids. The values are far apart, so never derive one from another.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131886090;
    public static final int AppTheme = 2131886093;
    public static final int BaseDialog = 2131886358;
    public static final int Dialog = 2131886366;
    public static final int QMUITopBar = 2131886498;
    public static final int StyleProgressBarMini = 2131886573;
    public static final int Theme_Androidhpremotevest3 = 2131886712;
    public static final int activityAnimation = 2131887269;

    private R$style() {
    }
}
