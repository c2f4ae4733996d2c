/*
 * Stand-in for the maker's VIP membership service: no one is VIP here.
 */
package com.welsalia.common.util

object VipUtil {
    @JvmStatic
    fun isVip(): Boolean = false
}
