/*
 * Holds an icon, a title and a value text inside a linear container, with title, subtitle, value
 * and selected variables. The setters are abstract and a concrete subclass implements them. The
 * getters return the protected fields as they stand, which are null before the first set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StringFieldsBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final LinearLayout container;

    public final MaterialTextView titleView;

    public final MaterialTextView valueView;

    protected String title;

    public String getTitle() { return title; }

    protected String subtitle;

    public String getSubtitle() { return subtitle; }

    protected String value;

    public String getValue() { return value; }

    /**
     * Boxed, so it can be null as well as true or false.
     */
    protected Boolean selected;

    public Boolean getSelected() { return selected; }

    /**
     * The arguments run icon, container, title view, value view; keep this order when
     * constructing.
     */
    public StringFieldsBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.container = linearLayout;
        this.titleView = materialTextView;
        this.valueView = materialTextView2;
    }

    public abstract void setTitle(String title);

    public abstract void setSelected(Boolean bool);

    public abstract void setSubtitle(String subtitle);

    public abstract void setValue(String value);
}
