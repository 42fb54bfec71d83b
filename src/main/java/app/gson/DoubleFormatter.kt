/*
 * Turns a nullable Double into text, with null shown as "0".
 */
package app.gson

fun format(inputNumber : Double?) : String {
    return when {
        inputNumber == null -> "0"
        // A whole value drops its ".0": 3.0 gives "3", while 3.5 falls through and gives "3.5".
        inputNumber == inputNumber.toInt().toDouble() -> inputNumber.toInt().toString()
        else -> inputNumber.toString()
    }
}
