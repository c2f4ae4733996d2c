package app.util

import android.content.Context
import android.hardware.ConsumerIrManager
import app.base.BaseApplication

/** Whether this device can send remote-control keys: it has an infrared emitter. */
object ConnectionChecker {
    fun isConnected(): Boolean {
        val ir = BaseApplication.getAppContext().getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        return ir != null && ir.hasIrEmitter()
    }
}
