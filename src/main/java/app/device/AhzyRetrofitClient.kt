/*
 * Builds Retrofit services for the main app API, at a base URL made from UrlConfig's scheme,
 * domain and port. Subclasses can override baseUrl, isTestDomain and isHttpLoggingEnabled. Both
 * configureClient and buildRetrofit read these, so one override changes the hostname check, the
 * test-host interceptor and logging together. The interceptor chain matches the ad client's, plus
 * a host interceptor when the test domain is on.
 */
package app.device

import android.app.Application
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor
import com.welsalia.common.AccountRepository
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.net.AhzyApi
import interceptor.ResponseInterceptor
import network.MoshiHolder
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

open class AhzyRetrofitClient : MoshiHolder() {

    /**
     * 构建Retrofit客户端
     */
    protected fun buildRetrofit(): Retrofit {
        return genRetrofitClient(baseUrl())
    }

    open fun isTestDomain(): Boolean {
        return false
    }

    override fun configureRetrofit(builder: Retrofit.Builder) {
        builder.addConverterFactory(JsonConverterFactory.create(MoshiHolder.moshi))
    }

    open fun isHttpLoggingEnabled(): Boolean {
        return true
    }

    open fun baseUrl(): String {
        return "${UrlConfig.scheme}://${UrlConfig.API_DOMAIN}:${UrlConfig.port}/"
    }


    /**
     * AhzyApi 接口
     */
    fun getAhzyApi(): AhzyApi {
        // Calls buildRetrofit on every invocation, so baseUrl is read again each time.
        return buildRetrofit().create(AhzyApi::class.java)
    }


    override fun configureClient(builder: OkHttpClient.Builder) {
        // https
        if (baseUrl().startsWith("https")) {
            if (baseUrl().contains("app-api.company.example")) {
                // 特定域名，校验域名
                val hostnameVerifier = if (isTestDomain()) {
                    // 测试环境：同时校验正式域名和测试域名
                    TrustAllSsl.createHostnameVerifier(UrlConfig.API_DOMAIN, "app-api.partner.example")
                } else {
                    TrustAllSsl.createHostnameVerifier()
                }
                builder.hostnameVerifier(hostnameVerifier)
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

        // 测试域名拦截器
        if (isTestDomain()) {
            // It is added after RetryInterceptor, so each retry attempt passes through this
            // interceptor and both loggers again.
            builder.addInterceptor(
                HostAuthInterceptor(
                    UrlConfig.API_DOMAIN, "app-api.partner.example"
                )
            )
        }

        // 网络日志拦截器
        val app = KoinJavaComponent.get<Application>(Application::class.java)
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
