/*
 * Binds an order ticket layout from three strings and a view model, all held in superclass fields.
 * Each setter stores its value, ORs a bit into dirtyFlags (1 number, 2 detail, 4 label, 8 model),
 * notifies its property id and requests a rebind. executeBindings then takes and clears the flags
 * and updates only the views whose own bit, or the full-invalidate bit 16, is set. Clicks on the
 * close button go through ClickHandler into dispatchClick, which tells the model's QrAccountView
 * that its content changed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.VerticalTicketView;

import app.ui.binding.ImageViewBindings;
import app.ui.base.ViewBoundViewModel;
import app.injection.qraccount.QrAccountView;
import app.injection.qraccount.QrAccountViewModel;
import app.ui.callback.ClickHandler;

public class OrderTicketBinding extends TicketBinding implements ClickHandler.Callback {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText2;
    public final View.OnClickListener clickListener;
    // bind flags
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.orderTicketResultContainer, 5);
        viewIndexes.put(R.id.orderTicketResult, 6);
        viewIndexes.put(R.id.anchorView, 7);
        viewIndexes.put(R.id.container_point, 8);
    }

    public OrderTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the views passed on or kept here at 1 to 4, and the
        // id-indexed views at 5 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    // Views are mapped once and handed to the superclass constructor
    private OrderTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (LinearLayout) views[7], (ConstraintLayout) views[8],
                (AppCompatImageButton) views[1], (VerticalTicketView) views[6],
                (LinearLayout) views[5], (AppCompatTextView) views[3]);

        this.titleText2 = (AppCompatTextView) views[2];
        this.titleText2.setTag((Object) null);
        this.iconImage = (AppCompatImageView) views[4];
        this.iconImage.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must be created before invalidateAll, because the rebind it schedules attaches this
        // listener to the close button.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String ticketNumber;
        String ticketDetail;
        String ticketLabel;
        long dirty;
        // The flags are copied and cleared under the lock, so a setter running during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ticketNumber = this.ticketNumber;
        ticketDetail = this.ticketDetail;
        ticketLabel = this.ticketLabel;
        // Each mask adds bit 16 to one setter bit: after invalidateAll dirty is 16, which matches
        // 17, 18 and 20, so all three views refresh.
        long flags17 = (long) 17 & dirty;
        long flags18 = (long) 18 & dirty;
        long flags20 = (long) 20 & dirty;
        if ((dirty & (long) 16) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }

        if (flags20 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, ticketLabel);
        }

        if (flags18 != 0) {
            // The detail string is not shown as text; it is rendered as a QR code into the icon
            // image.
            ImageViewBindings.generateQrCode(this.iconImage, ticketDetail);
        }

        if (flags17 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ticketNumber);
        }

    }

    @Override
    public void setTicketNumber(String value) {
        this.ticketNumber = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setTicketDetail(String value) {
        this.ticketDetail = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setTicketLabel(String value) {
        this.ticketLabel = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Bit 8 appears in none of executeBindings' masks, so a new model updates no view; the model
     * is read only when a click is dispatched.
     */
    public void setTicket(QrAccountViewModel value) {
        this.ticketModel = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; a value of the wrong
        // type fails its cast with ClassCastException.
        if (79 == variableId) {
            this.setTicketNumber((String) value);
        } else if (86 == variableId) {
            this.setTicketDetail((String) value);
        } else if (81 == variableId) {
            this.setTicketLabel((String) value);
        } else if (106 == variableId) {
            this.setTicket((QrAccountViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void dispatchClick(int handlerId, View handlerView) {
        // The handler id is not checked, since only id 1 is registered; a null model or a null
        // view makes the click do nothing.
        ViewBoundViewModel ticketViewModel = this.ticketModel;
        boolean ticketViewModelNotNull = ticketViewModel != null;
        if (ticketViewModelNotNull) {
            QrAccountView view = (QrAccountView) ticketViewModel.getView();
            if (view != null) {
                view.onContentChanged();
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 is enough, because every mask in executeBindings includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
}
