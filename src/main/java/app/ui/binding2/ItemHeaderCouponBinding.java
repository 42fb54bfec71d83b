/*
 * Binding for item_header_coupon with one AppCompatTextView and a nullable Boolean flag. inflate
 * creates it, and setHeaderEnabled, which a concrete subclass implements, stores the flag.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class ItemHeaderCouponBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    /**
     * A boxed Boolean has three states: true, false and null, and null is the value before
     * anything is set.
     */
    public Boolean mHeaderEnabled;

    public ItemHeaderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }
    public abstract void setHeaderEnabled(@Nullable Boolean HeaderEnabled);

    @NonNull
    public static ItemHeaderCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (ItemHeaderCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header_coupon, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
