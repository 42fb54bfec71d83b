/*
 * Stand-in for vn.synoren.android.roundedbgtextview.RoundedBgTextView (the RoundedBgTextView
 * library, not served here): a text view that draws rounded backgrounds behind its text spans.
 * Only what the app uses: the inflation constructors; it shows its text as a plain text view.
 */
package vn.synoren.android.roundedbgtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundedBgTextView extends AppCompatTextView {

    public RoundedBgTextView(Context context) {
        this(context, null);
    }

    public RoundedBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
