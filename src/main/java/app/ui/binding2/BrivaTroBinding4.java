/*
 * Binds a product detail screen to a ProductDetailViewModel. Up to nine LiveData sources on the
 * view model are observed, each under its own local id, and a change to one sets that id's bit in
 * dirtyFlags, while setProduct sets 0x200 and invalidateAll sets 0x400. executeBindings snapshots
 * and clears those bits, then re-reads and re-registers only the sources whose bit, 0x200 or 0x400
 * is set. From those values it derives texts and visibilities and writes only the views the set
 * bits cover. The flash sale flag source is read only after the same pass has found hasFlashSales
 * true.
 */
package app.ui.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.cart.quickbuy.ProductItem;
import app.extensions.CommonExtensionsKt;
import app.gson.CurrencyFormatter;
import app.gson.ProductHelper;
import app.orderinfo.config.ProductConfiguration;
import app.orderinfo.config.ProductVariantConfigView;
import app.orderinfo.config.ProductConfigurationDataStore;
import app.orderinfo.config.VariantOptionAdapter;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.SupplierPriceFlagMapper;
import app.ui.binding.BrivaTroBindings;
import app.ui.binding.TextViewKt;
import vn.synoren.android.brinonex.data.model.db.Product;
import vn.synoren.android.brinonex.data.model.db.firebase.Seller;
import vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer;
import vn.synoren.android.brinonex.ui.widget.ShippingPolicyView;
import vn.synoren.android.brinonex.ui.widget.carousel.AutoCarouselView;
import vn.synoren.android.brinonex.ui.widget.product.ProductVariantConfigsView;

public class BrivaTroBinding4  extends ProductDetailBinding3  {

    /**
     * Maps two layout view ids to their slots in the bindings array (12 and 13), so mapBindings
     * can place these views by id next to the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask: bits 0x1 to 0x100 follow local LiveData ids 0 to 8, 0x200 follows
     * setProduct and 0x400 a full invalidation. It starts at -1 (all bits set), and the
     * constructor's invalidateAll replaces that with 0x400.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    /**
     * Taken from slot 3; executeBindings writes the sold count text into this view.
     */
    public final MaterialTextView titleView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBrivaTroTitle, 12);
        sViewsWithIds.put(R.id.flashSaleSoldTitle, 13);
    }

    public BrivaTroBinding4(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a 14-slot array, one slot per view this
        // binding can address; the private constructor then casts each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private BrivaTroBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 is the number of local observable ids, matching cases 0 to 8 in onFieldChange and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, view, 9,
                (AutoCarouselView) bindings[10],
                (BrivaTroCountDownTimer) bindings[2],
                (MaterialTextView) bindings[13],
                (ProductVariantConfigsView) bindings[4],
                (ConstraintLayout) bindings[1],
                (ShippingPolicyView) bindings[9],
                (AppCompatTextView) bindings[8],
                (MaterialTextView) bindings[12],
                (AppCompatTextView) bindings[5],
                (MaterialTextView) bindings[11],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7]);
        // Each bound view's tag is reset to null once mapBindings has placed that view in the
        // array.
        this.carousel.setTag(null);
        this.brivaTroTimer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (MaterialTextView) bindings[3];
        this.titleView.setTag(null);
        this.variantConfigs.setTag(null);
        this.promotionView.setTag(null);
        this.shippingPolicy.setTag(null);
        this.discountText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.finalPriceText.setTag(null);
        this.supplierPriceText.setTag(null);
        // Stores this binding on the root view under the data binding tag key, so the binding can
        // later be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x400 and schedules the first full pass, in which every
        // section of executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and onChange methods use; any set bit means
        // executeBindings still has work to do.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough to rerun every section, because each mask tested in
                // executeBindings includes 0x400; it also gates the strike-through on the supplier
                // price.
                dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for an observed LiveData registered under localFieldId. Each case passes fieldId
        // to the method that sets that id's bit, and an unknown id returns false, which requests
        // no rebind.
        switch (localFieldId) {
        case 0 :
            {
                LiveData flashSaleData = (LiveData) object;
                return onChangeFlashSaleData(fieldId);
            }
        case 1 :
            {
                LiveData titleData = (LiveData) object;
                return onChangeTitleData(fieldId);
            }
        case 2 :
            {
                LiveData productData = (LiveData) object;
                return onChangeProductData(fieldId);
            }
        case 3 :
            {
                LiveData availabilityData = (LiveData) object;
                return onChangeAvailabilityData(fieldId);
            }
        case 4 :
            {
                // Local id 4 is the registration for product.getFlashSaleActive().
                LiveData flagData = (LiveData) object;
                return onChangeFlagData(fieldId);
            }
        case 5 :
            {
                LiveData countdownData = (LiveData) object;
                return onChangeCountdownData(fieldId);
            }
        case 6 :
            {
                LiveData variantsData = (LiveData) object;
                return onChangeVariantsData(fieldId);
            }
        case 7 :
            {
                LiveData sellerData = (LiveData) object;
                return onChangeSellerData(fieldId);
            }
        case 8 :
            {
                // Local id 8 is the registration for product.getFlashSales().
                LiveData imagesData = (LiveData) object;
                return onChangeImagesData(fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the value reported for a LiveData change, sets bit 0x1 (id 0, the display
     * product source). Any other fieldId leaves the flags alone and returns false. The onChange
     * methods below follow the same rule for bits 0x2 to 0x100.
     */
    public final boolean onChangeFlashSaleData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvailabilityData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also part of the 0x710 mask, so a change to this flag reruns the flash sale and
     * promotion sections.
     */
    public final boolean onChangeFlagData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountdownData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVariantsData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSellerData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to id 8, the flash sale list, and drives the same 0x710 sections.
     */
    public final boolean onChangeImagesData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(ProductDetailViewModel product) {
        // The field is written before the bit is set, so a pass triggered by this call sees the
        // new view model.
        this.product = product;
        synchronized(this) {
            // 0x200 is included in every section mask, so a new view model makes the pass re-read
            // and re-register all sources.
            dirtyFlags |= 0x200L;
        }
        // 106 is the same variable id that setVariable accepts.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 106 is accepted, and it is routed through setProduct; any other id returns
        // false.
        if (106 == variableId) {
            setProduct((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass
        // therefore sets a fresh bit and schedules another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every section in this pass uses the same view model even if
        // setProduct runs meanwhile.
        ProductDetailViewModel product = this.product;
        Seller seller;
        boolean hasFlashSales;
        List<Product.ProductImage> images;
        String formattedDiscountPercent;
        long countdown;
        Product productValue;
        int shippingPolicyVisibility;
        String soldCount;
        int discountVisibility;
        String supplierPrice;
        int finalPriceVisibility;
        int supplierPriceVisibility;
        String finalPrice;
        String name;
        ProductConfiguration configuration;
        // 0x7ff covers bits 0x1 to 0x400; if none of them is set, every derived value falls back
        // to its default in the else branch.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // 0x601 is set when the display product changed (0x1), a new view model was set
            // (0x200) or everything was invalidated (0x400).
            long displayProductFlags = dirtyFlags & 0x601L;
            if (displayProductFlags != 0L) {
                LiveData displayProductLiveData;
                if (product != null) {
                    displayProductLiveData = product.getDisplayProductLiveData();
                } else {
                    displayProductLiveData = null;
                }
                // Re-registering under id 0 moves the observer to the current source; passing null
                // removes the old registration when there is no view model.
                updateLiveDataRegistration(0, displayProductLiveData);
                ProductItem productDisplayPrice;
                if (displayProductLiveData != null) {
                    productDisplayPrice = (ProductItem) displayProductLiveData.getValue();
                } else {
                    productDisplayPrice = null;
                }
                double supplierPriceValue;
                double finalPriceValue;
                boolean showFinalPrice;
                boolean hasDiscount;
                // Without a display product both prices fall back to 0.0, both flags to false and
                // the texts to null. For example, the final price view still receives the
                // formatted value of 0.0 but is hidden because showFinalPrice is false.
                if (productDisplayPrice != null) {
                    showFinalPrice = productDisplayPrice.isShowFinalPrice();
                    name = productDisplayPrice.getName();
                    supplierPriceValue = productDisplayPrice.getSupplierPrice();
                    hasDiscount = productDisplayPrice.hasDiscount();
                    finalPriceValue = productDisplayPrice.getFinalPrice();
                    formattedDiscountPercent = productDisplayPrice.getFormattedDiscountPercent();
                } else {
                    supplierPriceValue = 0.0;
                    finalPriceValue = 0.0;
                    formattedDiscountPercent = null;
                    showFinalPrice = false;
                    name = null;
                    hasDiscount = false;
                }
                if (displayProductFlags != 0L) {
                    dirtyFlags |= showFinalPrice ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    dirtyFlags |= hasDiscount ? 0x1000L : 0x800L;
                }
                finalPriceVisibility = showFinalPrice ? View.VISIBLE : View.GONE;
                supplierPrice = CurrencyFormatter.INSTANCE.formatCurrency(supplierPriceValue, true);
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                finalPrice = CurrencyFormatter.INSTANCE.formatCurrency(finalPriceValue, true);
            } else {
                finalPriceVisibility = 0;
                supplierPrice = null;
                formattedDiscountPercent = null;
                discountVisibility = 0;
                name = null;
                finalPrice = null;
            }
            // Runs on bit 0x2 or 0x600. The sold count text comes from getSoldCountText and is
            // later written into titleView.
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData soldCountText;
                if (product != null) {
                    soldCountText = product.getSoldCountText();
                } else {
                    soldCountText = null;
                }
                updateLiveDataRegistration(1, soldCountText);
                if (soldCountText != null) {
                    soldCount = (String) soldCountText.getValue();
                } else {
                    soldCount = null;
                }
            } else {
                soldCount = null;
            }
            long productFlags = dirtyFlags & 0x604L;
            if (productFlags != 0L) {
                LiveData productLiveData;
                if (product != null) {
                    productLiveData = product.getProductLiveData();
                } else {
                    productLiveData = null;
                }
                updateLiveDataRegistration(2, productLiveData);
                if (productLiveData != null) {
                    productValue = (Product) productLiveData.getValue();
                } else {
                    productValue = null;
                }
                Seller productSeller;
                if (productValue != null) {
                    productSeller = productValue.getSeller();
                    images = productValue.getImages();
                } else {
                    productSeller = null;
                    images = null;
                }
                // A missing product, a missing seller and a seller id of 0 all count as no seller;
                // for example, a product whose seller has id 0 hides the shipping policy view.
                boolean noSeller = (productSeller != null ? productSeller.getId() : 0) == 0;
                if (productFlags != 0L) {
                    dirtyFlags |= noSeller ? 0x400000L : 0x200000L;
                }
                shippingPolicyVisibility = noSeller ? View.GONE : View.VISIBLE;
            } else {
                productValue = null;
                shippingPolicyVisibility = 0;
                images = null;
            }
            // The supplier price flag is the product LiveData mapped through
            // SupplierPriceFlagMapper. It is observed under id 3, so its own changes set bit 0x8.
            long supplierPriceFlagFlags = dirtyFlags & 0x608L;
            if (supplierPriceFlagFlags != 0L) {
                LiveData supplierPriceFlag;
                if (product != null) {
                    // Transformations.map returns a new LiveData on each call, so every run of
                    // this section registers a fresh source. Right after creation its value may be
                    // null, which safeUnbox turns into false, so the supplier price stays hidden
                    // until the mapped value arrives and bit 0x8 is set.
                    supplierPriceFlag = androidx.lifecycle.Transformations.map(product.getProductLiveData(), new SupplierPriceFlagMapper());
                } else {
                    supplierPriceFlag = null;
                }
                updateLiveDataRegistration(3, supplierPriceFlag);
                boolean showSupplierPrice = safeUnbox(supplierPriceFlag != null ? (Boolean) supplierPriceFlag.getValue() : null);
                if (supplierPriceFlagFlags != 0L) {
                    dirtyFlags |= showSupplierPrice ? 0x10000L : 0x8000L;
                }
                if (!showSupplierPrice) {
                    supplierPriceVisibility = View.GONE;
                } else {
                    supplierPriceVisibility = View.VISIBLE;
                }
            } else {
                supplierPriceVisibility = 0;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData flashSaleCountdown;
                if (product != null) {
                    flashSaleCountdown = product.getFlashSaleCountdown();
                } else {
                    flashSaleCountdown = null;
                }
                updateLiveDataRegistration(5, flashSaleCountdown);
                Long countdownValue;
                if (flashSaleCountdown != null) {
                    countdownValue = (Long) flashSaleCountdown.getValue();
                } else {
                    countdownValue = null;
                }
                // A null countdown becomes 0, so startCountDown always receives a number.
                if (countdownValue != null) {
                    countdown = countdownValue;
                } else {
                    countdown = 0L;
                }
            } else {
                countdown = 0L;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData productGroupState;
                if (product != null) {
                    productGroupState = product.getProductGroupState();
                } else {
                    productGroupState = null;
                }
                // Registered under id 6, so a change in the variant state sets bit 0x40 and
                // rebuilds the option rows below.
                updateLiveDataRegistration(6, productGroupState);
                if (productGroupState != null) {
                    configuration = (ProductConfiguration) productGroupState.getValue();
                } else {
                    configuration = null;
                }
            } else {
                configuration = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData sellerLiveData;
                if (product != null) {
                    sellerLiveData = product.getSellerLiveData();
                } else {
                    sellerLiveData = null;
                }
                updateLiveDataRegistration(7, sellerLiveData);
                if (sellerLiveData != null) {
                    seller = (Seller) sellerLiveData.getValue();
                } else {
                    seller = null;
                }
            } else {
                seller = null;
            }
            // The 0x710 mask combines the flash sale list (0x100), the flash sale flag (0x10) and
            // the 0x600 triggers, because the promotion view depends on both sources.
            long flashSalesFlags = dirtyFlags & 0x710L;
            if (flashSalesFlags != 0L) {
                LiveData flashSales;
                if (product != null) {
                    flashSales = product.getFlashSales();
                } else {
                    flashSales = null;
                }
                updateLiveDataRegistration(8, flashSales);
                List flashSalesValue;
                if (flashSales != null) {
                    flashSalesValue = (List) flashSales.getValue();
                } else {
                    flashSalesValue = null;
                }
                // hasFlashSales is false only when the list is present and empty; an empty list
                // therefore hides the promotion whatever the flag says.
                hasFlashSales = !(flashSalesValue != null ? flashSalesValue.isEmpty() : false);
                if (flashSalesFlags != 0L) {
                    // 0x40000 is set only in this local copy and only when hasFlashSales is true;
                    // the block below reads it to decide whether to read the flag at all.
                    if (hasFlashSales) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                hasFlashSales = false;
            }
        } else {
            seller = null;
            hasFlashSales = false;
            finalPrice = null;
            name = null;
            images = null;
            formattedDiscountPercent = null;
            countdown = 0L;
            productValue = null;
            shippingPolicyVisibility = 0;
            soldCount = null;
            discountVisibility = 0;
            configuration = null;
            supplierPrice = null;
            finalPriceVisibility = 0;
            supplierPriceVisibility = 0;
        }
        // the flash sale flag is only observed while there are flash sales
        Boolean flashSaleActiveValue;
        // The flag source (id 4) is re-registered and read only when bit 0x40000 was set above.
        // Otherwise registration 4 is left as it is, and the flag counts as null.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData flashSaleActive;
            if (product != null) {
                flashSaleActive = product.getFlashSaleActive();
            } else {
                flashSaleActive = null;
            }
            updateLiveDataRegistration(4, flashSaleActive);
            if (flashSaleActive != null) {
                flashSaleActiveValue = (Boolean) flashSaleActive.getValue();
            } else {
                flashSaleActiveValue = null;
            }
        } else {
            flashSaleActiveValue = null;
        }
        long promotionFlags = dirtyFlags & 0x710L;
        int promotionVisibility;
        if (promotionFlags != 0L) {
            // The promotion shows only when hasFlashSales is true and the flag unboxes to true. A
            // null flag unboxes to false, so a non-empty flash sale list with no flag value still
            // hides the promotion.
            boolean showPromotion = safeUnbox(Boolean.valueOf(hasFlashSales ? safeUnbox(flashSaleActiveValue) : false));
            if (promotionFlags != 0L) {
                dirtyFlags |= showPromotion ? 0x100000L : 0x80000L;
            }
            if (!showPromotion) {
                promotionVisibility = View.GONE;
            } else {
                promotionVisibility = View.VISIBLE;
            }
        } else {
            promotionVisibility = 0;
        }
        // The carousel gets the image list, which is null when there is no product. The status
        // text, its visibility and its background colour are updated only when a product is
        // present; with no product they keep their previous state.
        if ((dirtyFlags & 0x604L) != 0L) {
            this.carousel.setData(images);
            this.shippingPolicy.setVisibility(shippingPolicyVisibility);
            MaterialTextView statusView = this.statusText;
            if (productValue != null) {
                Context context = statusView.getContext();
                statusView.setText(ProductHelper.getProductStatusText(context, productValue));
                CharSequence text = statusView.getText();
                // The status view is shown only when ProductHelper produced non-empty text.
                statusView.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
                CommonExtensionsKt.setBackgroundDrawableAndColor(statusView, null, Integer.valueOf(ContextCompat.getColor(statusView.getContext(), ProductHelper.getProductStatusColor(productValue))), 1);
            }
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // Runs on a countdown change or a full pass; a missing countdown starts the timer with
            // 0.
            BrivaTroBindings.startCountDown(this.brivaTroTimer, countdown);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, soldCount);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // rebuild one option row per variant configuration
            ProductVariantConfigsView view = this.variantConfigs;
            // A missing variant state is replaced by an empty ProductConfiguration, so the calls
            // below never act on null.
            if (configuration == null) {
                configuration = new ProductConfiguration();
            }
            // The view model is the listener for variant changes, and each row built below takes
            // that same listener from the parent view.
            view.setVariantListener(product);
            view.setVariantState(configuration);
            view.setVisibility(!configuration.getConfigurations().isEmpty() ? View.VISIBLE : View.GONE);
            // Old rows are removed first; without this, each rebind would append another full set
            // of rows.
            view.removeAllViews();
            // One row is built per configuration in the state just set, each with a
            // ProductConfigurationDataStore holding its index and the shared state.
            int size = view.getVariantState().getConfigurations().size();
            for (int index = 0; index < size; index++) {
                Context context = view.getContext();
                ProductVariantConfigView configView = new ProductVariantConfigView(context);
                ProductConfiguration viewConfiguration = view.getVariantState();
                ProductConfigurationDataStore item = new ProductConfigurationDataStore(index, viewConfiguration);
                configView.setTierListener(view.getVariantListener());
                configView.setDataStore(item);
                // A row is hidden when its tier has no options in the current state.
                configView.setVisibility(!item.getProductConfiguration().getOptionsWithState(item.getTier()).isEmpty() ? View.VISIBLE : View.GONE);
                ProductConfigurationDataStore currentItem = configView.getDataStore();
                if (currentItem != null) {
                    VariantOptionAdapter adapter = configView.getAdapter();
                    String optionType = currentItem.getConfiguration().getOptionType();
                    adapter.setLayoutType(optionType);
                    configView.getAdapter().setOptionState(configView.getTierListener());
                    configView.getViewDataBinding().setViewModel(currentItem);
                    // executePendingBindings applies the row's binding at once, so the row is
                    // filled before it is added to the parent.
                    configView.getViewDataBinding().executePendingBindings();
                }
                view.addView(configView);
            }
        }
        if ((dirtyFlags & 0x710L) != 0L) {
            // Runs under the same 0x710 mask that computed promotionVisibility, so the default of
            // 0 is never written here.
            this.promotionView.setVisibility(promotionVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            ShippingPolicyView view = this.shippingPolicy;
            // A null seller leaves the shipping policy view with whatever seller it already had.
            if (seller != null) {
                view.setSeller(seller);
            }
        }
        // All six writes come from the display product and run together, including the supplier
        // price text. That text's visibility is set separately under 0x608, because it depends on
        // the mapped flag rather than on the display product.
        if ((dirtyFlags & 0x601L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, formattedDiscountPercent);
            this.discountText.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceText, finalPrice);
            this.finalPriceText.setVisibility(finalPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierPriceText, supplierPrice);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.supplierPriceText.setVisibility(supplierPriceVisibility);
        }
        // Only bit 0x400 applies the strike-through, so it is set at construction and on each
        // invalidateAll but not on setProduct.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewKt.setStrikeThrough(this.supplierPriceText, true);
        }
    }
}
