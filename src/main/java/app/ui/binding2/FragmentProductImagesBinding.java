/*
 * Keeps the product image screen in step with a ProductImageViewModel. setFilterState stores the
 * model, sets its dirty bit and requests a rebind. executeBindings then observes the model's image
 * list and selected index LiveData and pushes their values into both RecyclerViews and the title.
 * Changes to that LiveData arrive through onFieldChange, which sets their own dirty bits, so the
 * next pass refreshes only the views that depend on them. Close button clicks go through
 * ClickHandler to dispatchClick, which runs the model's view as an ImageActionListener.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.product.image.ImageActionListener;
import app.product.image.ProductImageViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;

/**
 * Binding of fragment_product_images: both image lists show the view model's images, the title
 * shows the 1-based position of the selected image out of the count, and the close button calls the
 * bound view's run().
 */
public class FragmentProductImagesBinding extends SearchResultsBinding implements ClickHandler.Callback {

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallbackClose;
    /**
     * Dirty bits are 0x1 for the image list LiveData, 0x2 for the selected index LiveData, 0x4 for
     * the view model and 0x8 for a full rebind. The initial -1 is narrowed to 0x8 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductImagesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds five views in the layout, and the private constructor casts array
        // slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentProductImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two LiveData slots registered
        // in executeBindings.
        super(bindingComponent, root, 2, (AppCompatImageButton) bindings[1], (RecyclerView) bindings[2],
                (RecyclerView) bindings[3], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterButton.setTag(null);
        this.rcvImages.setTag(null);
        this.rcvSubImages.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the only click source, and dispatchClick ignores the id.
        mCallbackClose = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (106 == variableId) {
            setFilterState((ProductImageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setFilterState(ProductImageViewModel filterState) {
        this.mFilterState = filterState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 on local field 0 (image list) or local field 1 (selected index) marks
        // anything dirty. Every other change returns false and causes no rebind.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductImageViewModel model = mFilterState;
        LiveData<List<app.diff.DiffItem>> imageList = null;
        LiveData<Integer> selectedIndex = null;
        if (model != null) {
            imageList = (LiveData) model.getImageList();
            selectedIndex = model.getSelectedIndex();
        }
        // Registration runs on every pass, so swapping the model moves observation to the new
        // LiveData, and a null unregisters the slot.
        updateLiveDataRegistration(0, imageList);
        updateLiveDataRegistration(1, selectedIndex);
        List<app.diff.DiffItem> images = imageList != null ? imageList.getValue() : null;
        // safeUnbox turns a missing index into 0, so with no model or no value the title reads
        // 0/0.
        int index = safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null);
        // 0xd covers the image list, the model and a full rebind but not the selected index, so
        // moving the selection leaves both lists untouched.
        if ((dirtyFlags & 0xdL) != 0L) {
            RecyclerViewBindingKt.setItemsLimited(this.rcvImages, images, null);
            RecyclerViewBindingKt.setItemsLimited(this.rcvSubImages, images, null);
        }
        // Any dirty bit refreshes the title, and the index is written as stored: index 2 with five
        // images yields 2/5.
        if ((dirtyFlags & 0xfL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView,
                    index + "/" + (images != null ? images.size() : 0));
        }
        // The click listener is set only on a full rebind, since it never changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.filterButton.setOnClickListener(mCallbackClose);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // A click with no model, or with a model that has no view, does nothing. A non-null view
        // must be an ImageActionListener, or the cast throws.
        ProductImageViewModel model = mFilterState;
        if (model != null && model.getView() != null) {
            ((ImageActionListener) model.getView()).run();
        }
    }
}
