package com.bririvik.hpremote;

/**
 * View ids for findViewById. The private constructor makes this a holder of constants only.
 */
public final class R$id {
    public static final int adContainer = 2131296365;
    public static final int adFrame = 2131296366;
    public static final int btn_get_device = 2131296432;
    public static final int btn_get_part = 2131296433;
    public static final int edit_search_cont = 2131296554;
    /**
     * frameContent and frame_content are two distinct ids (2131297599 vs 2131297600). A view
     * looked up with the wrong one is not found.
     */
    public static final int frameContent = 2131296599;
    public static final int frame_content = 2131296600;
    public static final int header_htv_righttext = 2131296622;
    public static final int header_layout = 2131296623;
    public static final int icon_model = 2131296641;
    public static final int img_tip = 2131296655;
    /**
     * iv_air_menu_01 to iv_air_menu_03 are consecutive. iv_air_menu_01 + 2 = 2131296674, which is
     * iv_air_menu_03.
     */
    public static final int iv_air_menu_01 = 2131296672;
    public static final int iv_air_menu_02 = 2131296673;
    public static final int iv_air_menu_03 = 2131296674;
    /**
     * These follow name order (add, down, left, minus, ok, right, unlock, up), not button layout.
     * Don't step through them by offset to walk directions.
     */
    public static final int iv_btn_add = 2131296677;
    public static final int iv_btn_down = 2131296678;
    public static final int iv_btn_left = 2131296679;
    public static final int iv_btn_minus = 2131296680;
    public static final int iv_btn_ok = 2131296681;
    public static final int iv_btn_right = 2131296682;
    public static final int iv_btn_unlock = 2131296683;
    public static final int iv_btn_up = 2131296684;
    public static final int iv_dialog_close = 2131296687;
    public static final int iv_history_icon = 2131296688;
    public static final int iv_left_back = 2131296690;
    public static final int iv_play_icon_01 = 2131296694;
    public static final int iv_play_icon_02 = 2131296695;
    public static final int iv_play_icon_03 = 2131296696;
    public static final int iv_preview = 2131296698;
    public static final int iv_program_add = 2131296700;
    public static final int iv_program_minus = 2131296701;
    public static final int iv_progress = 2131296702;
    public static final int iv_search_clean = 2131296704;
    public static final int iv_search_icon = 2131296705;
    public static final int iv_show_icon = 2131296706;
    public static final int iv_sound_add = 2131296707;
    public static final int iv_sound_icon = 2131296708;
    public static final int iv_sound_minus = 2131296709;
    public static final int iv_sound_switch = 2131296710;
    public static final int iv_temp_add = 2131296712;
    public static final int iv_temp_minus = 2131296713;
    public static final int iv_thumb_01 = 2131296714;
    public static final int iv_thumb_02 = 2131296715;
    public static final int iv_thumb_03 = 2131296716;
    public static final int iv_vibrate_icon = 2131296717;
    public static final int iv_vibrate_switch = 2131296718;
    /**
     * The values jump from 2131296718 to 2131297384 here. Ranges must never span the whole class.
     */
    public static final int layout_add_device = 2131297384;
    public static final int layout_audio_01 = 2131297386;
    public static final int layout_audio_02 = 2131297387;
    public static final int layout_audio_03 = 2131297388;
    public static final int layout_btn_shake = 2131297389;
    public static final int layout_btn_switch = 2131297390;
    public static final int layout_device_switch = 2131297391;
    public static final int layout_direction = 2131297392;
    public static final int layout_empty_data = 2131297393;
    public static final int layout_menu_01 = 2131297394;
    public static final int layout_menu_02 = 2131297395;
    public static final int layout_menu_03 = 2131297396;
    public static final int layout_menu_04 = 2131297397;
    public static final int layout_search = 2131297400;
    public static final int layout_set_program = 2131297401;
    public static final int layout_set_sound = 2131297402;
    public static final int layout_set_vibrate = 2131297403;
    public static final int layout_temp = 2131297404;
    public static final int layout_tv_back = 2131297405;
    public static final int layout_tv_menu = 2131297406;
    public static final int layout_tv_switch = 2131297407;
    public static final int linearRightView = 2131297418;
    public static final int pross_bar = 2131297573;
    public static final int recyclerView = 2131297627;
    public static final int recyclerViewHot = 2131297628;
    public static final int refreshlayout = 2131297633;
    public static final int relative_root = 2131297634;
    public static final int root_layout = 2131297648;
    public static final int sidebar = 2131297694;
    public static final int splashAdContainer = 2131297709;
    public static final int tab_group_layout = 2131297754;
    /**
     * tab_img1 to tab_img5 are consecutive: 2131297756 + 4 = 2131297760, which is tab_img5. The
     * next value, 2131297761, is tab_layout, so tab_layout1 is tab_layout + 1, not tab_img5 + 1.
     */
    public static final int tab_img1 = 2131297756;
    public static final int tab_img2 = 2131297757;
    public static final int tab_img3 = 2131297758;
    public static final int tab_img4 = 2131297759;
    public static final int tab_img5 = 2131297760;
    public static final int tab_layout = 2131297761;
    public static final int tab_layout1 = 2131297762;
    public static final int tab_layout2 = 2131297763;
    public static final int tab_layout3 = 2131297764;
    public static final int tab_layout4 = 2131297765;
    public static final int tab_layout5 = 2131297766;
    /**
     * tab_text1 to tab_text5 run 2131297767 to 2131297771, one apart.
     */
    public static final int tab_text1 = 2131297767;
    public static final int tab_text2 = 2131297768;
    public static final int tab_text3 = 2131297769;
    public static final int tab_text4 = 2131297770;
    public static final int tab_text5 = 2131297771;
    public static final int titleCenterView = 2131297820;
    public static final int titleLeftView = 2131297822;
    public static final int titleRightView = 2131297823;
    public static final int tv_air_menu_info = 2131297885;
    public static final int tv_audio_type_name = 2131297892;
    public static final int tv_brand_name = 2131297893;
    public static final int tv_close = 2131297894;
    public static final int tv_have = 2131297904;
    public static final int tv_history_name = 2131297905;
    public static final int tv_model_info = 2131297909;
    public static final int tv_name = 2131297910;
    public static final int tv_none = 2131297911;
    public static final int tv_now_time = 2131297912;
    public static final int tv_play_tit_01 = 2131297915;
    public static final int tv_play_tit_02 = 2131297916;
    public static final int tv_play_tit_03 = 2131297917;
    public static final int tv_show_info = 2131297922;
    public static final int tv_show_letter = 2131297923;
    public static final int tv_show_msg = 2131297924;
    public static final int tv_show_progress = 2131297925;
    public static final int tv_show_temp = 2131297926;
    public static final int tv_show_timer = 2131297927;
    public static final int view_line = 2131297966;
    public static final int webProgress = 2131297981;
    public static final int webview = 2131297982;

    private R$id() {
    }
}
