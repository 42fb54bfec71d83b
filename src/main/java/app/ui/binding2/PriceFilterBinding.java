/*
 * Abstract data-binding base for a price filter that holds a title, a RangeBar from the
 * materialrangebar library and a value text view, with an inflate helper for
 * layout_price_filter_view. The constructor also accepts a priceLabel view but does not keep it,
 * and no binding variables are declared here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class PriceFilterBinding extends ViewDataBinding {

    public final MaterialTextView rangeTitle;

    public final RangeBar priceRangeBar;

    public final MaterialTextView valueText;

    public PriceFilterBinding(Object component, View root, int localFieldCount, MaterialTextView rangeTitle, RangeBar priceRangeBar, MaterialTextView valueText, MaterialTextView priceLabel) {
        super(component, root, localFieldCount);
        this.rangeTitle = rangeTitle;
        this.priceRangeBar = priceRangeBar;
        this.valueText = valueText;
    }

    @NonNull
    public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Builds the view with the default data-binding component; the cast holds only when the
        // layout is bound to this class.
        return (PriceFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_price_filter_view, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
