package app.tracker

/**
 * Enables debug output of the tracker on the console.
 */
object Debug {

    /**
     * Gates the tracker's console prints; stack traces print regardless.
     */
    var enabled: Boolean = false

}
