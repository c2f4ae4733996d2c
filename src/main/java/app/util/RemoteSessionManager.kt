package app.util

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import app.base.BaseApplication

/**
 * Key feedback of the remote screens, as the Mine tab's switches set it: vibrate() vibrates
 * briefly when "set_vibrate_flag" is on, playKeyClick() plays the key click when "set_sound_flag"
 * is on.
 */
object RemoteSessionManager {
    private const val VIBRATE_MILLIS = 50L

    fun vibrate() {
        if (!PreferenceUtils.getBoolean("set_vibrate_flag", false)) return
        val vibrator = BaseApplication.getAppContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        @Suppress("DEPRECATION")
        vibrator.vibrate(VIBRATE_MILLIS)
    }

    fun playKeyClick() {
        if (!PreferenceUtils.getBoolean("set_sound_flag", false)) return
        val audio = BaseApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
