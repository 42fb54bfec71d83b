/*
 * Binds a product list screen to a ProductListViewModel. Its LiveData streams drive the product
 * and recommendation lists, the quick-filter chips and badge, the cart count, the grid padding,
 * the swipe-refresh spinner and the visibility of several layouts, while its clicks call methods
 * on the view model. Each stream is registered under a local field id. A change to a stream
 * arrives in onFieldChange, which sets that field's dirty bit so the base class schedules
 * executeBindings. executeBindings takes and clears the bits under the lock, re-reads only the
 * streams whose masks are hit, and records each branch it chooses in extra bits on its local copy.
 * It then pushes the values to views and to the two included bindings. Click listeners are
 * attached only under the full-rebind bit that invalidateAll sets, which the constructor calls.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lifeisblue.R;

import java.util.List;

import app.ui.callback.ClickHandler;
import app.gson.PaymentState;
import app.ui.binding.CartViewBindings;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SwipeRefreshBindingKt;
import app.cart2.CartHelper;
import app.ui.base.ViewBoundViewModel;
import app.filter.quick.QuickFilter;
import app.ui.productlist.ProductListViewModel;
import app.productlist.base.BaseProductListViewModel;
import app.product.recommend.ProductRecommendItem;
import androidx.paging.PagedList;

import vn.synoren.android.brinonex.ui.widget.CartView;
import vn.synoren.android.brinonex.ui.widget.SearchView;

public class ProductListBinding2 extends CartSearchBinding implements ClickHandler.Callback {

    /**
     * Root slots 1 and 5 hold included layouts, and their bindings are placed in slots 11 and 12
     * of the 15-slot array built by mapBindings.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    /**
     * These views are found by id instead of by tag: header goes to slot 13 and searchView to slot
     * 14.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(15);
        INCLUDES.setIncludes(
                1, new String[]{"item_product_recommend_empty"}, new int[]{11}, new int[]{R.layout.item_product_recommend_empty});
        INCLUDES.setIncludes(
                5, new String[]{"partial_sort_filter_button"}, new int[]{12}, new int[]{R.layout.partial_sort_filter_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 13);
        VIEW_IDS.put(R.id.searchView, 14);
    }

    /**
     * This is the included binding in slot 11. Its pending state, invalidation, lifecycle owner
     * and execution are all forwarded from this binding, the same way as for toolbarContent in
     * slot 12.
     */
    @NonNull
    public final RecommendEmptyBinding recommendEmpty;
    @NonNull
    public final AppCompatImageView closeButton;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener filterClickListener;
    @Nullable
    public final android.view.View.OnClickListener searchClickListener;
    @Nullable
    public final android.view.View.OnClickListener sortClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener resetClickListener;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialButton filterButton;
    /**
     * Bits 0x1 to 0x400 track local fields 0 to 10 in order, 0x800 tracks the view model and
     * 0x1000 requests a full rebind. Higher bits are only ever set on executeBindings' local copy,
     * where they record which branch a derived value took.
     */
    public long dirtyFlags;

    public ProductListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 11 matches local field ids 0 to 10, which onFieldChange and
        // updateLiveDataRegistration use.
        super(
                bindingComponent, root, 11, (AppBarLayout) bindings[13], (CartView) bindings[10],
                (ConstraintLayout) bindings[5], (RecyclerView) bindings[4], (RecyclerView) bindings[7],
                (RecyclerView) bindings[8], (SearchView) bindings[14], (ClickableTextBinding3) bindings[12],
                (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[3]);
        // -1 marks everything dirty only until invalidateAll at the end of the constructor
        // replaces it with 0x1000.
        this.dirtyFlags = -1L;
        // setTag(null) clears the tags that mapBindings used to find each view.
        cartView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.recommendEmpty = (RecommendEmptyBinding) bindings[11];
        // Links the included binding to this one as its container.
        setContainedBinding(this.recommendEmpty);
        this.filterButton = (MaterialButton) bindings[2];
        this.filterButton.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[9];
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.rcvFilters.setTag(null);
        this.rcvProducts.setTag(null);
        this.rcvRecommendProduct.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickHandler(this, 5);
        this.filterClickListener = new ClickHandler(this, 1);
        this.searchClickListener = new ClickHandler(this, 6);
        this.sortClickListener = new ClickHandler(this, 2);
        this.secondaryClickListener = new ClickHandler(this, 3);
        this.resetClickListener = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 106 is accepted, and it routes to setViewModel; any other id returns false.
        if (106 == variableId) {
            setViewModel((ProductListViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding has pending work if its own bits are set or if either included binding has
        // pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recommendEmpty.hasPendingBindings()) {
            return true;
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every view-update mask in executeBindings includes 0x1000, so this one bit makes the
            // next pass re-read every stream and reattach every listener.
            dirtyFlags = 4096L;
        }
        recommendEmpty.invalidateAll();
        toolbarContent.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange handler sets one bit and returns true only when fieldId is 0, and returning
     * true makes the base class request a rebind. Any other fieldId returns false and leaves the
     * bits alone.
     */
    public final boolean onChangeCartView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRecommendProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSortLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSortFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x800 is part of every view mask, so a new view model re-reads and re-registers every
     * stream. A null view model registers null for each stream, so the bound values fall back to
     * null, 0 or false.
     */
    public void setViewModel(@Nullable ProductListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFilterVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendEmpty.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration, and
        // the handler names don't match what is registered under it. Index 2 holds the refresh
        // state, 4 the product list, 5 the cart quantity, 6 the grid mode, 7 the active-filter
        // flag, 9 the total item count and 10 the load-more state.
        switch (localFieldId) {
            case 0:
                {
                    LiveData loadingState = (LiveData) object;
                    return onChangeViewModelLoading(fieldId);
                }
            case 1:
                {
                    LiveData sortFilterLiveData = (LiveData) object;
                    return onChangeSortFilter(fieldId);
                }
            case 2:
                {
                    LiveData title = (LiveData) object;
                    return onChangeTitle(fieldId);
                }
            case 3:
                {
                    LiveData toolbarContentBinding = (LiveData) object;
                    return onChangeCartView(fieldId);
                }
            case 4:
                {
                    LiveData sortLabel = (LiveData) object;
                    return onChangeSortLabel(fieldId);
                }
            case 5:
                {
                    LiveData header = (LiveData) object;
                    return onChangeHeader(fieldId);
                }
            case 6:
                {
                    LiveData footer = (LiveData) object;
                    return onChangeFooter(fieldId);
                }
            case 7:
                {
                    LiveData headerFlag = (LiveData) object;
                    return onChangeFilterVisible(fieldId);
                }
            case 8:
                {
                    LiveData recommendProducts = (LiveData) object;
                    return onChangeRecommendProducts(fieldId);
                }
            case 9:
                {
                    LiveData emptyState = (LiveData) object;
                    return onChangeEmptyState(fieldId);
                }
            case 10:
                {
                    LiveData searchText = (LiveData) object;
                    return onChangeSearchText(fieldId);
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductListViewModel viewModel = this.viewModel; // can be null.
        float productPadding = 0.0F;
        int quickFilterCount;
        boolean isGridMode;
        boolean hasTotalItems;
        Integer totalItems;
        int toolbarVisibility;
        List products;
        boolean totalItemsMissing;
        PaymentState loadingStateValue;
        int cartCount;
        QuickFilter quickFilter;
        Boolean isGridModeValue;
        int statusVisibility;
        LiveData loadingState;
        PagedList recommendItems;
        LiveData sortFilterLiveData;
        List quickFilterItems;
        boolean isRefreshing;
        boolean isLoadingMore;
        // Each observed field owns one bit of dirtyFlags; 0x1000 requests a full rebind.
        if ((0x1ff7L & dirtyFlags) != 0L) {
            // 0x1801 is the loading bit plus the view-model and full-rebind bits. Each stream
            // block below follows the same pattern with its own bit.
            long loadingDirty = dirtyFlags & 0x1801L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(0, loadingState);
                if (loadingState != null) {
                    loadingStateValue = (PaymentState) loadingState.getValue();
                } else {
                    loadingStateValue = null;
                }
                // Only a Cancelled loading state makes statusVisibility VISIBLE (0). Any other
                // state, or a null stream or value, gives GONE (8). Bits 0x400000 and 0x200000
                // record which of the two branches was taken.
                boolean isCancelled = loadingStateValue instanceof PaymentState.Cancelled;
                if (loadingDirty != 0L) {
                    dirtyFlags |= isCancelled ? 4194304L : 2097152L;
                }
                if (isCancelled) {
                    statusVisibility = 0;
                } else {
                    statusVisibility = 8;
                }
            } else {
                statusVisibility = 0;
                loadingState = null;
                loadingStateValue = null;
            }
            // The quick filter sets three values. toolbarVisibility is VISIBLE only when the
            // filter has visible values, and a null filter gives GONE. quickFilterCount becomes
            // the badge count, and quickFilterItems becomes the chip list.
            long sortFilterDirty = dirtyFlags & 0x1802L;
            if (sortFilterDirty != 0L) {
                if (viewModel != null) {
                    sortFilterLiveData = viewModel.getSortFilterLiveData();
                } else {
                    sortFilterLiveData = null;
                }
                updateLiveDataRegistration(1, sortFilterLiveData);
                if (sortFilterLiveData != null) {
                    quickFilter = (QuickFilter) sortFilterLiveData.getValue();
                } else {
                    quickFilter = null;
                }
                boolean hasQuickFilters;
                if (quickFilter != null) {
                    quickFilterItems = quickFilter.getVisibleValues();
                    quickFilterCount = quickFilter.countDefaultItems();
                    hasQuickFilters = !quickFilter.getVisibleValues().isEmpty();
                } else {
                    hasQuickFilters = false;
                    quickFilterItems = null;
                    quickFilterCount = 0;
                }
                if (sortFilterDirty != 0L) {
                    dirtyFlags |= hasQuickFilters ? 1073741824L : 536870912L;
                }
                if (hasQuickFilters) {
                    toolbarVisibility = 0;
                } else {
                    toolbarVisibility = 8;
                }
            } else {
                sortFilterLiveData = null;
                toolbarVisibility = 0;
                quickFilter = null;
                quickFilterItems = null;
                quickFilterCount = 0;
            }
            // The loading bit is part of this mask as well, because the spinner state computed
            // further down combines the refresh and loading streams.
            long refreshDirty = dirtyFlags & 0x1805L;
            if (refreshDirty != 0L) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.getRefreshState();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(2, title);
                // The refresh state counts as refreshing only when it is Done. When it is not
                // Done, bit 0x8000000 makes the later spinner block check the loading state
                // instead.
                isRefreshing = (title != null ? (PaymentState) title.getValue() : null) instanceof PaymentState.Done;
                if (refreshDirty != 0L) {
                    if (isRefreshing) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                isRefreshing = false;
            }
            // The product list and the load-more state share mask 0x1c10 because both feed the
            // single setItems call.
            if ((dirtyFlags & 0x1c10L) != 0L) {
                LiveData sortLabel;
                LiveData searchText;
                if (viewModel != null) {
                    sortLabel = viewModel.getProductsLiveData();
                    searchText = viewModel.getLoadMoreState();
                } else {
                    searchText = null;
                    sortLabel = null;
                }
                updateLiveDataRegistration(4, sortLabel);
                updateLiveDataRegistration(10, searchText);
                if (sortLabel != null) {
                    products = (List) sortLabel.getValue();
                } else {
                    products = null;
                }
                isLoadingMore = (searchText != null ? (PaymentState) searchText.getValue() : null) instanceof PaymentState.Done;
            } else {
                isLoadingMore = false;
                products = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                CartHelper cartHelper;
                if (viewModel != null) {
                    cartHelper = viewModel.getCartHelper();
                } else {
                    cartHelper = null;
                }
                LiveData<Integer> totalQuantity;
                if (cartHelper != null) {
                    totalQuantity = cartHelper.getTotalQuantity();
                } else {
                    totalQuantity = null;
                }
                updateLiveDataRegistration(5, totalQuantity);
                // safeUnbox turns a missing quantity into 0, so the cart badge shows 0 when there
                // is no view model, no cart helper or no value yet.
                cartCount = ViewDataBinding.safeUnbox(totalQuantity != null ? totalQuantity.getValue() : null);
            } else {
                cartCount = 0;
            }
            long gridModeDirty = dirtyFlags & 0x1840L;
            if (gridModeDirty != 0L) {
                LiveData footer;
                if (viewModel != null) {
                    footer = viewModel.isGridMode();
                } else {
                    footer = null;
                }
                updateLiveDataRegistration(6, footer);
                if (footer != null) {
                    isGridModeValue = (Boolean) footer.getValue();
                } else {
                    isGridModeValue = null;
                }
                isGridMode = ViewDataBinding.safeUnbox(isGridModeValue);
                if (gridModeDirty != 0L) {
                    dirtyFlags |= isGridMode ? 65536L : 32768L;
                }
                Resources resources;
                int paddingDimen;
                // Grid mode gives the product list margin_padding_default padding. List mode,
                // including a null grid-mode value, gives common_zero.
                if (isGridMode) {
                    resources = rcvProducts.getResources();
                    paddingDimen = R.dimen.margin_padding_default;
                } else {
                    resources = rcvProducts.getResources();
                    paddingDimen = R.dimen.common_zero;
                }
                productPadding = resources.getDimension(paddingDimen);
            } else {
                isGridModeValue = null;
                isGridMode = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData<Boolean> headerFlag;
                if (viewModel != null) {
                    headerFlag = viewModel.getHasActiveFilter();
                } else {
                    headerFlag = null;
                }
                updateLiveDataRegistration(7, headerFlag);
                if (headerFlag != null) {
                    Boolean headerFlagValue = headerFlag.getValue();
                }
            }
            // The recommendation paged list is read under its own bit 0x100 and goes only to
            // rcvRecommendProduct.
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData<PagedList<ProductRecommendItem>> recommendProducts;
                if (viewModel != null) {
                    recommendProducts = viewModel.getPagedList();
                } else {
                    recommendProducts = null;
                }
                updateLiveDataRegistration(8, recommendProducts);
                if (recommendProducts != null) {
                    recommendItems = recommendProducts.getValue();
                } else {
                    recommendItems = null;
                }
            } else {
                recommendItems = null;
            }
            // The total item count produces two flags. totalItemsMissing (the count is null) is
            // computed under 0x1a00, and hasTotalItems (the count is non-null) under 0x1a02.
            // 0x1a02 also contains the sort-filter bit because the footer decision further down
            // also reads the filter values.
            if ((dirtyFlags & 0x1a02L) != 0L) {
                LiveData emptyState;
                if (viewModel != null) {
                    emptyState = viewModel.getTotalItemsLiveData();
                } else {
                    emptyState = null;
                }
                updateLiveDataRegistration(9, emptyState);
                if (emptyState != null) {
                    totalItems = (Integer) emptyState.getValue();
                } else {
                    totalItems = null;
                }
                long totalItemsDirty = dirtyFlags & 0x1a00L;
                if (totalItemsDirty != 0L) {
                    totalItemsMissing = totalItems == null;
                    if (totalItemsDirty != 0L) {
                        if (totalItemsMissing) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    totalItemsMissing = false;
                }
                hasTotalItems = totalItems != null;
                if ((dirtyFlags & 0x1a02L) != 0L) {
                    if (hasTotalItems) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                hasTotalItems = false;
                totalItemsMissing = false;
                totalItems = null;
            }
        } else {
            recommendItems = null;
            isLoadingMore = false;
            cartCount = 0;
            totalItemsMissing = false;
            products = null;
            statusVisibility = 0;
            toolbarVisibility = 0;
            isRefreshing = false;
            productPadding = 0.0F;
            isGridMode = false;
            isGridModeValue = null;
            quickFilterCount = 0;
            totalItems = null;
            loadingStateValue = null;
            quickFilterItems = null;
            sortFilterLiveData = null;
            quickFilter = null;
            loadingState = null;
            hasTotalItems = false;
        }
        boolean isLoading;
        // This block runs only when the refresh state is not Done, and then the spinner follows
        // whether the loading state is Done.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                loadingState = viewModel.getLoadingState();
            }
            updateLiveDataRegistration(0, loadingState);
            isLoading = (loadingState != null ? (PaymentState) loadingState.getValue() : loadingStateValue) instanceof PaymentState.Done;
        } else {
            isLoading = false;
        }
        boolean isTotalZero;
        boolean isTotalPositive;
        // 0x4000000 and 0x800000 are only set when the count is non-null, so safeUnbox reads a
        // real number here. That number is then split into zero and positive for the empty-result
        // and sort-bar decisions.
        if ((dirtyFlags & 0x4800000L) != 0L) {
            int total = ViewDataBinding.safeUnbox(totalItems);
            if ((dirtyFlags & 0x4000000L) != 0L && total == 0) {
                isTotalZero = true;
            } else {
                isTotalZero = false;
            }
            if ((dirtyFlags & 0x800000L) != 0L && total > 0) {
                isTotalPositive = true;
            } else {
                isTotalPositive = false;
            }
        } else {
            isTotalPositive = false;
            isTotalZero = false;
        }
        long sortFilterBarDirty = dirtyFlags & 0x1a00L;
        int sortFilterBarVisibility;
        if (sortFilterBarDirty != 0L) {
            // A null count is treated like a positive one, which keeps rootLayout VISIBLE while
            // the count is unknown. For example, a null count gives VISIBLE, 12 gives VISIBLE, and
            // 0 or below gives GONE.
            if (totalItemsMissing) {
                isTotalPositive = true;
            }
            if (sortFilterBarDirty != 0L) {
                dirtyFlags |= isTotalPositive ? 16384L : 8192L;
            }
            if (!isTotalPositive) {
                sortFilterBarVisibility = 8;
            } else {
                sortFilterBarVisibility = 0;
            }
        } else {
            sortFilterBarVisibility = 0;
        }
        // isTotalZero stays true only for a non-null count of exactly 0. In that case it sets
        // 0x100000 and 0x400000000, and 0x400000000 lets the quick-filter block below run.
        long emptyResultDirty = dirtyFlags & 0x1a02L;
        if (emptyResultDirty != 0L) {
            if (!hasTotalItems) {
                isTotalZero = false;
            }
            if (emptyResultDirty != 0L) {
                if (isTotalZero) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x200000000L;
                }
            }
        } else {
            isTotalZero = false;
        }
        // The spinner shows when the refresh state is Done or the loading state is Done. For
        // example, refresh not Done with loading Done is handled by the block above and gives
        // true, while refresh Done gives true here without reading the loading state.
        if ((dirtyFlags & 0x1805L) != 0L) {
            if (isRefreshing) {
                isLoading = true;
            }
        } else {
            isLoading = false;
        }
        boolean hasFilterItems;
        boolean filterItemsEmpty;
        // This block runs only for an empty result and re-reads the quick filter so its visible
        // values can choose between the footer and the recommendations. A null value list gives
        // filterItemsEmpty false, which makes hasFilterItems true.
        if ((dirtyFlags & 0x400100000L) != 0L) {
            if (viewModel != null) {
                sortFilterLiveData = viewModel.getSortFilterLiveData();
            }
            updateLiveDataRegistration(1, sortFilterLiveData);
            QuickFilter currentFilter = sortFilterLiveData != null ? (QuickFilter) sortFilterLiveData.getValue() : quickFilter;
            if (currentFilter != null) {
                quickFilterItems = currentFilter.getVisibleValues();
            }
            if (quickFilterItems != null) {
                filterItemsEmpty = quickFilterItems.isEmpty();
            } else {
                filterItemsEmpty = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                hasFilterItems = !filterItemsEmpty;
            } else {
                hasFilterItems = false;
            }
        } else {
            hasFilterItems = false;
            filterItemsEmpty = false;
        }
        long footerDirty = dirtyFlags & 0x1a02L;
        int footerVisibility;
        int bannerVisibility;
        // Unless the count is exactly 0, both flags are forced false, which hides the footer and
        // the recommendations. With a count of 0, a filter that has visible values shows the
        // footer and hides the recommendations. A filter with no visible values does the reverse.
        if (footerDirty != 0L) {
            if (!isTotalZero) {
                filterItemsEmpty = false;
            }
            if (!isTotalZero) {
                hasFilterItems = false;
            }
            if (footerDirty != 0L) {
                dirtyFlags |= filterItemsEmpty ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x1a02L) != 0L) {
                dirtyFlags |= hasFilterItems ? 4294967296L : 2147483648L;
            }
            footerVisibility = hasFilterItems ? 0 : 8;
            bannerVisibility = filterItemsEmpty ? 0 : 8;
        } else {
            footerVisibility = 0;
            bannerVisibility = 0;
        }
        // Listeners are attached only on a full rebind. The cart view gets source 6 (refresh
        // through the view model's view), the filter button source 1 (applySelection) and the
        // close button source 5 (onRetry). The toolbarContent primary, secondary and tertiary
        // clicks get 2 (toggleViewMode), 3 (openSort) and 4 (openFilter).
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.cartView.setOnClickListener(searchClickListener);
            filterButton.setOnClickListener(filterClickListener);
            closeButton.setOnClickListener(backClickListener);
            toolbarContent.setOnPrimaryClick(sortClickListener);
            toolbarContent.setOnSecondaryClick(secondaryClickListener);
            toolbarContent.setOnTertiaryClick(resetClickListener);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            CartViewBindings.setCartCount(this.cartView, cartCount);
        }
        if ((dirtyFlags & 0x1a02L) != 0L) {
            // footerLayout and rcvRecommendProduct are never both VISIBLE, because the two flags
            // come from the same filter list and only one of them can be true.
            footerLayout.setVisibility(footerVisibility);
            rcvRecommendProduct.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.rootLayout.setVisibility(sortFilterBarVisibility);
        }
        if ((0x1802L & dirtyFlags) != 0L) {
            // The chips, the badge and the toolbar visibility all come from the same quick-filter
            // read.
            RecyclerViewBindingKt.setItemsLimited(rcvFilters, quickFilterItems, null);
            toolbarContent.setBadgeCount(Integer.valueOf(quickFilterCount));
            toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // The same padding goes on the start, left, top, end and right edges, and the bottom
            // edge is left unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(rcvProducts, productPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(rcvProducts, productPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(rcvProducts, productPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(rcvProducts, productPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(rcvProducts, productPadding);
            app.extensions.RecyclerViewExtensionsKt.setGridMode(rcvProducts, isGridMode);
            // setEnabled receives the boxed grid-mode value, which can be null when there is no
            // view model or no value yet.
            toolbarContent.setEnabled(isGridModeValue);
        }
        if ((0x1c10L & dirtyFlags) != 0L) {
            // isLoadingMore, which is true when the load-more state is Done, is passed along with
            // the product list.
            RecyclerViewBindingKt.setItems(rcvProducts, products, isLoadingMore);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            RecyclerViewBindingKt.setPagedItems(rcvRecommendProduct, recommendItems, false);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            // The argument is true whenever statusVisibility is GONE, so toolbarContent is hidden
            // only while the loading state is Cancelled.
            toolbarContent.setVisible(statusVisibility != 0);
        }
        if ((dirtyFlags & 0x1805L) != 0L) {
        }
        if ((dirtyFlags & 0x1805L) != 0L) {
            SwipeRefreshBindingKt.setRefreshing(refreshLayout, isLoading);
        }
        // The included bindings run after this binding has updated its own views and listeners on
        // them.
        executeBindingsOn(recommendEmpty);
        executeBindingsOn(toolbarContent);
    }

    @Override
    public final void dispatchClick(int sourceId, @Nullable View callbackView) {
        // sourceId is the number given to each ClickHandler in the constructor. Every case does
        // nothing when no view model is set.
        switch (sourceId) {
            case 1:
                {
                    BaseProductListViewModel ProductListViewModel1 = viewModel;
                    // Despite its name, this flag is true when the view model is non-null, and the
                    // same holds in every case below.
                    boolean ProductListViewModel1IsEmpty = ProductListViewModel1 != null;
                    if (ProductListViewModel1IsEmpty) {
                        ProductListViewModel1.applySelection();
                    }
                    break;
                }
            case 2:
                {
                    BaseProductListViewModel ProductListViewModel1 = viewModel;
                    boolean ProductListViewModel1IsEmpty = ProductListViewModel1 != null;
                    if (ProductListViewModel1IsEmpty) {
                        ProductListViewModel1.toggleViewMode();
                    }
                    break;
                }
            case 3:
                {
                    BaseProductListViewModel ProductListViewModel1 = viewModel;
                    boolean ProductListViewModel1IsEmpty = ProductListViewModel1 != null;
                    if (ProductListViewModel1IsEmpty) {
                        ProductListViewModel1.openSort();
                    }
                    break;
                }
            case 4:
                {
                    BaseProductListViewModel ProductListViewModel1 = viewModel;
                    boolean ProductListViewModel1IsEmpty = ProductListViewModel1 != null;
                    if (ProductListViewModel1IsEmpty) {
                        ProductListViewModel1.openFilter();
                    }
                    break;
                }
            case 5:
                {
                    BaseProductListViewModel ProductListViewModel1 = viewModel;
                    boolean ProductListViewModel1IsEmpty = ProductListViewModel1 != null;
                    if (ProductListViewModel1IsEmpty) {
                        ProductListViewModel1.onRetry();
                    }
                    break;
                }
            case 6:
                {
                    // Source 6 is the only case that uses the ProductListViewModel type, because
                    // it needs getView() to reach refresh.
                    ProductListViewModel ProductListViewModel1 = viewModel;
                    boolean ProductListViewModel1IsEmpty = ProductListViewModel1 != null;
                    if (ProductListViewModel1IsEmpty) {
                        // Without a view the click is dropped.
                        app.ui.productlist.ProductListCallbacks navigator = ProductListViewModel1.getView();
                        if (navigator != null) {
                            navigator.refresh();
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }
}
