/*
 * Abstract data-binding class for a compact product list screen. It holds the app bar, header,
 * cart and search widgets, two recycler views, a refresh layout, a toolbar, and included bindings
 * for the empty and error states. The constructor stores these in final fields and registers the
 * non-null included bindings with setContainedBinding. The CompactProductListViewModel field is
 * public and has no setter, so assigning it alone requests no rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import vn.synoren.android.brinonex.ui.widget.CartView;
import vn.synoren.android.brinonex.ui.widget.SearchView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;
import app.productlist.compact.CompactProductListViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {

    public CompactProductListViewModel viewModel;
    public final ActionButtonBinding emptyState;
    public final AppBarLayout appBar;
    public final AppHeader header;
    public final CartView cartView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView rcvFilters;
    public final RecyclerView rcvProducts;
    public final SearchView searchView;
    public final ClickableTextBinding3 errorState;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    public MainScreenBinding(final Object component, final View view, final int fieldCount, final ActionButtonBinding emptyState, final AppBarLayout appBar, final AppHeader header, final ConstraintLayout constraintLayout, final CartView cartView, final ConstraintLayout contentLayout, final RecyclerView productList, final RecyclerView categoryList, final SearchView searchView, final ClickableTextBinding3 errorState, final SwipeRefreshLayout refreshLayout, final Toolbar toolbar) {
        super(component, view, fieldCount);
        // The assignment sits inside the condition, so the final field is set even when null; only
        // setContainedBinding is skipped.
        if ((this.emptyState = emptyState) != null) {
            setContainedBinding(emptyState);
        }
        this.appBar = appBar;
        this.header = header;
        this.cartView = cartView;
        this.contentLayout = contentLayout;
        // The productList argument goes to rcvFilters and categoryList to rcvProducts. Callers
        // match by position, so swapping the arguments swaps the two lists.
        this.rcvFilters = productList;
        this.rcvProducts = categoryList;
        this.searchView = searchView;
        // Same rule as emptyState: a null error binding is stored as null and is not registered.
        if ((this.errorState = errorState) != null) {
            setContainedBinding(errorState);
        }
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
