/*
 * Installs HTTP error handling on each coroutine passed to launchWithErrorHandler. A 401 clears
 * the token and, when canRetryLogin allows, calls ensureLoggedIn. ensureLoggedIn uses the last
 * login type to choose between a device-number login followed by a retry and opening the login
 * screen. A 424 tries a token refresh and retries on success. Other HTTP errors may be posted to
 * the event bus. Subclasses can change this by overriding canRetryLogin, shouldReportError and
 * ensureLoggedIn.
 */
package com.welsalia.common.module.base2

import android.app.Application
import com.welsalia.base.arch2.BaseViewModel2
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.common.AccountRepository
import com.welsalia.common.common.TokenStore
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import debug.HttpErrorEvent
import eventbus.EventBusManager
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

abstract class AhzyViewModel2 : BaseViewModel2() {

    /**
     * 401 时是否执行登录处理
     */
    open fun canRetryLogin(): Boolean = true

    /**
     * 非 401/424 错误是否上报
     * 默认 true，需要的页面可以 override 为 false
     */
    open fun shouldReportError(): Boolean = true

    /**
     * 401 时执行的登录操作
     * @param coroutine 用于登录成功后重试
     */
    open suspend fun <T> ensureLoggedIn(coroutine: Coroutine<T>) {
        // The login screen is started with the Application context from Koin, not a screen's
        // context.
        val application: Application = KoinJavaComponent.get(Application::class.java)
        when (AccountRepository.fetchLoginType()) {
            LoginType.UNKNOWN -> {
                // 从未登录过
                if (AccountRepository.getConfig().isEnabled) {
                    // 设备号登录已开启，执行登录后重试
                    AccountRepository.awaitLoginThen { _, _, _ ->
                        coroutine.retry()
                    }
                } else {
                    // 设备号登录未开启，跳转登录页面
                    WeChatLoginActivity.start(application)
                }
            }
            LoginType.QQ,
            LoginType.HUAWEI,
            LoginType.WECHAT,
            LoginType.PHONE -> {
                // 曾经有过正式账号，跳转登录页面（不重试）
                WeChatLoginActivity.start(application)
            }
            // If device-number login is disabled, this branch does nothing and the request is not
            // retried.
            LoginType.DEVICE_NUM -> {
                // 曾经用过设备号，执行登录后重试
                if (AccountRepository.getConfig().isEnabled) {
                    AccountRepository.awaitLoginThen { _, _, _ ->
                        coroutine.retry()
                    }
                }
            }
            else -> {
                // 不执行任何操作
            }
        }
    }

    override fun <T> launchWithErrorHandler(coroutine: Coroutine<T>) {
        val application: Application = KoinJavaComponent.get(Application::class.java)
        // Each branch returns true only after calling ensureLoggedIn or retry. Every other path
        // returns false.
        coroutine.onError { e ->
            // A non-HTTP error, such as a timeout, is left unhandled.
            if (e !is HttpException) return@onError false
            when {
                e.code() == 401 -> {
                    // token 失效
                    AccountRepository.clearToken(application)
                    if (canRetryLogin()) {
                        ensureLoggedIn(coroutine)
                        // ensureLoggedIn may only register a retry callback, so onRequestFinished
                        // runs here whether or not a retry follows.
                        onRequestFinished()
                        true
                    } else {
                        false
                    }
                }
                e.code() == 424 -> {
                    // accessToken 过期，尝试 refreshToken
                    val token = TokenStore.getAuthToken(application)
                    // A missing stored token or a null refresh result both return false, and the
                    // original request is not retried.
                    if (token != null) {
                        val refreshed = AccountRepository.refreshToken(application, token.refresh_token)
                        if (refreshed != null) {
                            // 刷新成功，重试原请求
                            coroutine.retry()
                            true
                        } else {
                            // refreshToken 无效
                            false
                        }
                    } else {
                        false
                    }
                }
                else -> {
                    // 其他错误：test 环境且允许上报时才上报
                    if (AccountRepository.getEnvironment(application) == "test" && shouldReportError()) {
                        EventBusManager.getBus().post(HttpErrorEvent.from(e))
                    }
                    false
                }
            }
        }
    }
}
