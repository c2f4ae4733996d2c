/*
 * Shared Float callback that ignores its value, passed as the ad progress listener.
 */
package com.ixbedor.licommon.help

internal object NoOpFloatConsumer : (Float) -> Unit {
    override fun invoke(value: Float) = Unit
}
