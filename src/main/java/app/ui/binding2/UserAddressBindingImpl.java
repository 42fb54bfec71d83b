/*
 * Binds an address card, showing the name, phone and full address text from a UserAddress along
 * with a default badge, a default icon and two containers. The containers swap visibility on the
 * defaultAddress flag. Each setter stores a variable, sets its dirty bit, reports the change and
 * requests a rebind. executeBindings takes and clears the bits and updates only the affected
 * views. The click listener goes to the action container, and a link text has its drawable tint
 * set only on a full refresh.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.ui.binding.TextViewKt;
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress;

 public class UserAddressBindingImpl extends UserAddressBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout defaultContainer;
    public final android.widget.LinearLayout actionContainer;
    public final androidx.appcompat.widget.AppCompatTextView linkText;

    public UserAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 9 views of this layout into an array; there are no includes or
        // extra ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private UserAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 go to the superclass constructor, while slots 0, 1, 7 and 8 become this
        // class's own fields below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags were only needed to locate the views, so each held view has its tag cleared.
        this.defaultBadge.setTag(null);
        this.defaultIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.defaultContainer.setTag(null);
        this.actionContainer = (android.widget.LinearLayout) bindings[7];
        this.actionContainer.setTag(null);
        this.linkText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.linkText.setTag(null);
        this.fullAddressView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        // rootView
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because every view update in executeBindings also
                // runs when 0x10 is set.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter reports through notifyPropertyChanged; unknown ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (103 == variableId) {
            setAddress((UserAddress) variable);
        }
        else if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setDefaultAddress((Boolean) variable);
        }
        else if (97 == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(UserAddress Address) {
        this.address = Address;
        synchronized(this) {
            // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        // requestRebind schedules a later pass, so several variables set in a row are applied
        // together.
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEditable(Boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setDefaultAddress(Boolean DefaultAddress) {
        this.defaultAddress = DefaultAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes made inside a UserAddress after it is set
        // are not seen until setAddress or invalidateAll marks it dirty again.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter called during the view
        // updates leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAddress Address = this.address;
        android.view.View.OnClickListener OnClickListener = this.clickListener;
        Boolean DefaultAddress = this.defaultAddress;
        Boolean Editable = this.editable;
        java.lang.String MAddressGetTelephone = null;
        int defaultIconVisibility = 0;
        int defaultBadgeVisibility = 0;
        java.lang.String MAddressGetName = null;
        java.lang.String MAddressGetFullAddress = null;
        int actionContainerVisibility = 0;
        int defaultContainerVisibility = 0;

        // Mask 0x11 means the address changed or a full refresh is due; a null address leaves the
        // three texts null and isDefault false, which hides the badge.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean MAddressIsDefault = false;
            if (Address != null) {
                // read Address.getTelephone()
                MAddressGetTelephone = Address.getTelephone();
                // read Address.getFullAddress()
                MAddressGetFullAddress = Address.getFullAddress();
                // read Address.isDefault()
                MAddressIsDefault = Address.isDefault();
                // read Address.getName()
                MAddressGetName = Address.getName();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (MAddressIsDefault) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (MAddressIsDefault) {
                defaultBadgeVisibility = android.view.View.VISIBLE;
            }
            else {
                // GONE removes the badge from the layout instead of leaving a blank space.
                defaultBadgeVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox maps null to false, so a null defaultAddress shows the action container
            // and hides the default container.
            boolean IsDefaultAddress = ViewDataBinding.safeUnbox(DefaultAddress);
            if ((dirtyFlags & 0x14L) != 0) {
                if (IsDefaultAddress) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            // The two containers always get opposite visibilities: with defaultAddress true,
            // defaultContainer is VISIBLE and actionContainer is GONE, and with false it is the
            // reverse.
            if (IsDefaultAddress) {
                actionContainerVisibility = android.view.View.GONE;
            }
            else {
                actionContainerVisibility = android.view.View.VISIBLE;
            }

            if (IsDefaultAddress) {
                defaultContainerVisibility = android.view.View.VISIBLE;
            }
            else {
                defaultContainerVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // A null editable unboxes to false and hides defaultIcon.
            boolean IsEditable = ViewDataBinding.safeUnbox(Editable);
            if ((dirtyFlags & 0x18L) != 0) {
                if (IsEditable) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (IsEditable) {
                defaultIconVisibility = android.view.View.VISIBLE;
            }
            else {
                defaultIconVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
                // The badge follows the address object's isDefault, while the containers follow
                // the separate defaultAddress variable.
                this.defaultBadge.setVisibility(defaultBadgeVisibility);
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // so rebinding the same address does not reset the texts.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressView, MAddressGetFullAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, MAddressGetName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, MAddressGetTelephone);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.defaultIcon.setVisibility(defaultIconVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.defaultContainer.setVisibility(defaultContainerVisibility);
                this.actionContainer.setVisibility(actionContainerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The listener goes on actionContainer, the view that is hidden when
                // defaultAddress is true.
                this.actionContainer.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // This runs only on a full refresh because it depends on no variable; the
                // predefined_link colour is resolved through linkText and passed to
                // TextViewKt.setDrawableTint.
                TextViewKt.setDrawableTint(this.linkText, ViewDataBinding.getColorFromResource(this.linkText, R.color.predefined_link));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): defaultAddress
        flag 3 (0x8L): editable
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
