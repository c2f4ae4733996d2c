/*
 * Stand-in for the start-up initialisation of the ad and analytics SDKs, which are not part of this
 * build: each call only records that it ran.
 */
package startup

import android.app.Activity

object AppInitializer {
    /** The names of the steps that ran, in order. */
    @JvmStatic
    val ran = mutableListOf<String>()

    @JvmStatic
    fun initSdk(activity: Activity) { ran += "initSdk" }

    @JvmStatic
    fun initAnalytics(activity: Activity) { ran += "initAnalytics" }

    @JvmStatic
    fun initPrivacy(activity: Activity) { ran += "initPrivacy" }

    @JvmStatic
    fun prepare(activity: Activity) { ran += "prepare" }

    @JvmStatic
    fun start(activity: Activity) { ran += "start" }
}
