/*
 * Holds the shared header map; getHeaders hands out the backing map itself, not a copy.
 */
package app.device

object HeaderStore {
    // Header 存储
    private var headers = mutableMapOf<String, Any?>("Authorization" to null)


    fun getHeaders(): Map<String, Any?> {
        return headers
    }
}
