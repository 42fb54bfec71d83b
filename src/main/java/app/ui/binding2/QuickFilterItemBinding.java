/*
 * Abstract binding for the quick filter item layout item_quick_filter_view with an icon and a
 * label, bound to a QuickFilterItemRequest. inflate creates the concrete subclass through
 * ViewDataBinding.inflateInternal with the default binding component; the request goes in through
 * the abstract setViewModel and is read back with getViewModel, which returns null before then.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.filter.quick.QuickFilterItemRequest;

public abstract class QuickFilterItemBinding extends ViewDataBinding {
    public static QuickFilterItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Passing attachToParent true also adds the new root to container; false only uses
        // container for layout parameters.
        return (QuickFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_filter_view, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public QuickFilterItemBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , AppCompatImageView iconView
                                   , MaterialTextView labelView
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public final AppCompatImageView iconView;
    public final MaterialTextView labelView;
    protected QuickFilterItemRequest viewModel;
    public QuickFilterItemRequest getViewModel() { return viewModel; }

    public abstract void setViewModel(QuickFilterItemRequest viewModel);
}
