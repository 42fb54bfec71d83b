/*
 * Declares the typed view holder for a cart screen made of an included bottom bar binding, a cart
 * view, an item list and a pull-to-refresh wrapper, with one bindable SimpleProductListViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.productdetail.simpleproduct.SimpleProductListViewModel;
import vn.synoren.android.brinonex.ui.widget.CartView;

public abstract class CartBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarBinding3 bottomBar;
    @NonNull
    public final CartView cartView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    public SimpleProductListViewModel mViewModel;

    public CartBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding3 bottomBar
        , CartView cartView
        , RecyclerView itemList
        , SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        // Registers the included bottom bar as a child of this binding, so its rebind requests are
        // routed through this binding rather than running on their own.
        setContainedBinding(this.bottomBar);
        this.cartView = cartView;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }
}
