package com.bytedance.gromore;

/**
 * Holds animation resource ids as int constants in the Android 0xPPTTEEEE layout. 0x7f is the
 * package byte, 0x01 is the type byte shared by every entry here, and the low 16 bits are the
 * entry index.
 */
public final class R$anim {
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it.
     * Changing a value here does not alter classes built against the old one.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Entry indexes are not contiguous (0x000b jumps to 0x001c here), so no id may be computed
     * from another by adding an offset.
     */
    public static final int bullet_bottom_dialog_enter = 0x7f01001c;
    public static final int bullet_bottom_dialog_exit = 0x7f01001d;
    public static final int cj_pay_activity_add_in_animation = 0x7f01001e;
    public static final int cj_pay_activity_fade_in_animation = 0x7f01001f;
    public static final int cj_pay_activity_fade_out_animation = 0x7f010020;
    public static final int cj_pay_activity_remove_out_animation = 0x7f010021;
    public static final int cj_pay_expo_easeout_interpolator = 0x7f010022;
    public static final int cj_pay_fragment_down_out_animation = 0x7f010023;
    public static final int cj_pay_fragment_up_in_animation = 0x7f010024;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7f010025;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010026;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010027;
    public static final int cj_pay_slide_right_in = 0x7f010028;
    public static final int ec_alpha_in = 0x7f010031;
    public static final int ec_alpha_out = 0x7f010032;
    public static final int ec_base_enter = 0x7f010033;
    public static final int ec_base_exit = 0x7f010034;
    public static final int ec_bottom_in = 0x7f010035;
    public static final int ec_bottom_out = 0x7f010036;
    public static final int ec_commerce_activity_in = 0x7f010037;
    public static final int ec_commerce_activity_out = 0x7f010038;
    public static final int ec_commerce_pre_out = 0x7f010039;
    public static final int ec_pop_bottom_in = 0x7f01003a;
    public static final int ec_pop_bottom_out = 0x7f01003b;
    public static final int ec_pop_slide_in = 0x7f01003c;
    public static final int ec_pop_slide_out = 0x7f01003d;
    public static final int ec_slide_in = 0x7f01003e;
    public static final int ec_slide_out = 0x7f01003f;
    public static final int ec_zoom_in = 0x7f010040;
    public static final int ec_zoom_out = 0x7f010041;
    public static final int shopping_popup_fade_in = 0x7f010066;
    public static final int shopping_popup_fade_out = 0x7f010067;
    public static final int tt_text_animation_x_in = 0x7f010070;
    public static final int tt_text_animation_y_in = 0x7f010071;
    public static final int tt_text_animation_y_out = 0x7f010072;
    
    /**
     * The private constructor blocks instantiation, since the class only carries static constants.
     */
    private R$anim() {
    }
}
