/*
 * A parcelable record holding a name, a word string and three display flags, isVisible, isShow and
 * isShowReward, each of which starts as true. writeToParcel writes airName, nameWord, isVisible,
 * isShowReward and isShow in that order, and the Parcel constructor reads them back in the same
 * order, so the two must change together.
 */
package com.bririvik.hpremote.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class HpAirModel implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<HpAirModel> CREATOR = new Creator<HpAirModel>() {
        @Override
        public HpAirModel createFromParcel(Parcel source) {
            return new HpAirModel(source);
        }

        @Override
        public HpAirModel[] newArray(int size) {
            return new HpAirModel[size];
        }
    };
    private String airName;
    private String nameWord;
    private boolean isShow = true;
    private boolean isShowReward = true;

    public HpAirModel() {
    }

    /**
     * The read order must match writeToParcel exactly; reordering either side would put one flag's
     * value into another field.
     */
    protected HpAirModel(Parcel in) {
        this.airName = in.readString();
        this.nameWord = in.readString();
        this.isVisible = in.readByte() != 0;
        this.isShowReward = in.readByte() != 0;
        this.isShow = in.readByte() != 0;
    }

    public String getNameWord() {
        return nameWord;
    }

    /**
     * Although declared after the constructors, its initializer still runs before any constructor
     * body, so it defaults to true unless a constructor sets it.
     */
    private boolean isVisible = true;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * nameWord stays null and all three flags stay true.
     */
    public HpAirModel(String airName) {
        this.airName = airName;
    }

    /**
     * isShow and isShowReward keep their default of true.
     */
    public HpAirModel(String airName, String nameWord, boolean isVisible) {
        this.airName = airName;
        this.nameWord = nameWord;
        this.isVisible = isVisible;
    }

    public String getAirName() {
        return airName;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowReward() {
        return isShowReward;
    }

    public void setShowReward(boolean showReward) {
        isShowReward = showReward;
    }

    public void setNameWord(String nameWord) {
        this.nameWord = nameWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.airName);
        dest.writeString(this.nameWord);
        // Each boolean takes one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowReward ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

}
