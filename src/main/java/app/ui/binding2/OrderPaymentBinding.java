/*
 * Binds an order-awaiting-payment screen to an OrderWaitForPayViewModel. The screen has a header,
 * a product info view, a quote dialog, an address section, two caption sections and a clickable
 * footer. Observers call onFieldChange, which routes by local field id to an onChange method that
 * sets one bit in dirtyFlags; setViewModel sets 0x2000 and invalidateAll sets the setup bit
 * 0x4000. executeBindings takes and clears those bits, re-reads and re-registers only the LiveData
 * whose masks they hit, then pushes the values into the views and the included child bindings. The
 * three ClickHandler listeners come back through dispatchClick, which forwards to the view model's
 * OrderWaitForPayView.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lifeisblue.R;

import java.util.List;
import java.util.Map;

import app.cart.CartSummaryHolder;
import app.gson.OrderDisplayKt;
import app.order.model2.Cart;
import app.order.waitforpay.OrderCodeMapper;
import app.order.waitforpay.OrderNotesMapper;
import app.order.waitforpay.OrderWaitForPayView;
import app.order.waitforpay.OrderWaitForPayViewModel;
import app.order.waitforpay.ShippingAddressMapper;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.OrderInfoBindings;
import app.ui.binding.QuoteDialogBindingKt;
import app.ui.callback.ClickHandler;

import vn.synoren.android.brinonex.data.model.db.om.Order;
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress;
import vn.synoren.android.brinonex.ui.widget.QuoteDialog;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView;

public class OrderPaymentBinding extends OrderDetailBinding4 implements ClickHandler.Callback {
    /**
     * Describes the ten binding slots mapBindings fills and which of them hold included layouts
     * rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * The nested scroll view is found by id and stored in slot 9, which the constructor hands to
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x1000 mark single observed sources, 0x2000 a new view model and 0x4000 the
     * one-time setup. The field starts with all bits set; the constructor's invalidateAll
     * overwrites it with 0x4000. It is only read or written inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout captionLayout;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener headerClickListener;
    public final View.OnClickListener orderClickListener;
    public final View.OnClickListener paymentClickListener;

    static {
        // Slot 0, the root, includes the footer layout, which lands in slot 8.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_order_payment_view"},
                new int[]{8},
                new int[]{R.layout.layout_order_payment_view}
        );
        // Slot 2, the caption container, includes three layouts into slots 5, 6 and 7; the
        // superclass receives 7 and 5 as the two caption bindings and 6 as the address binding.
        sIncludes.setIncludes(
                2,
                new String[]{"partial_info_caption_view", "layout_shipping_address_view", "partial_info_caption_view"},
                new int[]{5, 6, 7},
                new int[]{R.layout.partial_info_caption_view, R.layout.layout_shipping_address_view, R.layout.partial_info_caption_view}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 9);
    }

    public OrderPaymentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View rootLayout) {
        // mapBindings walks the inflated hierarchy once and returns the views in slot order, and
        // the private constructor casts them from that array.
        this(bindingComponent, rootLayout, mapBindings(bindingComponent, rootLayout));
    }

    // The bound views are looked up once and handed over, since super() has to come first.
    private OrderPaymentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 13 is the number of local field ids, matching cases 0 to 12 in onFieldChange.
        super(
                bindingComponent,
                root,
                13,
                ((ClickableTextBinding) bindings[8]),
                ((AppHeader) bindings[1]),
                ((CaptionBinding) bindings[7]),
                ((NestedScrollView) bindings[9]),
                ((OrderInfoProductView) bindings[3]),
                ((QuoteDialog) bindings[4]),
                ((UserAddressBinding) bindings[6]),
                ((CaptionBinding) bindings[5])
        );

        // mapBindings used these tags to place the views in their slots; they are cleared once the
        // views are assigned.
        header.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        captionLayout = (ConstraintLayout) bindings[2];
        captionLayout.setTag(null);
        productInfo.setTag(null);
        quoteDialog.setTag(null);

        // Stores this binding on the root view so the data binding library can get it back from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each ClickHandler carries the case number that dispatchClick switches on: 3 for a footer
        // long press, 1 for the header's left button, 2 for a footer click.
        paymentClickListener = new ClickHandler(this, 3);
        headerClickListener = new ClickHandler(this, 1);
        orderClickListener = new ClickHandler(this, 2);
        // Queues the first pass with only the setup bit; every mask in executeBindings includes
        // 0x4000, so that pass runs every block.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Only variable id 106 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        boolean indexIsViewModel = true;
        if (106 == variableId) {
            setViewModel((OrderWaitForPayViewModel) value);
        } else {
            indexIsViewModel = false;
        }
        return indexIsViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a source that changes while the views are being
        // set marks a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderWaitForPayViewModel viewModel = this.mViewModel;
        CartSummaryHolder summary = null;
        UserAddress shipping = null;
        String titleText = null;
        String subtitleText = null;
        Map pricePoints = null;
        List productList = null;
        Map sellerNotes = null;
        Cart cart = null;
        List sellerList = null;
        // 31870 is 0x7C7E, which holds every bit except 0x1, 0x80, 0x100 and 0x200, the
        // child-binding bits. Those bits only cause a pass; the children apply their own work in
        // executeBindingsOn at the end.
        if ((dirtyFlags & 31870L) != 0) {
            // 31754 is 0x7C0A: points (0x2), products (0x8), note (0x400), sellers (0x800), cart
            // (0x1000), view model or setup. The bindOrderInfo block uses the same mask.
            if ((dirtyFlags & 31754L) != 0) {
                LiveData pointsByItem = null;
                LiveData products = null;
                LiveData note = null;
                LiveData cartData = null;
                if (viewModel != null) {
                    pointsByItem = viewModel.getPointsByItem();
                    products = viewModel.getProducts();
                    // Transformations.map builds a new derived LiveData on each pass, and the
                    // registration below moves local id 10 onto it in place of the one observed
                    // before.
                    note = androidx.lifecycle.Transformations.map(viewModel.getOrder(), new OrderNotesMapper());
                    cartData = viewModel.getDataState();
                }

                // With no view model all four sources stay null, and registering null for an id
                // drops any earlier observer, so old sources stop setting bits.
                updateLiveDataRegistration(1, pointsByItem);
                updateLiveDataRegistration(3, products);
                updateLiveDataRegistration(10, note);
                updateLiveDataRegistration(12, cartData);

                // Values are read at once, so a source that has not emitted yet leaves its value
                // null for this pass.
                if (pointsByItem != null) {
                    pricePoints = (Map) pointsByItem.getValue();
                }

                if (products != null) {
                    productList = (List) products.getValue();
                }

                if (note != null) {
                    sellerNotes = (Map) note.getValue();
                }

                if (cartData != null) {
                    cart = (Cart) cartData.getValue();
                }
                // Runs on every pass through this block, with cart null when there is no view
                // model or no cart value yet.
                OrderDisplayKt.attachPromotions(getRoot().getContext(), cart);

            }

            // 24580 is 0x6004: shipping address (0x4), view model or setup.
            if ((dirtyFlags & 24580L) != 0) {
                LiveData address = null;
                if (viewModel != null) {
                    address = androidx.lifecycle.Transformations.map(viewModel.getOrder(), new ShippingAddressMapper());
                }

                updateLiveDataRegistration(2, address);

                if (address != null) {
                    shipping = (UserAddress) address.getValue();
                }
            }

            // 24592 is 0x6010: order code (0x10), view model or setup.
            if ((dirtyFlags & 24592L) != 0) {
                LiveData orderCode = null;
                if (viewModel != null) {
                    orderCode = androidx.lifecycle.Transformations.map(viewModel.getOrder(), new OrderCodeMapper());
                }

                updateLiveDataRegistration(4, orderCode);

                String code = orderCode != null ? (String) orderCode.getValue() : null;
                // The order code is formatted into the title string; it is null when no view model
                // is bound or the mapped order code has no value yet.
                titleText = header.getResources().getString(R.string.order_wait_for_pay_title, code);
            }

            // 26720 is 0x6860: view state (0x20), summary (0x40), sellers (0x800), view model or
            // setup. The quote dialog block's mask 0x6820 is a subset, so summary is always read
            // before it is used there.
            if ((dirtyFlags & 26720L) != 0) {
                LiveData<CartSummaryHolder> status = null;
                if (viewModel != null) {
                    status = viewModel.getViewState();
                }

                updateLiveDataRegistration(5, status);

                if (status != null) {
                    summary = status.getValue();
                }

                // The inner check narrows to 0x6060. A change in sellers alone re-reads the view
                // state but does not re-register or re-read the subtitle.
                if ((dirtyFlags & 24672L) != 0) {
                    LiveData<CharSequence> subtitle = null;
                    if (summary != null) {
                        subtitle = summary.getSummary();
                    }

                    // The subtitle LiveData belongs to the current CartSummaryHolder, so when the
                    // view state emits a new holder, this registration follows the new holder's
                    // LiveData.
                    updateLiveDataRegistration(6, subtitle);

                    CharSequence summaryText = null;
                    if (subtitle != null) {
                        summaryText = subtitle.getValue();
                    }

                    // A null summary text leaves subtitleText null, and that null is still pushed
                    // to the footer below.
                    if (summaryText != null) {
                        subtitleText = summaryText.toString();
                    }
                }
            }

            // 31786 is 0x7C2A. It contains every bit of the 0x7C0A order-info mask and of the
            // 0x6820 quote-dialog mask, so sellerList is read whenever either of those blocks
            // runs.
            if ((dirtyFlags & 31786L) != 0) {
                LiveData sellers = null;
                if (viewModel != null) {
                    sellers = viewModel.getSellers();
                }

                updateLiveDataRegistration(11, sellers);

                if (sellers != null) {
                    sellerList = (List) sellers.getValue();
                }
            }
        }
        // Set up once after invalidateAll().
        if ((dirtyFlags & 16384L) != 0) {

            footer.setTitle(getRoot().getResources().getString(R.string.payment_title));
            footer.setSelected(Boolean.valueOf(true));
            footer.setOnClickListener(orderClickListener);
            footer.setVisible(Boolean.valueOf(true));
            // The payment listener goes to the footer's long-click setter, so a long press reaches
            // case 3 of dispatchClick, which calls onBack; a plain click reaches case 2, which
            // shows the order.
            footer.setOnLongClickListener(paymentClickListener);
            // The header's left button reaches case 1, which calls showLoading.
            HeaderBindingsKt.bindLeftClick(header, headerClickListener);

            promotionSection.setSubtitle(getRoot().getResources().getString(R.string.order_info_product_list_header));
            promotionSection.setSelectable(false);

            summarySection.setDefaultAddress(Boolean.valueOf(true));
            summarySection.setEditable(Boolean.valueOf(false));

            totalSection.setTitle(getRoot().getResources().getString(R.string.common_change));
            totalSection.setSubtitle(getRoot().getResources().getString(R.string.common_shipping_address));
            totalSection.setSelectable(false);

        }
        // Each view block below uses the mask, or a subset of the mask, under which its values
        // were read, so only values read in this pass are pushed.
        if ((dirtyFlags & 24672L) != 0) {

            footer.setSubtitle(subtitleText);
        }
        if ((dirtyFlags & 24592L) != 0) {

            header.setHeaderTitle(titleText);
        }
        // 24576 is 0x6000: only a new view model or setup rebinds the product click listener, and
        // that listener is the view model itself.
        if ((dirtyFlags & 24576L) != 0) {

            productInfo.setOrderProductClickListener(viewModel);
        }
        // Cart, sellers, products, notes and points are bound together, so a change in any one of
        // their sources redraws the whole order info view.
        if ((dirtyFlags & 31754L) != 0) {

            OrderInfoBindings.bindOrderInfo(productInfo, cart, false, sellerList, productList, sellerNotes, true, pricePoints);
        }
        // 26656 is 0x6820: view state, sellers, view model or setup.
        if ((dirtyFlags & 26656L) != 0) {

            QuoteDialogBindingKt.bindQuoteDialog(quoteDialog, summary, null, sellerList);
        }
        if ((dirtyFlags & 24580L) != 0) {

            summarySection.setAddress(shipping);
        }
        // The included bindings apply their own pending values here, after this binding's blocks.
        executeBindingsOn(totalSection);
        executeBindingsOn(summarySection);
        executeBindingsOn(promotionSection);
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
        }
        // Pending if any bit is set here or if any of the four included bindings has work of its
        // own.
        return pendingFlags != 0
               || totalSection.hasPendingBindings()
               || summarySection.hasPendingBindings()
               || promotionSection.hasPendingBindings()
               || footer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits are dropped; the setup bit alone still runs
            // every block because each mask includes 0x4000.
            dirtyFlags = 16384L;
        }
        // The children are invalidated too, so their setup runs in the same pass when
        // executeBindingsOn reaches them.
        totalSection.invalidateAll();
        summarySection.invalidateAll();
        promotionSection.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        totalSection.setLifecycleOwner(owner);
        summarySection.setLifecycleOwner(owner);
        promotionSection.setLifecycleOwner(owner);
        footer.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match those given to updateLiveDataRegistration: 1 to 6 and 10 to 12; 0, 7, 8
        // and 9 cast to the included bindings. The cast objects are unused; only the id picks
        // which onChange method sets a bit.
        switch(localFieldId) {
        case 0:
            final UserAddressBinding userAddressBinding = (UserAddressBinding) object;
            return onChangeSummarySection(fieldId);
        case 1:
            final androidx.lifecycle.MutableLiveData pointsByItem = (androidx.lifecycle.MutableLiveData) object;
            return onChangePointsByItem(fieldId);
        case 2:
            final LiveData shipping = (LiveData) object;
            return onChangeShippingAddress(fieldId);
        case 3:
            final LiveData products = (LiveData) object;
            return onChangeProducts(fieldId);
        case 4:
            final LiveData orderCode = (LiveData) object;
            return onChangeOrderCode(fieldId);
        case 5:
            final LiveData viewState = (LiveData) object;
            return onChangeViewState(fieldId);
        case 6:
            final LiveData summary = (LiveData) object;
            return onChangeSummary(fieldId);
        case 7:
            final CaptionBinding promotionSection = (CaptionBinding) object;
            return onChangePromotionSection(fieldId);
        case 8:
            final CaptionBinding totalSection = (CaptionBinding) object;
            return onChangeTotalSection(fieldId);
        case 9:
            final ClickableTextBinding clickableTextView = (ClickableTextBinding) object;
            return onChangeFooter(fieldId);
        case 10:
            final LiveData note = (LiveData) object;
            return onChangeNote(fieldId);
        case 11:
            final LiveData sellers = (LiveData) object;
            return onChangeSellers(fieldId);
        case 12:
            final androidx.lifecycle.MutableLiveData cart = (androidx.lifecycle.MutableLiveData) object;
            return onChangeCart(fieldId);
        default:
            return false;
        }
    }

    /**
     * Field id 0 means the whole object changed; any other field id returns false, so no bit is
     * set and no pass follows. Every onChange method below follows this pattern with its own bit.
     */
    public final boolean onChangeFooter(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }

    public final boolean onChangeSummarySection(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Bit 0x4 is the only source bit in the shipping mask 0x6004, so an address change redraws
     * only the address section.
     */
    public final boolean onChangeShippingAddress(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    public final boolean onChangePointsByItem(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    public final boolean onChangeProducts(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    public final boolean onChangeOrderCode(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    public final boolean onChangeViewState(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Bit 0x40 reaches the subtitle read through both the 0x6860 and 0x6060 checks.
     */
    public final boolean onChangeSummary(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    public final boolean onChangePromotionSection(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }

    public final boolean onChangeTotalSection(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
        }
    }

    public final boolean onChangeNote(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
            return true;
        }
    }

    public final boolean onChangeSellers(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
            return true;
        }
    }

    public final boolean onChangeCart(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
            return true;
        }
    }



    /**
     * The field is stored before the bit is set. 0x2000 is in every data mask, so all sources are
     * re-read and re-registered against the new model, while the setup-only block (0x4000) does
     * not run again.
     */
    public void setViewModel(final OrderWaitForPayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    private static Object[] mapBindings(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 10 is the slot count, matching indices 0 to 9 cast in the constructor.
        return ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
    }

    @Override
    public final void dispatchClick(final int id, final View view) {
        // Each case reads the view model and its view at click time and does nothing if either is
        // null.
        switch(id) {
        case 1:
            final ViewBoundViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                final OrderWaitForPayView view2 = (OrderWaitForPayView) viewModel.getView();
                if (view2 != null) {
                    view2.showLoading();
                }
            }
            break;
        case 2:
            final OrderWaitForPayViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                // Only an order already held by the view model's order LiveData is shown; a null
                // value ignores the click.
                final Order order = viewModel2.getOrder().getValue();
                if (order != null) {
                    final OrderWaitForPayView view3 = (OrderWaitForPayView) viewModel2.getView();
                    if (view3 != null) {
                        view3.showOrder(order);
                    }
                }
            }
            break;
        case 3:
            final ViewBoundViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                final OrderWaitForPayView view4 = (OrderWaitForPayView) viewModel3.getView();
                if (view4 != null) {
                    view4.onBack();
                }
            }
            break;
        }
    }

}
