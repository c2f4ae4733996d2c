/*
 * Contract for objects that report whether they are currently active.
 */
package app.brv.callback

interface ActiveProvider {
    fun isActive(): Boolean
}
