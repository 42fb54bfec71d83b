/*
 * Holds the views of a product filter list screen, a header, a swipe-to-refresh list and a
 * single-button footer, with a ProductFilterViewModel variable readable through its getter. No
 * setter is declared, so only a subclass or same-package code can assign the view model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.productfilter.ProductFilterViewModel;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final SingleButtonFooterView footerView;

    public final AppHeader header;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    protected ProductFilterViewModel viewModel;

    public ProductFilterViewModel getViewModel() { return viewModel; }

    /**
     * The arguments run footer, header, list, refresh layout; keep this order when constructing.
     */
    public RefreshListBinding(Object obj, View view, int i, SingleButtonFooterView singleButtonFooterView, AppHeader appHeader, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.footerView = singleButtonFooterView;
        this.header = appHeader;
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
