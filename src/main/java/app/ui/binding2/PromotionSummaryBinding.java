/*
 * Abstract data-binding base for a promotion summary block: a benefits view, a benefits list, a
 * container layout and a header text, plus a PromotionSelectionState slot that a subclass sets
 * through setSummary. An inflate helper builds it from layout_promotion_summary with the default
 * data-binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.promotion.benefit.PromotionSelectionState;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView;

public abstract class PromotionSummaryBinding extends ViewDataBinding {

    public final PromotionBenefitsView benefitsView;

    public final RecyclerView benefitsList;

    /**
     * This container is a view from the layout, distinct from the ViewGroup parameter named
     * container in inflate.
     */
    public final LinearLayout container;

    public final MaterialTextView headerText;

    public PromotionSummaryBinding(Object component, View root, int localFieldCount, PromotionBenefitsView benefitsView, RecyclerView benefitsList, LinearLayout container, MaterialTextView headerText) {
        super(component, root, localFieldCount);
        this.benefitsView = benefitsView;
        this.benefitsList = benefitsList;
        this.container = container;
        this.headerText = headerText;
    }

    public abstract void setSummary(@Nullable PromotionSelectionState summary);

    /**
     * The state is null until a subclass's setSummary stores one, and getSummary returns it as it
     * is.
     */
    protected PromotionSelectionState summary;

    public PromotionSelectionState getSummary() { return summary; }

    @NonNull
    public static PromotionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The cast relies on layout_promotion_summary being bound to this class.
        return (PromotionSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_summary, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
