/*
 * Contract for items that report an Int item type.
 */
package app.brv.callback

interface ItemTypeProvider {

    fun getItemType() : Int

}
