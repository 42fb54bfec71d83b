/*
 * Abstract data-binding base for one promotion benefit item: a RoundedBgTextView for the benefit
 * and an icon, a PromotionSummaryRow that a subclass stores through setPromotion, and an inflate
 * helper for item_promotion_benefit. getPromotion returns the stored row, which is null until a
 * subclass sets it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.promotion.benefit.PromotionSummaryRow;
import vn.synoren.android.roundedbgtextview.RoundedBgTextView;

public abstract class PromotionBenefitBinding extends ViewDataBinding {

    public final RoundedBgTextView benefitText;

    public final AppCompatImageView iconView;

    public PromotionBenefitBinding(Object component, View root, int localFieldCount, RoundedBgTextView benefitText, AppCompatImageView iconView) {
        super(component, root, localFieldCount);
        this.benefitText = benefitText;
        this.iconView = iconView;
    }

    /**
     * The subclass implementation decides how the row is shown; this class only keeps the field
     * that the getter reads back.
     */
    public abstract void setPromotion(@Nullable PromotionSummaryRow promotion);

    protected PromotionSummaryRow promotion;

    public PromotionSummaryRow getPromotion() { return promotion; }

    @NonNull
    public static PromotionBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // attachToParent decides whether the inflated view is added to container at once; the
        // default data-binding component is used.
        return (PromotionBenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_promotion_benefit, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
