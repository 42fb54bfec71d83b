/*
 * Binds one combo entry. inflate creates the item_combo layout and setItemModel receives a
 * ColoredComboConverterHolder, which the implementing subclass writes into titleView and
 * subtitleView. getItemModel returns the holder last stored in the protected field.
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

import app.pagination.combo.ColoredComboConverterHolder;

public abstract class ComboItemBinding extends ViewDataBinding {
    protected ColoredComboConverterHolder itemModel;
    public ColoredComboConverterHolder getItemModel() { return itemModel; }
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;

    /**
     * Keeps the two text views the item shows; the base class receives the component, root and
     * observed-field count unchanged.
     */
    public ComboItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialTextView titleView
    , MaterialTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    @NonNull
    public static ComboItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ComboItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null is accepted; the implementation decides what the text views show when no model is
     * present.
     */
    public abstract void setItemModel(@Nullable ColoredComboConverterHolder itemModel);
}
