/*
 * A titled group of HpAudioBean entries; both fields start null, and setData keeps the given list
 * reference rather than a copy.
 */
package com.bririvik.hpremote.model;

import java.util.List;

public class HpAudioItemBean {

    private String title;
    private List<HpAudioBean> data;

    public List<HpAudioBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<HpAudioBean> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
