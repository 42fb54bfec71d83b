/*
 * Declares a one-method contract for converting a FROM value into a TO value.
 */
package app.gson

interface Converter<FROM, TO> {
    fun convert(input: FROM): TO
}
