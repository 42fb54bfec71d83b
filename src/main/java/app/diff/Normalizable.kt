/*
 * Declares a single no-argument, no-result normalize hook for implementers to define.
 */
package app.diff

interface Normalizable {
    fun normalize()
}
