package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.order.createorder.CreateOrderView;
import app.order.createorder.CreateOrderViewModel;
import app.order.createorder.OrderSummaryState;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.VerticalTicketView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;

public class OrderTicketResultBinding2 extends TicketFooterBinding2 implements ClickHandler.Callback {
    /**
     * Views located by id fill slots 8 to 12; the constructor reads those slots by the same
     * numbers.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderTicketResultContainer, 8);
        sViewsWithIds.put(R.id.orderTicketResult, 9);
        sViewsWithIds.put(R.id.tvOrderCodeLabel, 10);
        sViewsWithIds.put(R.id.tvOrderTimeLabel, 11);
        sViewsWithIds.put(R.id.tvOrderPriceLabel, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener footerClickListener;
    @NonNull
    public final View.OnClickListener buttonClickListener;
    /**
     * Bits 1, 2, 4 and 16 mean local fields 0, 1, 2 and 4 changed; 8 is the summary LiveData, 32 a
     * new view model, 64 a full rebind.
     */
    public long dirtyFlags;

    public OrderTicketResultBinding2(@NonNull y.l.f component, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, covering every slot the private constructor reads.
        this(component, root, ViewDataBinding.a(component, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds and the tagged views.
    private OrderTicketResultBinding2(y.l.f component, View root, Object[] bindings) {
        // Five local fields, indices 0 to 4, each dispatched to one onChange method below.
        super(component, root, 5
                , (SingleButtonFooterView) bindings[1]
                , (VerticalTicketView) bindings[9]
                , (LinearLayout) bindings[8]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[11]
        );
        // Overwritten by e() below, which leaves only bit 64 set.
        this.dirtyFlags = -1L;
        this.footer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.noteView.setTag(null);
        this.actionView.setTag(null);
        root.setTag(y.l.m.a.dataBinding, this);
        // Id 1 is the footer click and id 2 the value view click; dispatchClick branches on these
        // ids.
        this.footerClickListener = new ClickHandler(this, 1);
        this.buttonClickListener = new ClickHandler(this, 2);
        this.e();
    }

    @Override
    public boolean a(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 106 is the only variable id accepted; any other id returns false.
        if (106 == variableId) {
            setViewModel((CreateOrderViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeOrderStatus(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            // Replaces rather than ORs; bit 64 alone passes every mask in a().
            this.dirtyFlags = 64;
        }
        f();
    }

    public final boolean onChangeTicketTime(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTicketCode(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public void setViewModel(@Nullable CreateOrderViewModel viewModel) {
        // The field is stored before bit 32 is set, so a rebind that sees the bit reads the new
        // view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        b(106);
        super.f();
    }

    public final boolean onChangePriceLabel(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeOrderCode(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean a(int index, @Nullable Object object, int fieldId) {
        // Index 0 sets bit 1, 1 sets 2, 2 sets 4, 3 sets 8, 4 sets 16; any other index returns
        // false.
        if (index == 0) {
            return onChangeTicketTime(fieldId);
        }
        if (index == 1) {
            return onChangeTicketCode(fieldId);
        }
        if (index == 2) {
            return onChangeOrderCode(fieldId);
        }
        if (index == 3) {
            return onChangeOrderStatus(fieldId);
        }
        if (index != 4) {
            return false;
        }
        return onChangePriceLabel(fieldId);
    }

    @Override
    public void a() {
        long dirtyFlags;
        CharSequence summaryActionText;
        CharSequence summaryNote;
        CharSequence labelText2;
        CharSequence labelViewText;
        int labelDiscountVisibility2;
        synchronized (this) {
            // Snapshot and clear under the lock so changes arriving mid-rebind set fresh bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateOrderViewModel viewModel = this.mViewModel;
        CharSequence summaryActionText3 = null;
        LiveData summaryActionText2 = null;
        CharSequence summaryNote3 = null;
        LiveData summaryNote2 = null;
        CharSequence labelText = null;
        LiveData labelText3 = null;
        CharSequence labelViewText3 = null;
        LiveData labelViewText2 = null;
        int labelDiscountVisibility = 0;
        // Mask 127 covers bits 1 to 64, so any change re-reads the summary and re-registers it as
        // field 3, with null when there is no view model.
        if ((dirtyFlags & 127) != 0) {
            LiveData<OrderSummaryState> summaryLiveData = null;
            if (viewModel != null) {
                summaryLiveData = viewModel.summaryLiveData;
            }
            a(3, summaryLiveData);
            OrderSummaryState summary = null;
            if (summaryLiveData != null) {
                summary = summaryLiveData.a();
            }
            // 105 is 1 | 8 | 32 | 64. When summary is non-null a new wrapper is made on each pass
            // and registered as field 0; a null summary registers null.
            if ((dirtyFlags & 105) != 0) {
                if (summary != null) {
                    summaryActionText2 = new y.p.f0_2<>(summary.summary.getActionText());
                }
                a(0, summaryActionText2);
                if (summaryActionText2 != null) {
                    summaryActionText3 = (CharSequence) summaryActionText2.a();
                }
            }
            // 106 is 2 | 8 | 32 | 64; the note follows the same pattern as field 1.
            if ((dirtyFlags & 106) != 0) {
                if (summary != null) {
                    summaryNote2 = new y.p.f0_2<>(summary.summary.getNoteText());
                }
                a(1, summaryNote2);
                if (summaryNote2 != null) {
                    summaryNote3 = (CharSequence) summaryNote2.a();
                }
            }
            // 108 is 4 | 8 | 32 | 64; the price follows the same pattern as field 2.
            if ((108 & dirtyFlags) != 0) {
                if (summary != null) {
                    labelText3 = new y.p.f0_2<>(summary.summary.getPriceText());
                }
                a(2, labelText3);
                if (labelText3 != null) {
                    labelText = (CharSequence) labelText3.a();
                }
                boolean labelPriceVisibilityNull = labelText == null;
                if ((108 & dirtyFlags) != 0) {
                    // 256 marks a null price and 128 a present one; both lie outside the 127 mask.
                    dirtyFlags |= labelPriceVisibilityNull ? 256 : 128;
                }
                // A null price hides the price and discount views (8 is View.GONE); otherwise they
                // stay at 0, View.VISIBLE.
                if (labelPriceVisibilityNull) {
                    labelDiscountVisibility = 8;
                }
            }
            // 120 is 8 | 16 | 32 | 64; the label follows the same pattern as field 4.
            if ((dirtyFlags & 120) != 0) {
                if (summary != null) {
                    labelViewText2 = new y.p.f0_2<>(summary.summary.getLabelText());
                }
                a(4, labelViewText2);
                if (labelViewText2 != null) {
                    labelViewText3 = (CharSequence) labelViewText2.a();
                }
            }
            labelDiscountVisibility2 = labelDiscountVisibility;
            labelText2 = labelText;
            summaryNote = summaryNote3;
            summaryActionText = summaryActionText3;
            labelViewText = labelViewText3;
        } else {
            // Reached only when no bit in 127 is set, so the setters below are skipped as well.
            labelDiscountVisibility2 = 0;
            labelText2 = null;
            summaryNote = null;
            summaryActionText = null;
            labelViewText = null;
        }
        // Click listeners are bound only on a full rebind.
        if ((64 & dirtyFlags) != 0) {
            SingleButtonFooterBindingKt.bindFooterClickListener(this.footer, this.footerClickListener);
            this.valueView.setOnClickListener(this.buttonClickListener);
        }
        if ((120 & dirtyFlags) != 0) {
            x.a.a.a.a.a(this.labelView, labelViewText);
        }
        if ((108 & dirtyFlags) != 0) {
            x.a.a.a.a.a(this.priceView, labelText2);
            // Price and discount views always share one visibility value.
            this.priceView.setVisibility(labelDiscountVisibility2);
            this.discountView.setVisibility(labelDiscountVisibility2);
        }
        if ((dirtyFlags & 106) != 0) {
            x.a.a.a.a.a(this.noteView, summaryNote);
        }
        if ((dirtyFlags & 105) != 0) {
            x.a.a.a.a.a(this.actionView, summaryActionText);
        }
    }

    @Override
    public final void dispatchClick(int type, @NonNull View view) {
        CreateOrderViewModel viewModel;
        // Type 1 calls onBack; type 2 asks the view to call with the order's current value; other
        // types and a missing view model or view do nothing.
        if (type != 1) {
            if (type == 2 && (viewModel = this.mViewModel) != null) {
                CreateOrderView createOrderView = viewModel.getView();
                if (createOrderView != null) {
                    createOrderView.callPhone(viewModel.orderLiveData.a());
                }
            }
        } else {
            viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.onBack();
            }
        }
    }
}
