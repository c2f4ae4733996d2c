/*
 * Builds a web page in code from its arguments: an optional title bar with a back button and
 * title, a thin WebProgress bar, and a WebView that fills the rest. start() packs the URL, title,
 * colour, show-title and JavaScript flags into a Bundle under the ARG_ keys. It opens the page
 * through FragmentHostActivity, which hands that bundle back as the fragment's arguments. The
 * WebChromeClient drives the progress bar and hides it once loading reaches 100.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.module.FragmentHostActivity

/**
 * A web page with a title bar (back button and title) over a WebView. The title colour is a colour
 * resource, or 0 for the default; JavaScript runs when jsEnabled is set.
 */
class WebPageFragment : Fragment() {

    lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        val back = TextView(context).apply {
            text = "返回"
            setPadding(32, 24, 32, 24)
            // Back goes through the host activity's back handling; the safe call does nothing once
            // the fragment is detached.
            setOnClickListener { activity?.onBackPressed() }
        }
        val title = TextView(context).apply {
            text = args.getString(ARG_TITLE)
            textSize = 18f
            // getInt gives 0 for a missing key, and 0 picks plain black, as when start is called
            // with titleColor 0.
            val colorRes = args.getInt(ARG_TITLE_COLOR)
            setTextColor(if (colorRes != 0) context.getColor(colorRes) else Color.BLACK)
        }
        bar.addView(back)
        bar.addView(title)
        // The bar is always built but is only added when showTitle was set.
        if (args.getBoolean(ARG_SHOW_TITLE)) page.addView(bar)
        val progress = WebProgress(context, null)
        // Layout sizes are in pixels, so the bar is 6 px tall at any density.
        page.addView(progress, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6))
        webView = WebView(context)
        webView.settings.javaScriptEnabled = args.getBoolean(ARG_JS_ENABLED)
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                // For example, at 40 the bar shows 40 of 100. At 100 it is hidden, and a later
                // page load that reports less than 100 shows it again.
                progress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // Height 0 with weight 1 gives the WebView all the height left after the bar and the
        // progress line.
        page.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // The URL argument is required; start always puts it.
        webView.loadUrl(args.getString(ARG_URL)!!)
        return page
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
        const val ARG_TITLE_COLOR = "title_color"
        const val ARG_SHOW_TITLE = "show_title"
        const val ARG_JS_ENABLED = "js_enabled"

        fun start(
            context: Context, url: String, title: String, fullScreen: Boolean,
            titleColor: Int, showTitle: Boolean, jsEnabled: Boolean,
        ) {
            FragmentHostActivity.start(
                context, WebPageFragment::class.java,
                Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_TITLE, title)
                    putInt(ARG_TITLE_COLOR, titleColor)
                    putBoolean(ARG_SHOW_TITLE, showTitle)
                    putBoolean(ARG_JS_ENABLED, jsEnabled)
                },
            )
        }

        /**
         * Overload for callers inside a fragment; it uses the fragment's context.
         */
        fun start(
            fragment: Fragment, url: String, title: String, fullScreen: Boolean,
            titleColor: Int, showTitle: Boolean, jsEnabled: Boolean,
        ) = start(fragment.requireContext(), url, title, fullScreen, titleColor, showTitle, jsEnabled)
    }
}
