/*
 * Binding base for a seller promotions block: header, subtitle, more and footer texts, one
 * horizontal item view and three item views inside a LinearLayout. It has no variables of its own,
 * so it only exposes views and an inflate helper.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSellerHorizontalItemView;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSellerItemView;

public abstract class LayoutPromotionsSellerBinding extends ViewDataBinding {
    public final MaterialTextView footerText;
    public final MaterialTextView headerText;
    public final MaterialTextView moreText;
    public final PromotionSellerItemView firstItem;
    public final PromotionSellerHorizontalItemView horizontalItem;
    /**
     * The LinearLayout argument, stored apart from the _root view passed to the superclass.
     */
    public final LinearLayout root;
    public final MaterialTextView subtitleText;
    public final PromotionSellerItemView secondItem;
    public final PromotionSellerItemView thirdItem;

    /**
     * Parameters arrive in the order root, header, subtitle, horizontal item, three items, more,
     * footer, which differs from the field order. Each one is assigned by name, so reordering the
     * field declarations changes nothing.
     */
    public LayoutPromotionsSellerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, MaterialTextView headerText, MaterialTextView subtitleText, PromotionSellerHorizontalItemView horizontalItem, PromotionSellerItemView firstItem, PromotionSellerItemView secondItem, PromotionSellerItemView thirdItem, MaterialTextView moreText, MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.horizontalItem = horizontalItem;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.moreText = moreText;
        this.footerText = footerText;
    }

    /**
     * Inflates layout_promotions_seller with the default component; the root parameter here is the
     * parent ViewGroup, not the root field.
     */
    public static LayoutPromotionsSellerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutPromotionsSellerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotions_seller, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
