/*
 * Shared no-argument callback that does nothing, passed where an ad callback is required.
 */
package com.ixbedor.licommon.help

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
