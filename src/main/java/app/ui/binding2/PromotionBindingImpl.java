/*
 * Binds a PromotionSelectionState to a promotion summary layout: a header with a count, a list of
 * selected benefit items, a benefits view fed by the defaults and the seller, and the visibility
 * of the section container, the benefits view and a divider. setSummary marks the binding dirty
 * and schedules a rebind. executeBindings then takes the summary, wraps each value it derives in a
 * new MutableLiveData, registers that wrapper in one of six observed slots and reads the value
 * straight back. Each view is written only when its mask overlaps the dirty bits.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.ArrayList;
import java.util.List;

import app.promotion.benefit.PromotionItem;
import app.promotion.benefit.PromotionSelectionState;
import app.ui.binding.PromotionBenefitsBindingKt;
import app.ui.binding.RecyclerViewBindingKt;
import kotlin.collections.CollectionsKt;
import vn.synoren.android.brinonex.data.model.db.Promotion;
import vn.synoren.android.brinonex.data.model.db.firebase.Seller;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView;

public class PromotionBindingImpl extends PromotionSummaryBinding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final MaterialTextView mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView3;

    public PromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes several root views and maps them into seven slots; only the first root is passed
        // to the base as the primary root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, null));
    }
    private PromotionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 6 is the number of observed slots, matching the six cases in onFieldChange.
        super(bindingComponent, roots[0], 6
            , (PromotionBenefitsView) bindings[2]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[4]
            , (MaterialTextView) bindings[5]
            );
        this.benefitsView.setTag(null);
        this.mboundView0 = (MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.benefitsList.setTag(null);
        this.container.setTag(null);
        this.headerText.setTag(null);
        // Tags every root in the array, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings includes it, so all views are redrawn.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and it must match the id that setSummary passes to
        // notifyPropertyChanged; any other id returns false.
        if (17 == variableId) {
            setSummary((PromotionSelectionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable PromotionSelectionState Summary) {
        this.summary = Summary;
        synchronized(this) {
            // 0x40 appears in every mask in executeBindings, so a new summary recomputes every
            // derived value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the bit, not the handler's name. As registered in
        // executeBindings, slot 0 holds the has-selections flag, 1 the item list, 2 the count, 3
        // the seller, 4 the has-defaults flag and 5 the defaults list.
        switch (localFieldId) {
            case 0 :
                return onChangeItems(fieldId);
            case 1 :
                return onChangeSeller(fieldId);
            case 2 :
                return onChangePromotions(fieldId);
            case 3 :
                return onChangeSummary(fieldId);
            case 4 :
                return onChangeBenefits(fieldId);
            case 5 :
                return onChangeGifts(fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSeller(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePromotions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBenefits(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGifts(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a summary with two selections and no defaults, set through setSummary, gives
        // this result. The container is VISIBLE, the list shows two items with positions 0 and 1,
        // the title is formatted with 1 and 2, and both the benefits view and the divider are
        // hidden.
        PromotionSelectionState summary = this.summary;
        int benefitsSectionVisibility;
        List benefitItems;
        String headerTitle;
        Boolean hasSelections;
        boolean hasDefaults;
        LiveData<Boolean> hasSelectionsLiveData;
        Seller summarySeller;
        List defaults;
        int benefitsViewVisibility;

        // 0xff covers every bit that can be set from outside. When none is set, every local falls
        // to its default and no view below is written.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 means invalidate, setSummary or slot 0. The container shows only when the
            // summary has at least one selection; a null summary yields null, which safeUnbox
            // turns into false and so GONE.
            long selectionsFlags = dirtyFlags & 0xc1L;
            if (selectionsFlags != 0) {
                if (summary != null) {
                    Boolean notEmpty = !summary.getSelections().isEmpty();
                    hasSelectionsLiveData = new MutableLiveData<>(notEmpty);
                } else {
                    hasSelectionsLiveData = null;
                }
                updateLiveDataRegistration(0, hasSelectionsLiveData);
                if (hasSelectionsLiveData != null) {
                    hasSelections = hasSelectionsLiveData.getValue();
                } else {
                    hasSelections = null;
                }
                boolean showSection = ViewDataBinding.safeUnbox(hasSelections);
                if (selectionsFlags != 0) {
                    dirtyFlags |= showSection ? 0x8000L : 0x4000L;
                }
                benefitsSectionVisibility = showSection ? View.VISIBLE : View.GONE;
            } else {
                hasSelections = null;
                hasSelectionsLiveData = null;
                benefitsSectionVisibility = 0;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<List<PromotionItem>> itemsLiveData;
                if (summary != null) {
                    Iterable selections = summary.getSelections();
                    // The capacity is the size of selections when it is a Collection, otherwise
                    // 10.
                    ArrayList<PromotionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selections, 10));
                    int index = 0;
                    for (Object item : selections) {
                        int nextIndex = index + 1;
                        // index turns negative only after an int overflow, past Integer.MAX_VALUE
                        // items, and throwIndexOverflow then throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Promotion.Definition definition = (Promotion.Definition) item;
                        // Each item keeps its position, so two selections become
                        // PromotionItem(first, 0) and PromotionItem(second, 1).
                        items.add(new PromotionItem(definition, index));
                        index = nextIndex;
                    }
                    itemsLiveData = new MutableLiveData<>(items);
                } else {
                    itemsLiveData = null;
                }
                updateLiveDataRegistration(1, itemsLiveData);
                if (itemsLiveData != null) {
                    benefitItems = itemsLiveData.getValue();
                } else {
                    benefitItems = null;
                }
            } else {
                benefitItems = null;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> countLiveData;
                if (summary != null) {
                    countLiveData = new MutableLiveData<>(Integer.valueOf(summary.getSelections().size()));
                } else {
                    countLiveData = null;
                }
                updateLiveDataRegistration(2, countLiveData);
                Integer count = countLiveData != null ? countLiveData.getValue() : null;
                // The title is formatted with 1 and the selection count. With a null summary, the
                // count passed in is null.
                headerTitle = headerText.getResources().getString(R.string.product_detail_gift_title, Integer.valueOf(1), count);
            } else {
                headerTitle = null;
            }

            // 0xe8 means invalidate, setSummary, slot 3 or slot 5. The seller and the defaults are
            // recomputed together because both go to bindPromotionBenefits below.
            if ((dirtyFlags & 0xe8L) != 0) {
                LiveData<Seller> sellerLiveData;
                LiveData defaultsLiveData;
                if (summary != null) {
                    sellerLiveData = new MutableLiveData<>(summary.getSeller());
                    defaultsLiveData = new MutableLiveData<>(summary.getDefaults());
                } else {
                    sellerLiveData = null;
                    defaultsLiveData = null;
                }
                updateLiveDataRegistration(3, sellerLiveData);
                updateLiveDataRegistration(5, defaultsLiveData);
                summarySeller = sellerLiveData != null ? sellerLiveData.getValue() : null;
                defaults = defaultsLiveData != null ? (List) defaultsLiveData.getValue() : null;
            } else {
                summarySeller = null;
                defaults = null;
            }

            // 0xd1 means invalidate, setSummary, slot 0 or slot 4. hasDefaults is true only for a
            // non-null summary whose defaults list is not empty.
            long defaultsFlags = dirtyFlags & 0xd1L;
            if (defaultsFlags != 0) {
                LiveData<Boolean> hasDefaultsLiveData;
                if (summary != null) {
                    Boolean notEmpty = !summary.getDefaults().isEmpty();
                    hasDefaultsLiveData = new MutableLiveData<>(notEmpty);
                } else {
                    hasDefaultsLiveData = null;
                }
                updateLiveDataRegistration(4, hasDefaultsLiveData);
                hasDefaults = ViewDataBinding.safeUnbox(hasDefaultsLiveData != null ? hasDefaultsLiveData.getValue() : null);
                if (defaultsFlags != 0) {
                    if (hasDefaults) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= hasDefaults ? 0x2000L : 0x1000L;
                }
                // The benefits view hides only when the defaults are empty and a bit in 0xd0 is
                // set. For a pass caused by slot 0 alone, the VISIBLE computed here is never
                // applied, because 0xd0 guards the write.
                if ((dirtyFlags & 0xd0L) != 0 && !hasDefaults) {
                    benefitsViewVisibility = View.GONE;
                } else {
                    benefitsViewVisibility = View.VISIBLE;
                }
            } else {
                hasDefaults = false;
                benefitsViewVisibility = 0;
            }
        } else {
            benefitsSectionVisibility = 0;
            benefitItems = null;
            headerTitle = null;
            hasSelections = null;
            hasDefaults = false;
            hasSelectionsLiveData = null;
            summarySeller = null;
            defaults = null;
            benefitsViewVisibility = 0;
        }

        // 0x200 is set above only when hasDefaults is true, which needs a non-null summary. The
        // next block then rebuilds the has-selections value, so hasSelections is never null when
        // it is unboxed below with hasDefaults true.
        int dividerVisibility;
        // the selection state is only needed here when there are defaults to show
        if ((dirtyFlags & 0x200L) != 0) {
            if (summary != null) {
                Boolean notEmpty = !summary.getSelections().isEmpty();
                hasSelectionsLiveData = new MutableLiveData<>(notEmpty);
            }
            dividerVisibility = 0;
            updateLiveDataRegistration(0, hasSelectionsLiveData);
            if (hasSelectionsLiveData != null) {
                hasSelections = hasSelectionsLiveData.getValue();
            }
        } else {
            dividerVisibility = 0;
        }
        long dividerFlags = dirtyFlags & 0xd1L;
        if (dividerFlags != 0) {
            // Example: one default and no selections gives hasDefaults true and hasSelections
            // false, so the divider is GONE; one default and one selection makes it VISIBLE.
            boolean showDivider = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDefaults ? hasSelections.booleanValue() : false));
            if (dividerFlags != 0) {
                if (showDivider) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
        }
        // All values are computed before any view is written. With only 0x40 dirty, every branch
        // below runs, because each mask includes 0x40.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.benefitsView.setVisibility(benefitsViewVisibility);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            PromotionBenefitsBindingKt.bindPromotionBenefits(this.benefitsView, defaults, null, null, summarySeller);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            this.mboundView3.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            RecyclerViewBindingKt.setItemsLimited(this.benefitsList, benefitItems, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.container.setVisibility(benefitsSectionVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerTitle);
        }
    }
}
