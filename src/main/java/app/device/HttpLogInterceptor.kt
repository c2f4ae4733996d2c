/*
 * Records each HTTP exchange to a JSON log file in the app's cache directory, keeping only the
 * newest entries. intercept captures the request line and body, lets the call proceed, and buffers
 * the response body without consuming it. It then hands one HttpLog to appendLog, which rewrites
 * the whole file. A request can opt out with an HTTP_LOG_LEVEL header of NONE; any other value of
 * that header is removed before sending.
 */
package app.device

import android.content.Context
import android.net.Uri
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor
import com.welsalia.common.data.bean.HttpLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import di.KoinHolder
import interceptor.BodyUtils
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.buffer
import okio.sink
import okio.source

/**
 * 网络日志拦截器
 */
class HttpLogInterceptor : Interceptor {

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        private val logFile: File = KoinHolder.koin.get<Context>().run {
            // Falls back to the internal cache when external storage is unavailable.
            val dir = this.externalCacheDir ?: this.cacheDir
            File(dir, "httpLog.log")
        }

        fun getLogFile(): File {
            return logFile
        }
    }

    init {
        if (!logFile.exists()) {
            logFile.createNewFile()
        }
    }

    // Locked on the shared log file, which every instance writes.
    private fun appendLog(httpLog: HttpLog, maxSize: Int = 100) = synchronized(logFile) {
        val moshi = KoinHolder.koin.get<Moshi>()
        val adapter: JsonAdapter<List<HttpLog>> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java, HttpLog::class.java
            )
        )

        //读取现有内容
        val logs = logFile.source().buffer().use {
            try {
                // A new empty file or malformed content makes parsing fail, so the list restarts
                // empty instead of failing the request.
                adapter.fromJson(it)?.toMutableList() ?: mutableListOf()
            } catch (e: Exception) {
                mutableListOf()
            }
        }


        //添加新项
        logs.add(httpLog)

        // 保留最后 maxSize 条日志
        val keepSize = maxSize
        // 写入文件
        logFile.sink().buffer().use {
            // The sink truncates the file. With 100 stored entries plus one new, takeLast keeps
            // 100 and drops the oldest.
            adapter.toJson(it, logs.takeLast(keepSize))
            it.flush() // 确保数据已写入
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val logLevel = request.header("HTTP_LOG_LEVEL")
        if (logLevel == HttpLoggingInterceptor.Level.NONE.name) {
            // In this branch the header stays on the request as sent.
            return chain.proceed(request)
        }
        val currentRequest = if (logLevel != null) {
            request.newBuilder().removeHeader("HTTP_LOG_LEVEL").build()
        } else {
            request
        }

        val requestBuffer = Buffer()
        val requestBody: RequestBody? = currentRequest.body
        requestBody?.writeTo(requestBuffer)

        val sb = StringBuilder(
            String.format(
                Locale.CHINA, "网络请求:方法: %s, 地址: %s", currentRequest.method, currentRequest.url
            )
        )
        // The body is URL-decoded and appended after a question mark, so form fields read like a
        // query string.
        if (requestBody != null && requestBody.contentLength() != 0L) {
            sb.append("?")
            sb.append(Uri.decode(requestBuffer.readString(Charset.forName("UTF-8"))))
        }

        val startTime = System.currentTimeMillis()
        val requestStr = sb.toString()

        val resp = chain.proceed(currentRequest)

        val contentType = resp.headers["Content-Type"]
        // Streamed or range-capable responses are returned before any body read, leaving them
        // untouched.
        if (contentType != null && contentType.contains("stream", true) || resp.headers["Accept-Ranges"] != null) {
            return resp
        }

        val responseBody = resp.body!!
        val source = responseBody.source()
        // Pulls the whole body into the source's buffer; reading a clone later leaves the original
        // bytes for the caller.
        source.request(Long.MAX_VALUE) // request the entire body

        val buffer = source.buffer // okhttp 实现了一个缓存机制，而 buffer 属性返回了整个body数据的缓存内容
        val mimeType = responseBody.contentType()
        val charset: Charset = mimeType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8


        val endTime = System.currentTimeMillis()

        // An unknown length of -1 still counts as non-zero, so such bodies are logged when
        // printable.
        val content = if (responseBody.contentLength() != 0L && BodyUtils.isPrintable(buffer)) {
            buffer.clone().readString(charset)
        } else {
            null
        }


        appendLog(HttpLog(startTime, requestStr, endTime, content))
        return resp
    }

}
