/*
 * Reads the bundled city.json asset and parses it with Moshi into a list of provinces. A companion
 * holder creates a shared loader instance that callers get from initialize() before calling
 * loadCities.
 */
package com.ixbedor.licommon.tool.city

import android.content.Context
import com.ixbedor.licommon.bean.Province
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonfactory.AdapterFactory
import java.io.InputStreamReader

class CityLoader {
    // Parses the bundled city.json asset into provinces; an empty list if the JSON is null
    fun loadCities(context: Context): List<Province> {
        val inputStream = context.getAssets().open("city.json")
        // use closes the reader, and with it the asset stream, even if reading fails.
        val jsonString = InputStreamReader(inputStream).use { it.readText() }
        val  moshi= Moshi.Builder().add(AdapterFactory()).build()
        // MutableList::class.java is java.util.List, so this builds the List<Province> type that
        // Moshi needs to pick a list adapter.
        val type= Types.newParameterizedType(MutableList::class.java, Province::class.java)
        return  moshi.adapter<List<Province>>(type).fromJson(jsonString) ?:ArrayList()
    }

    companion object Holder {
        lateinit var instance: CityLoader
        /**
         * Each call replaces instance with a new loader; reading instance before any call throws
         * UninitializedPropertyAccessException.
         */
        fun initialize(): CityLoader {
            instance = CityLoader()
            return instance
        }
    }
}
