package com.bririvik.hpremote;

/**
 * Dimension resource ids. Resolve them through Resources to get pixel sizes; the numbers
 * themselves are not sizes.
 */
public final class R$dimen {
    public static final int dp_10 = 2131165333;
    public static final int dp_4 = 2131165334;
    public static final int dp_40 = 2131165335;
    public static final int sp_14 = 2131166016;
    public static final int statusbar_padding = 2131166017;

    private R$dimen() {
    }
}
