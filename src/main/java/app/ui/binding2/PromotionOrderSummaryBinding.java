/*
 * Abstract data-binding class for a promotion order summary view, exposing a container layout and
 * a summary text view, with a public Promotion.Definition field as its data. inflate creates it
 * from layout_promotion_order_summary_view with the default component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.data.model.db.Promotion;

public abstract class PromotionOrderSummaryBinding extends ViewDataBinding {

    /**
     * Public with no setter, so assigning it neither marks the binding dirty nor requests a
     * rebind.
     */
    public Promotion.Definition definition;
    public final LinearLayout container;
    public final MaterialTextView summaryText;

    public PromotionOrderSummaryBinding(final Object component, final View view, final int fieldCount, final LinearLayout container, final MaterialTextView summaryText) {
        super(component, view, fieldCount);
        this.container = container;
        this.summaryText = summaryText;
    }

    public static PromotionOrderSummaryBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return (PromotionOrderSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_promotion_order_summary_view, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
