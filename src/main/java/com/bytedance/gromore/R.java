package com.bytedance.gromore;

public final class R {
    /**
     * Holds animation resource ids as int constants in the Android 0xPPTTEEEE layout. 0x7f is the
     * package byte, 0x01 is the type byte shared by every entry here, and the low 16 bits are the
     * entry index.
     */
    public static final class anim {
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
        private anim() {
        }
    }

    /**
     * Holds the integer IDs of drawable resources, one public constant per drawable name. Each ID
     * follows the Android resource layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
     * index. Every value here shares the prefix 0x7f08, so only the low 16 bits differ between
     * entries. The numbers must match the compiled resource table packaged with the app, because
     * Resources looks drawables up by ID alone. A hand-edited value resolves to whatever entry carries
     * that number, or to none, in which case the lookup throws Resources.NotFoundException at run
     * time.
     */
    public static final class drawable {
        /**
         * Worked example: 0x7f080007 splits into package 0x7f, type 0x08 and entry 0x0007, which is
         * entry index 7. Every field is static final and initialised with a constant, so these are
         * compile-time constants. javac copies the value into each class that reads it, and a changed
         * number here has no effect on callers compiled earlier until they are recompiled. For the
         * same reason, these constants can serve as case labels in a switch.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        public static final int abc_action_bar_item_background_material = 0x7f080008;
        public static final int abc_btn_borderless_material = 0x7f080009;
        public static final int abc_btn_check_material = 0x7f08000a;
        /**
         * The entry indices are not contiguous: 0x7f08000a is followed directly by 0x7f08000c. Code
         * must never derive one drawable's ID by adding an offset to another's. Always refer to the
         * named constant.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
        public static final int abc_btn_colored_material = 0x7f08000e;
        public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
        public static final int abc_btn_radio_material = 0x7f080010;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
        public static final int abc_cab_background_internal_bg = 0x7f080016;
        public static final int abc_cab_background_top_material = 0x7f080017;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
        public static final int abc_control_background_material = 0x7f080019;
        public static final int abc_dialog_material_background = 0x7f08001a;
        public static final int abc_edit_text_material = 0x7f08001b;
        public static final int abc_ic_ab_back_material = 0x7f08001c;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
        public static final int abc_ic_clear_material = 0x7f08001e;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
        public static final int abc_ic_go_search_api_material = 0x7f080020;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
        public static final int abc_ic_menu_overflow_material = 0x7f080023;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
        public static final int abc_ic_search_api_material = 0x7f080027;
        public static final int abc_ic_voice_search_api_material = 0x7f080028;
        public static final int abc_item_background_holo_dark = 0x7f080029;
        public static final int abc_item_background_holo_light = 0x7f08002a;
        public static final int abc_list_divider_material = 0x7f08002b;
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
        public static final int abc_list_focused_holo = 0x7f08002d;
        public static final int abc_list_longpressed_holo = 0x7f08002e;
        public static final int abc_list_pressed_holo_dark = 0x7f08002f;
        public static final int abc_list_pressed_holo_light = 0x7f080030;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
        public static final int abc_list_selector_holo_dark = 0x7f080035;
        public static final int abc_list_selector_holo_light = 0x7f080036;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
        public static final int abc_popup_background_mtrl_mult = 0x7f080038;
        public static final int abc_ratingbar_indicator_material = 0x7f080039;
        public static final int abc_ratingbar_material = 0x7f08003a;
        public static final int abc_ratingbar_small_material = 0x7f08003b;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
        public static final int abc_seekbar_thumb_material = 0x7f080041;
        public static final int abc_seekbar_tick_mark_material = 0x7f080042;
        public static final int abc_seekbar_track_material = 0x7f080043;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
        public static final int abc_spinner_textfield_background_material = 0x7f080045;
        public static final int abc_switch_thumb_material = 0x7f080048;
        public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
        public static final int abc_tab_indicator_material = 0x7f08004a;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
        public static final int abc_text_cursor_material = 0x7f08004c;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
        public static final int abc_textfield_search_material = 0x7f080054;
        public static final int abc_vector_test = 0x7f080055;
        /**
         * Another jump, from entry 0x0055 (85) to 0x00c1 (193). In this class the IDs ascend in the
         * same order as the alphabetically sorted names. Only uniqueness is required, though: two
         * names sharing an ID would resolve to the same drawable.
         */
        public static final int bg_round_blue = 0x7f0800c1;
        public static final int bg_round_white = 0x7f0800c2;
        public static final int ic_launcher_background = 0x7f0800fb;
        public static final int ic_launcher_foreground = 0x7f0800fc;
        public static final int live_loading_anim = 0x7f080207;
        public static final int live_loading_background = 0x7f080208;
        public static final int notification_action_background = 0x7f080226;
        public static final int notification_bg = 0x7f080227;
        public static final int notification_bg_low = 0x7f080228;
        public static final int notification_bg_low_normal = 0x7f080229;
        public static final int notification_bg_low_pressed = 0x7f08022a;
        public static final int notification_bg_normal = 0x7f08022b;
        public static final int notification_bg_normal_pressed = 0x7f08022c;
        public static final int notification_icon_background = 0x7f08022d;
        public static final int notification_template_icon_bg = 0x7f08022e;
        public static final int notification_template_icon_low_bg = 0x7f08022f;
        public static final int notification_tile_bg = 0x7f080230;
        public static final int notify_panel_notification_icon_bg = 0x7f080231;
        /**
         * Consecutive entries 0x029f (671) and 0x02a0 (672). The dark and light variants are separate
         * resources with separate IDs. Picking one over the other is up to the caller; nothing here
         * switches between them.
         */
        public static final int tooltip_frame_dark = 0x7f08029f;
        public static final int tooltip_frame_light = 0x7f0802a0;
        public static final int tt_ad_download_progress_bar_horizontal = 0x7f0802a1;
        public static final int tt_ad_logo = 0x7f0802a2;
        public static final int tt_ad_logo_backup = 0x7f0802a3;
        public static final int tt_ad_logo_new = 0x7f0802a4;
        public static final int tt_ad_logo_small = 0x7f0802a5;
        public static final int tt_ad_skip_btn_bg = 0x7f0802a6;
        public static final int tt_adapter_baidu_logo = 0x7f0802a7;
        public static final int tt_adapter_gdt_logo = 0x7f0802a8;
        public static final int tt_adapter_ks_logo = 0x7f0802a9;
        public static final int tt_adl_action_bg = 0x7f0802aa;
        public static final int tt_adl_action_new_bg = 0x7f0802ab;
        public static final int tt_adl_download_progress_bar_horizontal = 0x7f0802ac;
        public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0802ad;
        public static final int tt_adl_install_action_bg = 0x7f0802ae;
        public static final int tt_app_detail_back_btn = 0x7f0802af;
        public static final int tt_app_detail_black = 0x7f0802b0;
        public static final int tt_app_detail_info = 0x7f0802b1;
        public static final int tt_appdownloader_action_bg = 0x7f0802b2;
        public static final int tt_appdownloader_action_new_bg = 0x7f0802b3;
        public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0802b4;
        public static final int tt_appdownloader_detail_download_success_bg = 0x7f0802b5;
        public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0802b6;
        public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0802b7;
        public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0802b8;
        public static final int tt_arrow_down = 0x7f0802b9;
        public static final int tt_arrow_left = 0x7f0802ba;
        public static final int tt_arrow_right = 0x7f0802bb;
        public static final int tt_arrow_up = 0x7f0802bc;
        public static final int tt_back_video = 0x7f0802bd;
        public static final int tt_blue_hand = 0x7f0802bf;
        public static final int tt_browser_progress_style = 0x7f0802c0;
        public static final int tt_close_btn = 0x7f0802c1;
        public static final int tt_close_move_details_normal = 0x7f0802c2;
        public static final int tt_copy_privacy_url_btn = 0x7f0802c3;
        public static final int tt_coupon_bg = 0x7f0802c4;
        public static final int tt_dislike_icon = 0x7f0802c5;
        public static final int tt_dislike_icon2 = 0x7f0802c6;
        public static final int tt_dislike_icon_inter_night = 0x7f0802c7;
        public static final int tt_dislike_icon_night = 0x7f0802c8;
        public static final int tt_download_btn_bg = 0x7f0802c9;
        public static final int tt_download_dialog_btn_bg = 0x7f0802ca;
        public static final int tt_ecomm_page_backup_img = 0x7f0802cb;
        public static final int tt_ecomm_page_btn_bg = 0x7f0802cc;
        public static final int tt_ecomm_page_line = 0x7f0802cd;
        public static final int tt_enlarge_video = 0x7f0802ce;
        public static final int tt_forward_video = 0x7f0802cf;
        public static final int tt_ic_back_light = 0x7f0802d1;
        public static final int tt_ic_top_again_bg = 0x7f0802d2;
        public static final int tt_ic_top_arrow_right = 0x7f0802d3;
        public static final int tt_icon_live_video = 0x7f0802d4;
        public static final int tt_im_fs_handle = 0x7f0802d5;
        public static final int tt_im_fs_tip = 0x7f0802d6;
        public static final int tt_live_ad_loading_btn_status = 0x7f0802d8;
        public static final int tt_live_ad_status_icon = 0x7f0802d9;
        public static final int tt_live_avatar_bg = 0x7f0802da;
        public static final int tt_live_feed_status_icon = 0x7f0802db;
        public static final int tt_live_icon_red = 0x7f0802dc;
        public static final int tt_live_loading = 0x7f0802dd;
        public static final int tt_live_video_loading_progress = 0x7f0802de;
        public static final int tt_lu_backup_img = 0x7f0802df;
        public static final int tt_mute = 0x7f0802e0;
        public static final int tt_new_pause_video = 0x7f0802e1;
        public static final int tt_new_play_video = 0x7f0802e2;
        public static final int tt_normalscreen_loading = 0x7f0802e3;
        public static final int tt_open_app_detail_download_btn_bg = 0x7f0802e4;
        public static final int tt_open_app_detail_list_item = 0x7f0802e5;
        public static final int tt_play_movebar_textpage = 0x7f0802e6;
        public static final int tt_playable_btn_bk = 0x7f0802e7;
        public static final int tt_playable_game_icon = 0x7f0802e8;
        public static final int tt_ratingbar_empty_star2 = 0x7f0802e9;
        public static final int tt_ratingbar_full_star2 = 0x7f0802ea;
        public static final int tt_refreshing_video_textpage = 0x7f0802eb;
        public static final int tt_refreshing_video_textpage_normal = 0x7f0802ec;
        public static final int tt_refreshing_video_textpage_pressed = 0x7f0802ed;
        public static final int tt_retain_gift = 0x7f0802ee;
        public static final int tt_reward_again_gift = 0x7f0802ef;
        public static final int tt_reward_auth_gold_icon = 0x7f0802f0;
        public static final int tt_reward_box_time_bg = 0x7f0802f1;
        public static final int tt_reward_browse_multi_icon = 0x7f0802f2;
        public static final int tt_reward_chest_box = 0x7f0802f3;
        public static final int tt_reward_chest_btn_bg = 0x7f0802f4;
        public static final int tt_reward_chest_gift2 = 0x7f0802f5;
        public static final int tt_reward_chest_gift_open2 = 0x7f0802f6;
        public static final int tt_reward_chest_tip = 0x7f0802f7;
        public static final int tt_reward_coin = 0x7f0802f8;
        public static final int tt_reward_dislike_icon = 0x7f0802f9;
        public static final int tt_reward_full_feedback = 0x7f0802fa;
        public static final int tt_reward_full_mute = 0x7f0802fb;
        public static final int tt_reward_full_unmute = 0x7f0802fc;
        public static final int tt_right_arrow = 0x7f0802fd;
        public static final int tt_saas_close = 0x7f0802fe;
        public static final int tt_shadow_fullscreen_top = 0x7f0802ff;
        public static final int tt_shop_page_red_bag = 0x7f080300;
        public static final int tt_shop_page_return = 0x7f080301;
        public static final int tt_shrink_fullscreen = 0x7f080302;
        public static final int tt_shrink_video = 0x7f080303;
        public static final int tt_skip_btn = 0x7f080304;
        public static final int tt_splash_ad_backup_bg = 0x7f080305;
        public static final int tt_splash_ad_backup_btn_bg = 0x7f080306;
        public static final int tt_splash_arrow = 0x7f080307;
        public static final int tt_splash_card_btn_bg = 0x7f080308;
        public static final int tt_splash_card_close = 0x7f080309;
        public static final int tt_splash_card_feedback_bg = 0x7f08030a;
        public static final int tt_splash_card_shake = 0x7f08030b;
        public static final int tt_splash_click_bar_go = 0x7f08030c;
        public static final int tt_splash_hand = 0x7f08030d;
        public static final int tt_splash_hand2 = 0x7f08030e;
        public static final int tt_splash_hand3 = 0x7f08030f;
        public static final int tt_splash_mute = 0x7f080310;
        public static final int tt_splash_rock = 0x7f080311;
        public static final int tt_splash_shake_hand = 0x7f080312;
        public static final int tt_splash_slide_right_bg = 0x7f080313;
        public static final int tt_splash_slide_right_circle = 0x7f080314;
        public static final int tt_splash_slide_up_10 = 0x7f080315;
        public static final int tt_splash_slide_up_arrow = 0x7f080316;
        public static final int tt_splash_slide_up_bg = 0x7f080317;
        public static final int tt_splash_slide_up_circle = 0x7f080318;
        public static final int tt_splash_slide_up_finger = 0x7f080319;
        public static final int tt_splash_twist = 0x7f08031a;
        public static final int tt_splash_unlock_btn_bg = 0x7f08031b;
        public static final int tt_splash_unlock_icon_empty = 0x7f08031c;
        public static final int tt_splash_unlock_image_arrow = 0x7f08031d;
        public static final int tt_splash_unlock_image_go = 0x7f08031e;
        public static final int tt_splash_unmute = 0x7f08031f;
        public static final int tt_star = 0x7f080320;
        public static final int tt_star_empty_bg = 0x7f080321;
        public static final int tt_star_full_bg = 0x7f080322;
        public static final int tt_star_thick = 0x7f080323;
        public static final int tt_stop_movebar_textpage = 0x7f080324;
        public static final int tt_suggestion_logo = 0x7f080325;
        public static final int tt_tooltip_people = 0x7f080326;
        public static final int tt_ugen_back = 0x7f080327;
        public static final int tt_ugen_close = 0x7f080328;
        public static final int tt_ugen_logo = 0x7f080329;
        public static final int tt_ugen_muted = 0x7f08032a;
        public static final int tt_ugen_rating_star = 0x7f08032b;
        public static final int tt_ugen_unmuted = 0x7f08032c;
        public static final int tt_unmute = 0x7f08032d;
        public static final int tt_user = 0x7f08032e;
        public static final int tt_video_close_drawable = 0x7f08032f;
        public static final int tt_video_loading_progress_bar = 0x7f080330;
        public static final int tt_white_hand = 0x7f080331;
        public static final int tt_white_righterbackicon_titlebar = 0x7f080332;
        public static final int tt_white_slide_up = 0x7f080333;
        public static final int tt_wriggle_union = 0x7f080334;
        public static final int tt_wriggle_union_white = 0x7f080335;
        public static final int ttdownloader_bg_appinfo_btn = 0x7f080336;
        public static final int ttdownloader_bg_appinfo_dialog = 0x7f080337;
        public static final int ttdownloader_bg_button_blue_corner = 0x7f080338;
        public static final int ttdownloader_bg_kllk_btn1 = 0x7f080339;
        public static final int ttdownloader_bg_kllk_btn2 = 0x7f08033a;
        public static final int ttdownloader_bg_transparent = 0x7f08033b;
        public static final int ttdownloader_bg_white_corner = 0x7f08033c;
        public static final int ttdownloader_dash_line = 0x7f08033d;
        public static final int ttdownloader_icon_back_arrow = 0x7f08033e;
        public static final int ttdownloader_icon_download = 0x7f08033f;
        public static final int ttdownloader_icon_yes = 0x7f080340;

        /**
         * The final class and the private constructor together make this type a pure namespace for
         * constants. It cannot be instantiated or subclassed from outside, and all access goes through
         * the static fields.
         */
        private drawable() {
        }
    }

    /**
     * Holds one int identifier per string resource, for lookups such as
     * Context.getString(R.string.tt_ad). Each field is a static final int initialised with a literal,
     * so it is a compile-time constant. Java copies such constants into every class that reads them.
     * If a value here changes, classes compiled against the old value keep using it until they are
     * recompiled.
     */
    public static final class string {
        /**
         * The values increase with the field order. No two fields share a value. Keep them distinct:
         * two names with one number would make both lookups return the same text.
         */
        public static final int abc_action_bar_home_description = 2131820544;
        public static final int abc_action_bar_up_description = 2131820545;
        public static final int abc_action_menu_overflow_description = 2131820546;
        public static final int abc_action_mode_done = 2131820547;
        public static final int abc_activity_chooser_view_see_all = 2131820548;
        public static final int abc_activitychooserview_choose_application = 2131820549;
        public static final int abc_capital_off = 2131820550;
        public static final int abc_capital_on = 2131820551;
        public static final int abc_menu_alt_shortcut_label = 2131820552;
        public static final int abc_menu_ctrl_shortcut_label = 2131820553;
        public static final int abc_menu_delete_shortcut_label = 2131820554;
        public static final int abc_menu_enter_shortcut_label = 2131820555;
        public static final int abc_menu_function_shortcut_label = 2131820556;
        public static final int abc_menu_meta_shortcut_label = 2131820557;
        public static final int abc_menu_shift_shortcut_label = 2131820558;
        public static final int abc_menu_space_shortcut_label = 2131820559;
        public static final int abc_menu_sym_shortcut_label = 2131820560;
        public static final int abc_prepend_shortcut_label = 2131820561;
        public static final int abc_search_hint = 2131820562;
        public static final int abc_searchview_description_clear = 2131820563;
        public static final int abc_searchview_description_query = 2131820564;
        public static final int abc_searchview_description_search = 2131820565;
        public static final int abc_searchview_description_submit = 2131820566;
        public static final int abc_searchview_description_voice = 2131820567;
        public static final int abc_shareactionprovider_share_with = 2131820568;
        public static final int abc_shareactionprovider_share_with_application = 2131820569;
        public static final int abc_toolbar_collapse_description = 2131820570;
        /**
         * The numbering skips here, from 2131820570 to 2131820573. Gaps like this recur below, for
         * example before 2131820666, 2131820827 and 2131820849. No field in this class holds the
         * numbers in between, so code must not compute an identifier by adding an offset to a
         * neighbouring field.
         */
        public static final int app_name = 2131820573;
        public static final int live_in_loading = 2131820666;
        public static final int live_in_loading_failed = 2131820667;
        public static final int search_menu_title = 2131820827;
        public static final int status_bar_notification_info_overflow = 2131820837;
        /**
         * Identifiers from here to the end run without gaps, from 2131820849 to 2131821019. That order
         * is still only a property of the current values, not something callers may rely on.
         */
        public static final int tt_00_00 = 2131820849;
        public static final int tt_ad = 2131820850;
        public static final int tt_ad_logo_txt = 2131820851;
        public static final int tt_agg_page_close = 2131820852;
        public static final int tt_app_name = 2131820853;
        public static final int tt_app_privacy_dialog_title = 2131820854;
        public static final int tt_appdownloader_button_cancel_download = 2131820855;
        public static final int tt_appdownloader_button_queue_for_wifi = 2131820856;
        public static final int tt_appdownloader_button_start_now = 2131820857;
        public static final int tt_appdownloader_download_percent = 2131820858;
        public static final int tt_appdownloader_download_remaining = 2131820859;
        public static final int tt_appdownloader_download_unknown_title = 2131820860;
        public static final int tt_appdownloader_duration_hours = 2131820861;
        public static final int tt_appdownloader_duration_minutes = 2131820862;
        public static final int tt_appdownloader_duration_seconds = 2131820863;
        public static final int tt_appdownloader_jump_unknown_source = 2131820864;
        public static final int tt_appdownloader_label_cancel = 2131820865;
        public static final int tt_appdownloader_label_cancel_directly = 2131820866;
        public static final int tt_appdownloader_label_ok = 2131820867;
        public static final int tt_appdownloader_label_reserve_wifi = 2131820868;
        public static final int tt_appdownloader_notification_download = 2131820869;
        public static final int tt_appdownloader_notification_download_complete_open = 2131820870;
        public static final int tt_appdownloader_notification_download_complete_with_install = 2131820871;
        public static final int tt_appdownloader_notification_download_complete_without_install = 2131820872;
        public static final int tt_appdownloader_notification_download_continue = 2131820873;
        public static final int tt_appdownloader_notification_download_delete = 2131820874;
        public static final int tt_appdownloader_notification_download_failed = 2131820875;
        public static final int tt_appdownloader_notification_download_install = 2131820876;
        public static final int tt_appdownloader_notification_download_open = 2131820877;
        public static final int tt_appdownloader_notification_download_pause = 2131820878;
        public static final int tt_appdownloader_notification_download_restart = 2131820879;
        public static final int tt_appdownloader_notification_download_resume = 2131820880;
        public static final int tt_appdownloader_notification_download_space_failed = 2131820881;
        public static final int tt_appdownloader_notification_download_waiting_net = 2131820882;
        public static final int tt_appdownloader_notification_download_waiting_wifi = 2131820883;
        public static final int tt_appdownloader_notification_downloading = 2131820884;
        public static final int tt_appdownloader_notification_install_finished_open = 2131820885;
        public static final int tt_appdownloader_notification_insufficient_space_error = 2131820886;
        public static final int tt_appdownloader_notification_need_wifi_for_size = 2131820887;
        public static final int tt_appdownloader_notification_no_internet_error = 2131820888;
        public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131820889;
        public static final int tt_appdownloader_notification_paused_in_background = 2131820890;
        public static final int tt_appdownloader_notification_pausing = 2131820891;
        public static final int tt_appdownloader_notification_prepare = 2131820892;
        public static final int tt_appdownloader_notification_request_btn_no = 2131820893;
        public static final int tt_appdownloader_notification_request_btn_yes = 2131820894;
        public static final int tt_appdownloader_notification_request_message = 2131820895;
        public static final int tt_appdownloader_notification_request_title = 2131820896;
        public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131820897;
        public static final int tt_appdownloader_resume_in_wifi = 2131820898;
        public static final int tt_appdownloader_tip = 2131820899;
        public static final int tt_appdownloader_wifi_recommended_body = 2131820900;
        public static final int tt_appdownloader_wifi_recommended_title = 2131820901;
        public static final int tt_appdownloader_wifi_required_body = 2131820902;
        public static final int tt_appdownloader_wifi_required_title = 2131820903;
        public static final int tt_application_detail = 2131820904;
        public static final int tt_auto_play_cancel_text = 2131820905;
        public static final int tt_cancel = 2131820906;
        public static final int tt_change_other = 2131820907;
        public static final int tt_click_replay = 2131820908;
        public static final int tt_comment_num = 2131820909;
        public static final int tt_comment_num_backup = 2131820910;
        public static final int tt_comment_score = 2131820911;
        public static final int tt_common_download_app_detail = 2131820912;
        public static final int tt_common_download_app_privacy = 2131820913;
        public static final int tt_common_download_cancel = 2131820914;
        public static final int tt_confirm_download = 2131820915;
        public static final int tt_confirm_download_have_app_name = 2131820916;
        public static final int tt_dislike_comment_hint = 2131820917;
        public static final int tt_dislike_feedback_repeat = 2131820918;
        public static final int tt_dislike_feedback_success = 2131820919;
        public static final int tt_dislike_header_tv_back = 2131820920;
        public static final int tt_dislike_header_tv_title = 2131820921;
        public static final int tt_dislike_other_suggest = 2131820922;
        public static final int tt_dislike_other_suggest_out = 2131820923;
        public static final int tt_dislike_submit = 2131820924;
        public static final int tt_download = 2131820925;
        public static final int tt_download_finish = 2131820926;
        public static final int tt_ecomm_page_reward_acquire = 2131820927;
        public static final int tt_ecomm_page_reward_slide_tip = 2131820928;
        public static final int tt_ecomm_page_reward_tip = 2131820929;
        public static final int tt_ensure_exit = 2131820930;
        public static final int tt_feedback = 2131820931;
        public static final int tt_full_screen_skip_tx = 2131820932;
        public static final int tt_image_download_apk = 2131820933;
        public static final int tt_install = 2131820934;
        public static final int tt_label_cancel = 2131820935;
        public static final int tt_label_ok = 2131820936;
        public static final int tt_live_back_btn = 2131820937;
        public static final int tt_live_fans_text = 2131820938;
        public static final int tt_live_feed_btn = 2131820939;
        public static final int tt_live_feed_logo = 2131820940;
        public static final int tt_live_finish = 2131820941;
        public static final int tt_live_full_reward_btn = 2131820942;
        public static final int tt_live_loading_btn = 2131820943;
        public static final int tt_live_loading_text = 2131820944;
        public static final int tt_live_watch_text = 2131820945;
        public static final int tt_logo_cn = 2131820946;
        public static final int tt_logo_en = 2131820947;
        /**
         * These six mediation format entries are separate resources with their own identifiers. Each
         * must be looked up by its own field rather than by stepping from
         * tt_mediation_format_adapter_name.
         */
        public static final int tt_mediation_format_adapter_name = 2131820948;
        public static final int tt_mediation_format_error_msg = 2131820949;
        public static final int tt_mediation_format_no_ad_error_msg = 2131820950;
        public static final int tt_mediation_format_setting_error_msg = 2131820951;
        public static final int tt_mediation_format_show_success_msg = 2131820952;
        public static final int tt_mediation_format_success_msg = 2131820953;
        /**
         * tt_mediation_label_cancel and tt_mediation_label_ok have their own identifiers, distinct
         * from tt_label_cancel and tt_label_ok above. Swapping one field for another changes which
         * resource is read, even if the text happens to match.
         */
        public static final int tt_mediation_label_cancel = 2131820954;
        public static final int tt_mediation_label_ok = 2131820955;
        public static final int tt_mediation_permission_denied = 2131820956;
        public static final int tt_mediation_request_permission_descript_external_storage = 2131820957;
        public static final int tt_mediation_request_permission_descript_location = 2131820958;
        public static final int tt_mediation_request_permission_descript_read_phone_state = 2131820959;
        public static final int tt_no_network = 2131820960;
        public static final int tt_open_app_detail_developer = 2131820961;
        public static final int tt_open_app_detail_privacy = 2131820962;
        public static final int tt_open_app_detail_privacy_list = 2131820963;
        public static final int tt_open_app_name = 2131820964;
        public static final int tt_open_app_version = 2131820965;
        public static final int tt_open_landing_page_app_name = 2131820966;
        public static final int tt_permission_denied = 2131820967;
        public static final int tt_permission_list = 2131820968;
        public static final int tt_privacy_back = 2131820969;
        public static final int tt_privacy_policy = 2131820970;
        public static final int tt_privacy_start_download = 2131820971;
        public static final int tt_quit = 2131820972;
        public static final int tt_request_permission_descript_external_storage = 2131820973;
        public static final int tt_request_permission_descript_location = 2131820974;
        public static final int tt_request_permission_descript_read_phone_state = 2131820975;
        public static final int tt_retain_tips_message = 2131820976;
        public static final int tt_reward_auto_jump_live = 2131820977;
        public static final int tt_reward_empty = 2131820978;
        public static final int tt_reward_feedback = 2131820979;
        public static final int tt_reward_full_skip_count_down = 2131820980;
        public static final int tt_reward_live_dialog_btn_text = 2131820981;
        public static final int tt_reward_live_dialog_cancel_count_down_text = 2131820982;
        public static final int tt_reward_live_dialog_cancel_text = 2131820983;
        public static final int tt_reward_live_grant = 2131820984;
        public static final int tt_reward_screen_skip_tx = 2131820985;
        public static final int tt_reward_slip_up_lp_tip = 2131820986;
        public static final int tt_reward_slip_up_tip = 2131820987;
        public static final int tt_reward_slip_up_tip2 = 2131820988;
        public static final int tt_slide_up_3d = 2131820989;
        public static final int tt_splash_backup_ad_btn = 2131820990;
        public static final int tt_splash_backup_ad_title = 2131820991;
        public static final int tt_splash_brush_mask_hint = 2131820992;
        public static final int tt_splash_brush_mask_title = 2131820993;
        public static final int tt_splash_click_bar_text = 2131820994;
        public static final int tt_splash_default_click_shake = 2131820995;
        public static final int tt_splash_rock_desc = 2131820996;
        public static final int tt_splash_rock_text = 2131820997;
        public static final int tt_splash_rock_top = 2131820998;
        public static final int tt_splash_rock_top_text = 2131820999;
        public static final int tt_splash_skip_tv_text = 2131821000;
        public static final int tt_splash_wriggle_text = 2131821001;
        public static final int tt_splash_wriggle_top_text = 2131821002;
        public static final int tt_splash_wriggle_top_text_style_17 = 2131821003;
        public static final int tt_text_privacy_app_version = 2131821004;
        public static final int tt_text_privacy_development = 2131821005;
        public static final int tt_tip = 2131821006;
        public static final int tt_unlike = 2131821007;
        /**
         * The three bytesize names differ only in suffix and case, yet each has its own identifier.
         * Renaming one to match another would create a duplicate field name and fail to compile.
         */
        public static final int tt_video_bytesize = 2131821008;
        public static final int tt_video_bytesize_M = 2131821009;
        public static final int tt_video_bytesize_MB = 2131821010;
        public static final int tt_video_continue_play = 2131821011;
        public static final int tt_video_dial_phone = 2131821012;
        public static final int tt_video_dial_replay = 2131821013;
        public static final int tt_video_download_apk = 2131821014;
        public static final int tt_video_mobile_go_detail = 2131821015;
        public static final int tt_video_retry_des_txt = 2131821016;
        public static final int tt_video_without_wifi_tips = 2131821017;
        public static final int tt_web_title_default = 2131821018;
        public static final int tt_will_play = 2131821019;

        /**
         * The private constructor stops instantiation, because the class only carries constants. All
         * members are static and are read through the class name.
         */
        private string() {}
    }
}
