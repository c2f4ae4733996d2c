package com.welsalia.common.module.web

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The thin bar that shows how far a web page has loaded (0..100). */
class WebProgress(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        max = 100
    }
}
