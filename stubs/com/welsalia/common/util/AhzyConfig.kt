/*
 * Stand-in for the maker's remote configuration service: a real key/value store kept in the app's
 * SharedPreferences file "remote_config". Nothing fetches it here, so it is empty until something
 * writes it (the tests do): absent flags are off, absent strings are empty.
 */
package com.welsalia.common.util

import android.content.Context
import app.base.BaseApplication

object AhzyConfig {
    const val PREFS_NAME = "remote_config"

    private fun prefs() =
        BaseApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** A flag is on when its stored value is "true" or "1". */
    fun isEnabled(key: String): Boolean {
        val value = getString(key)
        return value == "true" || value == "1"
    }

    fun getString(key: String): String = prefs().getString(key, null) ?: ""
}
