/*
 * Abstract binding base that keeps one RecyclerView and a HomeRecentProductsViewModel in a public
 * field; with no setter, assigning that field neither notifies observers nor schedules a rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.detail.HomeRecentProductsViewModel;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public RecyclerBinding4(Object bindingComponent, View root,
                                   int localFieldCount
                                   , RecyclerView recyclerView
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public final RecyclerView recyclerView;
    public HomeRecentProductsViewModel viewModel;
}
