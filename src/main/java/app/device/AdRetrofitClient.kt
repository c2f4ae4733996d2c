/*
 * Builds the Retrofit client for the ad-unit endpoints under UrlConfig.NEW_API_BASE_URL. The
 * inherited MoshiHolder generator calls the two configure hooks here. configureRetrofit adds the
 * Moshi-backed JSON converter, and configureClient sets the hostname check and the OkHttp
 * interceptor chain. Interceptors run in the order they are added, so common parameters, response
 * handling, headers and retries all come before both loggers.
 */
package app.device

import android.app.Application
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.AccountRepository
import interceptor.ResponseInterceptor
import network.MoshiHolder
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

class AdRetrofitClient : MoshiHolder() {

    /**
     * 新接口
     */
    fun newApi(): AdUnitApi {
        return genRetrofitClient(UrlConfig.NEW_API_BASE_URL).create(AdUnitApi::class.java)
    }

    override fun configureRetrofit(builder: Retrofit.Builder) {
        builder.addConverterFactory(JsonConverterFactory.create(MoshiHolder.moshi))
    }

    fun isHttpLoggingEnabled(): Boolean {
        return true
    }

    /**
     * A custom hostname verifier is installed only for https URLs on the ad host; other hosts keep
     * OkHttp's default checks. RetryInterceptor is built with no count, so a request is retried
     * only when it carries a RETRY_COUNT header.
     */
    override fun configureClient(builder: OkHttpClient.Builder) {
        // https
        if (UrlConfig.NEW_API_BASE_URL.startsWith("https")) {
            if (UrlConfig.NEW_API_BASE_URL.contains("ad-api.company.example")) {
                // 特定域名，校验域名
                builder.hostnameVerifier(TrustAllSsl.createHostnameVerifier("ad-api.company.example"))
            }
            // 非特定域名：使用系统默认的证书与域名校验
        }

        // 通用参数拦截器
        builder.addInterceptor(CommonParamsInterceptor())

        // 响应拦截器
        builder.addInterceptor(ResponseInterceptor())

        // Header 参数拦截器
        builder.addInterceptor(HeadersInterceptor(HeaderStore.getHeaders()))

        // 重试拦截器
        builder.addInterceptor(RetryInterceptor())

        // 网络日志拦截器
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        // The file logger is added only for debug builds or the "test" channel. The body-level
        // logger below is always added, but stays silent unless debug is set.
        val debug = (app as IAhzyParamsProvider).isDebug()
        if (isHttpLoggingEnabled() && (debug || AccountRepository.getChannel(app) == "test")) {
            builder.addInterceptor(
                HttpLogInterceptor()
            )
        }

        builder.addInterceptor(
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).also {
                it.setLevel(
                    if (debug) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
                )

            }
        )
    }
}
