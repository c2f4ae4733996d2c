package com.bririvik.hpremote;

/**
 * Layout resource ids, numbered in name order within each run.
 */
public final class R$layout {
    public static final int common_header_layout = 2131492928;
    public static final int common_hp_toast_layout = 2131492929;
    public static final int dialog_download_layout = 2131492950;
    public static final int dialog_hp_device_unlock = 2131492958;
    public static final int dialog_hp_match_layout = 2131492959;
    public static final int dialog_hp_reactive_layout = 2131492960;
    public static final int hp_activity_air_detail = 2131492976;
    public static final int hp_activity_choose_brand = 2131492977;
    public static final int hp_activity_fan_detail = 2131492978;
    public static final int hp_activity_hardware_desc = 2131492979;
    /**
     * This is the only layout registered in DataBinderMapperImpl. Every other layout id gets null
     * from that mapper's getDataBinder.
     */
    public static final int hp_activity_main = 2131492980;
    public static final int hp_activity_search_brand = 2131492981;
    public static final int hp_activity_splash = 2131492982;
    public static final int hp_activity_tv_detail = 2131492983;
    public static final int hp_fragment_history = 2131492984;
    public static final int hp_fragment_home = 2131492985;
    public static final int hp_fragment_mine = 2131492986;
    public static final int hp_fragment_search = 2131492987;
    public static final int hp_fragment_sleep = 2131492988;
    public static final int item_history = 2131492990;
    public static final int item_home_tab = 2131492991;
    public static final int item_hot_brand = 2131492992;
    public static final int item_hp_brand = 2131492993;
    public static final int item_hp_search = 2131492994;
    public static final int item_hp_sleep_audio_layout = 2131492995;
    /**
     * This value jumps from 2131492995 to 2131493172, so don't count layouts by subtracting the
     * first id from the last.
     */
    public static final int layout_hp_empty_listview = 2131493172;

    private R$layout() {
    }
}
