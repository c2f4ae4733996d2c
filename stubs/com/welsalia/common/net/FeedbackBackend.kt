/*
 * Stand-in for the address of the maker's backend, which takes the feedback of MainApi.submitFeedback.
 * The address is a setting: the remote-config string "api_url" (tests point it at okhttp's
 * MockWebServer), else a server on this machine.
 */
package com.welsalia.common.net

import com.welsalia.common.util.AhzyConfig

object FeedbackBackend {
    fun baseUrl(): String = AhzyConfig.getString("api_url").ifEmpty { "http://127.0.0.1:8080/" }
}
