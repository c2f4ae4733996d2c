/*
 * Bundles what is needed to create and look up one view model: its class, an optional qualifier,
 * lazily supplied parameters, the store it lives in and, for state-saving creation, the registry
 * owner and initial state.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import app.parameter.ParametersHolder
import app.qualifier.Qualifier
import kotlin.reflect.KClass

class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
    val initialState: Bundle?,
    val viewModelStore: ViewModelStore,
    val registryOwner: SavedStateRegistryOwner?
)
