package ui.span

import android.graphics.Canvas
import android.text.Layout

/**
 * Base for spans drawn behind text lines. A positive inset grows each line's box outward.
 */
abstract class LineBoundSpan(val horizontalInset: Int, val verticalInset: Int) {

  abstract fun draw(c: Canvas, layout: Layout, startLine: Int, endLine: Int, leftEdge: Int, rightEdge: Int)

  internal fun getLineTopBound(layout: Layout, line: Int): Int {
    val lineTop = layout.getLineTop(line)
    // The first line's top includes the layout's top padding, which is excluded here.
    return (if (line == 0) lineTop - layout.topPadding else lineTop) - verticalInset
  }

  internal fun getLineBottomBound(layout: Layout, line: Int): Int {
    var lineBottom = layout.getLineBottom(line)
    val lastLine = line == layout.lineCount - 1

    // drawable would get messed up in between lines because of the space between the bottom of this line,
    // and the top of the next line (for multiline text views). we have this adjustment just to take
    // out that space...
    val add = layout.spacingAdd
    val mult = layout.spacingMultiplier

    if ((add != 0f || mult != 1f) && !lastLine) {
      var extra = add
      if (java.lang.Float.compare(mult, 1f) != 0) {
        val interval = layout.getLineTop(line + 1) - layout.getLineTop(line)
        // With interval 30, add 0 and mult 1.5: extra = 30 - 30 / 1.5 = 10, so 10 px is trimmed.
        extra = interval - ((interval - extra) / mult)
      }
      lineBottom = (lineBottom - extra).toInt()
    }

    // The last line skips the spacing trim and drops the bottom padding instead.
    if (line == layout.lineCount - 1) {
      lineBottom -= layout.bottomPadding
    }

    return lineBottom + verticalInset
  }
}
