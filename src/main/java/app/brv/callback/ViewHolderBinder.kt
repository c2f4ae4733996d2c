/*
 * Contract for filling a BRV BindingViewHolder with item data.
 */
package app.brv.callback

import com.drake.brv.BindingAdapter

interface ViewHolderBinder {

    fun bindItem(vh: BindingAdapter.BindingViewHolder)

}
