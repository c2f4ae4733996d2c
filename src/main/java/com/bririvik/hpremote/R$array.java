package com.bririvik.hpremote;

/**
 * Array resource ids. The four values are consecutive, starting at sleep_audio_arr.
 */
public final class R$array {
    public static final int sleep_audio_arr = 2130903040;
    public static final int sleep_audio_type_arr_1 = 2130903041;
    public static final int sleep_audio_type_arr_2 = 2130903042;
    public static final int sleep_audio_url_arr = 2130903043;

    private R$array() {
    }
}
