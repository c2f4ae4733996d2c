/*
 * Tracks the offset between server and device clocks, so now() returns an estimated server time.
 * Before any update it falls back to the offset saved in preferences by an earlier update.
 */
package app.device

import android.app.Application
import org.koin.java.KoinJavaComponent
import util.SpUtils

/**
 * 服务器时间
 */
object ServerTime {

    /**
     * 服务器时间与本地时间差
     * (serverTimestamp - local)
     */
    private var offsetMillis: Long? = null

    private val defaultOffset by lazy {
        SpUtils.getLong(KoinJavaComponent.get<Application>(Application::class.java), "sp_diff_time", 0L)
    }

    private val serverTimeListeners = arrayListOf<((time: Long) -> Unit)>()

    fun addListener(listener: ((time: Long) -> Unit)) {
        serverTimeListeners.add(listener)
    }

    /**
     * 更新服务器时间
     *
     * @param time 服务器时间 广播给所有的监听者
     */
    fun updateServerTime(time: Long) {
        // For example, server time 1,000,500 and local time 1,000,000 give an offset of 500. A
        // later now() at local 2,000,000 returns 2,000,500.
        offsetMillis = time - System.currentTimeMillis()
        SpUtils.putLong(KoinJavaComponent.get<Application>(Application::class.java), "sp_diff_time", offsetMillis!!)
        serverTimeListeners.forEach {
            it.invoke(time)
        }
    }

    /**
     * 是否存在服务器时间
     */
    fun hasOffset(): Boolean {
        // True only after an update in this process; the saved fallback does not count.
        return offsetMillis != null
    }

    /**
     * 当前服务器时间
     */
    fun now(): Long {
        return System.currentTimeMillis() + (offsetMillis ?: defaultOffset)
    }
}
