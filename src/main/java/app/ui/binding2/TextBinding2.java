/*
 * Abstract data-binding holder for a single label text view plus a text variable whose setter a
 * concrete subclass supplies.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public final AppCompatTextView labelText;
    public String mText;
    public TextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView labelText, AppCompatTextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
    /**
     * Declared abstract; this class itself never writes mText.
     */
    public abstract void setText(String text);
}
