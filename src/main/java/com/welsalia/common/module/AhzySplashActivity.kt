package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the launcher screen: shows getLayoutId(), and when the splash time is over opens the
 * main screen through navigateToMain() and finishes.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    protected abstract fun navigateToMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing) {
                navigateToMain()
                finish()
            }
        }, SPLASH_MILLIS)
    }

    companion object {
        const val SPLASH_MILLIS = 2200L
    }
}
