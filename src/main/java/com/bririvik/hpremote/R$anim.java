package com.bririvik.hpremote;

/**
 * Animation resource ids. The four values run consecutively from push_left_in.
 */
public final class R$anim {
    public static final int push_left_in = 2130772061;
    public static final int push_left_out = 2130772062;
    public static final int push_right_in = 2130772063;
    public static final int push_right_out = 2130772064;

    private R$anim() {
    }
}
