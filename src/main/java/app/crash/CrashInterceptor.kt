/*
 * Wraps the process-wide uncaught exception handler. install saves the current default and puts
 * this object in its place, and each uncaught exception then goes first to the interceptor lambda.
 */
package app.crash

class CrashInterceptor : Thread.UncaughtExceptionHandler {

    private var interceptor: ((thread: Thread, throwable: Throwable) -> Boolean)? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            // The saved handler runs unless the interceptor returns true; with no interceptor set,
            // it always runs.
            if (interceptor?.invoke(thread, throwable) != true) {
                defaultHandler?.uncaughtException(thread, throwable)
            }
        } catch (t: Exception) {
            // Failures while handling an uncaught exception are ignored
        }
    }

    fun install(handler: ((thread: Thread, throwable: Throwable) -> Boolean)?) {
        this.interceptor = handler
        // The previous default is read before it is replaced; if none was set, exceptions the
        // interceptor does not take are dropped.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }
}
