/*
 * Describes HTTP requests as plain data. post and get create a SimpleRequest with url, method and
 * body flag, and chained addHeader and addParam calls fill its mutable maps.
 */
package com.welsalia.common.util

object SimpleHttpUtil {
    enum class SimpleRequestMethod{
        Get, Post
    }

    class SimpleRequest(val url: String, val method: SimpleRequestMethod, val isBody: Boolean = false) {
        val headers = mutableMapOf<String, String>()
        val params = mutableMapOf<String, Any>()

        /**
         * Returns this request so calls chain; a repeated key overwrites the earlier value.
         */
        fun addHeader(key: String, value: String) = apply {
            headers[key] = value
        }

        fun addParam(key: String, value: Any) = apply {
            params[key] = value
        }
    }

    fun post(url: String): SimpleRequest {
        // Only post sets isBody to true; get keeps the default false.
        return SimpleRequest(url, SimpleRequestMethod.Post, true)
    }

    fun get(url: String): SimpleRequest {
        return SimpleRequest(url, SimpleRequestMethod.Get)
    }

}
