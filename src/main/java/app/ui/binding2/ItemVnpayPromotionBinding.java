/*
 * Binding base for a promotion item layout that exposes one rounded text view and a static inflate
 * helper.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import vn.synoren.android.roundedbgtextview.RoundedBgTextView;

public abstract class ItemVnpayPromotionBinding extends ViewDataBinding {
    public final RoundedBgTextView roundedText;
    public ItemVnpayPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedBgTextView roundedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedText = roundedText;
    }

    /**
     * Uses DataBindingUtil's default component, so binding adapters come from that global setting;
     * attachToRoot follows the usual LayoutInflater rules.
     */
    public static ItemVnpayPromotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemVnpayPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vnpay_promotion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
