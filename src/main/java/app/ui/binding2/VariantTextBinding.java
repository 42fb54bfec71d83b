/*
 * Abstract data-binding base for a variant text item: one text view, a TextOptionItemHolder that a
 * subclass stores through setVariant, and an inflate helper for item_variant_text using the
 * default data-binding component. getVariant returns the stored holder, which is null before any
 * setVariant.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.orderinfo.config.TextOptionItemHolder;

public abstract class VariantTextBinding extends ViewDataBinding {

    public final MaterialTextView variantText;

    public VariantTextBinding(Object component, View root, int localFieldCount, MaterialTextView variantText) {
        super(component, root, localFieldCount);
        this.variantText = variantText;
    }

    public abstract void setVariant(@Nullable TextOptionItemHolder variant);

    protected TextOptionItemHolder variant;

    public TextOptionItemHolder getVariant() { return variant; }

    @NonNull
    public static VariantTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The cast holds only when item_variant_text is bound to this class; with attachToParent
        // true, the view is added to container at once.
        return (VariantTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_variant_text, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
