/*
 * Contract for items that supply a Long identifier.
 */
package app.brv.callback

interface ItemIdProvider {

    fun getItemId() : Long

}
