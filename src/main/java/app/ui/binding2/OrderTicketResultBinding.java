/*
 * Fills an order result ticket from a create-order view model. The hotline `LiveData` drives a
 * warning text with a tappable phone token. The summary `LiveData` drives the total amount and a
 * detail row of child order codes. The footer button, title text and phone token each route
 * through a `ClickHandler` to `dispatchClick`, which goes back, shows loading or calls the
 * hotline. `dirtyFlags` holds one bit per registered `LiveData` (amount 0x1, hotline 0x2, detail
 * 0x4, summary 0x8), plus 0x10 for a new view model and 0x20 for a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.VerticalTicketView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import app.order.createorder.CreateOrderView;
import app.order.createorder.CreateOrderViewModel;
import app.order.createorder.OrderSummaryState;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;

public class OrderTicketResultBinding extends TicketFooterBinding implements ClickHandler.Callback {
  /**
   * Views reached only by id: the container at slot 7, the ticket at slot 8 and the price label at
   * slot 9; `mapBindings` fills ten slots in all.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.orderTicketResultContainer, 7);
    sViewsWithIds.put(R.id.orderTicketResult, 8);
    sViewsWithIds.put(R.id.tvOrderPriceLabel, 9);
  }

  // views
  public final ConstraintLayout resultContainer;

  public final MaterialTextView warningText;

  // listeners
  public final View.OnClickListener backClickListener;

  public final View.OnClickListener confirmClickListener;

  public final View.OnClickListener copyClickListener;

  // dirty flag
  public long dirtyFlags = -1L;

  public OrderTicketResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private OrderTicketResultBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 4 reserves the `LiveData` slots 0 to 3 that `onFieldChange`
    // dispatches on.
    super(bindingComponent, root, 4
          , (SingleButtonFooterView) bindings[1]
          , (VerticalTicketView) bindings[8]
          , (LinearLayout) bindings[7]
          , (MaterialTextView) bindings[2]
          , (MaterialTextView) bindings[5]
          , (MaterialTextView) bindings[4]
          , (MaterialTextView) bindings[6]
          , (MaterialTextView) bindings[9]
          );
    this.footerView.setTag(null);
    this.resultContainer = (ConstraintLayout) bindings[0];
    this.resultContainer.setTag(null);
    this.warningText = (MaterialTextView) bindings[3];
    this.warningText.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.subtitleText.setTag(null);
    this.totalText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source ids: 1 is back, 2 is the title tap and 3 is the phone token, matching the cases in
    // `dispatchClick`.
    this.copyClickListener = new ClickHandler(this, 3);
    this.backClickListener = new ClickHandler(this, 1);
    this.confirmClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (106 == variableId) {
      setViewModel((CreateOrderViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Local field 1 is the hotline registration; only field id 0 sets bit 0x2.
   */
  public final boolean onChangeHotline(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Bit 0x1 reaches the total amount mask 0x39, but not the hotline mask 0x32 or the detail mask
   * 0x3c.
   */
  public final boolean onChangeAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public void setViewModel(CreateOrderViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  /**
   * Bit 0x8 lies in both the amount mask 0x39 and the detail mask 0x3c, so a summary change
   * refreshes the total and the detail row together.
   */
  public final boolean onChangeSummary(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x4 is part of the detail mask 0x3c, so it refreshes the detail text and its row
   * visibility, but not the total.
   */
  public final boolean onChangeDetail(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAmount(fieldId);
      case 1 :
        return onChangeHotline(fieldId);
      case 2 :
        return onChangeDetail(fieldId);
      case 3 :
        return onChangeSummary(fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CreateOrderViewModel viewModel = this.mViewModel;
    // Starts at 0, which equals `View.VISIBLE`, and becomes `GONE` only when the detail is null.
    int detailVisibility = 0;
    String viewModelPhoneNumber;
    CharSequence orderSummaryStateAmount;
    String warningContent;
    CharSequence orderSummaryStateDetail;
    // 0x3f covers all six input bits; with none set, every value stays null and no view below is
    // touched.
    if ((dirtyFlags & 0x3fL) != 0L) {
      boolean detailIsNull = true;
      // Mask 0x32 is hotline, view model or full invalidation; for example, a hotline change alone
      // (0x2) rebuilds the warning text.
      if ((dirtyFlags & 0x32L) != 0L) {
        LiveData viewModelHotline;
        if (viewModel != null) {
          viewModelHotline = viewModel.getHotline();
        } else {
          viewModelHotline = null;
        }
        updateLiveDataRegistration(1, viewModelHotline);
        if (viewModelHotline != null) {
          viewModelPhoneNumber = (String) viewModelHotline.getValue();
        } else {
          viewModelPhoneNumber = null;
        }
        // A null hotline still formats the string, with null as its argument.
        warningContent = warningText.getResources().getString(R.string.create_order_result_warning_content, viewModelPhoneNumber);
      } else {
        viewModelPhoneNumber = null;
        warningContent = null;
      }
      // 0x3d is every bit except the hotline's, so a hotline-only change skips reading the
      // summary.
      if ((dirtyFlags & 0x3dL) != 0L) {
        LiveData<OrderSummaryState> viewModelSummaryLiveData;
        if (viewModel != null) {
          viewModelSummaryLiveData = viewModel.getSummaryLiveData();
        } else {
          viewModelSummaryLiveData = null;
        }
        // The summary is registered as local field 3, so its updates arrive through
        // `onChangeSummary`.
        updateLiveDataRegistration(3, viewModelSummaryLiveData);
        OrderSummaryState orderSummaryState;
        if (viewModelSummaryLiveData != null) {
          orderSummaryState = viewModelSummaryLiveData.getValue();
        } else {
          orderSummaryState = null;
        }
        if ((dirtyFlags & 0x39L) != 0L) {
          LiveData amountLiveData;
          if (orderSummaryState != null) {
            // The total is wrapped in a fresh `LiveData` and read back at once, giving the same
            // value; it is not registered, so later changes to it are not observed.
            amountLiveData = new MutableLiveData<>(orderSummaryState.getSummary().getTotal());
          } else {
            amountLiveData = null;
          }
          if (amountLiveData != null) {
            orderSummaryStateAmount = (CharSequence) amountLiveData.getValue();
          } else {
            orderSummaryStateAmount = null;
          }
        } else {
          orderSummaryStateAmount = null;
        }
        // Detail mask 0x3c: full invalidation, view model, summary or detail bit.
        long detailDirtyFlags = dirtyFlags & 0x3cL;
        if (detailDirtyFlags != 0L) {
          LiveData detailLiveData;
          if (orderSummaryState != null) {
            detailLiveData = new MutableLiveData<>(orderSummaryState.getSummary().getChildOrderCodes());
          } else {
            detailLiveData = null;
          }
          if (detailLiveData != null) {
            orderSummaryStateDetail = (CharSequence) detailLiveData.getValue();
          } else {
            orderSummaryStateDetail = null;
          }
          if (orderSummaryStateDetail != null) {
            detailIsNull = false;
          }
          if (detailDirtyFlags != 0L) {
            dirtyFlags |= detailIsNull ? 0x80L : 0x40L;
          }
          // the detail row is hidden when there is no detail text
          if (detailIsNull) {
            detailVisibility = View.GONE;
          }
        } else {
          orderSummaryStateDetail = null;
        }
      } else {
        orderSummaryStateDetail = null;
        orderSummaryStateAmount = null;
      }
    } else {
      orderSummaryStateDetail = null;
      viewModelPhoneNumber = null;
      orderSummaryStateAmount = null;
      warningContent = null;
    }
    // Listeners are set only on a full invalidation, because the listener fields are final and
    // never change after construction.
    if ((dirtyFlags & 0x20L) != 0L) {
      SingleButtonFooterBindingKt.setButtonClickListener(this.footerView, backClickListener);
      this.titleText.setOnClickListener(confirmClickListener);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      // Passes the formatted warning, the raw phone number as the token and the source-3 listener
      // together.
      TextViewKt.setClickableToken(this.warningText, warningContent, viewModelPhoneNumber, copyClickListener);
    }
    if ((dirtyFlags & 0x3cL) != 0L) {
      TextViewBindingAdapter.setText(this.valueText, orderSummaryStateDetail);
      // The value text and the subtitle share one visibility, so both hide together when the
      // detail is null.
      this.valueText.setVisibility(detailVisibility);
      this.subtitleText.setVisibility(detailVisibility);
    }
    if ((dirtyFlags & 0x39L) != 0L) {
      TextViewBindingAdapter.setText(this.totalText, orderSummaryStateAmount);
    }
  }

  @Override
  public final void dispatchClick(int sourceId, View view) {
    switch (sourceId) {
      case 3: {
        CreateOrderViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          // Reads the hotline's value at click time rather than the value last bound; `getHotline`
          // is dereferenced, so it must not return null here.
          viewModel.callHotline((String) viewModel.getHotline().getValue());
        }
        break;
      }
      case 1: {
        CreateOrderViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.onBack();
        }
        break;
      }
      case 2: {
        ViewBoundViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          // The view must be a `CreateOrderView`, and this click only shows loading on it.
          CreateOrderView view1 = (CreateOrderView) viewModel.getView();
          if (view1 != null) {
            view1.showLoading();
          }
        }
        break;
      }
    }
  }
}
