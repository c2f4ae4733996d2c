package binding

import android.view.View

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

/**
 * # [View.OnClickListener], that acts as a wrapper for another click listener.
 *
 * This class ensures that the provided callback `viewOnClickListener` is only executed
 * if a certain time `interval` has passed since the last successful click.
 *
 * @param interval The minimum time interval in milliseconds required between clicks. 500ms is used when null.
 * @param viewOnClickListener The actual click listener to be invoked when the time condition is met.
 */
class ThrottledClickListener(
    private val interval: Int?,
    private val viewOnClickListener: View.OnClickListener,
) :
    View.OnClickListener {
    companion object

    /**
     * Starting at 0 means the first click always passes, since the current time is far above the
     * interval.
     */
    private var lastClickTime: Long = 0

    /**
     * @see View.OnClickListener.onClick
     */
    override fun onClick(v: View) {
        if (isIntervalElapsed()) {
            viewOnClickListener.onClick(v)
        }
        // Tracking runs on every click, including the ones the throttle drops.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
    }

    /**
     * Checks if the time elapsed since the last click is greater than the set interval.
     *
     * If the interval is met, updates `lastClickTime` and returns `true`.
     * Otherwise, returns `false`.
     *
     * @return `true` if a click should be registered, `false` otherwise.
     */
    private fun isIntervalElapsed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict. With interval 500 and a click passing at 1000 ms, a click at
        // 1500 is dropped and one at 1501 passes. Dropped clicks do not move lastClickTime.
        if (currentTime - lastClickTime > (interval ?: 500)) {
            lastClickTime = currentTime
            return true
        }
        return false
    }

}
