package com.bririvik.hpremote;

/**
 * Mipmap resource ids. The runs follow name order and have gaps.
 */
public final class R$mipmap {
    public static final int app_logo = 2131623936;
    public static final int btn_04_normal = 2131623937;
    public static final int btn_04_selected = 2131623938;
    /**
     * 2131623939 is unused between btn_04_selected and this id, so btn_04_selected + 1 is not
     * hp_hardware_desc_bg.
     */
    public static final int hp_hardware_desc_bg = 2131623940;
    public static final int hp_ic_air_menu_01 = 2131623941;
    public static final int hp_ic_air_menu_02 = 2131623942;
    public static final int hp_ic_btn_add_device_bg = 2131623943;
    public static final int hp_ic_btn_unlock = 2131623944;
    public static final int hp_ic_dialog_close = 2131623945;
    public static final int hp_ic_dialog_unlock_bg = 2131623946;
    public static final int hp_ic_search_clean = 2131623947;
    public static final int hp_ic_search_icon = 2131623948;
    public static final int hp_ic_temp_add = 2131623949;
    public static final int hp_ic_temp_minus = 2131623950;
    public static final int hp_ic_tip_infrared_ray = 2131623951;
    public static final int hp_ic_tv_down = 2131623952;
    public static final int hp_ic_tv_left = 2131623953;
    public static final int hp_ic_tv_ok = 2131623954;
    public static final int hp_ic_tv_right = 2131623955;
    public static final int hp_ic_tv_up = 2131623956;
    public static final int hp_icon_audio_pause = 2131623957;
    public static final int hp_icon_audio_play = 2131623958;
    /**
     * hp_icon_audio_thumb_01 to _12 are consecutive: 2131623959 + 11 = 2131623970, which is _12.
     * Any index outside 0 to 11 lands on another icon.
     */
    public static final int hp_icon_audio_thumb_01 = 2131623959;
    public static final int hp_icon_audio_thumb_02 = 2131623960;
    public static final int hp_icon_audio_thumb_03 = 2131623961;
    public static final int hp_icon_audio_thumb_04 = 2131623962;
    public static final int hp_icon_audio_thumb_05 = 2131623963;
    public static final int hp_icon_audio_thumb_06 = 2131623964;
    public static final int hp_icon_audio_thumb_07 = 2131623965;
    public static final int hp_icon_audio_thumb_08 = 2131623966;
    public static final int hp_icon_audio_thumb_09 = 2131623967;
    public static final int hp_icon_audio_thumb_10 = 2131623968;
    public static final int hp_icon_audio_thumb_11 = 2131623969;
    public static final int hp_icon_audio_thumb_12 = 2131623970;
    /**
     * The name hp_icon_device_swtich is used as it stands. Any reference must spell it the same
     * way.
     */
    public static final int hp_icon_device_swtich = 2131623971;
    public static final int hp_icon_fan_bg = 2131623972;
    public static final int hp_icon_history_empty = 2131623973;
    public static final int hp_icon_left_gray_arrow = 2131623974;
    public static final int hp_icon_model_cold = 2131623975;
    public static final int hp_icon_model_hot = 2131623976;
    public static final int hp_icon_model_wet = 2131623977;
    public static final int hp_icon_model_wind = 2131623978;
    public static final int hp_icon_setting_sound = 2131623979;
    public static final int hp_icon_setting_vibrate = 2131623980;
    public static final int hp_icon_switch_off = 2131623981;
    public static final int hp_icon_switch_on = 2131623982;
    /**
     * The tab icons alternate nor and sel. Tab n nor = 2131623983 + 2 × (n − 1), and sel = nor +
     * 1. For example, tab 3 gives 2131623987 and 2131623988.
     */
    public static final int hp_icon_tab_01_nor = 2131623983;
    public static final int hp_icon_tab_01_sel = 2131623984;
    public static final int hp_icon_tab_02_nor = 2131623985;
    public static final int hp_icon_tab_02_sel = 2131623986;
    public static final int hp_icon_tab_03_nor = 2131623987;
    public static final int hp_icon_tab_03_sel = 2131623988;
    public static final int hp_icon_tab_04_nor = 2131623989;
    public static final int hp_icon_tab_04_sel = 2131623990;
    /**
     * Name order puts low between high and mid. Don't treat these three ids as ordered by
     * temperature.
     */
    public static final int hp_icon_temp_high = 2131623991;
    public static final int hp_icon_temp_low = 2131623992;
    public static final int hp_icon_temp_mid = 2131623993;
    public static final int hp_image_air_data_bg = 2131623994;
    public static final int hp_image_air_fun_bg = 2131623995;
    public static final int hp_image_history_item_bg = 2131623996;
    /**
     * hp_image_home_menu_01 to _04 are consecutive, 2131623997 to 2131624000. The mine_menu ids
     * further down form a separate run.
     */
    public static final int hp_image_home_menu_01 = 2131623997;
    public static final int hp_image_home_menu_02 = 2131623998;
    public static final int hp_image_home_menu_03 = 2131623999;
    public static final int hp_image_home_menu_04 = 2131624000;
    public static final int hp_image_home_now_time_bg = 2131624001;
    public static final int hp_image_hot_brand_bg = 2131624002;
    public static final int hp_image_menu_bg = 2131624003;
    public static final int hp_image_mine_banner = 2131624004;
    public static final int hp_image_mine_menu_01 = 2131624005;
    public static final int hp_image_mine_menu_02 = 2131624006;
    public static final int hp_image_mine_menu_03 = 2131624007;
    public static final int hp_image_mine_menu_04 = 2131624008;
    public static final int hp_image_mine_setting_bg = 2131624009;
    public static final int hp_image_select_brand_bg = 2131624010;
    public static final int hp_image_sleep_top_bg = 2131624011;
    public static final int hp_image_temp_bg = 2131624012;
    public static final int hp_image_tv_btn_bg = 2131624013;
    public static final int hp_image_tv_direction_bg = 2131624014;
    public static final int hp_image_tv_sound_bg = 2131624015;
    public static final int hp_image_wind_speed_bg = 2131624016;
    public static final int ic_download = 2131624017;
    public static final int ic_launcher = 2131624018;
    public static final int ic_launcher_round = 2131624019;
    public static final int ic_left_white_back = 2131624020;
    public static final int icon_loading = 2131624021;
    public static final int img_progress_bg = 2131624022;

    private R$mipmap() {
    }
}
