/*
 * Holds a filter button, two RecyclerViews and a title text, plus a public ProductImageViewModel.
 * The constructor stores the views by argument order, so listView becomes rcvImages and
 * resultsView becomes rcvSubImages. No inflate method or setter is declared here, so mFilterState
 * is assigned directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.product.image.ProductImageViewModel;

public abstract class SearchResultsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton filterButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvImages;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvSubImages;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * Public, mutable and null until assigned.
     */
    public ProductImageViewModel mFilterState;

    public SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton filterButton
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView resultsView
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.rcvImages = listView;
        this.rcvSubImages = resultsView;
        this.titleView = titleView;
    }
}
