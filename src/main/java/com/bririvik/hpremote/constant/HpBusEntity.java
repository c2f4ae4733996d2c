/*
 * Event type codes carried by EventMessage, each value distinct; HpLazyFragment reloads its data
 * when it receives UPDATE_DATA.
 */
package com.bririvik.hpremote.constant;

public class HpBusEntity {
    public static final int UPDATE_DATA = 0x01;
    public static final int CLOSE_AUDIO_PLAY = 0x3EA;
    public static final int BTN_ADD_DEVICE = 0x3EB;
    public static final int SET_SLEEP_AUDIO_INFO = 0x3E9;
    public static final int BUS_INTERSTITIAL_AD_EVENT = 0x3EC;
    public static final int UPDATE_INTER_AD = 0x3ED;
}
