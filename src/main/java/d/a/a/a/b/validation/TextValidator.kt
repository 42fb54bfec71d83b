/*
 * Base class: each subclass gets the text as a val and decides validity in isValid.
 */
package d.a.a.a.b.validation

abstract class TextValidator(val text: String) {
    abstract fun isValid(): Boolean
}
