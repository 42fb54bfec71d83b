package d.a.a.a.b.validation

/**
 * Bounds count characters: with 1..3, "ab" passes but "" and "abcd" fail.
 */
class RangeValidator(
    text: String,
    val range: IntRange
) : TextValidator(text) {

    // Valid when the text length lies within the inclusive range.
    override fun isValid() = text.length in range
}
