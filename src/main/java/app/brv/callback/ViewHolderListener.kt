/*
 * Paired callbacks for a BindingViewHolder being bound and later recycled.
 */
package app.brv.callback

import com.drake.brv.BindingAdapter

interface ViewHolderListener {

    fun onBind(holder: BindingAdapter.BindingViewHolder)

    fun onRecycle(holder: BindingAdapter.BindingViewHolder)

}
