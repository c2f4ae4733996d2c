package binding

import android.view.View

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

/**
 * # [View.OnClickListener], that acts as a wrapper for a click callback.
 *
 * This class is similar to [ThrottledClickListener] but accepts a lambda function as the callback,
 * making it more idiomatic for Kotlin DataBinding usage.
 *
 * It ensures that the provided callback `viewOnClickCallback` is only executed
 * if a certain time `interval` has passed since the last successful click.
 *
 * @param interval The minimum time interval in milliseconds required between clicks. 500ms is used when null.
 * @param viewOnClickCallback The actual click callback to be invoked when the time condition is met.
 */
class ThrottledOnClickListener(
    private val interval: Int?,
    private val viewOnClickCallback: () -> Unit,
) :
    View.OnClickListener {
    companion object

    /**
     * Held per instance, so every new listener object starts unthrottled.
     */
    private var lastClickTime: Long = 0

    /**
     * @see View.OnClickListener.onClick
     */
    override fun onClick(v: View) {
        if (isIntervalElapsed()) {
            viewOnClickCallback.invoke()
        }
        // Tracking is recorded even when the callback is suppressed by the throttle.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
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
        // The window is measured from the last click that passed, not the last tap. With the
        // default 500, clicks at 1000, 1300 and 1600 ms run the callback at 1000 and 1600 only.
        if (currentTime - lastClickTime > (interval ?: 500)) {
            lastClickTime = currentTime
            return true
        }
        return false
    }

}
