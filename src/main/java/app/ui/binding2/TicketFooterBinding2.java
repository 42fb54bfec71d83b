/*
 * Abstract binding for a create-order footer area, holding a footer view, six text views and a
 * CreateOrderViewModel field for subclasses. The constructor takes a ticket view, a LinearLayout
 * and nine text views, and assigns by position: the first text view becomes labelView, the third
 * valueView, the fourth priceView, the fifth discountView, the sixth noteView and the eighth
 * actionView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.order.createorder.CreateOrderViewModel;
import vn.synoren.android.brinonex.ui.widget.VerticalTicketView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;

public abstract class TicketFooterBinding2 extends ViewDataBinding {

    /**
     * A plain field with no setter or rebind logic at this level.
     */
    public CreateOrderViewModel viewModel;
    public final SingleButtonFooterView footer;
    public final MaterialTextView actionView;
    public final MaterialTextView discountView;
    public final MaterialTextView labelView;
    public final MaterialTextView noteView;
    public final MaterialTextView priceView;
    public final MaterialTextView valueView;

    public TicketFooterBinding2(Object object, View view, int localFieldCount, SingleButtonFooterView singleButtonFooterView, VerticalTicketView verticalTicketView, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9) {
        super(object, view, localFieldCount);
        // Only the parameters listed below are kept. Reordering the constructor's parameters
        // changes which view each field refers to.
        this.footer = singleButtonFooterView;
        this.labelView = materialTextView;
        this.valueView = materialTextView3;
        this.priceView = materialTextView4;
        this.discountView = materialTextView5;
        this.noteView = materialTextView6;
        this.actionView = materialTextView8;
    }

}
