/*
 * Holds the view references of a product list screen: a cart view, a search box, three
 * RecyclerViews, a pull-to-refresh container, and a toolbar whose content is an included
 * ClickableTextBinding3. The ProductListViewModel sits in a protected field read through
 * getViewModel, and this class offers only that getter for it. The included toolbar binding is
 * registered as a child, so it takes part in this binding's rebinds.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.productlist.ProductListViewModel;
import vn.synoren.android.brinonex.ui.widget.CartView;
import vn.synoren.android.brinonex.ui.widget.SearchView;

public abstract class CartSearchBinding extends ViewDataBinding {
    /**
     * Null until assigned; getViewModel returns whatever was last stored here.
     */
    protected ProductListViewModel viewModel;
    public ProductListViewModel getViewModel() { return viewModel; }
    @NonNull
    public final CartView cartView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rcvFilters;
    @NonNull
    public final RecyclerView rcvProducts;
    @NonNull
    public final RecyclerView rcvRecommendProduct;
    @NonNull
    public final SearchView searchView;
    /**
     * Marked nullable, so callers check for null before reaching into the toolbar content.
     */
    @Nullable
    public final ClickableTextBinding3 toolbarContent;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    public CartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppBarLayout appBar
    , CartView cartView
    , ConstraintLayout rootLayout
    , RecyclerView productList
    , RecyclerView categoryList
    , RecyclerView bannerList
    , SearchView searchView
    , ClickableTextBinding3 toolbarContent
    , SwipeRefreshLayout refreshLayout
    , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartView = cartView;
        this.rootLayout = rootLayout;
        this.rcvFilters = productList;
        this.rcvProducts = categoryList;
        this.rcvRecommendProduct = bannerList;
        this.searchView = searchView;
        this.toolbarContent = toolbarContent;
        // Registers the included binding as a child, so the child's rebind requests go through
        // this binding. It must follow the field assignment, and setContainedBinding tolerates a
        // null child.
        setContainedBinding(this.toolbarContent);
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
