/*
 * Contract for a holder that switches loading on or off, reports loading, selects a position and
 * exposes a nullable model list.
 */
package app.brv.callback

interface ModelsStateHolder {

    fun setLoadingEnabled(value: Boolean)

    fun isLoading(): Boolean

    fun selectPosition(pos: Int)

    fun getModels(): List<Any?>?

}
