/*
 * Binding base for a text row that shows an icon, a summary and a selected state on one
 * MaterialTextView. The three variables sit in protected fields, and a subclass implements their
 * setters.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextDrawableBinding extends ViewDataBinding {
    /**
     * Boxed, so null means no value has been set.
     */
    protected Boolean selected;
    public Boolean getSelected() { return selected; }
    protected CharSequence summary;
    public CharSequence getSummary() { return summary; }
    protected Drawable icon;
    public Drawable getIcon() { return icon; }
    public final MaterialTextView textView;

    public TextDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * The setters are abstract; the getters above only report what a subclass stored.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setSummary(CharSequence summary);

    public abstract void setIcon(Drawable icon);
}
