/*
 * Extension helpers that create, attach, look up and fill a BRV BindingAdapter, and set a
 * HoverGridLayoutManager on a RecyclerView. setupBindingAdapter has to run before setModels or
 * requireBindingAdapter. Both of those throw NullPointerException when the adapter is missing or
 * is not a BindingAdapter.
 */
package app.brv.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager

/**
 * 获取RecyclerView中的BindingAdapter
 */
fun RecyclerView.requireBindingAdapter(): BindingAdapter =
    adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

/**
 * 初始化RecyclerView的adapter
 */
fun RecyclerView.setupBindingAdapter(block: (BindingAdapter, RecyclerView) -> Unit): BindingAdapter {
    // block gets the adapter before it is attached to the RecyclerView, so anything set up there
    // is already in place when the view first uses it.
    return BindingAdapter().also {
        block(it, this)
        adapter = it
    }
}

/**
 * 设置RecyclerView的layoutManager
 */
fun RecyclerView.setHoverGridLayout(
    spanCount: Int = 1,
    orientation: Int = GridLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    // With the defaults this gives a single-span vertical grid. scrollEnabled false turns off
    // scrolling through this layout manager.
    layoutManager = HoverGridLayoutManager(context, spanCount, orientation, reverseLayout).also {
        it.setScrollEnabled(scrollEnabled)
    }
    return this
}

/**
 * 替换RecyclerView的数据源
 * @param value 数据集合
 */
fun RecyclerView.setModels(value: List<Any?>?) {
    // A null list is handed to the adapter's models unchanged.
    requireBindingAdapter().models = value
}
