/*
 * Pairs a ViewModelStore with an optional SavedStateRegistryOwner; create reads the store from the
 * owner once, when it is called.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelStoreParams(val store: ViewModelStore, val stateRegistry: SavedStateRegistryOwner?) {
    companion object {
        fun create(
            storeOwner: ViewModelStoreOwner,
            stateRegistry: SavedStateRegistryOwner?
        ): ViewModelStoreParams {
            return ViewModelStoreParams(storeOwner.viewModelStore, stateRegistry)
        }
    }
}
