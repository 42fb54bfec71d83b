/*
 * Abstract binding for an order-creation screen with a footer button view, a ticket view and
 * several text views, holding a CreateOrderViewModel reference. It keeps the footer and four text
 * views as public fields for the concrete subclass and for callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.order.createorder.CreateOrderViewModel;
import vn.synoren.android.brinonex.ui.widget.VerticalTicketView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;

abstract public class TicketFooterBinding extends ViewDataBinding {

    public CreateOrderViewModel mViewModel;

            public final SingleButtonFooterView footerView;
            public final MaterialTextView titleText;
            public final MaterialTextView subtitleText;
            public final MaterialTextView valueText;
            public final MaterialTextView totalText;


    /**
     * The ticket view, the container and the subtitle message view are accepted here, but only the
     * footer and four text views are stored as fields.
     */
    public TicketFooterBinding(Object object, View root, int localFieldCount
                            , SingleButtonFooterView footerView, VerticalTicketView ticketView, LinearLayout container, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView valueText, MaterialTextView totalText, MaterialTextView subtitleMessageView) {
        super(object, root, localFieldCount);

            this.footerView = footerView;

            this.titleText = titleText;

            this.subtitleText = subtitleText;

            this.valueText = valueText;

            this.totalText = totalText;

    }

}
