/*
 * Binding base for a cart row with an icon and a title, carrying two boxed variables, visible and
 * name, whose setters a subclass implements.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class LayoutCartViewBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it stays null until set, which a primitive could not show.
     */
    protected Boolean visible;
    public Boolean getVisible() { return visible; }
    protected String name;
    public String getName() { return name; }
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public LayoutCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }
    public abstract void setVisible(Boolean visible);

    public abstract void setName(String name);

    /**
     * Inflates layout_cart_view with the default component; with attachToRoot false, root only
     * supplies layout parameters.
     */
    public static LayoutCartViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutCartViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
