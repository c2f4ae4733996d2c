/*
 * Stand-in for the maker's account service: no account is a VIP user here.
 */
package com.welsalia.common

import android.content.Context

object AccountRepository {
    @JvmStatic
    fun isVipUser(context: Context): Boolean = false
}
