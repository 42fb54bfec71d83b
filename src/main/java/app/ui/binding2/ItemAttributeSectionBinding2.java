/*
 * Fills an attribute section row from an AttributeSectionData. setAttributeModel stores the model,
 * sets bit 0x1 and requests a rebind; executeBindings then writes the parent's name into the title
 * and hands the children to a ProductDetailInfoAdapter. The adapter is created on the first bind
 * that has a model and is reused afterwards, so later models only submit a new list. No fields are
 * observed, so changes inside the model show only after the model is set again or the binding is
 * invalidated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.productdetail.info.ProductDetailInfoAdapter;
import app.ui.section.AttributeSectionData;

/**
 * Binding of item_attribute_section: the parent group's name above a list of its child groups,
 * shown with the same rows as the product detail info list.
 */
public class ItemAttributeSectionBinding2 extends ItemAttributeSectionBinding {

    public final LinearLayout rootLayout;
    public final MaterialTextView sectionTitle;
    public final RecyclerView sectionItems;
    /**
     * Dirty bits are 0x1 for a newly set model and 0x2 for a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemAttributeSectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAttributeSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionTitle = (MaterialTextView) bindings[1];
        this.sectionTitle.setTag(null);
        this.sectionItems = (RecyclerView) bindings[2];
        this.sectionItems.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 17 is the attribute model; any other id is reported as not handled.
        if (17 == variableId) {
            setAttributeModel((AttributeSectionData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAttributeModel(AttributeSectionData attributeModel) {
        this.mAttributeModel = attributeModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AttributeSectionData model = mAttributeModel;
        // A null model clears nothing, so the title and list keep whatever they last showed.
        if ((dirtyFlags & 0x3L) != 0L && model != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, model.getParent().getName());
            // The adapter is created once and kept, so repeated binds reuse one adapter and only
            // submit new children.
            if (this.sectionItems.getAdapter() == null) {
                this.sectionItems.setAdapter(new ProductDetailInfoAdapter());
            }
            ((ProductDetailInfoAdapter) this.sectionItems.getAdapter()).submitList(model.getChildren());
        }
    }
}
