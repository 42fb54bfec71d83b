/*
 * A single callback telling a QR account screen its content changed.
 */
package app.injection.qraccount

interface QrAccountView {
    fun onContentChanged()

}
