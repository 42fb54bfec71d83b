package app.gson

/**
 * Log tree that discards all log messages
 */
class ErrorLogTree : timber.log.Timber.Tree() {
    /**
     * Priority and throwable are ignored as well, so errors are dropped too.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
