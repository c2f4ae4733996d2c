/*
 * Loads device lists for the TV, fan and air-conditioner screens, each in a full and a hot
 * variant. Each method reads a JSON asset with TextHelper and parses it with Gson into HpAirModel
 * objects. Every call reads and parses its file again; nothing is cached between calls.
 */
package com.bririvik.hpremote.constant;

import android.content.Context;

import app.util.TextHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bririvik.hpremote.model.HpAirModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HpLocalChannelList {
    //电视
    public static ArrayList<HpAirModel> getHpTvList(Context context) {
        String json = TextHelper.readAssetText(context, "tv_data.json");
        // The anonymous TypeToken subclass keeps the List<HpAirModel> element type that erasure
        // would drop, so Gson builds HpAirModel objects instead of generic maps; for a List type
        // Gson creates an ArrayList, which matches the return type.
        Type listType = new TypeToken<List<HpAirModel>>() {
        }.getType();
        // Gson returns null when the text is null or empty, so callers can receive null rather
        // than an empty list.
        return new Gson().fromJson(json, listType);
    }
    //电视
    public static ArrayList<HpAirModel> getHpHotTvList(Context context) {
        String json = TextHelper.readAssetText(context, "tv_hot_data.json");
        Type listType = new TypeToken<List<HpAirModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    //风扇
    public static ArrayList<HpAirModel> getHpFanList(Context context) {
        String json = TextHelper.readAssetText(context, "fan_data.json");
        Type listType = new TypeToken<List<HpAirModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static ArrayList<HpAirModel> getHpHotFanList(Context context) {
        String json = TextHelper.readAssetText(context, "fan_hot_data.json");
        Type listType = new TypeToken<List<HpAirModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }


    //空调
    public static ArrayList<HpAirModel> getHpAirList(Context context) {
        String json = TextHelper.readAssetText(context, "air_data.json");
        Type listType = new TypeToken<List<HpAirModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static ArrayList<HpAirModel> getHpHotAirList(Context context) {
        String json = TextHelper.readAssetText(context, "air_hot_data.json");
        Type listType = new TypeToken<List<HpAirModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }
}
