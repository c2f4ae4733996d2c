/*
 * Koin-scoped helpers that build a ViewModelProvider over the store held in ViewModelParameters
 * and resolve the view model class from it. createViewModelProvider picks a factory first, then
 * resolveInstance looks the class up, by a string key when a qualifier is set.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.qualifier.Qualifier
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.androidx.viewmodel.factory.StateViewModelFactory
import org.koin.core.scope.Scope

fun <T : ViewModel> Scope.createViewModelProvider(viewModelParameters: ViewModelParameters<T>) =
    ViewModelProvider(viewModelParameters.viewModelStore, createFactory(viewModelParameters))

/**
 * With a qualifier, the qualifier argument's string form becomes the store key, so two qualifiers
 * give two separate instances of one class; otherwise the provider's default key for the class is
 * used.
 */
fun <T : ViewModel> ViewModelProvider.get(
    viewModelParameters: ViewModelParameters<T>,
    qualifier: Qualifier?,
    javaClass: Class<T>
): T =
    if (viewModelParameters.qualifier != null) {
        get(qualifier.toString(), javaClass)
    } else {
        get(javaClass)
    }

fun <T : ViewModel> ViewModelProvider.resolveInstance(viewModelParameters: ViewModelParameters<T>): T =
    get(
        viewModelParameters,
        viewModelParameters.qualifier,
        viewModelParameters.clazz.java
    )

/**
 * The state-saving factory is chosen only when both a registry owner and an initial state bundle
 * are given; if either is missing, the default factory is used.
 */
private fun <T : ViewModel> Scope.createFactory(viewModelParameters: ViewModelParameters<T>) =
    if (viewModelParameters.registryOwner != null && viewModelParameters.initialState != null) {
        StateViewModelFactory(this, viewModelParameters)
    } else {
        DefaultViewModelFactory(this, viewModelParameters)
    }
