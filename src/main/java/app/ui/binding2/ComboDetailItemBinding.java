/*
 * Abstract data-binding class for a combo detail row, exposing price and title text views and
 * holding a ComboConverterHolder view model. Instances come from inflate, and a subclass supplies
 * setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.pagination.combo.ComboConverterHolder;

public abstract class ComboDetailItemBinding extends ViewDataBinding {

    protected ComboConverterHolder viewModel;

    /**
     * Returns the model last stored by the subclass, or null before one is set.
     */
    public ComboConverterHolder getViewModel() { return viewModel; }
    public final MaterialTextView priceText;
    public final MaterialTextView titleText;

    public ComboDetailItemBinding(final Object component, final View view, final int fieldCount, final MaterialTextView priceText, final MaterialTextView titleText) {
        super(component, view, fieldCount);
        this.priceText = priceText;
        this.titleText = titleText;
    }

    /**
     * Inflates item_combo_detail_item with the default component and casts the result;
     * attachToRoot decides whether the row is added to viewGroup at once.
     */
    public static ComboDetailItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return (ComboDetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_combo_detail_item, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(final ComboConverterHolder viewModel);
}
