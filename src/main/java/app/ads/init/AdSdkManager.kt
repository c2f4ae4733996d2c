/*
 * Starts the CSJ ad SDK (TTAdSdk) with mediation turned on, and holds one process-wide TopOn
 * callback. initAdSdk asks buildConfig for a TTAdConfig, then startSdk calls init and start and
 * suspends until the SDK calls back. When no privacy controller is passed in, buildConfig uses the
 * one from createCustomController, where a single flag answers every device-data question there
 * and in MediationPrivacy. configureWebViewDataDirectory stands apart, and it has to run before
 * any WebView is created in a secondary process.
 */
package app.ads.init

import android.app.Application
import android.os.Build
import android.webkit.WebView
import app.ads.log.Logger
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AdSdkManager {

    /**
     * Null until setTopOnCallBack runs; each later call replaces the stored listener for the whole
     * process.
     */
    private var callback: TopOnGlobalCallBack? = null

    /**
     * 设置TopOn回调监听
     */
    fun setTopOnCallBack(topOnGlobalCallBack: TopOnGlobalCallBack) {
        callback = topOnGlobalCallBack
    }

    fun getTopOnCallBack(): TopOnGlobalCallBack? {
        return callback
    }

    /**
     * 适配多进程webview
     */
    fun configureWebViewDataDirectory(application: Application) {
        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from API 28, so
        // older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // Only secondary processes get a suffix. A process named "<package>:web" uses its own
            // WebView data directory, and the main process keeps the default one.
            if (application.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * 个性化和合规接口，今日头条SDK
     */
    private fun createCustomController(enabled: Boolean): TTCustomController {
        // Every permission answer and the mediation privacy config return the same enabled flag,
        // so false denies all of them at once.
        return object : TTCustomController() {

            override fun isCanUsePhoneState(): Boolean {
                // 是否允许 CSJ SDK 使用设备信息中的IMEI(需要动态权限READ_PHONE_STATE)
                return enabled
            }

            override fun getMediationPrivacyConfig(): IMediationPrivacyConfig {
                return MediationPrivacy(enabled)
            }

            override fun isCanUseLocation(): Boolean {
                // 是否允许 CSJ SDK 使用设备信息中的地理位置信息
                return enabled
            }

            override fun isCanUseAndroidId(): Boolean {
                // 是否允许 CSJ SDK 使用设备信息中的AndroidId
                return enabled
            }

            override fun isCanUseWifiState(): Boolean {
                // 是否允许 CSJ SDK 使用设备信息中的WIFI状态(需要动态权限ACCESS_WIFI_STATE)
                return enabled
            }

            override fun isCanUseWriteExternal(): Boolean {
                // 是否允许 CSJ SDK 使用WRITE_EXTERNAL_STORAGE 权限
                return enabled
            }

            override fun isCanUsePermissionRecordAudio(): Boolean {
                // 是否允许 CSJ SDK 使用RECORD_AUDIO权限
                return enabled
            }

        }
    }

    private fun buildConfig(
        appId: String,
        privacyController: TTCustomController?,
        isDebug: Boolean,
        privacySwitcher: Boolean,
        sMediationConfig: MediationConfigUserInfoForSegment?
    ): TTAdConfig {
        val mainConfig = TTAdConfig.Builder()
            .appId(appId)
            .useMediation(true)
            .customController(privacyController ?: createCustomController(privacySwitcher))
            .debug(isDebug).apply {
                // Segment user info is attached only when given; with null, no MediationConfig is
                // set on the builder.
                sMediationConfig?.let {
                    val config = MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(sMediationConfig)
                        .build()
                    this.setMediationConfig(config)
                }
            }.build()

        return mainConfig
    }

    /**
     * Both callbacks resume with Unit, so the caller goes on the same way after success or
     * failure, and the error code and message are only logged. If the SDK never calls back, the
     * caller stays suspended.
     */
    suspend fun startSdk(application: Application, ttAdConfig: TTAdConfig) =
        suspendCoroutine<Unit> { continuation ->
            TTAdSdk.init(application, ttAdConfig)
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    Logger.info("success")
                    continuation.resume(Unit)
                }

                override fun fail(p0: Int, p1: String?) {
                    Logger.error("fail, p0: $p0, p1: $p1")
                    continuation.resume(Unit)
                }
            })
        }

    // 初始化广告联盟SDK
    suspend fun initAdSdk(
        application: Application,
        appId: String,
        isDebug: Boolean,
        channel: String,
        privacySwitcher: Boolean,
        privacyController: TTCustomController?,
        segment: MediationConfigUserInfoForSegment?
    ) {
        // 广告联盟初始化
        startSdk(
            application,
            buildConfig(appId, privacyController, isDebug, privacySwitcher, segment)
        )
    }

}
