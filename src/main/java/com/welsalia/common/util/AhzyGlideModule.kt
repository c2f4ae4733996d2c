/*
 * Gives Glide an OkHttp client whose interceptor adds a Referer header to each image request.
 * registerComponents wraps that client in OkHttpUrlLoader.Factory and passes it to registry.ণ for
 * GlideUrl to InputStream loading. Subclasses may override getReferer to change the header value.
 */
package com.welsalia.common.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import java.io.InputStream
import model.GlideUrl
import module.AppGlideModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

abstract class AhzyGlideModule : AppGlideModule() {

    /**
     * Called on every intercepted request rather than once at setup, so an override returning a
     * changing value takes effect per request.
     */
    open fun getReferer(): String {
        return "http://app-api.example"
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Every image request carries the Referer header
        val client = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // OkHttp requests are immutable, so the header goes on a rebuilt copy;
                    // addHeader appends, so an existing Referer is kept alongside.
                    val builder: Request.Builder = chain.request().newBuilder()
                    builder.addHeader(
                        "Referer",
                        getReferer()
                    )
                    return chain.proceed(builder.build())
                }
            })
            .build()
        registry.ণ(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(client));
    }
}
