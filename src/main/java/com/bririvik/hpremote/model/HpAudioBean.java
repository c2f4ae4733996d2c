/*
 * Plain mutable holder with one getter and setter per field and no validation, so each field stays
 * null, 0 or false until it is set.
 */
package com.bririvik.hpremote.model;

/**
 * One sleep sound: its name, address, icon and whether it is playing.
 */
public class HpAudioBean {

    private String title;
    private String url;
    private int icon;
    /**
     * Defaults to false; setPlay stores the value as given and ties it to no other instance.
     */
    private boolean play;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
