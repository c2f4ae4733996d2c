/*
 * Callback that receives the new Int position whenever it is told the position changed.
 */
package app.brv.callback

interface PositionListener {

    fun onPositionChanged(position : Int)

}
