/*
 * Holds a title view and primary and secondary text views inside a constraint layout, with title,
 * subtitle, selected and visible variables plus click and long-click listeners. The variable
 * setters are abstract and a concrete subclass implements them. The getters return the protected
 * fields as they stand.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ClickableTextBinding extends ViewDataBinding {

    public final MaterialTextView primaryText;

    public final ConstraintLayout root;

    public final MaterialTextView secondaryText;

    public final MaterialTextView titleView;

    protected String title;

    public String getTitle() { return title; }

    public View.OnClickListener clickListener;

    protected String subtitle;

    public String getSubtitle() { return subtitle; }

    /**
     * Boxed, so it can be null as well as true or false until setSelected has run.
     */
    protected Boolean selected;

    public Boolean getSelected() { return selected; }

    protected Boolean visible;

    public Boolean getVisible() { return visible; }

    /**
     * Typed as View.OnClickListener, the same type as clickListener, and public, so it can also be
     * written directly without a rebind.
     */
    public View.OnClickListener longClickListener;

    /**
     * The arguments run title, root, primary text, secondary text; keep this order when
     * constructing.
     */
    public ClickableTextBinding(Object obj, View view, int i, MaterialTextView materialTextView, ConstraintLayout constraintLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, i);
        this.titleView = materialTextView;
        this.root = constraintLayout;
        this.primaryText = materialTextView2;
        this.secondaryText = materialTextView3;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setTitle(String title);

    public abstract void setOnLongClickListener(View.OnClickListener onClickListener);

    public abstract void setSelected(Boolean bool);

    public abstract void setSubtitle(String subtitle);

    public abstract void setVisible(Boolean bool);
}
