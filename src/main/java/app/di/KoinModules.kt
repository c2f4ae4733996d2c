/*
 * Declares two dependency definition groups, one holding shared API clients and the JSON parser
 * and one holding view-model factories, and exposes each through a getter. The view-model
 * factories take their constructor arguments from get(), which resolves each argument by its type
 * against the registered definitions.
 */
package app.di

import android.os.Bundle
import app.device.AdRetrofitClient
import app.device.AhzyRetrofitClient
import app.device.ProviderFactory
import app.json.MoshiHolder
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import u9b2u9a1.ঙ
import u9b9u9ab.ভ

object KoinModules {

    // 注册Service
    private val serviceModule = ভ {
        // A single definition builds its instance once and then reuses it.
        single { AhzyRetrofitClient().getAhzyApi() } // 提供接口实例
        single { AdRetrofitClient().createNewApi() } // 创建API实例
        single { ProviderFactory().create() } // 创建API实例
        single { MoshiHolder.getMoshi() }

    }

    // 初始化viewModel
    // Each definition is a factory flagged as a ViewModel definition
    private val viewModelModule = ভ {

        // A factory builds a new instance on every request.
        factory { AhzyViewModel(get()) }.ঙ()

        factory { FeedbackViewModel(get(), get()) }.ঙ()

        factory { AhzyVipServiceComplaintViewModel(get(), get()) }.ঙ()

        factory { WebPageViewModel(get(), get()) }.ঙ()

        // The Bundle is not resolved from the definitions. The caller must supply it as the first
        // parameter when requesting this view model.
        factory { (it: Bundle) -> WeChatLoginViewModel(get(), it) }.ঙ()

        factory { AccountSettingViewModel(get()) }.ঙ()

        factory { AhzyMineViewModel(get()) }.ঙ()
    }

    /**
     * Each call returns the same stored definition group.
     */
    fun getServiceModule() = serviceModule

    fun getViewModelModule() = viewModelModule

}
