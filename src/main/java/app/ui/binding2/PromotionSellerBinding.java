/*
 * Binds one seller row to a SellerItemBinder: seller logo and name, several text views, a divider,
 * a promotion panel and an included warning layout. Setting the view model or a full invalidate
 * sets dirty bits. executeBindings then reads values from the binder and wraps each in a fresh
 * MutableLiveData registered under its own local slot. It writes only the views whose section mask
 * meets the dirty bits. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one; clicks on the promotion panel reach the binder's listener
 * through dispatchClick.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import vn.synoren.android.brinonex.data.model.db.Promotion;
import vn.synoren.android.brinonex.data.model.db.firebase.Seller;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSellerHorizontalItemView;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSellerView;
import app.promotion.benefit.PromotionInSellerItem;
import app.promotion.benefit.PromotionInSellerLiveData;
import app.extensions.CommonExtensionsKt;
import app.extensions.ImageGrayScaleExtensionsKt;
import app.extensions.PromotionExtensionsKt;
import app.cart.productlist.SellerItemBinder;
import app.cart.productlist.SellerItemListener;
import app.ui.callback.ClickHandler;
import app.gson.PromotionText;
import app.ui.binding.ImageViewBindings;

public class PromotionSellerBinding extends SellerSummaryBinding implements ClickHandler.Callback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView tvDescription;
    /**
     * Created once in the constructor and attached to sellerView only on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback;
    // One bit per observed field and variable; 512 marks a full rebind.
    public long dirtyFlags = -1;

    public PromotionSellerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private PromotionSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local slots, matching cases 0 to 7 in onFieldChange;
        // bindings[9] is the included warning binding and bindings[10] the topBorder view, as the
        // static tables place them.
        super(bindingComponent, root, 8, (AppCompatImageView) bindings[1], (PromotionSellerView) bindings[8], (ConstraintLayout) bindings[7], (View) bindings[6], (PromotionWarningItemBinding) bindings[9], (View) bindings[10], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        this.icon.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvDescription = (MaterialTextView) bindings[5];
        this.tvDescription.setTag((Object) null);
        this.sellerView.setTag((Object) null);
        this.layout.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.ratingText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new ClickHandler(this, 1);
        // Sets bit 512 so the first executeBindings writes every section and attaches the click
        // listener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is also the id setViewModel announces through notifyPropertyChanged; any other id
        // returns false.
        if (17 == variableId) {
            this.setViewModel((SellerItemBinder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Slot 7 holds the divider flag. Only fieldId 0, a change of the whole value, counts; the bit
     * is ORed in so earlier pending bits survive, and returning true makes the framework schedule
     * a rebind.
     */
    public final boolean onChangeItemData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, under the same lock the setters use.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The included warning binding's pending work also counts, so a change there alone keeps
        // this binding pending.
        if (this.seller.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 512 lies in every section mask, so the next executeBindings
            // redoes every section.
            this.dirtyFlags = 512L;
        }

        // The included binding is invalidated too, so its views are redone in the same pass.
        this.seller.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 2 holds the promotion definition; bit 4 reruns the promotion panel section, mask 836.
     */
    public final boolean onChangeBenefitData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 4 holds the seller; bit 16 reruns the logo and name section, mask 784.
     */
    public final boolean onChangeDefinition(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 5 holds the order label; bit 32 reruns the description section, mask 800.
     */
    public final boolean onChangeSuggestionList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 3 holds the item count summary; bit 8 reruns the ratingText section, mask 776.
     */
    public final boolean onChangeSellerName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 0 is the included warning binding; bit 1 lies outside mask 1022, so it only keeps
     * hasPendingBindings true until the next pass.
     */
    public final boolean onChangeSellerState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(SellerItemBinder seller) {
        this.mViewModel = seller;
        synchronized (this) {
            // Bit 256 is in every section mask but the click one (512), so a new view model
            // rewrites all data views without reattaching the listener.
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Slot 6 holds the benefit list; bit 64 also reruns the promotion panel, since mask 836 covers
     * both slots 2 and 6.
     */
    public final boolean onChangeDisplayState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 1 holds the promotion label; bit 2 reruns the priceText section, mask 770.
     */
    public final boolean onChangeDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the owner so its LiveData observers follow the same
        // lifecycle.
        this.seller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Slot numbers are those passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                PromotionWarningItemBinding observable = (PromotionWarningItemBinding) object;
                changed = this.onChangeSellerState(fieldId);
                break;
            case 1:
                MutableLiveData liveData = (MutableLiveData) object;
                changed = this.onChangeDescription(fieldId);
                break;
            case 2:
                liveData = (MutableLiveData) object;
                changed = this.onChangeBenefitData(fieldId);
                break;
            case 3:
                liveData = (MutableLiveData) object;
                changed = this.onChangeSellerName(fieldId);
                break;
            case 4:
                liveData = (MutableLiveData) object;
                changed = this.onChangeDefinition(fieldId);
                break;
            case 5:
                liveData = (MutableLiveData) object;
                changed = this.onChangeSuggestionList(fieldId);
                break;
            case 6:
                liveData = (MutableLiveData) object;
                changed = this.onChangeDisplayState(fieldId);
                break;
            case 7:
                liveData = (MutableLiveData) object;
                changed = this.onChangeItemData(fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        List benefits = null;
        long dirty = 0L;
        Promotion.Definition definition = null;
        String rating = null;
        String shippingLimit = null;
        boolean showAction = false;
        int dividerVisibility = 0;
        String price = null;
        Seller sellerInfo = null;
        String sellerName = null;
        String description = null;
        // Taking and clearing the bits under the lock means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MutableLiveData definitionData = null;
        MutableLiveData ratingData = null;
        MutableLiveData priceData = null;
        MutableLiveData sellerData = null;
        MutableLiveData benefitsData = null;
        MutableLiveData descriptionData = null;
        MutableLiveData dividerData = null;
        boolean hideDivider = false;
        SellerItemBinder binder = this.mViewModel;
        // Mask 1022 is every bit from 2 up to 512, so a pass flagged only by bit 1 reads no
        // values.
        if ((dirty & 1022L) != 0L) {
            // Mask 768 is 512 plus 256: the shipping limit comes from the view model alone, not
            // from any observed slot.
            if ((768L & dirty) != 0L) {
                if (binder != null) {
                    // A missing "vns_shipping_limit" policy becomes "", so showAction is false
                    // then and true for any non-empty text.
                    shippingLimit = (String) binder.getSellerItem().getSeller().getPolicies().get("vns_shipping_limit");
                    if (shippingLimit == null) {
                        shippingLimit = "";
                    }
                }

                showAction = !(shippingLimit != null ? shippingLimit.isEmpty() : false);
            }

            if ((770L & dirty) != 0L) {
                if (binder != null) {
                    // Each rebind wraps the binder's current value in a new MutableLiveData and
                    // registers it in slot 1, replacing the previous one; with a null binder the
                    // slot gets null and price stays null.
                    priceData = new MutableLiveData(binder.getInfo().getPromotionLabel());
                }

                updateLiveDataRegistration(1, priceData);
                if (priceData != null) {
                    price = (String) priceData.getValue();
                }
            }

            // Mask 836 is 512 + 256 + 64 + 4; the panel needs both the definition (slot 2) and the
            // benefit list (slot 6), so a change in either rereads both.
            if ((836L & dirty) != 0L) {
                if (binder != null) {
                    definitionData = new MutableLiveData(binder.getInfo().getPromotionDefinition());
                    benefitsData = new MutableLiveData(binder.getInfo().getItemDetails());
                }

                updateLiveDataRegistration(2, definitionData);
                updateLiveDataRegistration(6, benefitsData);
                if (definitionData != null) {
                    definition = (Promotion.Definition) definitionData.getValue();
                }

                if (benefitsData != null) {
                    benefits = (List) benefitsData.getValue();
                }
            }

            if ((776L & dirty) != 0L) {
                if (binder != null) {
                    ratingData = new MutableLiveData(binder.getInfo().getItemCountSummary());
                }

                updateLiveDataRegistration(3, ratingData);
                if (ratingData != null) {
                    rating = (String) ratingData.getValue();
                }
            }

            if ((784L & dirty) != 0L) {
                if (binder != null) {
                    sellerData = new MutableLiveData(binder.getInfo().getSeller());
                }

                updateLiveDataRegistration(4, sellerData);
                if (sellerData != null) {
                    sellerInfo = (Seller) sellerData.getValue();
                }

                // A null seller gives a null name, and the logo loader then receives null too.
                sellerName = sellerInfo != null ? sellerInfo.getName() : null;
            }

            if ((800L & dirty) != 0L) {
                if (binder != null) {
                    descriptionData = new MutableLiveData(binder.getInfo().getOrderLabel());
                }

                updateLiveDataRegistration(5, descriptionData);
                if (descriptionData != null) {
                    description = (String) descriptionData.getValue();
                }
            }

            // Mask 896 is 512 + 256 + 128.
            long dividerDirty = dirty & 896L;
            if (dividerDirty != 0L) {
                if (binder != null) {
                    dividerData = new MutableLiveData(!binder.getInfo().hasEligibleItems());
                }

                updateLiveDataRegistration(7, dividerData);
                // safeUnbox turns a null value, as with a null binder, into false, leaving the
                // divider visible (0); with no eligible items the flag is true and visibility
                // becomes 8, GONE.
                hideDivider = ViewDataBinding.safeUnbox(dividerData != null ? (Boolean) dividerData.getValue() : null);
                if (dividerDirty != 0L) {
                    dirty |= hideDivider ? 2048L : 1024L;
                }

                if (hideDivider) {
                    dividerVisibility = 8;
                }
            }
        }

        // From here each view is written only when its section mask meets the dirty bits, using
        // values computed above.
        if ((784L & dirty) != 0L) {
            ImageViewBindings.loadSellerLogo(this.icon, sellerInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, sellerName);
        }

        if ((800L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }

        // Only a full invalidate attaches the click listener and turns on the included binding's
        // icon, since no bound value changes them.
        if ((512L & dirty) != 0L) {
            this.sellerView.setOnClickListener(this.mCallback);
            this.seller.setShowIcon(Boolean.valueOf(true));
        }

        if ((836L & dirty) != 0L) {
            PromotionSellerView view = this.sellerView;
            // A null definition becomes a default one, so view.getPromotion() is never null when
            // getDisabledInUI is read below.
            Promotion.Definition currentDefinition = definition == null
                    ? new Promotion.Definition() : definition;
            List currentBenefits = benefits == null ? java.util.Collections.emptyList() : benefits;
            // The panel stores the definition first, so every later getPromotion call reads this
            // one.
            view.setPromotion(currentDefinition);
            Drawable promotionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), view.getPromotion().getDisabledInUI() ? R.drawable.bg_promotion_seller_invalid : R.drawable.bg_promotion_seller);
            view.setBackground(promotionBackground);
            // The panel is shown (0) only when conversion yields at least one item, else it is
            // GONE (8).
            List promotions = PromotionExtensionsKt.convertToPromotionInSellerItem(view.getPromotion(), currentBenefits);
            byte isVisible = !promotions.isEmpty() ? (byte) 0 : 8;
            view.setVisibility(isVisible);
            // Exactly one item uses the horizontal item view; more than one use the stacked first,
            // second and third slots.
            if (promotions.size() == 1) {
                PromotionSellerHorizontalItemView horizontalView = view.binding.horizontalItem;
                PromotionInSellerItem firstItem = promotions.isEmpty() ^ true ? (PromotionInSellerItem) promotions.get(0) : null;
                boolean disabledFlag = view.getPromotion().getDisabledInUI();
                horizontalView.setItem(firstItem);
                horizontalView.setVisibility(firstItem == null ? 8 : 0);
                PromotionInSellerItem shownItem = horizontalView.getItem();
                if (shownItem != null) {
                    // The model receives the enabled state, the negation of the disabled flag.
                    horizontalView.binding.setPromotionModel(new PromotionInSellerLiveData(shownItem, horizontalView.getFormatter(), !disabledFlag));
                    // Gift benefits use the gift icon, every other benefit the money icon.
                    if ((firstItem != null ? firstItem.getBenefit() : null) instanceof Promotion.Definition.Benefit.Item) {
                        AppCompatImageView ivGift = horizontalView.binding.iconView;
                        CommonExtensionsKt.setPngGrayScale(ivGift, !disabledFlag);
                    } else {
                        AppCompatImageView ivTypeMoney = horizontalView.binding.badgeIcon;
                        ImageGrayScaleExtensionsKt.setDrawableGrayScale(ivTypeMoney, disabledFlag);
                    }
                    // Applies the nested binding now so the item shows in this frame rather than
                    // after a later rebind.
                    horizontalView.binding.executePendingBindings();
                }
            } else if (promotions.size() > 1) {
                view.binding.firstItem.bind((promotions.isEmpty() ^ true) ? (PromotionInSellerItem) promotions.get(0) : null, view.getPromotion().getDisabledInUI());
                PromotionInSellerItem secondItem = promotions.size() > 1 ? (PromotionInSellerItem) promotions.get(1) : null;
                boolean secondDisabled = view.getPromotion().getDisabledInUI();
                view.binding.secondItem.bind(secondItem, secondDisabled);
                // The third slot is filled only with exactly three items; with more it gets null
                // and moreText counts the rest, so five items bind the first two and show "+ 3".
                PromotionInSellerItem thirdItem = promotions.size() == 3 ? (PromotionInSellerItem) promotions.get(2) : null;
                boolean thirdDisabled = view.getPromotion().getDisabledInUI();
                view.binding.thirdItem.bind(thirdItem, thirdDisabled);
                if (promotions.size() > 3) {
                    TextView tvMorePromotion = view.binding.moreText;
                    tvMorePromotion.setText("+ " + (promotions.size() - 2));
                }
            }

            TextView descriptionView = view.binding.footerText;
            Drawable drawableBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), view.getPromotion().getDisabledInUI() ? R.drawable.bg_promotion_seller_description_invalid : R.drawable.bg_promotion_seller_description);
            descriptionView.setBackground(drawableBackground);
            View promotionView = view.binding.horizontalItem;
            // With two items, for example, the horizontal item, subtitleText and moreText are GONE
            // while root and headerText are visible.
            byte isVisible2 = promotions.size() == 1 ? (byte) 0 : 8;
            promotionView.setVisibility(isVisible2);
            promotionView = view.binding.root;
            isVisible2 = promotions.size() > 1 ? (byte) 0 : 8;
            promotionView.setVisibility(isVisible2);
            promotionView = view.binding.headerText;
            isVisible2 = promotions.size() > 1 ? (byte) 0 : 8;
            promotionView.setVisibility(isVisible2);
            promotionView = view.binding.subtitleText;
            isVisible2 = promotions.size() > 2 ? (byte) 0 : 8;
            promotionView.setVisibility(isVisible2);
            promotionView = view.binding.moreText;
            isVisible2 = promotions.size() > 3 ? (byte) 0 : 8;
            promotionView.setVisibility(isVisible2);
            TextView descriptionText = view.binding.footerText;
            PromotionText promotionText = PromotionText.INSTANCE;
            Context context = view.getContext();
            // Built from view.getPromotion(), so it uses the default definition when none was given.
            descriptionText.setText(promotionText.buildOrderLimitText(context, view.getPromotion()));
            // Applies the panel's own binding at once so its children match the values just set.
            view.binding.executePendingBindings();
        }

        if ((896L & dirty) != 0L) {
            // dividerVisibility stays 0 unless the divider section found the hide flag true.
            this.divider.setVisibility(dividerVisibility);
        }

        if ((768L & dirty) != 0L) {
            // Shipping limit text and action flag go to the included binding, which applies them
            // when executed below.
            this.seller.setText(shippingLimit);
            this.seller.setShowAction(Boolean.valueOf(showAction));
        }

        if ((770L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }

        if ((776L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, rating);
        }

        // Runs the included binding on every pass, even when this binding's own bits were clear.
        executeBindingsOn(this.seller);
    }

    @Override
    public final void dispatchClick(int id, View view) {
        // Ignores id and view; acts only when a view model and its listener are both set, passing
        // the binder's seller item.
        SellerItemBinder binder = this.mViewModel;
        boolean hasItem = false;
        if (binder != null) {
            hasItem = true;
        } else {
            hasItem = false;
        }

        if (hasItem) {
            SellerItemListener item = binder.getListener();
            if (item != null) {
                item.onSellerItemSelected(binder.getSellerItem());
            }
        }

    }

    static {
        // The 11 matches the slot count given to mapBindings; the layout in slot 7 holds the
        // include, whose binding goes to slot 9, matching the constructor's cast.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(7, new String[]{"item_promotion_warning"}, new int[]{9}, new int[]{R.layout.item_promotion_warning});
        sViewsWithIds = new SparseIntArray();
        // topBorder takes slot 10, the last of the 11.
        sViewsWithIds.put(R.id.topBorder, 10);
    }
}
