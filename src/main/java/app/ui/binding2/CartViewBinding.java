/*
 * Keeps references to a cart widget, a list and a search widget, plus a CategoryDetailViewModel
 * held in a public field with no setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.category.detail.CategoryDetailViewModel;
import vn.synoren.android.brinonex.ui.widget.CartView;
import vn.synoren.android.brinonex.ui.widget.SearchView;

public abstract class CartViewBinding extends ViewDataBinding {

    public final CartView cartView;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    /**
     * Plain public field: assigning it marks nothing dirty and requests no rebind, so views change
     * only when some other step rebinds.
     */
    public CategoryDetailViewModel viewModel;

    public CartViewBinding(Object obj, View view, int i, AppBarLayout appBarLayout, CartView cartView2, RecyclerView recyclerView2, SearchView searchView2) {
        super(obj, view, i);
        this.cartView = cartView2;
        this.recyclerView = recyclerView2;
        this.searchView = searchView2;
    }
}
