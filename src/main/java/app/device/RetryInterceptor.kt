/*
 * Retries a call that failed or returned non-2xx. The retry count comes from the RETRY_COUNT
 * header, or else from the constructor, which defaults to zero.
 */
package app.device

import java.io.IOException
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

// 重试拦截器
class RetryInterceptor(private val retryCount: Int = 0) : Interceptor {

    companion object

    override fun intercept(chain: Interceptor.Chain): Response {
        // Counted per request, so each request gets its own retries.
        var retryIndex = 0
        var maxRetries = retryCount
        val request = chain.request()

        var response: Response? = runCatching { chain.proceed(request) }.onFailure { Logger.logError(it) }.getOrNull()
        // 判断请求头是否包含重试标识
        request.header("RETRY_COUNT")?.let {
            it.toIntOrNull()?.let { count -> maxRetries = count }
        }

        // With RETRY_COUNT "2" the call runs at most three times. An unparsable header keeps the
        // constructor value, and the last response is returned even if it was unsuccessful.
        while (response?.isSuccessful != true && retryIndex < maxRetries) {
            retryIndex++
            response?.close()
            response = runCatching { chain.proceed(request) }.onFailure { Logger.logError(it) }.getOrNull()
        }

        return response ?: throw IOException("All retry failed")
    }
}
