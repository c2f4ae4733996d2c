/*
 * Holds fixed view defaults: visible, clickable and enabled are true, checked is false, and
 * options and theme always return null.
 */
package config

import style.StyleSpec
import style.ViewOptions

class ViewState {
    val visible: Boolean = true
    val clickable: Boolean = true
    val enabled: Boolean = true
    val checked: Boolean = false
    val options: ViewOptions? get() = null
    val theme: StyleSpec? get() = null
}
