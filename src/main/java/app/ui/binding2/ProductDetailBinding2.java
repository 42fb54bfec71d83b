/*
 * Binds the product detail screen's view model to its views and forwards their clicks back to the
 * view model's screen. Observable inputs (the view model variable, LiveData values and four
 * included layouts) each set a bit in mDirtyFlags. executeBindings then takes a snapshot of those
 * bits, reads only the LiveData whose bits are set, and pushes the results into sections, lists,
 * the promotion summary and the cart badge. Five click listeners carry numeric ids that
 * dispatchClick switches on. Four small nested classes hold the current view model for list item
 * clicks and "view all" title clicks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEventTracker;
import app.analytics.events.InteractionEventBody.ButtonEvents;
import app.cart.quickbuy.ProductItem;
import app.cart.quickbuy.QuickBuyProductsKt;
import app.cart2.CartHelper;
import app.order.model2.Cart;
import app.order.model2.OrderLineItem;
import app.productdetail.CartItemUpdateHandler;
import app.productdetail.FirstPromotionMapper;
import app.productdetail.PriceDiscountMapper;
import app.productdetail.ProductDetailView;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.PromotionFilterMapper;
import app.productdetail.SeoInfoMapper;
import app.promotion.benefit.PromotionPriorityComparator;
import app.promotion.benefit.PromotionSelectionState;
import app.ui.base.BaseItemViewHolder;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.CartViewBindings;
import app.ui.binding.ProductSectionBindings;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.ui.binding.TitleBindings;
import app.ui.callback.ClickHandler;
import app.gson.OrderUtilsKtKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import vn.synoren.android.brinonex.data.model.db.Product;
import vn.synoren.android.brinonex.data.model.db.Promotion;
import vn.synoren.android.brinonex.data.model.db.firebase.Seller;
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince;
import vn.synoren.android.brinonex.ui.widget.CartView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.product.StickyProductView;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSummaryView;
import vn.synoren.android.brinonex.ui.widget.section.ComboSection;
import vn.synoren.android.brinonex.ui.widget.section.HorizontalProductListSection;
import vn.synoren.android.brinonex.ui.widget.section.ProductDescriptionSection;

/**
 * Builds on ProductDetailBinding, which declares the view fields and the viewModel field used
 * here. It implements ClickHandler.Callback so that its dispatchClick can serve the five
 * ClickHandler listeners made in the constructor.
 */
public class ProductDetailBinding2 extends ProductDetailBinding implements ClickHandler.Callback {

    /**
     * Has 21 slots, one for each view index that mapBindings fills; the private constructor reads
     * those indices back when it casts the array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares four layouts included inside view index 1 (mContainer), placed at binding
        // indices 13 to 16; the private constructor casts those indices to the included binding
        // types.
        sIncludes.setIncludes(1,
                new String[]{"layout_product_detail_basic_info", "product_shipping_warning",
                        "layout_product_detail_seller", "layout_product_detail_info"},
                new int[]{13, 14, 15, 16},
                new int[]{com.lifeisblue.R.layout.layout_product_detail_basic_info,
                        com.lifeisblue.R.layout.product_shipping_warning,
                        com.lifeisblue.R.layout.layout_product_detail_seller,
                        com.lifeisblue.R.layout.layout_product_detail_info});
        // Maps four view ids to binding indices 17 to 20, so those views are found by id rather
        // than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lifeisblue.R.id.lineSeparate, 17);
        sViewsWithIds.put(com.lifeisblue.R.id.nestedScrollView, 18);
        sViewsWithIds.put(com.lifeisblue.R.id.stickyProductViewShadow, 19);
        sViewsWithIds.put(com.lifeisblue.R.id.appbar, 20);
    }

    /**
     * These four listener objects start as null and are created the first time executeBindings
     * runs with a non-null view model; later passes reuse them and only replace their value field.
     */
    public RelatedProductListener mRelatedProductListener;
    public ViewAllRelatedAction mViewAllRelatedAction;
    public ViewAllSameBrandAction mViewAllSameBrandAction;
    public SameBrandProductListener mSameBrandListener;
    /**
     * Starts with every bit set. Bits 0x1 to 0x8000 match the local field ids 0 to 15 handled in
     * onFieldChange, 0x10000 marks a new view model and 0x20000 marks a full invalidation;
     * executeBindings adds the higher bits itself during a pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final LinearLayout mContainer;
    // holder for onClick listeners
    public final View.OnClickListener mCallbackViewAll;
    /**
     * Each of these listeners is a ClickHandler whose second constructor argument matches a case
     * label in dispatchClick.
     */
    public final View.OnClickListener mCallbackBuy;
    public final View.OnClickListener mCallbackWishlist;
    public final View.OnClickListener mCallbackShare;
    public final View.OnClickListener mCallbackShipping;

    /**
     * Resolves the 21 bound views from the inflated root, using the include and id tables above,
     * before handing them to the private constructor.
     */
    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to the type that the parent constructor expects; 16 is the number of
     * local field ids that onFieldChange can receive.
     */
    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (SingleButtonFooterView) bindings[12], (AppBarLayout) bindings[20],
                (ProductDetailBinding3) bindings[13], (ComboSection) bindings[3],
                (ProductDescriptionSection) bindings[4], (ViewModelRecyclerBinding) bindings[16],
                (AppCompatImageButton) bindings[8], (CartView) bindings[10],
                (AppCompatImageButton) bindings[9], (View) bindings[17], (NestedScrollView) bindings[18],
                (TextDrawableBinding) bindings[14], (PromotionSummaryView) bindings[2],
                (HorizontalProductListSection) bindings[6], (AppCompatImageView) bindings[11],
                (HorizontalProductListSection) bindings[5], (StickyProductView) bindings[7],
                (View) bindings[19], (ImageTextBinding6) bindings[15]);
        // Clears the tags that mapBindings used to find the views, so no view keeps a tag from the
        // layout.
        this.footer.setTag(null);
        this.comboSection.setTag(null);
        this.descriptionSection.setTag(null);
        this.addButton.setTag(null);
        this.cartView.setTag(null);
        this.wishlistButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.promotionSummary.setTag(null);
        this.relatedList.setTag(null);
        this.shareButton.setTag(null);
        this.suggestionList.setTag(null);
        this.stickyProduct.setTag(null);
        // Stores this binding on the root under the data binding tag id, so the binding can be
        // found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallbackViewAll = new ClickHandler(this, 5);
        mCallbackBuy = new ClickHandler(this, 1);
        mCallbackWishlist = new ClickHandler(this, 2);
        mCallbackShare = new ClickHandler(this, 3);
        mCallbackShipping = new ClickHandler(this, 4);
        // Sets the 0x20000 bit, so the first executeBindings pass attaches the click listeners and
        // the icon, and binds every section.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (106 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called through onFieldChange for local id 10. Only field id 0 counts as a change; bit 0x400
     * is not in the 0x37bf9 mask that executeBindings checks.
     */
    public final boolean onChangeBasicInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (sellerSection.hasPendingBindings()) {
            return true;
        }
        if (promotionSection.hasPendingBindings()) {
            return true;
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        if (reviewSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any bits set so far are replaced by the single
            // full-invalidation bit, which every block in executeBindings tests through the
            // 0x30000 part of its mask.
            mDirtyFlags = 0x20000L;
        }
        sellerSection.invalidateAll();
        promotionSection.invalidateAll();
        bottomSection.invalidateAll();
        reviewSection.invalidateAll();
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    /**
     * Local id 1 sets bit 0x2; like the other included-layout bits (0x4, 0x400, 0x8000), it is
     * outside the 0x37bf9 mask, so on its own it starts no LiveData read here.
     */
    public final boolean onChangeSellerInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 14, registered for the cart helper's total quantity; bit 0x4000 triggers the cart
     * badge block (mask 0x34000).
     */
    public final boolean onChangeViewModelCartQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0, the filtered promotions LiveData; bit 0x1 is part of the 0x32021 mask that
     * rebuilds the promotion summary.
     */
    public final boolean onChangeViewModelPromotions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3; bit 0x8 makes executeBindings read the display product again and pass it to the
     * sticky product view.
     */
    public final boolean onChangeViewModelDisplayProduct(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShippingText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4; bit 0x10 feeds the Boolean passed to promotionSection.setSelected.
     */
    public final boolean onChangeViewModelShippingAvailable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6, the product LiveData itself; bit 0x40 refreshes the combo section and the
     * attribute-based visibility of reviewSection.
     */
    public final boolean onChangeViewModelProduct(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSameBrandProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9; this LiveData is mapped with FirstPromotionMapper, and its value goes to
     * promotionSummary.setSelectedPromotion.
     */
    public final boolean onChangeViewModelSelectedPromotion(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPromotionExtras(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 13, the seller LiveData; it shares the 0x32021 summary mask with promotions and
     * promotion extras, because all three go into one PromotionSelectionState.
     */
    public final boolean onChangeViewModelSeller(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSeoInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRelatedProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x10000, so that the requested rebind reads the new
     * model. Every LiveData block includes 0x10000 in its mask, so all of them are read again from
     * the new model.
     */
    public void setViewModel(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Uses the same variable id that setVariable accepts, so observers of this binding see the
        // view model change.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sellerSection.setLifecycleOwner(lifecycleOwner);
        promotionSection.setLifecycleOwner(lifecycleOwner);
        bottomSection.setLifecycleOwner(lifecycleOwner);
        reviewSection.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeProductInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShippingWarning(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPromotions(fieldId);
            case 1:
                return onChangeSellerInfo(fieldId);
            case 2:
                return onChangeProductInfo(fieldId);
            case 3:
                return onChangeViewModelDisplayProduct(fieldId);
            case 4:
                return onChangeViewModelShippingAvailable(fieldId);
            case 5:
                return onChangeViewModelPromotionExtras(fieldId);
            case 6:
                return onChangeViewModelProduct(fieldId);
            case 7:
                return onChangeViewModelSameBrandProducts(fieldId);
            case 8:
                return onChangeViewModelShippingText(fieldId);
            case 9:
                return onChangeViewModelSelectedPromotion(fieldId);
            case 10:
                return onChangeBasicInfo(fieldId);
            case 11:
                return onChangeViewModelSeoInfo(fieldId);
            case 12:
                return onChangeViewModelRelatedProducts(fieldId);
            case 13:
                return onChangeViewModelSeller(fieldId);
            case 14:
                return onChangeViewModelCartQuantity(fieldId);
            case 15:
                return onChangeShippingWarning(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them in one locked step, so a change that arrives while this
        // pass runs sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewModel viewModel = this.viewModel;
        int attributesVisibility;
        boolean sameBrandShowRightTitle;
        int hasSeoDescription;
        Product.SeoInfo seoInfo;
        String description;
        List relatedProducts;
        int relatedVisibility;
        SameBrandProductListener sameBrandListener;
        int sameBrandVisibility;
        boolean relatedShowRightTitle;
        List sameBrandProducts;
        int cartQuantity;
        Seller seller;
        Product product;
        RelatedProductListener relatedListener;
        ViewAllRelatedAction viewAllRelatedAction;
        ViewAllSameBrandAction viewAllSameBrandAction;
        Boolean shippingAvailable;
        Promotion.Definition selectedPromotion;
        CharSequence shippingText;
        Collection promotions;
        List promotionExtras;
        ProductItem displayProduct;
        // 0x37bf9 covers every LiveData bit plus 0x10000 and 0x20000. It leaves out 0x2, 0x4,
        // 0x400 and 0x8000, so a change from an included layout alone skips every LiveData read
        // below.
        if ((0x37bf9L & dirtyFlags) != 0L) {
            // Promotions, promotion extras and seller are read together because the summary block
            // further down needs all three at once.
            if ((dirtyFlags & 0x32021L) != 0L) {
                LiveData promotionsLiveData;
                LiveData promotionExtrasLiveData;
                LiveData sellerLiveData;
                if (viewModel != null) {
                    // Each pass that reaches this line builds new mapped LiveData from the product
                    // LiveData, one with PromotionFilterMapper and one with PriceDiscountMapper;
                    // the registration calls below swap them into local ids 0 and 5.
                    promotionsLiveData = Transformations.map(viewModel.getProductLiveData(), new PromotionFilterMapper());
                    promotionExtrasLiveData = Transformations.map(viewModel.getProductLiveData(), new PriceDiscountMapper());
                    sellerLiveData = viewModel.getSellerLiveData();
                } else {
                    promotionsLiveData = null;
                    promotionExtrasLiveData = null;
                    sellerLiveData = null;
                }
                // Re-registering with null when there is no view model removes the observer on
                // that slot, so a model that is gone stops triggering rebinds.
                updateLiveDataRegistration(0, promotionsLiveData);
                updateLiveDataRegistration(5, promotionExtrasLiveData);
                updateLiveDataRegistration(13, sellerLiveData);
                // A missing LiveData gives null here; the summary block later turns null lists
                // into EmptyList and a null seller into a new Seller.
                promotions = promotionsLiveData != null ? (List) promotionsLiveData.getValue() : null;
                promotionExtras = promotionExtrasLiveData != null ? (List) promotionExtrasLiveData.getValue() : null;
                seller = sellerLiveData != null ? (Seller) sellerLiveData.getValue() : null;
            } else {
                promotions = null;
                promotionExtras = null;
                seller = null;
            }
            // Mask 0x30008 means this block runs on a display product change, a new view model or
            // a full invalidation.
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData displayProductLiveData;
                if (viewModel != null) {
                    displayProductLiveData = viewModel.getDisplayProductLiveData();
                } else {
                    displayProductLiveData = null;
                }
                updateLiveDataRegistration(3, displayProductLiveData);
                if (displayProductLiveData != null) {
                    displayProduct = (ProductItem) displayProductLiveData.getValue();
                } else {
                    displayProduct = null;
                }
            } else {
                displayProduct = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData shippingAvailableLiveData;
                if (viewModel != null) {
                    shippingAvailableLiveData = viewModel.getShippingAvailable();
                } else {
                    shippingAvailableLiveData = null;
                }
                updateLiveDataRegistration(4, shippingAvailableLiveData);
                if (shippingAvailableLiveData != null) {
                    shippingAvailable = (Boolean) shippingAvailableLiveData.getValue();
                } else {
                    shippingAvailable = null;
                }
            } else {
                shippingAvailable = null;
            }
            // The product mask is kept in a local so that it can be tested again when the extra
            // attribute bit is recorded.
            long productFlags = dirtyFlags & 0x30040L;
            if (productFlags != 0L) {
                LiveData productLiveData;
                if (viewModel != null) {
                    productLiveData = viewModel.getProductLiveData();
                } else {
                    productLiveData = null;
                }
                updateLiveDataRegistration(6, productLiveData);
                if (productLiveData != null) {
                    product = (Product) productLiveData.getValue();
                } else {
                    product = null;
                }
                List<Product.AttributeGroup> attributeGroups;
                if (product != null) {
                    attributeGroups = product.getAttributeGroups();
                } else {
                    attributeGroups = null;
                }
                boolean empty;
                // A null product or a null group list counts as not empty, so reviewSection stays
                // visible until the product states an empty attribute list.
                if (attributeGroups != null) {
                    empty = attributeGroups.isEmpty();
                } else {
                    empty = false;
                }
                if (productFlags != 0L) {
                    // Adds 0x80000 for an empty list or 0x40000 otherwise, but only to this pass's
                    // local copy of the flags; later blocks in this pass do not test either bit.
                    dirtyFlags |= empty ? 524288L : 262144L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE; an empty list (for example zero
                // attribute groups) hides reviewSection.
                if (empty) {
                    attributesVisibility = 8;
                } else {
                    attributesVisibility = 0;
                }
            } else {
                product = null;
                attributesVisibility = 0;
            }
            // The listeners are set up only when the model is non-null; otherwise they stay null
            // for this pass, and the click bindings below receive null.
            if ((dirtyFlags & 0x30000L) != 0L && viewModel != null) {
                relatedListener = mRelatedProductListener;
                if (relatedListener == null) {
                    relatedListener = new RelatedProductListener();
                    mRelatedProductListener = relatedListener;
                }
                // Each pass points the reused listener at the current model, so a listener
                // attached earlier calls into the newest view model.
                relatedListener.value = viewModel;
                viewAllRelatedAction = mViewAllRelatedAction;
                if (viewAllRelatedAction == null) {
                    viewAllRelatedAction = new ViewAllRelatedAction();
                    mViewAllRelatedAction = viewAllRelatedAction;
                }
                viewAllRelatedAction.value = viewModel;
                viewAllSameBrandAction = mViewAllSameBrandAction;
                if (viewAllSameBrandAction == null) {
                    viewAllSameBrandAction = new ViewAllSameBrandAction();
                    mViewAllSameBrandAction = viewAllSameBrandAction;
                }
                viewAllSameBrandAction.value = viewModel;
                sameBrandListener = mSameBrandListener;
                if (sameBrandListener == null) {
                    sameBrandListener = new SameBrandProductListener();
                    mSameBrandListener = sameBrandListener;
                }
                sameBrandListener.value = viewModel;
            } else {
                sameBrandListener = null;
                viewAllSameBrandAction = null;
                relatedListener = null;
                viewAllRelatedAction = null;
            }
            // The same-brand block feeds relatedList, the view that bindItemClick links to
            // SameBrandProductListener further down.
            long sameBrandFlags = dirtyFlags & 0x30080L;
            if (sameBrandFlags != 0L) {
                LiveData sameBrandLiveData;
                if (viewModel != null) {
                    sameBrandLiveData = viewModel.getSameBrandProducts();
                } else {
                    sameBrandLiveData = null;
                }
                updateLiveDataRegistration(7, sameBrandLiveData);
                if (sameBrandLiveData != null) {
                    sameBrandProducts = (List) sameBrandLiveData.getValue();
                } else {
                    sameBrandProducts = null;
                }
                boolean empty;
                int size;
                if (sameBrandProducts != null) {
                    empty = sameBrandProducts.isEmpty();
                    size = sameBrandProducts.size();
                } else {
                    // A null list counts as not empty and has size 0, so the section stays visible
                    // but its right title text is hidden.
                    size = 0;
                    empty = false;
                }
                if (sameBrandFlags != 0L) {
                    dirtyFlags |= empty ? 2097152L : 1048576L;
                }
                if (empty) {
                    sameBrandVisibility = 8;
                } else {
                    sameBrandVisibility = 0;
                }
                // Shows the right title only when there are more than three items; for example, 4
                // products give true and 3 give false.
                sameBrandShowRightTitle = size > 3;
            } else {
                sameBrandProducts = null;
                sameBrandShowRightTitle = false;
                sameBrandVisibility = 0;
            }
            // The text read here goes to promotionSection.setSummary; it may be null when there is
            // no model or no value yet.
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData shippingTextLiveData;
                if (viewModel != null) {
                    shippingTextLiveData = viewModel.getShippingText();
                } else {
                    shippingTextLiveData = null;
                }
                updateLiveDataRegistration(8, shippingTextLiveData);
                if (shippingTextLiveData != null) {
                    shippingText = (CharSequence) shippingTextLiveData.getValue();
                } else {
                    shippingText = null;
                }
            } else {
                shippingText = null;
            }
            // Maps the product LiveData with FirstPromotionMapper and registers the result under
            // local id 9, replacing any earlier mapping on that slot.
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData selectedPromotionLiveData;
                if (viewModel != null) {
                    selectedPromotionLiveData = Transformations.map(viewModel.getProductLiveData(), new FirstPromotionMapper());
                } else {
                    selectedPromotionLiveData = null;
                }
                updateLiveDataRegistration(9, selectedPromotionLiveData);
                if (selectedPromotionLiveData != null) {
                    selectedPromotion = (Promotion.Definition) selectedPromotionLiveData.getValue();
                } else {
                    selectedPromotion = null;
                }
            } else {
                selectedPromotion = null;
            }
            // The SEO block computes hasSeoDescription, and the description block after the
            // LiveData section uses it to decide whether descriptionSection is shown.
            long seoInfoFlags = dirtyFlags & 0x30800L;
            if (seoInfoFlags != 0L) {
                LiveData seoInfoLiveData;
                if (viewModel != null) {
                    seoInfoLiveData = Transformations.map(viewModel.getProductLiveData(), new SeoInfoMapper());
                } else {
                    seoInfoLiveData = null;
                }
                updateLiveDataRegistration(11, seoInfoLiveData);
                if (seoInfoLiveData != null) {
                    seoInfo = (Product.SeoInfo) seoInfoLiveData.getValue();
                } else {
                    seoInfo = null;
                }
                if (seoInfo != null) {
                    description = seoInfo.getDescription();
                } else {
                    description = null;
                }
                // Only null counts as no description here; an empty string still gives 1, and the
                // emptiness check happens later.
                if (description != null) {
                    hasSeoDescription = 1;
                } else {
                    hasSeoDescription = 0;
                }
                if (seoInfoFlags != 0L) {
                    // Sets 0x800000 when a description exists and 0x400000 when it does not; the
                    // showDescription check below tests 0x800000 on this same local copy.
                    if (hasSeoDescription != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                seoInfo = null;
                description = null;
                hasSeoDescription = 0;
            }
            // The related-products block feeds suggestionList, which later gets
            // RelatedProductListener and ViewAllRelatedAction.
            long relatedFlags = dirtyFlags & 0x31000L;
            if (relatedFlags != 0L) {
                LiveData relatedLiveData;
                if (viewModel != null) {
                    relatedLiveData = viewModel.getSimilarProducts();
                } else {
                    relatedLiveData = null;
                }
                updateLiveDataRegistration(12, relatedLiveData);
                if (relatedLiveData != null) {
                    relatedProducts = (List) relatedLiveData.getValue();
                } else {
                    relatedProducts = null;
                }
                boolean empty;
                int size;
                if (relatedProducts != null) {
                    empty = relatedProducts.isEmpty();
                    size = relatedProducts.size();
                } else {
                    size = 0;
                    empty = false;
                }
                if (relatedFlags != 0L) {
                    dirtyFlags |= empty ? 33554432L : 16777216L;
                }
                // Same rule as for same-brand products: an empty list hides the section with 8,
                // and a null list leaves it visible with 0.
                relatedVisibility = empty ? 8 : 0;
                relatedShowRightTitle = size > 3;
            } else {
                relatedProducts = null;
                relatedShowRightTitle = false;
                relatedVisibility = 0;
            }
            // Mask 0x34000 means the badge is updated on a total-quantity change, a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x34000L) != 0L) {
                LiveData<Integer> cartQuantityLiveData;
                if (viewModel != null) {
                    cartQuantityLiveData = viewModel.getCartHelper().getTotalQuantity();
                } else {
                    cartQuantityLiveData = null;
                }
                updateLiveDataRegistration(14, cartQuantityLiveData);
                // safeUnbox turns a null Integer into 0, so the cart badge shows 0 before the
                // first quantity arrives.
                cartQuantity = safeUnbox(cartQuantityLiveData != null ? cartQuantityLiveData.getValue() : null);
            } else {
                cartQuantity = 0;
            }
        } else {
            // No LiveData bit, view model bit or invalidation bit is dirty, so every value is
            // reset to its default; the write blocks below test the same bits and therefore skip
            // these defaults.
            sameBrandListener = null;
            shippingText = null;
            selectedPromotion = null;
            product = null;
            shippingAvailable = null;
            relatedListener = null;
            promotions = null;
            promotionExtras = null;
            viewAllRelatedAction = null;
            viewAllSameBrandAction = null;
            seller = null;
            sameBrandProducts = null;
            seoInfo = null;
            description = null;
            relatedProducts = null;
            displayProduct = null;
            cartQuantity = 0;
            attributesVisibility = 0;
            relatedShowRightTitle = false;
            relatedVisibility = 0;
            sameBrandShowRightTitle = false;
            sameBrandVisibility = 0;
            hasSeoDescription = 0;
        }
        // the description section is shown only for a non-empty SEO description
        boolean showDescription;
        // 0x800000 is set only when this pass found a non-null description. For example, "abc"
        // gives true, while "" fails the isEmpty test and gives false.
        if ((dirtyFlags & 0x800000L) != 0L) {
            showDescription = !(description != null ? description.isEmpty() : false);
        } else {
            showDescription = false;
        }
        // The description write uses the same mask as the SEO read, so visibility is computed only
        // when seoInfo was read in this pass.
        long descriptionFlags = dirtyFlags & 0x30800L;
        int descriptionVisibility;
        if (descriptionFlags != 0L) {
            // A null description (hasSeoDescription 0) forces the section to be hidden, even if
            // showDescription was left true by an earlier case.
            if (hasSeoDescription == 0) {
                showDescription = false;
            }
            if (descriptionFlags != 0L) {
                dirtyFlags |= showDescription ? 134217728L : 67108864L;
            }
            // Visible (0) only for a non-empty description and gone (8) otherwise; for example, a
            // null SeoInfo yields 8.
            descriptionVisibility = showDescription ? 0 : 8;
        } else {
            descriptionVisibility = 0;
        }
        // Runs only after invalidateAll, since only that sets 0x20000; the listeners and the
        // shipping icon are attached once per full rebind, not on every data change.
        if ((dirtyFlags & 0x20000L) != 0L) {
            SingleButtonFooterBindingKt.setButtonClickListener(this.footer, mCallbackViewAll);
            this.addButton.setOnClickListener(mCallbackBuy);
            this.cartView.setOnClickListener(mCallbackShare);
            this.wishlistButton.setOnClickListener(mCallbackWishlist);
            this.promotionSection.setIcon(getDrawableFromResource(getRoot(), com.lifeisblue.R.drawable.ic_shipping_limit));
            this.shareButton.setOnClickListener(mCallbackShipping);
        }
        // Passes the model into the included bindings and attaches the item and right-title
        // handlers. When the model is null, the handlers passed are null.
        if ((0x30000L & dirtyFlags) != 0L) {
            this.sellerSection.setProduct(viewModel);
            this.reviewSection.setViewModel(viewModel);
            ProductSectionBindings.bindItemClick(this.relatedList, sameBrandListener);
            TitleBindings.bindRightTitleClick(this.relatedList, viewAllSameBrandAction);
            ProductSectionBindings.bindItemClick(this.suggestionList, relatedListener);
            TitleBindings.bindRightTitleClick(this.suggestionList, viewAllRelatedAction);
            this.bottomSection.setViewModel(viewModel);
        }
        if ((0x30040L & dirtyFlags) != 0L) {
            // A null product leaves comboSection showing its previous data instead of clearing it.
            if (product != null) {
                this.comboSection.setData(product);
            }
            // reviewSection's root visibility comes from the attribute groups of the product,
            // worked out in the product block.
            this.reviewSection.getRoot().setVisibility(attributesVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            this.descriptionSection.setVisibility(descriptionVisibility);
            // A null SeoInfo is replaced by an empty Product.SeoInfo, so setSeoInfo always
            // receives an object.
            this.descriptionSection.setSeoInfo(seoInfo == null
                    ? new Product.SeoInfo() : seoInfo);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            // Shows the total quantity taken from the cart helper, 0 when nothing is known yet.
            CartViewBindings.setCartCount(this.cartView, cartQuantity);
        }
        if ((0x30010L & dirtyFlags) != 0L) {
            this.promotionSection.setSelected(shippingAvailable);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            this.promotionSection.setSummary(shippingText);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            this.promotionSummary.setSelectedPromotion(selectedPromotion);
        }
        // Rebuilds the summary whenever promotions, promotion extras or seller change, or when the
        // model changes, or on a full rebind.
        if ((dirtyFlags & 0x32021L) != 0L) {
            PromotionSummaryView summaryView = this.promotionSummary;
            if (promotions == null) {
                promotions = EmptyList.INSTANCE;
            }
            if (promotionExtras == null) {
                promotionExtras = EmptyList.INSTANCE;
            }
            Seller summarySeller = seller != null ? seller
                    : new Seller();
            // Hides the summary only when both lists are empty. For example, zero promotions with
            // one price discount extra still shows it.
            summaryView.setVisibility(promotions.isEmpty() && promotionExtras.isEmpty() ? 8 : 0);
            // Sorts a copy of the promotions by PromotionPriorityComparator before they are handed
            // to PromotionSelectionState.
            List sortedPromotions = CollectionsKt.sortedWith(promotions, new PromotionPriorityComparator());
            PromotionSelectionState state = new PromotionSelectionState(sortedPromotions, promotionExtras, summarySeller);
            summaryView.viewBinding.setSummary(state);
        }
        if ((0x30080L & dirtyFlags) != 0L) {
            this.relatedList.setVisibility(sameBrandVisibility);
            // A null list is shown as EmptyList, so the list view always receives a non-null list.
            this.relatedList.setListItems(sameBrandProducts == null ? EmptyList.INSTANCE : sameBrandProducts);
            this.relatedList.setShowRightTitleText(sameBrandShowRightTitle);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.suggestionList.setVisibility(relatedVisibility);
            this.suggestionList.setListItems(relatedProducts == null ? EmptyList.INSTANCE : relatedProducts);
            this.suggestionList.setShowRightTitleText(relatedShowRightTitle);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            // As with the combo section, a null display product leaves the sticky view unchanged.
            if (displayProduct != null) {
                this.stickyProduct.setData(displayProduct);
            }
        }
        // Flushes the included bindings within this same pass, so they show the view model that
        // was just passed to them.
        executeBindingsOn(this.sellerSection);
        executeBindingsOn(this.promotionSection);
        executeBindingsOn(this.bottomSection);
        executeBindingsOn(this.reviewSection);
    }

    @Override
    public final void dispatchClick(int callerId, View view) {
        switch (callerId) {
            // Id 1, the listener on addButton: asks the screen to show its loading state.
            case 1: {
                ViewBoundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ProductDetailView detailView = (ProductDetailView) viewModel.getView();
                    if (detailView != null) {
                        detailView.showLoading();
                    }
                }
                break;
            }
            // Id 2, the listener on wishlistButton: asks the screen to reload the product.
            case 2: {
                ViewBoundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ProductDetailView detailView = (ProductDetailView) viewModel.getView();
                    if (detailView != null) {
                        detailView.reloadProduct();
                    }
                }
                break;
            }
            // Id 3, the listener on cartView: records the header cart button event, then calls
            // showMessage with null.
            case 3: {
                ViewBoundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ScreenEventTracker tracker = viewModel.getTracker();
                    if (tracker != null) {
                        tracker.trackContentEvent(ButtonEvents.INSTANCE.btnHeaderCart());
                    }
                    ProductDetailView detailView = (ProductDetailView) viewModel.getView();
                    if (detailView != null) {
                        detailView.showMessage(null);
                    }
                }
                break;
            }
            // Id 4, the listener on shareButton: records the scroll-to-top button event, then asks
            // the screen to show its empty state.
            case 4: {
                ViewBoundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ScreenEventTracker tracker = viewModel.getTracker();
                    if (tracker != null) {
                        tracker.trackContentEvent(ButtonEvents.INSTANCE.btnClickScrollToTop());
                    }
                    ProductDetailView detailView = (ProductDetailView) viewModel.getView();
                    if (detailView != null) {
                        detailView.showEmpty();
                    }
                }
                break;
            }
            // Id 5, the footer button: works out the cart quantity that one more unit would give,
            // then either adds one unit, reports that the limit is reached, or caps the line at
            // the stock that is left. Nothing happens if the product or the cart has no value yet.
            case 5: {
                ProductDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Product product = viewModel.getProductLiveData().getValue();
                    if (product != null) {
                        Cart order = (Cart) viewModel.getCartHelper().getCartLiveData().getValue();
                        if (order != null) {
                            // The pair holds the id of an existing line item for this product and
                            // selected definition (null when there is none) and that line's
                            // current quantity.
                            Pair productPresentInCart = QuickBuyProductsKt.isProductPresentInCart(product, order,
                                    viewModel.getSelectedDefinition());
                            int quantity;
                            // For example, a line already holding 3 gives 4, and a product not yet
                            // in the cart gives 1.
                            if (productPresentInCart.getFirst() != null) {
                                quantity = ((Number) productPresentInCart.getSecond()).intValue() + 1;
                            } else {
                                quantity = 1;
                            }
                            String lineItemId = (String) productPresentInCart.getFirst();
                            WarehouseByProvince province = viewModel.getDataManager().getWarehouse();
                            // Checks stock for the target quantity at the store codes of the
                            // current warehouse; with no warehouse, null store codes are passed.
                            if (QuickBuyProductsKt.isEnoughStockAtTargetStores(product, order, lineItemId,
                                    province != null ? province.getStore_codes() : null, quantity)) {
                                // Quantities up to 99 add exactly one unit through the cart
                                // helper; at 100 or more, nothing is added and the attempt is
                                // reported instead.
                                if (quantity <= 99) {
                                    viewModel.getCartHelper().addItem(product, 1, viewModel.getSelectedDefinition(), null,
                                            new CartItemUpdateHandler(product, viewModel));
                                } else {
                                    ScreenEventTracker tracker = viewModel.getTracker();
                                    if (tracker != null) {
                                        // Keeps only line items accepted by isValidItem, then
                                        // searches them for the matching line to attach to the
                                        // failure event.
                                        Iterable items = order.getItems();
                                        ArrayList validItems = new ArrayList<>();
                                        for (Object item : items) {
                                            if (OrderUtilsKtKt.isValidItem((OrderLineItem) item)) {
                                                validItems.add(item);
                                            }
                                        }
                                        Iterator iterator = validItems.iterator();
                                        OrderLineItem lineItem;
                                        // Finds the first valid line with the same SKU and no
                                        // parent id; if none matches, a NoSuchElementException is
                                        // thrown out of the click handler.
                                        do {
                                            if (!iterator.hasNext()) {
                                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                            }
                                            lineItem = (OrderLineItem) iterator.next();
                                        } while (!(Intrinsics.areEqual((Object) lineItem.getSku(), (Object) product.getSku())
                                                && !lineItem.hasParentId()));
                                        // Records an add-to-cart event marked "failed" for the
                                        // matching line item, then the screen's showDescription is
                                        // called.
                                        tracker.trackCartItemEvent(AnalyticsEvent.CartEvent.AddToCartEvent.INSTANCE, lineItem, "failed");
                                    }
                                    ProductDetailView detailView = viewModel.getView();
                                    if (detailView != null) {
                                        detailView.showDescription();
                                    }
                                }
                            } else {
                                // Not enough stock: reads the largest amount that can be bought at
                                // the target stores for this cart.
                                String stockLineItemId = (String) productPresentInCart.getFirst();
                                WarehouseByProvince stockProvince = viewModel.getDataManager().getWarehouse();
                                int maxPurchasableAmountAtTargetStores = QuickBuyProductsKt.maxPurchasableAmountAtTargetStores(product,
                                        order, stockLineItemId, stockProvince != null ? stockProvince.getStore_codes() : null);
                                String existingLineItemId = (String) productPresentInCart.getFirst();
                                // Only an existing line is capped to that amount; for a product
                                // not in the cart, no cart update is made, but the screen still
                                // receives the amount.
                                if (existingLineItemId != null) {
                                    viewModel.getCartHelper().updateItemQuantity(existingLineItemId,
                                            maxPurchasableAmountAtTargetStores, null);
                                }
                                ProductDetailView detailView = viewModel.getView();
                                if (detailView != null) {
                                    detailView.showStatusCode(maxPurchasableAmountAtTargetStores);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Item click handler for relatedList (the same-brand products). value must be set before a
     * click arrives, and executeBindings sets it whenever it has a non-null view model.
     */
    public static class SameBrandProductListener implements BaseItemViewHolder.ItemListener {
        public ProductDetailViewModel value;

        @Override
        public void onItemClick(Object item, int position) {
            // Items must be Product instances; any other item type throws ClassCastException here.
            Product product = (Product) item;
            ViewBoundViewModel viewModel = value;
            ScreenEventTracker tracker = viewModel.getTracker();
            if (tracker != null) {
                // Records the clicked SKU and its list position, then asks the screen to open that
                // product.
                tracker.trackContentEvent(ButtonEvents.INSTANCE.btnClickSameBrandProduct(product.getSku(), position));
            }
            ProductDetailView detailView = (ProductDetailView) viewModel.getView();
            if (detailView != null) {
                detailView.showProduct(product);
            }
        }
    }

    /**
     * Right-title action for relatedList. It records the view-all same-brand event, then passes
     * the current product to the screen's addToCart, and only does so when a product value exists.
     */
    public static class ViewAllSameBrandAction implements Function0 {
        public ProductDetailViewModel value;

        @Override
        public Object invoke() {
            ProductDetailViewModel viewModel = value;
            ScreenEventTracker tracker = viewModel.getTracker();
            if (tracker != null) {
                tracker.trackContentEvent(ButtonEvents.INSTANCE.btnViewAllSameBrandProducts());
            }
            // Reads the product at click time, so the action uses the latest value rather than the
            // one present when it was bound.
            Product product = viewModel.getProductLiveData().getValue();
            if (product != null) {
                ProductDetailView detailView = viewModel.getView();
                if (detailView != null) {
                    detailView.addToCart(product);
                }
            }
            return null;
        }
    }

    /**
     * Right-title action for suggestionList. It records the view-all related event, then passes
     * the current product to the screen's buyNow when one exists. It always returns null.
     */
    public static class ViewAllRelatedAction implements Function0 {
        public ProductDetailViewModel value;

        @Override
        public Object invoke() {
            ProductDetailViewModel viewModel = value;
            ScreenEventTracker tracker = viewModel.getTracker();
            if (tracker != null) {
                tracker.trackContentEvent(ButtonEvents.INSTANCE.btnViewAllRelatedProducts());
            }
            Product product = viewModel.getProductLiveData().getValue();
            if (product != null) {
                ProductDetailView detailView = viewModel.getView();
                if (detailView != null) {
                    detailView.buyNow(product);
                }
            }
            return null;
        }
    }

    /**
     * Item click handler for suggestionList. It works like SameBrandProductListener but records
     * the related-product event before opening the clicked Product.
     */
    public static class RelatedProductListener implements BaseItemViewHolder.ItemListener {
        public ProductDetailViewModel value;

        @Override
        public void onItemClick(Object item, int position) {
            Product product = (Product) item;
            ViewBoundViewModel viewModel = value;
            ScreenEventTracker tracker = viewModel.getTracker();
            if (tracker != null) {
                tracker.trackContentEvent(ButtonEvents.INSTANCE.btnClickRelatedProduct(product.getSku(), position));
            }
            ProductDetailView detailView = (ProductDetailView) viewModel.getView();
            if (detailView != null) {
                detailView.showProduct(product);
            }
        }
    }
}
