/*
 * Binds a simple product list screen to a SimpleProductListViewModel: an included header binding,
 * a cart badge view, a recycler list and a swipe refresh layout. Observed LiveData report through
 * onFieldChange to onChange methods that each set one dirtyFlags bit; setViewModel sets 0x20 and
 * invalidateAll sets the setup bit 0x40. executeBindings snapshots and clears those bits, re-reads
 * whichever of the cart quantity, title, load-more state, products and refresh state its masks
 * select, and pushes them into the views. The two ClickHandler listeners come back through
 * dispatchClick, which forwards to the view model's SimpleProductView.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lifeisblue.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.cart2.CartHelper;
import app.gson.PaymentState;
import app.productdetail.simpleproduct.SimpleProductListViewModel;
import app.productdetail.simpleproduct.SimpleProductView;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.CartViewBindings;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SwipeRefreshBindingKt;
import app.ui.callback.ClickHandler;

import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductType;
import vn.synoren.android.brinonex.ui.widget.CartView;

public class ProductListBinding5 extends CartBinding2 implements ClickHandler.Callback {
    /**
     * Five slots; only the root, slot 0, includes a layout, the header, which lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Null because mapBindings needs no views found by id alone here.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 header child, 0x2 total quantity, 0x4 load-more state, 0x8 products, 0x10 refresh
     * state, 0x20 view model, 0x40 setup. The field starts all set; the constructor's
     * invalidateAll overwrites it with 0x40.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;

    static {
                sIncludes.setIncludes(0,
                            new String[]{"layout_common_header_view"},
                            new int[]{4},
                            new int[]{R.layout.layout_common_header_view});
    }

    public ProductListBinding5(final androidx.databinding.DataBindingComponent bindingComponent, final View rootLayout) {
        this(bindingComponent, rootLayout, mapBindings(bindingComponent, rootLayout));
    }

    // The bound views are looked up once and handed over, since super() has to come first.
    private ProductListBinding5(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 5 is the number of local field ids, matching cases 0 to 4 of onFieldChange.
        super(
                bindingComponent,
                root,
                5,
                ((AppBarBinding3) bindings[4]),
                ((CartView) bindings[3]),
                ((RecyclerView) bindings[2]),
                ((SwipeRefreshLayout) bindings[1])
        );

        cartView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        itemList.setTag(null);
        refreshLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Case ids for dispatchClick: 2 for a cart view click, 1 for the header's navigation
        // button.
        secondaryClickListener = new ClickHandler(this, 2);
        primaryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean indexIsViewModel = true;
        // Only variable id 106 is handled, the id setViewModel reports; any other id returns
        // false.
        if (106 == variableId) {
            setViewModel((SimpleProductListViewModel) value);
        } else {
            indexIsViewModel = false;
        }
        return indexIsViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int count = 0;
        int titleRes = 0;
        LiveData products = null;
        LiveData<Integer> totalQuantity = null;
        boolean refreshDone = false;
        LiveData productListStateLive = null;
        String titleText = null;
        List productList = null;
        boolean listStateDone = false;
        LiveData stateLive = null;
        CartHelper cart = null;
        // Snapshot and clear under the lock, so changes during the pass set bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SimpleProductListViewModel viewModel = this.mViewModel;
        // 126 is 0x7E, every bit except the header's 0x1; that bit only causes a pass, and the
        // header applies its own work in executeBindingsOn.
        if ((126L & dirtyFlags) != 0) {
            // 98 is 0x62: total quantity, view model or setup.
            if ((dirtyFlags & 98L) != 0) {
                if (viewModel != null) {
                    cart = viewModel.getCartHelper();
                }
                if (cart != null) {
                    totalQuantity = cart.getTotalQuantity();
                }
                updateLiveDataRegistration(1, totalQuantity);
                // safeUnbox turns a missing quantity into 0. With no view model, no cart helper or
                // no value yet, the badge receives a count of 0.
                count = ViewDataBinding.safeUnbox(totalQuantity != null ? totalQuantity.getValue() : null);
            }

            // 96 is 0x60: the type is not observed, so the title changes only with a new view
            // model or at setup.
            if ((96L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    SimpleProductType productType = viewModel.getType();
                    // Each of the five type subclasses picks a fixed string; any other type, null
                    // included, falls through to the throw.
                    if (productType instanceof SimpleProductType.SimilarType) {
                        titleRes = R.string.product_detail_similar_products_title;
                    } else if (productType instanceof SimpleProductType.SameBrandType) {
                        titleRes = R.string.product_detail_same_brand_products_title;
                    } else if (productType instanceof SimpleProductType.RecommendType) {
                        titleRes = R.string.categories_recommend;
                    } else if (productType instanceof SimpleProductType.TopPromotionType) {
                        titleRes = R.string.categories_top_promotion;
                    } else {
                        if (!(productType instanceof SimpleProductType.BannerType)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        titleRes = R.string.product_list_simple_common;
                    }
                }

                titleText = getRoot().getContext().getString(titleRes);
            }

            // 100 is 0x64: load-more state, view model or setup.
            if ((100L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    stateLive = viewModel.getLoadMoreState();
                }
                updateLiveDataRegistration(2, stateLive);
                PaymentState value = stateLive != null ? (PaymentState) stateLive.getValue() : null;
                // Only a Done state gives true; any other state or a null value gives false, and
                // the result drives the refresh spinner below.
                refreshDone = value instanceof PaymentState.Done;
            }

            // 120 is 0x78: products, refresh state, view model or setup. Both sources are read
            // together because setItems takes both values.
            if ((120L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    products = viewModel.getProductsLiveData();
                    productListStateLive = viewModel.getRefreshState();
                }
                updateLiveDataRegistration(3, products);
                updateLiveDataRegistration(4, productListStateLive);

                if (products != null) {
                    productList = (List) products.getValue();
                }


                PaymentState value = productListStateLive != null ? (PaymentState) productListStateLive.getValue() : null;
                // This Done flag comes from the refresh state and goes to setItems. It is separate
                // from the load-more flag used for the spinner.
                listStateDone = value instanceof PaymentState.Done;

            }

        }
        // Setup only: the listeners, the back icon and the header visibility are set once after
        // invalidateAll.
        if ((dirtyFlags & 64L) != 0) {

            cartView.setOnClickListener(secondaryClickListener);

            bottomBar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_24dp));
            bottomBar.setNavClickListener(primaryClickListener);
            bottomBar.setVisible(true);
        }
        // Each block below uses the same mask as the block that read its values, so only values
        // read in this pass are pushed.
        if ((dirtyFlags & 96L) != 0) {

            bottomBar.setActionText(titleText);
        }
        if ((dirtyFlags & 98L) != 0) {

            CartViewBindings.setCartCount(cartView, count);
        }
        if ((dirtyFlags & 120L) != 0) {

            RecyclerViewBindingKt.setItems(itemList, productList, listStateDone);
        }
        if ((dirtyFlags & 100L) != 0) {

            SwipeRefreshBindingKt.setRefreshing(refreshLayout, refreshDone);
        }

        // The header binding applies its own pending work here, after this binding's views.
        executeBindingsOn(bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
        }
        // Pending if any bit is set here or if the header binding has work of its own.
        return pendingFlags != 0 || (bottomBar.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops earlier bits; each mask includes 0x40, so the setup bit alone runs
            // every block.
            dirtyFlags = 64L;
        }
        // The header is invalidated too, so its setup runs in the same pass through
        // executeBindingsOn.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        bottomBar.setLifecycleOwner(owner);

    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 1 total quantity, 2 load-more
        // state, 3 products, 4 refresh state; 0 is the header binding. Only the id picks which bit
        // is set; the cast objects are unused.
        switch(localFieldId) {
        case 0:
            final AppBarBinding3 toolBar = (AppBarBinding3) object;
            return onChangeHeader(fieldId);
        case 1:
            final LiveData titleLive = (LiveData) object;
            return onChangeTitleLive(fieldId);
        case 2:
            final LiveData cartCount = (LiveData) object;
            return onChangeBadge(fieldId);
        case 3:
            final LiveData goneIfEmpty = (LiveData) object;
            return onChangeProductFlag(fieldId);
        case 4:
            final LiveData quantity = (LiveData) object;
            return onChangeListFlag(fieldId);
        default:
            return false;
        }
    }

    /**
     * Field id 0 means the whole object changed; other ids return false. Bit 0x1 is in no data
     * mask, so it only makes hasPendingBindings true and brings a pass for the header. The other
     * onChange methods follow the same pattern.
     */
    public final boolean onChangeHeader(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }

    public final boolean onChangeTitleLive(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Bit 0x4 is the load-more state's bit, checked by mask 0x64 for the spinner.
     */
    public final boolean onChangeBadge(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
            return true;
        }
    }

    public final boolean onChangeProductFlag(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
            return true;
        }
    }

    public final boolean onChangeListFlag(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }


    /**
     * Bit 0x20 is in every data mask but not in the setup-only 0x40 block, so a new model re-reads
     * all sources without setting the listeners again.
     */
    public void setViewModel(final SimpleProductListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    private static Object[] mapBindings(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 5 slots, indices 0 to 4 as cast in the constructor.
        return ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
    }

    @Override
    public final void dispatchClick(final int id, final View view) {
        // Case 1, the header's navigation button, calls refreshView; case 2, the cart view, calls
        // showEmpty. Each case does nothing without a view model or an attached view.
        switch(id) {
        case 1:
            final ViewBoundViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                final SimpleProductView view2 = (SimpleProductView) viewModel.getView();
                if (view2 != null) {
                    view2.refreshView();
                }
            }
            break;
        case 2:
            final ViewBoundViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                final SimpleProductView view3 = (SimpleProductView) viewModel2.getView();
                if (view3 != null) {
                    view3.showEmpty();
                }
            }
            break;
        }
    }


}
