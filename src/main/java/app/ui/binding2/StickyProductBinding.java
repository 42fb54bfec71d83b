/*
 * Exposes an icon and two text views of a sticky product bar and inflates layout_sticky_product
 * through inflate. With no variables declared, callers fill the views directly.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class StickyProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;

    /**
     * Stores the icon, title and subtitle views in the order given, after the base class is set
     * up.
     */
    public StickyProductBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView iconView
    , MaterialTextView titleView
    , MaterialTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Uses DataBindingUtil's default component; passing a null root yields a view without parent
     * layout parameters.
     */
    @NonNull
    public static StickyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (StickyProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sticky_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
