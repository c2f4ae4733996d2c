/*
 * Builds a first-launch consent dialog whose body text holds tappable links to the user agreement
 * and privacy policy. showDialog shows the dialog through bindDialog, titles it with the app label
 * from loadAppLabel and fills the body through setupPolicyText, which appends two spans from
 * createPolicySpan. Tapping a span opens a UrlConfig address in WebPageFragment. Each button logs
 * events, dismisses the dialog and then hands control to the caller, and createLinkSpan offers the
 * same link behaviour for any URL and colour.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.AccountRepository
import com.welsalia.common.R
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.common.UmengHelper
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding
import com.welsalia.common.module.web.WebPageFragment
import com.rainy.dialog.bindDialog
import app.device.UrlConfig

/**
 * 隐私政策帮助类
 */
object PrivacyPolicyHelper {

    /**
     * 获取应用名称
     */
    private fun getAppName(activity: FragmentActivity): String {
        // Goes straight to loadAppLabel, so the title shows only the greeting when the label
        // lookup fails.
        return loadAppLabel(activity)
    }

    /**
     * 加载应用名称
     */
    private fun loadAppLabel(activity: FragmentActivity): String {
        // Any failure looking up this app's own package info is printed and falls through to an
        // empty string.
        try {
            val packageManager: PackageManager = activity.packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                activity.application.packageName,
                PackageManager.GET_META_DATA
            )
            // loadLabel resolves the manifest label against the current resources, so the name
            // follows the device language.
            return applicationInfo.loadLabel(packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 创建政策链接 Span
     */
    private fun createPolicySpan(context: Context, name: String, urlType: Int): SpannableString {
        val span = SpannableString(name)
        // The span covers the whole name, and urlType 0 means the user agreement while any other
        // value means the privacy policy.
        val clickSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                ClickTracker.trackClick(v, name)
                // VIVO 渠道特殊处理
                if (urlType == 1 && AccountRepository.getChannel(context) == "vivo") {
                    // Only for the privacy link (urlType 1) on the "vivo" channel is a listener
                    // with empty onTick and onFinish set on the shared launcher before the page
                    // opens.
                    WebPageFragment.launcher.setListener(object : WebPageFragment.WebPageListener {
                        override fun onTick(seconds: Int) {}
                        override fun onFinish() {}
                    })
                }
                // For example, urlType 0 opens userUrl, while 1 or any other number opens
                // privacyUrl.
                val url = if (urlType == 0) UrlConfig.userUrl else UrlConfig.privacyUrl
                WebPageFragment.launcher.openWeb(context, url, name, false, null, true, true)
            }

            // Replaces the default link look of underlined text in the link colour with the
            // theme's colorPrimary and no underline.
            override fun updateDrawState(ds: TextPaint) {
                try {
                    // 获取主题颜色
                    val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                    // Color.GREEN is used when the theme defines no colorPrimary, and the
                    // TypedArray is recycled right after the read.
                    val primaryColor = typedArray.getColor(0, Color.GREEN)
                    typedArray.recycle()
                    ds.color = primaryColor
                    ds.isUnderlineText = false
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text later appended around the name does not become part
        // of the link.
        span.setSpan(clickSpan, 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * 显示隐私政策对话框
     *
     * @param activity 当前Activity
     * @param disAgreeCallback 用户不同意时的回调，为null则关闭当前Activity
     * @param agreeCallback 用户同意时的回调
     */
    fun showDialog(
        activity: FragmentActivity,
        disAgreeCallback: (() -> Unit)?,
        agreeCallback: () -> Unit
    ) {
        // Outside taps and the back key are both disabled, so the dialog closes only through one
        // of its two buttons.
        bindDialog<DialogPrivacyPolicyLayoutBinding> {
            setLayout(R.layout.dialog_privacy_policy_layout)
            setHorizontalMargin(24f)
            setOutsideCancelable(false)
            setBackCancelable(false)
            setAction { binding, dialog ->
                binding.title.text = "欢迎使用\n${getAppName(activity)}"
                // The body text is built by the same public method that other screens can call on
                // their own TextView.
                setupPolicyText(binding.tvMessage)

                // 不同意按钮
                binding.tvDisagree.setOnClickListener { view ->
                    UmengHelper.onEvent(activity, "首次启动协议", "不同意")
                    ClickTracker.trackClick(view, "不同意隐私政策")
                    // The dialog is dismissed before the callback runs, and if dialog is null the
                    // dismissal is skipped while the callback still runs.
                    dialog?.dismiss()
                    // With no disagree callback, declining finishes the hosting activity.
                    if (disAgreeCallback != null) {
                        disAgreeCallback()
                    } else {
                        activity.finish()
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }

                // 同意按钮
                binding.btnSubmit.setOnClickListener { view ->
                    UmengHelper.onEvent(activity, "首次启动协议", "同意并继续")
                    ClickTracker.trackClick(view, "同意隐私政策")
                    dialog?.dismiss()
                    // agreeCallback runs after dismissal, so the caller can go on without the
                    // dialog still on screen.
                    agreeCallback()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }.show(activity)
    }

    /**
     * Rebuilds the whole text each time, replacing earlier content, and adds 8 pixels of extra
     * line spacing.
     */
    fun setupPolicyText(textView: TextView) {
        textView.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the spans would draw but would not react to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = "为了给您提供更全面的服务，我们将通过"
        val context = textView.context
        textView.append(createPolicySpan(context, "《用户协议》", 0))
        textView.append("和")
        textView.append(createPolicySpan(context, "《隐私政策》", 1))
        textView.append("帮助您了解我们收集、使用、存储和共享个人信息的情况，特别是我们所采集的个人信息类型与用途的对应关系。此外，您还能了解到您所享有的相关权利及实现途径。如您同意，请点击下方按钮开始接受我们的服务。")
    }

    /**
     * 创建链接文本
     */
    fun createLinkSpan(
        context: Context,
        name: String,
        url: String,
        color: Int?
    ): SpannableString {
        val span = SpannableString(name)
        val clickSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                ClickTracker.trackClick(v, name)
                // Strings with an http, https or file scheme go to openWeb, and any other string,
                // such as a bare asset path, goes to openLocal.
                if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                    WebPageFragment.launcher.openWeb(context, url, name, false, null, true, true)
                } else {
                    WebPageFragment.launcher.openLocal(context, url, name, false, null, true, true)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                try {
                    // 未指定颜色时采用主题色
                    if (color != null) {
                        ds.color = color
                    } else {
                        val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                        val primaryColor = typedArray.getColor(0, Color.GREEN)
                        typedArray.recycle()
                        ds.color = primaryColor
                    }
                    ds.isUnderlineText = false
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        span.setSpan(clickSpan, 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

}
