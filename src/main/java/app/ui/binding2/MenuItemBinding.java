/*
 * Binds one menu row: the row item supplies a name for the title text and a key used as the icon's
 * image URL, and a tap on the row goes to the row's item listener. setItem stores the row and sets
 * a dirty bit. executeBindings reads the bits, rebuilds the LiveData values they call for,
 * registers them in observer slots 0 and 1, and writes only the views those bits cover. Changes
 * reported through onFieldChange for those slots set bit 1 or 2, so the next pass refreshes just
 * that view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import app.ui.callback.ClickHandler;
import app.ui.base.BaseItemViewHolder;
import app.menu.category.CategoryRow;
import app.ui.binding.ImageViewBindings;
import vn.synoren.android.brinonex.data.model.db.MenuItem;

public class MenuItemBinding extends CategoryItemBinding implements ClickHandler.Callback {
    public final ConstraintLayout mboundView0;

    public final View.OnClickListener clickListener;

    // Dirty bits: 1 name data, 2 image data, 4 item, 8 full rebind.
    public long dirtyFlags;

    public MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: index 0 is the root layout, 1 the icon and 2 the title,
        // found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views already mapped from the layout.
    private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1;

        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Built with click id 1; it is attached to the root layout during a full rebind (bit 8)
        // and leads to dispatchClick.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the item variable id, the same id that setItem reports through
        // notifyPropertyChanged.
        if (17 == variableId) {
            setItem((CategoryRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeSubtitleData(int localFieldId) {
        // Reached for observer slot 1; only field id 0 marks the image bit (2), any other id
        // reports false and changes nothing.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches both masks 13 and 14 in executeBindings, so every view is
            // rewritten and the click listener is attached.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setItem(CategoryRow item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final boolean onChangeNameData(int localFieldId) {
        // Reached for observer slot 0; only field id 0 marks the name bit (1).
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData nameData = (LiveData) object;
                return onChangeNameData(fieldId);
            case 1:
                LiveData imageData = (LiveData) object;
                return onChangeSubtitleData(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryRow categoryRow = this.item;
        String name3;
        String img2;
        // Mask 15 covers all four bits; 13 is name data, item and full rebind (1|4|8), and 14 is
        // image data, item and full rebind (2|4|8). For example, flags 1 from a name change
        // rebuild only the title, while flags 4 from setItem rebuild both title and icon.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                LiveData name;
                if (categoryRow != null) {
                    name = new androidx.lifecycle.MutableLiveData<>(categoryRow.getLabel().getName());
                } else {
                    name = null;
                }
                // Each pass wraps the current name in a new LiveData and puts it in observer slot
                // 0 in place of the previous one; a null row clears the slot and leaves the title
                // null.
                updateLiveDataRegistration(0, name);
                if (name != null) {
                    name3 = (String) name.getValue();
                } else {
                    name3 = null;
                }
            } else {
                name3 = null;
            }
            if ((flags & 14) != 0) {
                LiveData img;
                if (categoryRow != null) {
                    img = new androidx.lifecycle.MutableLiveData<>(categoryRow.getLabel().getKey());
                } else {
                    img = null;
                }
                // Slot 1 holds the wrapped label key, which is read back at once and used as the
                // icon URL.
                updateLiveDataRegistration(1, img);
                if (img != null) {
                    img2 = (String) img.getValue();
                } else {
                    img2 = null;
                }
            } else {
                img2 = null;
            }
        } else {
            img2 = null;
            name3 = null;
        }
        if ((14 & flags) != 0) {
            ImageViewBindings.loadUrlWithPlaceholder(this.icon, img2, null);
        }
        if ((flags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
        if ((13 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name3);
        }
    }

    @Override
    public final void dispatchClick(int clickId, View view) {
        CategoryRow categoryRow = this.item;
        // clickId is not checked, and the listener receives the row's menu item with position 0;
        // with no row or no listener the tap does nothing.
        boolean returne = categoryRow != null;
        if (returne) {
            BaseItemViewHolder.ItemListener<MenuItem> listener = categoryRow.getListener();
            if (listener != null) {
                listener.onItemClick(categoryRow.getMenuItem(), 0);
            }
        }
    }
}
