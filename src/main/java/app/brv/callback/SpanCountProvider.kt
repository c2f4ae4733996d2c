/*
 * Contract for anything that reports its span count as an Int.
 */
package app.brv.callback

interface SpanCountProvider {

   fun getSpanCount(): Int

}
