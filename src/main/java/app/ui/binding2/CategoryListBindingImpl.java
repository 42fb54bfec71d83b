/*
 * Binds a product-list screen's views to a CompactProductListViewModel using a bit mask of dirty
 * flags. Each LiveData the view model exposes gets a registration id. When one changes,
 * onFieldChange routes to a handler that sets that id's bit and returns true, so a rebind is
 * scheduled. executeBindings then snapshots and clears the mask, re-reads only the LiveData whose
 * bits are set, derives visibilities, padding, hints and list items, and pushes them to the views
 * and to three included layout bindings. Click listeners are ClickHandler objects carrying a
 * numeric id that call back into dispatchClick, which forwards to whatever view model is current
 * at click time.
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

import app.gson.PaymentState;
import app.filter.quick.QuickFilter;
import app.productlist.base.BaseProductListViewModel;
import app.productlist.compact.CompactProductListView;
import app.productlist.compact.CompactProductListViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.CartViewBindings;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SwipeRefreshBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.data.model.db.Brand;
import vn.synoren.android.brinonex.data.model.db.MenuItem;
import vn.synoren.android.brinonex.ui.widget.CartView;
import vn.synoren.android.brinonex.ui.widget.SearchView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

/**
 * Implements ClickHandler.Callback so every listener built in the constructor routes its click
 * back to dispatchClick, together with the id it was created with.
 */
public class CategoryListBindingImpl extends MainScreenBinding implements ClickHandler.Callback {

    /**
     * Seventeen binding slots, matching the 17 passed to mapBindings. The static block records
     * which slots hold included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Views located by resource id instead of by binding tag. header_container lands in slot 16,
     * which the constructor passes to the superclass as a ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final AppCompatImageView homeIcon;
    /**
     * Included recommend-empty layout taken from slot 13. The constructor registers it as a
     * contained binding only when mapping produced one.
     */
    @Nullable
    public final RecommendEmptyBinding recommendEmpty;
    @NonNull
    public final MaterialButton filterButton;
    /**
     * Each listener field below is a ClickHandler built with this binding and an id. All behaviour
     * lives in dispatchClick, keyed by that id, not in the listener itself.
     */
    @NonNull
    public final View.OnClickListener homeClickListener;
    @NonNull
    public final View.OnClickListener sortClickListener;
    @NonNull
    public final View.OnClickListener searchClickListener;
    @NonNull
    public final View.OnClickListener retryClickListener;
    @NonNull
    public final View.OnClickListener backClickListener;
    @NonNull
    public final View.OnClickListener filterClickListener;
    @NonNull
    public final View.OnClickListener emptyActionClickListener;
    @NonNull
    public final View.OnClickListener brandClickListener;
    @NonNull
    public final View.OnClickListener refreshListener;
    /**
     * Bits 0x1 to 0x2000 mark LiveData registrations 0 to 13 (bit 1 << id). Bit 0x4000 marks a new
     * view model and 0x8000 a full invalidation. Higher bits are set during executeBindings to
     * record which side of a condition was taken, and later checks read them. The start value -1
     * has every bit set until the constructor's invalidateAll replaces it with 0x8000.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 (the root) includes layout_common_empty as binding slot 15. Slot 1
        // (emptyContainer) includes item_product_recommend_empty as slot 13, and slot 5
        // (contentLayout) includes partial_sort_filter_button as slot 14. The private constructor
        // casts exactly these slots to the included binding types.
        includes.setIncludes(0, new String[] { "layout_common_empty" }, new int[] { 15 }, new int[] { R.layout.layout_common_empty });
        includes.setIncludes(1, new String[] { "item_product_recommend_empty" }, new int[] { 13 }, new int[] { R.layout.item_product_recommend_empty });
        includes.setIncludes(5, new String[] { "partial_sort_filter_button" }, new int[] { 14 }, new int[] { R.layout.partial_sort_filter_button });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_container, 16);
    }

    /**
     * mapBindings walks the view tree and fills a 17-element array indexed by slot, using the
     * include and id tables above. The private constructor then reads every view and included
     * binding out of that array.
     */
    public CategoryListBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, CategoryListBindingImpl.includes, CategoryListBindingImpl.viewsWithIds));
    }

    private CategoryListBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 14 is the number of LiveData registration ids (0 to 13) this binding can observe. The
        // listed array slots become the superclass's view fields, for example slot 4 for the
        // product RecyclerView and slot 7 for the filter RecyclerView.
        super(dataBindingComponent, view, 14, (ActionButtonBinding)array[15], (AppBarLayout)array[9], (AppHeader)array[8], (ConstraintLayout)array[16], (CartView)array[12], (ConstraintLayout)array[5], (RecyclerView)array[4], (RecyclerView)array[7], (SearchView)array[11], (ClickableTextBinding3)array[14], (SwipeRefreshLayout)array[6], (Toolbar)array[3]);
        ((View)this.appBar).setTag((Object)null);
        ((View)this.header).setTag((Object)null);
        // Each captured view's binding tag is reset to null after mapping, since the tag was only
        // needed for mapBindings to locate the view.
        this.cartView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.emptyContainer = (LinearLayout)array[1];
        this.emptyContainer.setTag((Object)null);
        this.homeIcon = (AppCompatImageView)array[10];
        this.homeIcon.setTag((Object)null);
        this.recommendEmpty = (RecommendEmptyBinding)array[13];
        if (this.recommendEmpty != null) {
            this.setContainedBinding(this.recommendEmpty);
        }
        this.filterButton = (MaterialButton)array[2];
        this.filterButton.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.rcvFilters.setTag((Object)null);
        this.rcvProducts.setTag((Object)null);
        ((View)this.searchView).setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        ((View)this.toolbar).setTag((Object)null);
        // Stores this binding on the root view under the data binding tag id so the library can
        // find the binding from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number passed to each ClickHandler, not the field name, picks the action in
        // dispatchClick. For example, id 2 calls toggleViewMode even though it is stored as
        // refreshListener.
        this.homeClickListener = new ClickHandler(this, 7);
        this.sortClickListener = new ClickHandler(this, 3);
        this.searchClickListener = new ClickHandler(this, 8);
        this.retryClickListener = new ClickHandler(this, 4);
        this.backClickListener = new ClickHandler(this, 5);
        this.filterClickListener = new ClickHandler(this, 1);
        this.emptyActionClickListener = new ClickHandler(this, 9);
        this.brandClickListener = new ClickHandler(this, 6);
        this.refreshListener = new ClickHandler(this, 2);
        // Replaces the mask with 0x8000, invalidates the included bindings and requests the first
        // executeBindings, which wires the click listeners and reads every LiveData.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding still has unapplied bits or when any of the three
        // included bindings reports pending work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.recommendEmpty.hasPendingBindings() || this.errorState.hasPendingBindings() || this.emptyState.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock. A change that arrives mid-pass therefore
        // sets fresh bits and triggers another pass instead of being wiped out by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so every null check below uses the same snapshot. A null model
        // yields null LiveData and therefore each field's default value.
        final CompactProductListViewModel viewModel = this.viewModel;
        float categoryListPadding = 0.0f;
        // 8 is View.GONE and 0 is View.VISIBLE, the only two values any visibility computed in
        // this method takes.
        final int hiddenVisibility = 8;
        int appBarVisibility;
        int headerVisibility;
        String brandName;
        int toolbarVisibility;
        Integer totalItems;
        List<QuickFilter.QuickFilterItem> visibleValues;
        boolean refreshing;
        int defaultItemCount;
        PaymentState stateValue;
        boolean totalItemsMissing;
        int errorStateVisibility;
        String searchHint;
        List products;
        boolean totalItemsKnown;
        boolean secondaryLoading;
        Boolean gridModeValue;
        boolean gridMode;
        LiveData sortFilterLiveData;
        QuickFilter quickFilter;
        LiveData paymentStateLive;
        int cartCount;
        // 0xFEEF covers bits 0x1 through 0x8000 except 0x10 and 0x100. When none of them is set,
        // the final else branch fills defaults and no LiveData is re-read; every later write is
        // gated by masks that then fail, so those defaults reach no view.
        if ((dirtyFlags & 0xFEEFL) != 0x0L) {
            // 0xC001 is the loading-state bit plus the view-model and invalidate bits. The same
            // pattern, field bit OR 0xC000, gates each block below, so a new model or a full
            // invalidation reopens them all.
            final long paymentStateDirty = dirtyFlags & 0xC001L;
            if (paymentStateDirty != 0x0L) {
                if (viewModel != null) {
                    paymentStateLive = viewModel.getLoadingState();
                }
                else {
                    paymentStateLive = null;
                }
                // Stops observing whatever was registered under id 0 and observes the new LiveData
                // instead, so a swapped view model does not keep the old one feeding this binding.
                this.updateLiveDataRegistration(0, paymentStateLive);
                if (paymentStateLive != null) {
                    stateValue = (PaymentState)paymentStateLive.getValue();
                }
                else {
                    stateValue = null;
                }
                // Example: a PaymentState.Cancelled value gives errorStateVisibility 0, visible.
                // Any other state, including null, gives 8, so the errorState root is hidden.
                final boolean cancelled = stateValue instanceof PaymentState.Cancelled;
                if (paymentStateDirty != 0x0L) {
                    if (cancelled) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (cancelled) {
                    errorStateVisibility = 0;
                }
                else {
                    errorStateVisibility = 8;
                }
            }
            else {
                errorStateVisibility = 0;
                paymentStateLive = null;
                stateValue = null;
            }
            // Quick filter: with no filter, or one whose visible values are empty, the toolbar
            // gets GONE. Example: a filter with three visible values sets bit 0x2000000000 and the
            // toolbar becomes visible. rcvFilters later receives those values, and the badge
            // receives countDefaultItems.
            final long sortFilterDirty = dirtyFlags & 0xC002L;
            if (sortFilterDirty != 0x0L) {
                if (viewModel != null) {
                    sortFilterLiveData = viewModel.getSortFilterLiveData();
                }
                else {
                    sortFilterLiveData = null;
                }
                this.updateLiveDataRegistration(1, sortFilterLiveData);
                if (sortFilterLiveData != null) {
                    quickFilter = (QuickFilter)sortFilterLiveData.getValue();
                }
                else {
                    quickFilter = null;
                }
                boolean hasVisibleValues;
                if (quickFilter != null) {
                    visibleValues = quickFilter.getVisibleValues();
                    defaultItemCount = quickFilter.countDefaultItems();
                    hasVisibleValues = !quickFilter.getVisibleValues().isEmpty();
                }
                else {
                    hasVisibleValues = false;
                    visibleValues = null;
                    defaultItemCount = 0;
                }
                if (sortFilterDirty != 0x0L) {
                    if (hasVisibleValues) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if (!hasVisibleValues) {
                    toolbarVisibility = 8;
                }
                else {
                    toolbarVisibility = 0;
                }
            }
            else {
                sortFilterLiveData = null;
                quickFilter = null;
                visibleValues = null;
                defaultItemCount = 0;
                toolbarVisibility = 0;
            }
            // The keyword value, possibly null, is formatted into categories_search_hint using the
            // search view's resources, and the result becomes the search view's hint.
            if ((dirtyFlags & 0xC004L) != 0x0L) {
                LiveData keyword;
                if (viewModel != null) {
                    keyword = viewModel.getKeyword();
                }
                else {
                    keyword = null;
                }
                this.updateLiveDataRegistration(2, keyword);
                final String keywordValue = keyword != null ? (String)keyword.getValue() : null;
                searchHint = ((View)this.searchView).getResources().getString(R.string.categories_search_hint, keywordValue);
            }
            else {
                searchHint = null;
            }
            // 0xC009 combines the refresh bit 0x8 with the loading bit 0x1, so a loading change
            // also re-reads the refresh state. refreshing is true only for a PaymentState.Done
            // value; null counts as false.
            final long refreshingDirty = dirtyFlags & 0xC009L;
            if (refreshingDirty != 0x0L) {
                LiveData stateLive;
                if (viewModel != null) {
                    stateLive = viewModel.getRefreshState();
                }
                else {
                    stateLive = null;
                }
                this.updateLiveDataRegistration(3, stateLive);
                refreshing = (stateLive != null ? (PaymentState)stateLive.getValue() : null) instanceof PaymentState.Done;
                if (refreshingDirty != 0x0L) {
                    // Bit 0x400000000 marks refreshing as false and makes the block after this
                    // section read the loading state as a fallback.
                    if (refreshing) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            else {
                refreshing = false;
            }
            // 0xE020 adds bit 0x2000 (load-more state) to the products bit 0x20. A change in
            // either re-reads both and re-sends the list together with the load-more flag.
            if ((dirtyFlags & 0xE020L) != 0x0L) {
                LiveData productsLiveData;
                LiveData secondaryStateLive;
                if (viewModel != null) {
                    productsLiveData = viewModel.getProductsLiveData();
                    secondaryStateLive = viewModel.getLoadMoreState();
                }
                else {
                    productsLiveData = null;
                    secondaryStateLive = null;
                }
                this.updateLiveDataRegistration(5, productsLiveData);
                this.updateLiveDataRegistration(13, secondaryStateLive);
                if (productsLiveData != null) {
                    products = (List)productsLiveData.getValue();
                }
                else {
                    products = null;
                }
                // secondaryLoading is true only when the load-more LiveData holds
                // PaymentState.Done. A null LiveData or value gives false.
                secondaryLoading = (secondaryStateLive != null ? (PaymentState)secondaryStateLive.getValue() : null) instanceof PaymentState.Done;
            }
            else {
                products = null;
                secondaryLoading = false;
            }
            final long selectedCategoryDirty = dirtyFlags & 0xC040L;
            if (selectedCategoryDirty != 0x0L) {
                LiveData selectedCategory;
                if (viewModel != null) {
                    selectedCategory = viewModel.getSelectedCategory();
                }
                else {
                    selectedCategory = null;
                }
                this.updateLiveDataRegistration(6, selectedCategory);
                // The app bar is visible only while the selected category LiveData holds a
                // non-null value; otherwise it gets GONE.
                final boolean hasSelectedCategory = (selectedCategory != null ? (MenuItem)selectedCategory.getValue() : null) != null;
                if (selectedCategoryDirty != 0x0L) {
                    if (hasSelectedCategory) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if (!hasSelectedCategory) {
                    appBarVisibility = 8;
                }
                else {
                    appBarVisibility = 0;
                }
            }
            else {
                appBarVisibility = 0;
            }
            final long selectedBrandDirty = dirtyFlags & 0xC080L;
            if (selectedBrandDirty != 0x0L) {
                LiveData selectedBrand;
                if (viewModel != null) {
                    selectedBrand = viewModel.getSelectedBrand();
                }
                else {
                    selectedBrand = null;
                }
                this.updateLiveDataRegistration(7, selectedBrand);
                Brand brand;
                if (selectedBrand != null) {
                    brand = (Brand)selectedBrand.getValue();
                }
                else {
                    brand = null;
                }
                // The header is visible and titled with the brand's name only when a brand is
                // selected. With none, the header gets GONE and its title is set to null.
                if (brand != null) {
                    brandName = brand.getName();
                }
                else {
                    brandName = null;
                }
                final boolean hasBrand = brand != null;
                if (selectedBrandDirty != 0x0L) {
                    if (hasBrand) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (hasBrand) {
                    headerVisibility = 0;
                }
                else {
                    headerVisibility = 8;
                }
            }
            else {
                headerVisibility = 0;
                brandName = null;
            }
            final long gridModeDirty = dirtyFlags & 0xC200L;
            if (gridModeDirty != 0x0L) {
                LiveData isGridMode;
                if (viewModel != null) {
                    isGridMode = viewModel.isGridMode();
                }
                else {
                    isGridMode = null;
                }
                this.updateLiveDataRegistration(9, isGridMode);
                if (isGridMode != null) {
                    gridModeValue = (Boolean)isGridMode.getValue();
                }
                else {
                    gridModeValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset grid flag behaves as list
                // mode. In that case the padding is common_zero, and setGridMode receives false.
                gridMode = ViewDataBinding.safeUnbox(gridModeValue);
                if (gridModeDirty != 0x0L) {
                    if (gridMode) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                Resources resources;
                int paddingRes;
                // Grid mode pads the product list by margin_padding_default and list mode uses
                // common_zero. Resources.getDimension returns the value in pixels as a float.
                if (gridMode) {
                    resources = this.rcvProducts.getResources();
                    paddingRes = R.dimen.margin_padding_default;
                }
                else {
                    resources = this.rcvProducts.getResources();
                    paddingRes = R.dimen.common_zero;
                }
                categoryListPadding = resources.getDimension(paddingRes);
            }
            else {
                gridModeValue = null;
                gridMode = false;
            }
            if ((dirtyFlags & 0xC400L) != 0x0L) {
                LiveData hasActiveFilter;
                if (viewModel != null) {
                    hasActiveFilter = viewModel.getHasActiveFilter();
                }
                else {
                    hasActiveFilter = null;
                }
                this.updateLiveDataRegistration(10, hasActiveFilter);
                if (hasActiveFilter != null) {
                    final Boolean activeFilter = (Boolean)hasActiveFilter.getValue();
                }
            }
            // The cart count comes from the view model's cart helper. A null LiveData or value
            // unboxes to 0.
            if ((dirtyFlags & 0xC800L) != 0x0L) {
                LiveData cartCountLive;
                if (viewModel != null) {
                    cartCountLive = viewModel.getCartHelper().getTotalQuantity();
                }
                else {
                    cartCountLive = null;
                }
                this.updateLiveDataRegistration(11, cartCountLive);
                cartCount = ViewDataBinding.safeUnbox(cartCountLive != null ? (Integer)cartCountLive.getValue() : null);
            }
            else {
                cartCount = 0;
            }
            // 0xD002 includes the sort-filter bit 0x2 as well as the total-items bit 0x1000,
            // because the empty-state choice below also depends on the quick filter. A sort-filter
            // change alone reaches here but leaves totalItemsMissing false, since the narrower
            // mask 0xD000 excludes 0x2.
            if ((dirtyFlags & 0xD002L) != 0x0L) {
                LiveData totalItemsLiveData;
                if (viewModel != null) {
                    totalItemsLiveData = viewModel.getTotalItemsLiveData();
                }
                else {
                    totalItemsLiveData = null;
                }
                this.updateLiveDataRegistration(12, totalItemsLiveData);
                if (totalItemsLiveData != null) {
                    totalItems = (Integer)totalItemsLiveData.getValue();
                }
                else {
                    totalItems = null;
                }
                final long totalItemsDirty = dirtyFlags & 0xD000L;
                if (totalItemsDirty != 0x0L) {
                    // Bit 0x20000000 records a null count and 0x10000000 a present count. The
                    // content-visibility decision below reads these bits.
                    totalItemsMissing = totalItems == null;
                    if (totalItemsDirty != 0x0L) {
                        if (totalItemsMissing) {
                            dirtyFlags |= 0x20000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                }
                else {
                    totalItemsMissing = false;
                }
                // Bit 0x200000000 records a known count and 0x100000000 an unknown one. The
                // empty-state decision below reads these bits.
                totalItemsKnown = totalItems != null;
                if ((dirtyFlags & 0xD002L) != 0x0L) {
                    if (totalItemsKnown) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            else {
                totalItemsKnown = false;
                totalItemsMissing = false;
                totalItems = null;
            }
        }
        else {
            cartCount = 0;
            appBarVisibility = 0;
            headerVisibility = 0;
            categoryListPadding = 0.0f;
            gridModeValue = null;
            brandName = null;
            toolbarVisibility = 0;
            totalItems = null;
            visibleValues = null;
            gridMode = false;
            refreshing = false;
            defaultItemCount = 0;
            paymentStateLive = null;
            stateValue = null;
            sortFilterLiveData = null;
            totalItemsMissing = false;
            quickFilter = null;
            errorStateVisibility = 0;
            searchHint = null;
            products = null;
            totalItemsKnown = false;
            secondaryLoading = false;
        }
        boolean anyStateDone;
        // Fallback when refreshing is false: the loading state is read again, and a Done value
        // sets anyStateDone. Together with the check at the refresh mask below, anyStateDone ends
        // up true when either the refresh state or the loading state is Done.
        if ((dirtyFlags & 0x400000000L) != 0x0L) {
            if (viewModel != null) {
                paymentStateLive = viewModel.getLoadingState();
            }
            this.updateLiveDataRegistration(0, paymentStateLive);
            anyStateDone = (paymentStateLive != null ? (PaymentState)paymentStateLive.getValue() : stateValue) instanceof PaymentState.Done;
        }
        else {
            anyStateDone = false;
        }
        boolean showContent;
        boolean showEmpty;
        // Worked cases for the total-item count. 5 gives showContent true and showEmpty false. 0
        // gives showContent false and showEmpty true. null skips this block, leaving both false,
        // and the next block then forces showContent true.
        if ((dirtyFlags & 0x210000000L) != 0x0L) {
            final int itemCount = ViewDataBinding.safeUnbox(totalItems);
            showEmpty = (dirtyFlags & 0x200000000L) != 0x0L && itemCount == 0;
            showContent = (dirtyFlags & 0x10000000L) != 0x0L && itemCount > 0;
        }
        else {
            showContent = false;
            showEmpty = false;
        }
        // The content layout gets GONE only when a count is known and not positive. While the
        // count is unknown, it stays visible.
        final long contentDirty = dirtyFlags & 0xD000L;
        int contentVisibility;
        if (contentDirty != 0x0L) {
            if (totalItemsMissing) {
                showContent = true;
            }
            if (contentDirty != 0x0L) {
                if (showContent) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if (!showContent) {
                contentVisibility = 8;
            }
            else {
                contentVisibility = 0;
            }
        }
        else {
            contentVisibility = 0;
        }
        final long emptyDirty = dirtyFlags & 0xD002L;
        if (emptyDirty != 0x0L) {
            // showEmpty survives only with a known count of 0. When it holds, bits 0x2000000 and
            // 0x80000000 are set; they gate the quick-filter re-read and the common-empty choice
            // below.
            if (!totalItemsKnown) {
                showEmpty = false;
            }
            if (emptyDirty != 0x0L) {
                if (showEmpty) {
                    dirtyFlags |= 0x2000000L | 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L | 0x40000000L;
                }
            }
        }
        else {
            showEmpty = false;
        }
        if ((dirtyFlags & 0xC009L) != 0x0L) {
            if (refreshing) {
                anyStateDone = true;
            }
        }
        else {
            anyStateDone = false;
        }
        boolean showCommonEmpty;
        boolean hasEmptyFilterItem;
        // The quick filter is read again here because the earlier sort-filter block only runs when
        // bit 0x2 or 0xC000 is set. A total-count change alone leaves quickFilter null until this
        // point.
        if ((dirtyFlags & 0x82000000L) != 0x0L) {
            if (viewModel != null) {
                sortFilterLiveData = viewModel.getSortFilterLiveData();
            }
            this.updateLiveDataRegistration(1, sortFilterLiveData);
            if (sortFilterLiveData != null) {
                quickFilter = (QuickFilter)sortFilterLiveData.getValue();
            }
            // Whether any filter value is applied
            hasEmptyFilterItem = quickFilter != null && !quickFilter.getVisibleValues().isEmpty();
            // Example: the result is empty and a filter value is applied. Then emptyContainer
            // (the recommend layout with its reset button) is shown and the common empty state
            // stays hidden. With no filter value applied, the reverse happens.
            if ((dirtyFlags & 0x2000000L) != 0x0L) {
                showCommonEmpty = !hasEmptyFilterItem;
            }
            else {
                showCommonEmpty = false;
            }
        }
        else {
            showCommonEmpty = false;
            hasEmptyFilterItem = false;
        }
        final long emptyStateDirty = dirtyFlags & 0xD002L;
        int emptyContainerVisibility;
        int emptyStateVisibility;
        if (emptyStateDirty != 0x0L) {
            // Without an empty result, both empty layouts end up GONE, whatever the filter says.
            if (!showEmpty) {
                showCommonEmpty = false;
            }
            if (!showEmpty) {
                hasEmptyFilterItem = false;
            }
            if (emptyStateDirty != 0x0L) {
                if (showCommonEmpty) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0xD002L) != 0x0L) {
                if (hasEmptyFilterItem) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // At most one of the two empty layouts is visible: whenever showEmpty holds,
            // showCommonEmpty is the negation of hasEmptyFilterItem.
            emptyStateVisibility = showCommonEmpty ? 0 : 8;
            emptyContainerVisibility = hasEmptyFilterItem ? 0 : hiddenVisibility;
        }
        else {
            emptyContainerVisibility = 0;
            emptyStateVisibility = 0;
        }
        if ((dirtyFlags & 0xD002L) != 0x0L) {
            this.emptyState.getRoot().setVisibility(emptyStateVisibility);
            this.emptyContainer.setVisibility(emptyContainerVisibility);
        }
        // Only a full invalidation (bit 0x8000) sets the empty-state texts and wires the click
        // listeners. setViewModel sets 0x4000 instead, so the listeners stay in place across model
        // swaps, and dispatchClick reads the current model when a click happens.
        if ((dirtyFlags & 0x8000L) != 0x0L) {
            this.emptyState.setTitle(this.getRoot().getResources().getString(R.string.common_back_to_home));
            this.emptyState.setClickListener(this.backClickListener);
            this.emptyState.setSubtitle(this.getRoot().getResources().getString(R.string.categories_product_list_empty));
            // The header's left click goes to id 6, the cart view to id 9, the home icon to id 7,
            // the filter button to id 1, the search view to id 8 and the empty state's button to
            // id 5.
            HeaderBindingsKt.bindLeftClick(this.header, this.brandClickListener);
            this.cartView.setOnClickListener(this.emptyActionClickListener);
            this.homeIcon.setOnClickListener(this.homeClickListener);
            this.filterButton.setOnClickListener(this.filterClickListener);
            ((View)this.searchView).setOnClickListener(this.searchClickListener);
            // Primary, secondary and tertiary map to ids 2, 3 and 4: toggleViewMode, openSort
            // and openFilter.
            this.errorState.setOnPrimaryClick(this.refreshListener);
            this.errorState.setOnSecondaryClick(this.sortClickListener);
            this.errorState.setOnTertiaryClick(this.retryClickListener);
        }
        if ((dirtyFlags & 0xC040L) != 0x0L) {
            ((View)this.appBar).setVisibility(appBarVisibility);
        }
        if ((dirtyFlags & 0xC080L) != 0x0L) {
            ((View)this.header).setVisibility(headerVisibility);
            this.header.setHeaderTitle(brandName);
        }
        // CartViewBindings receives the already unboxed count, so a null LiveData value shows as
        // 0.
        if ((dirtyFlags & 0xC800L) != 0x0L) {
            CartViewBindings.setCartCount(this.cartView, cartCount);
        }
        if ((dirtyFlags & 0xD000L) != 0x0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xC002L) != 0x0L) {
            // rcvFilters gets the visible quick-filter values, or null when there is no filter.
            // The badge gets countDefaultItems, which is 0 without a filter.
            RecyclerViewBindingKt.setItemsLimited(this.rcvFilters, visibleValues, null);
            this.errorState.setBadgeCount(Integer.valueOf(defaultItemCount));
            ((View)this.toolbar).setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0xC200L) != 0x0L) {
            // Padding is applied on start, left, top, end and right but not bottom, and then the
            // layout mode is switched. errorState.setEnabled receives the raw Boolean, which can
            // be null.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rcvProducts, categoryListPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rcvProducts, categoryListPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rcvProducts, categoryListPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.rcvProducts, categoryListPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rcvProducts, categoryListPadding);
            app.extensions.RecyclerViewExtensionsKt.setGridMode(this.rcvProducts, gridMode);
            this.errorState.setEnabled(gridModeValue);
        }
        if ((dirtyFlags & 0xE020L) != 0x0L) {
            // The list and the load-more flag are sent together, so a change to either LiveData
            // re-sends both.
            RecyclerViewBindingKt.setItems(this.rcvProducts, products, secondaryLoading);
        }
        if ((dirtyFlags & 0xC004L) != 0x0L) {
            this.searchView.setHint(searchHint);
        }
        if ((dirtyFlags & 0xC001L) != 0x0L) {
            this.errorState.getRoot().setVisibility(errorStateVisibility);
        }
        if ((dirtyFlags & 0xC009L) != 0x0L) {
            // Boolean.valueOf boxes anyStateDone for the included binding's setter, which makes
            // the widget visible when either state is Done.
            this.errorState.setVisible(Boolean.valueOf(anyStateDone));
        }
        if ((dirtyFlags & 0xC400L) != 0x0L && (ListingToggleBinding)this.errorState == null) {
            throw null;
        }
        // 0xC008 omits the loading bit. A loading-state change alone therefore leaves the swipe
        // indicator untouched, even though it recomputes refreshing.
        if ((dirtyFlags & 0xC008L) != 0x0L) {
            SwipeRefreshBindingKt.setRefreshing(this.refreshLayout, refreshing);
        }
        // Included bindings run after this binding has pushed their new values, so they apply
        // those values within the same pass.
        executeBindingsOn(this.recommendEmpty);
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any earlier bits are dropped, because 0x8000 alone lies
            // in every per-field mask and reopens all of them.
            this.dirtyFlags = 32768L;
        }
        // Each included binding is invalidated too, since hasPendingBindings and executeBindings
        // treat them as part of this binding's work.
        this.recommendEmpty.invalidateAll();
        this.errorState.invalidateAll();
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 106 is the variable id setViewModel notifies with. Any other id is declined by returning
        // false, and its value is ignored.
        if (106 != n) {
            b = false;
        }
        else {
            this.setViewModel((CompactProductListViewModel)o);
        }
        return b;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.recommendEmpty.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 13: {
                b = this.onHeaderItemChanged(n2);
                break;
            }
            case 12: {
                b = this.onCountChanged(n2);
                break;
            }
            case 11: {
                b = this.onEmptyStateChanged(n2);
                break;
            }
            case 10: {
                b = this.onLoadingChanged(n2);
                break;
            }
            case 9: {
                b = this.onAdjustFlagChanged(n2);
                break;
            }
            case 8: {
                b = this.onCommonEmptyChanged(n2);
                break;
            }
            case 7: {
                b = this.onBrandChanged(n2);
                break;
            }
            case 6: {
                b = this.onSelectedItemChanged(n2);
                break;
            }
            case 5: {
                b = this.onProductListChanged(n2);
                break;
            }
            case 4: {
                b = this.onSortFilterChanged(n2);
                break;
            }
            case 3: {
                b = this.onBrandItemChanged(n2);
                break;
            }
            case 2: {
                b = this.onSearchHintChanged(n2);
                break;
            }
            case 1: {
                b = this.onCategoryModelChanged(n2);
                break;
            }
            case 0: {
                b = this.onCategoryItemChanged(n2);
                break;
            }
        }
        return b;
    }

    /**
     * Stores the model and sets bit 0x4000, so the next pass re-reads and re-registers every
     * LiveData from it. A null model unregisters them and pushes the null-case values, such as
     * GONE for the toolbar, app bar and header.
     */
    public void setViewModel(@Nullable final CompactProductListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        // Listeners of this binding learn that variable 106 changed before the rebind is
        // requested.
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Like every handler below, it reacts only to property id 0, returning false otherwise, and
     * returns true so a rebind follows. This one sets bit 0x1, registration 0, which is the
     * loading state.
     */
    public final boolean onCategoryItemChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Bit 0x2, registration 1: the sort-filter LiveData.
     */
    public final boolean onCategoryModelChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Bit 0x4, registration 2: the keyword behind the search hint.
     */
    public final boolean onSearchHintChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Bit 0x8, registration 3: the refresh state.
     */
    public final boolean onBrandItemChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Bit 0x10, for id 4. executeBindings' outer mask 0xFEEF excludes it, so this bit alone
     * rebinds no view.
     */
    public final boolean onSortFilterChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Bit 0x20, registration 5: the product list.
     */
    public final boolean onProductListChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Bit 0x40, registration 6: the selected category.
     */
    public final boolean onSelectedItemChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Bit 0x80, registration 7: the selected brand.
     */
    public final boolean onBrandChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Bit 0x100, for id 8, which also lies outside the 0xFEEF mask.
     */
    public final boolean onCommonEmptyChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Bit 0x200, registration 9: the grid-mode flag.
     */
    public final boolean onAdjustFlagChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Bit 0x400, registration 10: the active-filter flag.
     */
    public final boolean onLoadingChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Bit 0x800, registration 11: the cart's total quantity.
     */
    public final boolean onEmptyStateChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
            return true;
        }
    }

    /**
     * Bit 0x1000, registration 12: the total item count.
     */
    public final boolean onCountChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
            return true;
        }
    }

    /**
     * Bit 0x2000, registration 13: the load-more state, which rebinds the product list.
     */
    public final boolean onHeaderItemChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
            return true;
        }
    }

    /**
     * Each case re-reads this.viewModel, so a click after setViewModel reaches the new model. A
     * null model, or a null view where one is needed, makes the click do nothing.
     */
    @Override
    public final void dispatchClick(final int n, final View view) {
        switch (n) {
            // Id 9, the cart view, calls hideLoading on the view model's view.
            case 9: {
                final ViewBoundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final CompactProductListView productListView = (CompactProductListView)viewModel.getView();
                    if (productListView != null) {
                        productListView.hideLoading();
                    }
                }
                break;
            }
            // Id 8, the search view, passes the current selected category value, possibly null, to
            // the view's onMenuItemSelected. It does nothing when the category LiveData itself is
            // null.
            case 8: {
                final CompactProductListViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    final LiveData selectedCategory = viewModel2.getSelectedCategory();
                    if (selectedCategory != null) {
                        final MenuItem menuItem = (MenuItem)selectedCategory.getValue();
                        final CompactProductListView productListView = viewModel2.getView();
                        if (productListView != null) {
                            productListView.onMenuItemSelected(menuItem);
                        }
                    }
                }
                break;
            }
            // Ids 7 (home icon) and 6 (header left click) both call onRetry.
            case 7: {
                final BaseProductListViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onRetry();
                }
                break;
            }
            case 6: {
                final BaseProductListViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onRetry();
                }
                break;
            }
            // Id 5, the empty state's button labelled common_back_to_home, calls backToHome on the
            // view.
            case 5: {
                final ViewBoundViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    final CompactProductListView productListView = (CompactProductListView)viewModel5.getView();
                    if (productListView != null) {
                        productListView.backToHome();
                    }
                }
                break;
            }
            case 4: {
                final BaseProductListViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.openFilter();
                }
                break;
            }
            case 3: {
                final BaseProductListViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.openSort();
                }
                break;
            }
            case 2: {
                final BaseProductListViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.toggleViewMode();
                }
                break;
            }
            // Id 1, the filter button, calls applySelection.
            case 1: {
                final BaseProductListViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModel9.applySelection();
                }
                break;
            }
            default:
                break;
        }
    }
}
