/*
 * Process-wide settings that start with delayMillis 0, enabled false and defaultDelayMillis 500.
 * Only delayMillis has a setter, so enabled, lastIndex and retryDelayMillis keep their starting
 * values.
 */
package app.brv.ext

object AdapterConfig {

    private var delayMillis: Long = 0
    private var enabled: Boolean = false

    /**
     * -1 stands for no index recorded.
     */
    private var lastIndex: Int = -1
    //默认延迟500毫秒
    private var defaultDelayMillis: Long = 500
    private var retryDelayMillis: Long = 500

    fun getLastIndex(): Int {
        return lastIndex
    }
    fun setDelayMillis(delayMillis: Long) {
        this.delayMillis = delayMillis
    }
    fun getDefaultDelayMillis(): Long {
        return defaultDelayMillis
    }
    fun isEnabled(): Boolean {
        return enabled
    }
    fun getDelayMillis(): Long {
        return delayMillis
    }

}
