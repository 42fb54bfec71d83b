/*
 * Exposes the switch of a promotion filter layout and inflates layout_promotion_filter_view
 * through inflate, so callers can read or change the switch's checked state and attach a listener
 * to it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class PromotionFilterBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial switchView;

    public PromotionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View separateBg
    , SwitchMaterial switchView
    , MaterialTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }
    /**
     * Inflates with the default binding component and casts to this type; the layout's binding
     * must extend this class or the cast throws.
     */
    @NonNull
    public static PromotionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PromotionFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_filter_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
