/*
 * Abstract data-binding class for a sort method row, exposing an icon view and a text view and
 * holding a SortMethodRow view model that a subclass sets. inflate builds it from
 * item_sort_method_view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.search.sort.SortMethodRow;

public abstract class SortMethodBinding extends ViewDataBinding {

    protected SortMethodRow viewModel;

    public SortMethodRow getViewModel() { return viewModel; }
    /**
     * Typed as a plain View, so any kind of view in the layout can fill the icon slot.
     */
    public final View sortIcon;
    public final MaterialTextView sortText;

    public SortMethodBinding(final Object component, final View view, final int fieldCount, final View sortIcon, final MaterialTextView sortText) {
        super(component, view, fieldCount);
        this.sortIcon = sortIcon;
        this.sortText = sortText;
    }

    public static SortMethodBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return (SortMethodBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sort_method_view, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(final SortMethodRow viewModel);
}
