package app.gson

/**
 * Log tree that discards all log messages
 */
class ErrorLogTree : h0.a.a.c() {
    /**
     * Priority and throwable are ignored as well, so errors are dropped too.
     */
    override fun a(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
