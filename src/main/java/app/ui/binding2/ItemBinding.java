/*
 * Declares the view fields and bindable variables of the info row binding. A subclass passes the
 * mapped views to the constructor and implements the four setters. The getters only read the
 * protected fields, so each returns what the last setter call stored, or null before any call.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding of an info row (layout_profile_info): the edit icon, the row, the label and the
 * value. The subclass implements the setters of the four variables.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final AppCompatImageView selectedIcon;
    public final LinearLayout rowContainer;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;
    @Bindable
    protected Boolean selected;
    public Boolean getSelected() { return selected; }
    @Bindable
    protected String title;
    public String getTitle() { return title; }
    @Bindable
    protected String value;
    public String getValue() { return value; }
    @Bindable
    protected String subtitle;
    public String getSubtitle() { return subtitle; }

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView selectedIcon, LinearLayout rowContainer, MaterialTextView titleView,
            MaterialTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedIcon = selectedIcon;
        this.rowContainer = rowContainer;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setTitle(String title);

    public abstract void setValue(String value);

    public abstract void setSubtitle(String subtitle);
}
