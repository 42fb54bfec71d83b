/*
 * Abstract data-binding holder for a row with a title and an action text. It holds label,
 * selection, hint, subtitle and left and right click-listener variables whose setters a concrete
 * subclass supplies.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {
    public final AppCompatTextView action;
    public String mLabel;
    /**
     * A boxed Boolean, so besides true and false it can be null, which is its starting value.
     */
    public Boolean mSelected;
    public String mHint;
    public String mSubtitle;
    public final AppCompatTextView title;
    /**
     * Stored for the subclass to bind; nothing in this class attaches either listener.
     */
    public View.OnClickListener mLeftClickListener;
    public View.OnClickListener mRightClickListener;
    public TextActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, AppCompatTextView title, AppCompatTextView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.action = action;
    }
    public abstract void setLabel(String label);

    public abstract void setSelected(Boolean selected);

    public abstract void setHint(String hint);

    public abstract void setLeftClickListener(View.OnClickListener leftClickListener);

    public abstract void setRightClickListener(View.OnClickListener rightClickListener);

    public abstract void setSubtitle(String subtitle);
}
