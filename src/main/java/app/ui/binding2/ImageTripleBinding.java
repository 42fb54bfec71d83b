/*
 * Binds a layout with several root views that hold three image views, and declares no variables.
 * The constructor maps all roots in one pass, clears the views' mapping tags, tags every root with
 * this binding and requests a first pass. The binding pass itself only clears the dirty mask.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class ImageTripleBinding extends LayoutOrderProductImagesBinding  {
    public long dirtyFlags = -1L;

    /**
     * Takes the roots of a layout whose top level has more than one view; mapBindings fills a
     * three-slot array from them.
     */
    public ImageTripleBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null));
    }

    // The bindings are mapped once and shared between the constructor arguments.
    private ImageTripleBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[1]
, (AppCompatImageView) bindings[2]
, (AppCompatImageView) bindings[0]
);
        // Clears the tags that were used to locate these views during mapping.
        this.imvOrderMultipleImage1.setTag(null);
        this.imvOrderMultipleImage2.setTag(null);
        this.imvOrderSingleImage.setTag(null);
        // Tags each root with this binding, since no single root represents the layout.
        setRootTag(roots);
        invalidateAll();
    
}
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    
    }
    /**
     * Returns true for every id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
