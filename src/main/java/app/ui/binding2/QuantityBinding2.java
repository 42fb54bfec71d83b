/*
 * Binds a shipping contact row to a ShippingContactItemPresenter. The display's name, telephone
 * and full address fill actionView, valueView and labelView, its isDefault flag shows or hides
 * titleView, and taps are routed to the presenter's listener. Each display value is wrapped in a
 * new ValueLiveData on every pass and registered in one of four slots. Bits 0x1 to 0x8 follow
 * those slots, 0x10 the presenter and 0x20 invalidateAll. The click listeners are attached only
 * when bit 0x20 is set, while view values follow masks of a slot bit plus 0x10 and 0x20.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lifeisblue.R;

import androidx.databinding.DataBindingComponent;
import app.livedata.ValueLiveData;

public class QuantityBinding2 extends ShippingContactBinding  implements app.ui.callback.ClickHandler.Callback {

    /**
     * The separator is found by its id and placed in bindings slot 6, the last of seven; the other
     * views occupy slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener minusListener;
    @NonNull
    public final android.view.View.OnClickListener plusListener;

    public QuantityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private QuantityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots registered in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        // The separator's tag is left alone because the separator was located by id.
        this.actionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // minusListener uses id 2, which dispatchClick turns into onContactEdited. plusListener
        // uses id 1, which it turns into onContactSelected.
        minusListener = new app.ui.callback.ClickHandler(this, 2);
        plusListener = new app.ui.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the only bit that attaches the click listeners, and it also matches
                // every value mask. So a full invalidation rewires the clicks and refreshes every
                // view.
                mDirtyFlags = 0x20L;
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
        // Only variable id 17 sets the presenter; any other id returns false.
        if (17 == variableId) {
            setItemModel((app.injection.contact.ShippingContactItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable app.injection.contact.ShippingContactItemPresenter itemModel) {
        // Storing the presenter before raising bit 0x10 makes the requested rebind read it. 0x10
        // matches all four value masks, so a new presenter rewrites the visibility and the three
        // texts but not the listeners.
        this.itemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2, slot 2 to 0x4 and slot 3 to 0x8, each through its
        // onChange method; unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData defaultData = (androidx.lifecycle.LiveData) object;
                return onChangeDefault(fieldId);
            }
            case 1 : {
                androidx.lifecycle.LiveData titleData = (androidx.lifecycle.LiveData) object;
                return onChangeTitle(fieldId);
            }
            case 2 : {
                androidx.lifecycle.LiveData priceData = (androidx.lifecycle.LiveData) object;
                return onChangeDiscount(fieldId);
            }
            case 3 : {
                androidx.lifecycle.LiveData stockData = (androidx.lifecycle.LiveData) object;
                return onChangeStock(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeDefault(int fieldId) {
        // Field id 0 marks bit 0x1 and returns true; any other field id is left unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock before the pass, so a change arriving
            // mid-pass raises bits for a later pass rather than being cleared.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isDefaultLiveData = null;
        java.lang.String stockValue = null;
        androidx.lifecycle.LiveData<java.lang.String> priceLiveData = null;
        // The presenter is read once into a local, so the whole pass uses the same value.
        app.injection.contact.ShippingContactItemPresenter itemModel = this.itemModel;
        int itemModelDisplayIsDefaultFlagActionVisibleViewGONEImplicitActionViewVISIBLE = 0;
        java.lang.String priceValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stockLiveData = null;
        java.lang.String titleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;
        java.lang.Boolean isDefaultLiveDataGetValue = null;
        boolean isDefaultGetValue = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is isDefault bit 0x1 plus the presenter and invalidation bits; with no
            // presenter the Boolean stays null.
            if ((dirtyFlags & 0x31L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getDisplay().isDefault()
                    isDefaultLiveData = new ValueLiveData<Boolean>(Boolean.valueOf(itemModel.getDisplay().isDefault()));
                }
                // Registering the new wrapper in slot 0 links its later changes to onChangeDefault
                // and bit 0x1.
                updateLiveDataRegistration(0, isDefaultLiveData);


                if (isDefaultLiveData != null) {
                    // read (itemModel.getDisplay().isDefault())
                    isDefaultLiveDataGetValue = isDefaultLiveData.getValue();
                }
                // read ((itemModel.getDisplay().isDefault()))
                isDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isDefaultLiveDataGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(isDefaultGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null isDefault unboxes to false, so titleView is GONE; for example, isDefault
                // true gives VISIBLE.
                itemModelDisplayIsDefaultFlagActionVisibleViewGONEImplicitActionViewVISIBLE = isDefaultGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            // The display name is read for bit 0x2 and later written to actionView.
            if ((dirtyFlags & 0x32L) != 0) {
                if (itemModel != null) {
                    // read itemModel.getDisplay().getName()
                    titleLiveData = new ValueLiveData<String>(itemModel.getDisplay().getName());
                }
                updateLiveDataRegistration(1, titleLiveData);


                if (titleLiveData != null) {
                    // read (itemModel.getDisplay().getName())
                    titleValue = titleLiveData.getValue();
                }
            }


            // The telephone is read for bit 0x4 and later written to valueView.
            if ((dirtyFlags & 0x34L) != 0) {
                if (itemModel != null) {
                    // read itemModel.getDisplay().getTelephone()
                    priceLiveData = new ValueLiveData<String>(itemModel.getDisplay().getTelephone());
                }
                updateLiveDataRegistration(2, priceLiveData);


                if (priceLiveData != null) {
                    // read (itemModel.getDisplay().getTelephone())
                    priceValue = priceLiveData.getValue();
                }
            }


            // The full address is read for bit 0x8 and later written to labelView.
            if ((dirtyFlags & 0x38L) != 0) {
                if (itemModel != null) {
                    // read itemModel.getDisplay().getFullAddress()
                    stockLiveData = new ValueLiveData<String>(itemModel.getDisplay().getFullAddress());
                }
                updateLiveDataRegistration(3, stockLiveData);


                if (stockLiveData != null) {
                    // read (itemModel.getDisplay().getFullAddress())
                    stockValue = stockLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            this.titleView.setVisibility(itemModelDisplayIsDefaultFlagActionVisibleViewGONEImplicitActionViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The close button edits the contact, and a tap anywhere on the root selects it.
            this.closeButton.setOnClickListener(this.minusListener);
            this.mboundView0.setOnClickListener(this.plusListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, stockValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // For example, a change in slot 2 alone gives dirtyFlags 0x4. Of the write masks only
            // 0x34 matches, so valueView is the only view rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, priceValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, titleValue);
        }
    }
    // callback impls
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do nothing when no presenter is set or the presenter has no listener;
        // otherwise the presenter's contact is passed on.
        switch(sourceId) {
            case 2:
            {
                // The presenter is read at click time, so a click uses the latest setItemModel
                // value rather than the one from the last pass.
                app.injection.contact.ShippingContactItemPresenter itemModel = this.itemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull;



                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    app.injection.contact.ShippingContactAdapter.ShippingContactListener listener = itemModel.getListener();
                    if (listener != null) {
                        listener.onContactEdited(itemModel.getContact());
                    }
                }
                break;
            }
            case 1:
            {
                app.injection.contact.ShippingContactItemPresenter itemModel = this.itemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull;



                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    app.injection.contact.ShippingContactAdapter.ShippingContactListener listener = itemModel.getListener();
                    if (listener != null) {
                        listener.onContactSelected(itemModel.getContact());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): default
        flag 1 (0x2L): title
        flag 2 (0x4L): price
        flag 3 (0x8L): stock
        flag 4 (0x10L): itemModel
        flag 5 (0x20L): null
        flag 6 (0x40L): itemModel.display.isDefault() == false
        flag 7 (0x80L): itemModel.display.isDefault() == true
    flag mapping end*/
}
