/*
 * Shows a search page in a WebView whose address comes from the remote config key "search_url".
 * initView finds the progress bar and WebView, applies all WebView and cookie settings, loads the
 * URL if one is configured and then installs a chrome client that drives the progress bar. The
 * settings run before loadUrl so that the first load already has JavaScript, DOM storage, zoom and
 * cookie behaviour in place. onLazyLoad does no work here, so everything happens when the view is
 * built.
 */
package com.bririvik.hpremote.fragment;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.welsalia.common.module.web.WebProgress;
import com.welsalia.common.util.AhzyConfig;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.base.HpLazyFragment;

import log.Logger;
import app.util.StringUtils;

public class HpSearchFragment extends HpLazyFragment{
    WebProgress progressBar;
    WebView webView;
    @Override
    protected Object getContentLayout (){return R.layout.hp_fragment_search;}

    /**
     * Marked for API 21 because setMixedContentMode and setAcceptThirdPartyCookies exist only from
     * that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();

        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        // 设置支持viewport
        webSettings.setUseWideViewPort(true);

        // 设置自适应页面大小
        webSettings.setLoadWithOverviewMode(true);

        // 支持缩放
        webSettings.setSupportZoom(true);

        // 设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 设置不显示内置的缩放控件
        webSettings.setDisplayZoomControls(false);

        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 允许访问文件
        webSettings.setAllowFileAccess(true);

        // 加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // 设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        // 设置DOM storage API
        webSettings.setDomStorageEnabled(true);

        // 设置混合内容模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // 获取屏幕密度
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the display's densityDpi through the activity's window manager, which requires the
        // fragment to be attached.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;

        // 设置缩放密度
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Maps density to a default zoom: DENSITY_LOW gives CLOSE; HIGH, XHIGH and TV give FAR;
        // every other value, such as MEDIUM or a 480 dpi XXHIGH screen, falls to default and gives
        // MEDIUM.
        switch (mDensity) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
            case DisplayMetrics.DENSITY_TV:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        }
        webSettings.setDefaultZoom(zoomDensity);

        // NARROW_COLUMNS makes the WebView try to fit text columns to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 设置Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app, while the third-party setting below applies only to this WebView.
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
    @Override
    protected void initView(View v) {
        super.initView (v);
        progressBar = v.findViewById(R.id.progress);
        webView = v.findViewById(R.id.web_view);

        // 初始化WebView设置
        initWebSettings();

        // When the config value is missing or empty, nothing is loaded and the WebView stays
        // blank.
        String searchUrl= AhzyConfig.INSTANCE.getString("search_url");
        Logger.log("searchUrl:"+searchUrl);
        if(StringUtils.isNotEmpty(searchUrl)){
            webView.loadUrl(searchUrl);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Any value below 100 shows the bar again, so each new navigation makes it
                // reappear until that page finishes.
                if (newProgress == 100) { //当进度达到100%时，执行相应操作
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress); // 设置进度值
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {

    }

}
