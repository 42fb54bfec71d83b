/*
 * Abstract binding that keeps an AppHeader view and exposes a PromotionBenefitsPresenter and a
 * click listener as bound variables, whose setters are left to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.promotion.benefit.PromotionBenefitsPresenter;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class HeaderBinding2 extends ViewDataBinding {
   public final AppHeader header;
   protected PromotionBenefitsPresenter viewModel;
   public PromotionBenefitsPresenter getViewModel() { return viewModel; }
   protected View.OnClickListener clickListener;
   public View.OnClickListener getClickListener() { return clickListener; }

   /**
    * Only the header view is kept; the three LinearLayout arguments are accepted but not stored.
    */
   public HeaderBinding2(Object bindingComponent, View root, int localFieldCount, AppHeader header, LinearLayout layout, LinearLayout layout1, LinearLayout layout2) {
      super(bindingComponent, root, localFieldCount);
      this.header = header;
   }

   public abstract void setClickListener(View.OnClickListener listener);

   public abstract void setViewModel(PromotionBenefitsPresenter viewModel);
}
