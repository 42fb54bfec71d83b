/*
 * Binds the coupon chooser screen from two LiveData sources on a ChooseOrderCouponViewModel and
 * from the typed coupon code. Each change sets a bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings then copies and clears the bits and runs only the steps whose mask they
 * hit. Bit 0x1 is the seller list, 0x2 the mapped coupon list, 0x4 a new view model, 0x8 typed
 * text and 0x10 a full rebind, which every mask includes. Until a view model is set, both lists
 * are null, so the list is hidden and the label is shown.
 */
package app.ui.binding2;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.Collections;
import java.util.List;

import app.cart.chooseordercoupon.ChooseCouponView;
import app.cart.chooseordercoupon.ChooseOrderCouponViewModel;
import app.cart.chooseordercoupon.CouponAdapter;
import app.cart.chooseordercoupon.CouponListMapper;
import app.cart2.CartHelper;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;
import androidx.lifecycle.Transformations;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

public class CouponListBinding extends CheckoutBinding implements ClickHandler.Callback {
    /**
     * Maps layout ids to slots 5 to 9 of the array that mapBindings returns. The constructor casts
     * those slots to the list wrapper, input container, text layout, code field and invalid-coupon
     * text.
     */
    public static final  SparseIntArray sViewsWithIds;

    // Marks the entered coupon code as changed so the submit button state is rebound.
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks on the binding, the same monitor executeBindings uses, so the 0x8 bit is not
            // lost while executeBindings copies and clears the flags.
            synchronized (CouponListBinding.this) {
                CouponListBinding.this.mDirtyFlags |= 0x8L;
            }
            CouponListBinding.this.requestRebind();
        }
    };
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnCoupons, 5);
        sViewsWithIds.put(R.id.inputCouponContainer, 6);
        sViewsWithIds.put(R.id.tilCouponCode, 7);
        sViewsWithIds.put(R.id.etCouponCode, 8);
        sViewsWithIds.put(R.id.tvInvalidCoupon, 9);

    }

    public CouponListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 5 to 9 come from sViewsWithIds, and the others
        // come from tagged views in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for each LiveData that executeBindings
        // registers: slot 0 for sellers and slot 1 for the mapped coupons. The casts follow the
        // parent's argument order.
        super(bindingComponent, root, 2,
                (AppCompatButton) bindings[4],
                (TextInputEditText) bindings[8],
                (AppHeader) bindings[1],
                (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2],
                (TextInputLayout) bindings[7],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[9]
                );
        // Clears the binding tags that mapBindings read, so these views carry no leftover tag
        // values.
        this.submitButton.setTag(null);
        this.header.setTag(null);
        this.totalLayout.setTag(null);
        this.itemList.setTag(null);
        this.totalLabel.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Creates the header's click listener before invalidateAll, because the full rebind that
        // follows passes it to bindRightClick.
        this.mApplyClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Nullable
    public final View.OnClickListener mApplyClickListener;

    @Override
    public final void dispatchClick(int handlerId, View view) {
        // Every click routed here closes the chooser through the view model's view, whatever its
        // handlerId. If the view model or its view is null, the click does nothing.
        ViewBoundViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ChooseCouponView couponView = (ChooseCouponView) viewModel.getView();
            if (couponView != null) {
                couponView.onClose();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 106 is accepted, and its object must be a ChooseOrderCouponViewModel or
        // null, otherwise the cast throws. Other ids return false so the caller knows nothing was
        // set.
        if (106 == variableId) {

            setViewModel((ChooseOrderCouponViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onCouponListChanged(int fieldId) {
        // Called for registration slot 0, the seller LiveData. Only fieldId 0 sets bit 0x1, and
        // returning true tells the library to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10 rather than ORing it in. Since every mask in executeBindings includes
            // 0x10, this one bit reruns every step, and any bits already set would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ChooseOrderCouponViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes executeBindings redo both LiveData registrations against the new view
            // model. notifyPropertyChanged uses the same id 106 that setVariable accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onSummaryChanged(int fieldId) {
        // Follows the same pattern as onCouponListChanged, but for slot 1, the mapped coupon list,
        // and it sets bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onCouponListChanged(fieldId);
            case 1:
                return onSummaryChanged(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change that arrives during the rest of
        // this method therefore sets fresh bits and leads to a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseOrderCouponViewModel viewModel = this.viewModel;
        // Starts as true so that a null or zero-size coupon list counts as empty.
        boolean isEmpty = true;
        boolean hasEnteredCode;
        // Reads the code field on typing (0x8) or a full rebind (0x10). For example, "AB12" has
        // length 4 and enables submit, while empty or null text gives false.
        if ((dirtyFlags & 0x18L) != 0) {
            Editable codeText = this.codeInput.getText();
            String enteredCode;
            if (codeText != null) {
                enteredCode = codeText.toString();
            } else {
                enteredCode = null;
            }
            hasEnteredCode = (enteredCode != null ? enteredCode.length() : 0) > 0;
        } else {
            hasEnteredCode = false;
        }
        List coupons;
        List visibleCoupons;
        int emptyVisibility;
        int listVisibility;
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData viewModelCoupons;
                if (viewModel != null) {
                    // Registering the seller LiveData at slot 0 replaces any earlier registration
                    // there. After a new view model is set, updates from the old one stop
                    // arriving.
                    viewModelCoupons = viewModel.getSellers();
                } else {
                    viewModelCoupons = null;
                }
                updateLiveDataRegistration(0, viewModelCoupons);
                if (viewModelCoupons != null) {
                    coupons = (List) viewModelCoupons.getValue();
                } else {
                    coupons = null;
                }
            } else {
                coupons = null;
            }
            long visibleDirtyFlags = dirtyFlags & 0x16L;
            if (visibleDirtyFlags != 0) {
                LiveData visibleCouponsData;
                if (viewModel != null) {
                    // Builds a new mapped LiveData on every pass that has 0x2, 0x4 or 0x10 set,
                    // running getAvailableCoupons through a CouponListMapper. The slot 1
                    // registration then moves to this new object.
                    visibleCouponsData = Transformations.map((LiveData) viewModel.getAvailableCoupons(),
                            new CouponListMapper(viewModel));
                } else {
                    visibleCouponsData = null;
                }
                updateLiveDataRegistration(1, visibleCouponsData);
                if (visibleCouponsData != null) {
                    visibleCoupons = (List) visibleCouponsData.getValue();
                } else {
                    visibleCoupons = null;
                }
                int size;
                if (visibleCoupons != null) {
                    size = visibleCoupons.size();
                } else {
                    size = 0;
                }
                // For example, three visible coupons give hasCoupons true and isEmpty false, so
                // the list is shown and totalLabel is hidden. A null list or zero items give the
                // reverse.
                boolean hasCoupons = size > 0;
                if (size != 0) {
                    isEmpty = false;
                }
                if (visibleDirtyFlags != 0) {
                    // These higher bits go only into the local copy, not into mDirtyFlags. The
                    // later checks in this method test only bits up to 0x10.
                    dirtyFlags |= hasCoupons ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= isEmpty ? 0x100L : 0x80L;
                }
                emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
                listVisibility = hasCoupons ? View.VISIBLE : View.GONE;
            } else {
                visibleCoupons = null;
                // Zero equals View.VISIBLE, but these defaults never reach a view, because the
                // block that applies visibility runs only when they were computed.
                emptyVisibility = 0;
                listVisibility = 0;
            }
        } else {
            visibleCoupons = null;
            coupons = null;
            emptyVisibility = 0;
            listVisibility = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.submitButton.setEnabled(hasEnteredCode);
        }
        // Runs only on a full rebind. ListenerUtil.trackListener stores the new watcher in a view
        // tag and returns the previous one, which is then removed, so repeated full rebinds leave
        // a single watcher on the field.
        if ((dirtyFlags & 0x10L) != 0) {
            TextView codeInputView = this.codeInput;
            InverseBindingListener textAttrChanged = codeInputandroidTextAttrChanged;
            TextWatcher textWatcher;
            if (textAttrChanged == null) {
                textWatcher = null;
            } else {
                // Each keystroke calls the inverse listener, which sets bit 0x8 and so
                // re-evaluates the submit button.
                textWatcher = new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) { textAttrChanged.onChange(); }
                    public void afterTextChanged(Editable s) {}
                };
            }
            TextWatcher previousWatcher = ListenerUtil.trackListener(codeInputView, textWatcher, androidx.databinding.library.baseAdapters.R.id.textWatcher);
            if (previousWatcher != null) {
                codeInputView.removeTextChangedListener(previousWatcher);
            }
            if (textWatcher != null) {
                codeInputView.addTextChangedListener(textWatcher);
            }
            // Wires the header's right action to the click handler that ends in dispatchClick.
            HeaderBindingsKt.bindRightClick(this.header, mApplyClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Visibility and items are applied from the same snapshot of visibleCoupons, so the
            // list and the label always agree.
            this.itemList.setVisibility(listVisibility);
            RecyclerViewBindingKt.setItemsLimited(this.itemList, visibleCoupons, null);
            this.totalLabel.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The seller list goes to the adapter only if an adapter is already set and is a
            // CouponAdapter; any other adapter, or none, is left alone. A null list is passed as
            // an empty list, and notifyDataSetChanged redraws every row.
            RecyclerView.Adapter adapter = this.itemList.getAdapter();
            if (adapter instanceof CouponAdapter) {
                CouponAdapter couponAdapter = (CouponAdapter) adapter;
                List newItems = coupons == null ? Collections.emptyList() : coupons;
                couponAdapter.setSellers(newItems);
                couponAdapter.notifyDataSetChanged();
            }
        }
    }
}
