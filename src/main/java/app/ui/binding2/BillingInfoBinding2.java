/*
 * Binds a billing-info layout that embeds four labelled edit-text sub-layouts, showing or hiding
 * them and syncing a switch from one nullable Boolean. The constructor maps eight binding slots,
 * four of them included InputFormBinding children, then calls invalidateAll, which marks this
 * binding and each child dirty and requests a rebind. setEnabled records a dirty bit and requests
 * a rebind. executeBindings then snapshots and clears dirtyFlags under the lock, applies the
 * one-time field setup and the visibility and switch updates, and flushes each child binding.
 * Every read and write of dirtyFlags is guarded by synchronized(this).
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lifeisblue.R;

public class BillingInfoBinding2 extends BillingInfoBinding {

    /**
     * The view in slot 3 hosts four includes of the same labelled edit-text layout, placed in
     * binding slots 4, 5, 6 and 7. The size 8 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(3,
            new String[] {"partial_common_labelled_edittext", "partial_common_labelled_edittext", "partial_common_labelled_edittext", "partial_common_labelled_edittext"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.partial_common_labelled_edittext,R.layout.partial_common_labelled_edittext,R.layout.partial_common_labelled_edittext,R.layout.partial_common_labelled_edittext});
        // Null means mapBindings gets no id-to-slot table for this layout.
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending updates. Bits 0x1 to 0x8 are set by onFieldChange for local fields 0 to
     * 3, 0x10 by setEnabled, and 0x20 by invalidateAll. Starting at -1 marks every bit dirty until
     * the constructor's invalidateAll overwrites it.
     */
    public long dirtyFlags = -1L;
    // views
    public final AppCompatTextView subtitle;
    public final ConstraintLayout rootLayout;

    public BillingInfoBinding2(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks the root views and fills an eight-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, includedLayouts, sViewsWithIds));
    }

    private BillingInfoBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order matters: slot 7 is passed first, then slots 4, 5 and 6, so the superclass
        // receives the included bindings in its own parameter order. The 4 is the number of
        // observable local fields, matching the cases 0 to 3 in onFieldChange.
        super(bindingComponent, roots[0], 4, (InputFormBinding) bindings[7], (InputFormBinding) bindings[4],
                (InputFormBinding) bindings[5], (InputFormBinding) bindings[6], (View) bindings[2],
                (SwitchMaterial) bindings[0]);
        // Each captured view has its tag cleared once mapping has located it.
        this.divider.setTag(null);
        this.subtitle = (AppCompatTextView) bindings[1];
        this.subtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.autoSaveSwitch.setTag(null);
        setRootTag(roots);
        // Leaves only bit 0x20 set. That bit also falls inside the 0x30 mask, so the first
        // executeBindings applies both the fixed field setup and the visibility and switch state.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is routed, to setEnabled; any other id leaves the binding untouched
        // and returns false.
        if (21 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x10 marks the enabled value stale. The lock keeps this OR from interleaving
            // with the snapshot-and-clear in executeBindings.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means that changes arriving during this
        // pass set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int enabledVisibility = 0;
        boolean enabledBoxBoolean = false;

        java.lang.Boolean enabled = this.enabled;

        // Mask 0x30 matches either a new enabled value (0x10) or a full refresh (0x20). safeUnbox
        // turns null into false, so a null enabled gives GONE for the divider and form and an
        // unchecked switch; true gives VISIBLE and checked.
        if ((dirtyFlags & 0x30L) != 0) {
                enabledBoxBoolean = ViewDataBinding.safeUnbox(enabled);
                if(enabledBoxBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // read safeUnbox(enabled) ? View.VISIBLE : View.GONE
            enabledVisibility = enabledBoxBoolean ? View.VISIBLE : View.GONE;
        }


        // Runs only on invalidateAll's 0x20 bit. It gives each of the four included fields its
        // fixed setEnabled, setIconRes and setProgress values, its title string, a 255-character
        // limit and an unchecked state. Later setEnabled calls skip this block.
        if ((dirtyFlags & 0x20L) != 0) {

            this.nameField.setEnabled(true);
            this.nameField.setIconRes(6);
            this.nameField.setProgress(1);
            this.nameField.setSubtitle(getRoot().getResources().getString(R.string.order_info_billing_info_company_title));
            this.nameField.setMaxLength(Integer.valueOf(255));
            this.nameField.setChecked(Boolean.valueOf(false));
            this.emailField.setEnabled(true);
            this.emailField.setIconRes(5);
            this.emailField.setProgress(1);
            this.emailField.setSubtitle(getRoot().getResources().getString(R.string.order_info_billing_info_email_title));
            this.emailField.setMaxLength(Integer.valueOf(255));
            this.emailField.setChecked(Boolean.valueOf(false));
            this.addressField.setEnabled(true);
            this.addressField.setIconRes(5);
            this.addressField.setProgress(1);
            this.addressField.setSubtitle(getRoot().getResources().getString(R.string.order_info_billing_info_address_title));
            this.addressField.setMaxLength(Integer.valueOf(255));
            this.addressField.setChecked(Boolean.valueOf(false));
            this.phoneField.setEnabled(true);
            this.phoneField.setIconRes(5);
            this.phoneField.setProgress(1);
            this.phoneField.setSubtitle(getRoot().getResources().getString(R.string.order_info_billing_info_tax_number_title));
            this.phoneField.setMaxLength(Integer.valueOf(255));
            this.phoneField.setChecked(Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.divider.setVisibility(enabledVisibility);
            this.rootLayout.setVisibility(enabledVisibility);
            CompoundButton button = this.autoSaveSwitch;
            if (button.isChecked() != enabledBoxBoolean) {
                button.setChecked(enabledBoxBoolean);
            }
        }

        // Each included binding is flushed after values are pushed into it, so its own pending
        // updates land in this same pass.
        executeBindingsOn(this.emailField);
        executeBindingsOn(this.addressField);
        executeBindingsOn(this.phoneField);
        executeBindingsOn(this.nameField);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 each route to their own handler. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 : {
                InputFormBinding fieldOne = (InputFormBinding) object;
                return onChangeFieldOne(fieldId);
            }
            case 1 : {
                InputFormBinding fieldTwo = (InputFormBinding) object;
                return onChangeFieldTwo(fieldId);
            }
            case 2 : {
                InputFormBinding fieldThree = (InputFormBinding) object;
                return onChangeFieldThree(fieldId);
            }
            case 3 : {
                InputFormBinding fieldFour = (InputFormBinding) object;
                return onChangeFieldFour(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, which stands for the whole object changing, sets bit 0x1 and returns true
     * so the framework requests a rebind. Other field ids leave the flags as they are.
     */
    public final boolean onChangeFieldOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the four included bindings, so any lifecycle-aware observers
        // they hold follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
            this.emailField.setLifecycleOwner(lifecycleOwner);
            this.addressField.setLifecycleOwner(lifecycleOwner);
            this.phoneField.setLifecycleOwner(lifecycleOwner);
            this.nameField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if(emailField.hasPendingBindings()) {
            return true;
        }
        if(addressField.hasPendingBindings()) {
            return true;
        }
        if(phoneField.hasPendingBindings()) {
            return true;
        }
        if(nameField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits in favour of the single
                // full-refresh bit, which both the 0x20 and 0x30 masks in executeBindings cover.
                dirtyFlags = 0x20L;
        }
        this.emailField.invalidateAll();
        this.addressField.invalidateAll();
        this.phoneField.invalidateAll();
        this.nameField.invalidateAll();
        requestRebind();
    }

}
