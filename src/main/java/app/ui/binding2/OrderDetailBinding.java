/*
 * Abstract data-binding class for the order detail screen: a scroll view with an order header,
 * basic order and product widgets, a title text, and nine included bindings for the caption,
 * title, product fields, user address and seller shipping fee sections. The constructor keeps
 * every view argument in a final field and registers the non-null included ones as child bindings
 * through setContainedBinding. The OrderDetailViewModel field is public and has no setter here, so
 * a plain assignment marks nothing dirty.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import vn.synoren.android.brinonex.ui.widget.header.OrderDetailHeader;
import vn.synoren.android.brinonex.ui.widget.order.OrderDetailBasicOrderView;
import vn.synoren.android.brinonex.ui.widget.order.OrderDetailProductView;
import app.order.detail.ui.OrderDetailViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public OrderDetailViewModel viewModel;
    /**
     * Four fields share the CaptionBinding type: header1, section3, section5 and section8. Only
     * the position of each constructor argument decides which included layout each one holds, so
     * the compiler cannot catch a swap among them.
     */
    public final CaptionBinding header1;
    public final OrderDetailBasicOrderView basicOrderView;
    public final OrderDetailHeader orderHeader;
    public final NestedScrollView scrollView;
    public final TextBinding2 section1;
    public final OrderDetailProductView productView;
    public final TitleBinding section2;
    public final CaptionBinding section3;
    public final ProductFieldsBinding section4;
    public final CaptionBinding section5;
    public final UserAddressBinding section6;
    public final ItemSellerShippingFeeBinding section7;
    public final CaptionBinding section8;
    public final AppCompatTextView titleText;

    public OrderDetailBinding(final Object component, final View view, final int fieldCount, final CaptionBinding header1, final OrderDetailBasicOrderView basicOrderView, final OrderDetailHeader orderHeader, final NestedScrollView scrollView, final TextBinding2 section1, final OrderDetailProductView productView, final TitleBinding section2, final CaptionBinding section3, final ProductFieldsBinding section4, final CaptionBinding section5, final UserAddressBinding section6, final ItemSellerShippingFeeBinding section7, final CaptionBinding section8, final AppCompatTextView titleText) {
        super(component, view, fieldCount);
        // Every included binding follows one rule. The final field is assigned inside the
        // condition, so it holds null for a null argument, and only a non-null binding is marked
        // as contained in this one.
        if ((this.header1 = header1) != null) {
            setContainedBinding(header1);
        }
        // Plain views need no registration and are stored as given, null included.
        this.basicOrderView = basicOrderView;
        this.orderHeader = orderHeader;
        this.scrollView = scrollView;
        if ((this.section1 = section1) != null) {
            setContainedBinding(section1);
        }
        this.productView = productView;
        if ((this.section2 = section2) != null) {
            setContainedBinding(section2);
        }
        if ((this.section3 = section3) != null) {
            setContainedBinding(section3);
        }
        if ((this.section4 = section4) != null) {
            setContainedBinding(section4);
        }
        if ((this.section5 = section5) != null) {
            setContainedBinding(section5);
        }
        if ((this.section6 = section6) != null) {
            setContainedBinding(section6);
        }
        if ((this.section7 = section7) != null) {
            setContainedBinding(section7);
        }
        if ((this.section8 = section8) != null) {
            setContainedBinding(section8);
        }
        // Stored last. Like the other plain views, it is not checked for null.
        this.titleText = titleText;
    }
}
