/*
 * Binds a payment-method selection screen to a PaymentSelectionViewModel. setViewModel stores the
 * model and sets a dirty bit; executeBindings then reads the model's payment-method map,
 * app-config strings and two LiveData lists to show or hide each method row, fill the promotions
 * and bank list, and attach listeners. Dirty state is one long bitmask guarded by
 * synchronized(this): low bits record what changed, and executeBindings ORs in higher bits to note
 * which side each boolean took. Each click goes through a ClickHandler carrying a numeric source
 * id, which dispatchClick turns into a view-model call. Two included caption bindings are
 * invalidated, flushed and given the lifecycle owner along with this one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.analytics.events.InteractionEventBody.ButtonEvents;
import app.payment.base.BasePaymentViewModel;
import app.payment.base.PaymentView;
import app.payment.recentbanks.PaymentSelectionViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.PaymentMethodBindingKt;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;
import analytics.event.ScreenEventTracker;
import kotlin.jvm.internal.Intrinsics;
import vn.synoren.android.brinonex.ui.widget.PaymentMethodView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

/**
 * Implements ClickHandler.Callback so the eight listeners built in the constructor report back
 * into dispatchClick.
 */
public class PaymentMethodFragmentBinding extends PaymentMethodsBinding2 implements ClickHandler.Callback {
  /**
   * Fifteen binding slots; this must match the 15 passed to mapBindings and cover the highest
   * index cast in the private constructor, 14.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);

  public static final SparseIntArray SPARSE_VIEW_IDS;

  static {
    // The view in slot 2 (footerLayout) includes the same caption layout twice, and those includes
    // land in slots 12 and 13 as CaptionBinding objects.
    INCLUDES.setIncludes(2, new String[] {"partial_info_caption_view", "partial_info_caption_view"}, new int[] {12, 13},
        new int[] {com.lifeisblue.R.layout.partial_info_caption_view,
        com.lifeisblue.R.layout.partial_info_caption_view});
    SPARSE_VIEW_IDS = new SparseIntArray();
    // The ic_tpay view has no binding expression, so it is found by id and stored in slot 14.
    SPARSE_VIEW_IDS.put(com.lifeisblue.R.id.ic_tpay, 14);
  }

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final View.OnClickListener tpaySignUpClickListener;

  public final View.OnClickListener recentClickListener;

  public final View.OnClickListener cardClickListener;

  public final View.OnClickListener walletClickListener;

  public final View.OnClickListener atmClickListener;

  public final View.OnClickListener visaClickListener;

  public final View.OnClickListener tpayPolicyClickListener;

  public final View.OnClickListener titleClickListener;

  /**
   * Bit layout: 0x1 promotions LiveData, 0x2 banks LiveData, 0x4 and 0x8 the two caption bindings,
   * 0x10 setPaymentMethod, 0x20 setViewModel, 0x40 invalidateAll; bits from 0x80 up are added
   * inside executeBindings only.
   */
  public long dirtyFlags;

  public PaymentMethodFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the array whose indices the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, SPARSE_VIEW_IDS));
  }

  private PaymentMethodFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4, (ConstraintLayout) bindings[10], (AppCompatButton) bindings[11], (AppHeader) bindings[1],
        (AppCompatImageView) bindings[14], (PaymentMethodView) bindings[8], (CaptionBinding) bindings[13],
        (PaymentMethodView) bindings[7], (PaymentMethodView) bindings[5], (CaptionBinding) bindings[12],
        (PaymentMethodView) bindings[4], (PaymentMethodView) bindings[9], (PaymentMethodView) bindings[6],
        (RecyclerView) bindings[3]);
    // All bits start set so the binding counts as pending until invalidateAll below narrows the
    // mask to 0x40.
    dirtyFlags = -1;
    // Each bound view's tag is reset to null once mapBindings has located it; setRootTag then ties
    // the root view to this binding.
    this.rootLayout.setTag(null);
    this.payButton.setTag(null);
    this.header.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.footerLayout = (ConstraintLayout) bindings[2];
    this.footerLayout.setTag(null);
    this.cardMethodView.setTag(null);
    this.walletMethodView.setTag(null);
    this.bankMethodView.setTag(null);
    this.otherMethodView3.setTag(null);
    this.otherMethodView2.setTag(null);
    this.otherMethodView1.setTag(null);
    this.methodList.setTag(null);
    setRootTag(root);
    // Each ClickHandler keeps its integer as the sourceId given to dispatchClick, and that
    // integer, not the field name, picks the action; for example, cardClickListener (3) ends in
    // onContinue(3).
    this.tpaySignUpClickListener = new ClickHandler(this, 8);
    this.recentClickListener = new ClickHandler(this, 4);
    this.cardClickListener = new ClickHandler(this, 3);
    this.walletClickListener = new ClickHandler(this, 5);
    this.atmClickListener = new ClickHandler(this, 6);
    this.visaClickListener = new ClickHandler(this, 7);
    this.tpayPolicyClickListener = new ClickHandler(this, 2);
    this.titleClickListener = new ClickHandler(this, 1);
    // Schedules the first full bind with bit 0x40.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only ids 10 and 106 are accepted; any other id returns false, meaning the variable does not
    // belong to this layout.
    switch (variableId) {
      case 10:
        setPaymentMethod((BasePaymentViewModel.PaymentPlaceholder) variable);
        return true;
      case 106:
        setViewModel((PaymentSelectionViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 and 1 are the LiveData passed to
    // updateLiveDataRegistration in executeBindings, while 2 and 3 carry CaptionBinding objects. A
    // true return makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0: {
        LiveData promotionsData = (LiveData) object;
        return onChangeFlagTitle(fieldId);
      }
      case 1: {
        LiveData banksData = (LiveData) object;
        return onChangeFlagRecent(fieldId);
      }
      case 2: {
        CaptionBinding captionBinding = (CaptionBinding) object;
        return onChangeFlagViewModelTpay(fieldId);
      }
      case 3: {
        CaptionBinding captionBinding = (CaptionBinding) object;
        return onChangeFlagCaption(fieldId);
      }
    }
    return false;
  }

  /**
   * Only fieldId 0, a change of the whole observed object, sets bit 0x1; any other id returns
   * false. The three methods below follow the same rule for bits 0x2, 0x4 and 0x8.
   */
  public final boolean onChangeFlagTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlagRecent(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlagViewModelTpay(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlagCaption(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: earlier bits are dropped, because 0x40 alone passes every mask
        // checked in executeBindings (0x63, 0x60, 0x61, 0x62, 0x40).
        dirtyFlags = 0x40L;
    }
    bankMethodBinding.invalidateAll();
    cardMethodBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit, or if either included caption binding has work of
    // its own.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (bankMethodBinding.hasPendingBindings()) {
        return true;
    }
    if (cardMethodBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a setter or LiveData change arriving during
      // the bind sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PaymentSelectionViewModel checkoutState = this.checkoutState;
    boolean recentVisible;
    String tpayPolicy;
    int tpayVisibility;
    int adsVisibility;
    int atmVisibility;
    List paymentBanks;
    boolean hasPaymentBanks;
    int recentVisibility;
    int codVisibility;
    int visaVisibility;
    List promotions;
    // 0x60: view model changed, 0x61: promotions changed, 0x62: payment banks changed
    if ((dirtyFlags & 0x63L) != 0) {
      // 0x60 covers a new view model (0x20) or a full invalidate (0x40); the map and config values
      // are re-read only then.
      long viewModelFlags = dirtyFlags & 0x60L;
      if (viewModelFlags != 0) {
        boolean tpayEnabled;
        boolean adsEnabled;
        boolean codEnabled;
        boolean atmEnabled;
        boolean visaEnabled;
        if (checkoutState != null) {
          // A key missing from getPaymentMethods() yields null and counts as disabled; the three
          // map lookups below follow the same rule.
          Boolean tpay = checkoutState.getPaymentMethods().get("TPAY");
          if (tpay != null) {
            tpayEnabled = tpay;
          } else {
            tpayEnabled = false;
          }
          recentVisible = checkoutState.isVnPayQrEnabled();
          String ads = checkoutState.getAppConfigs().get("TECHCOMBANK-ADS");
          // The config value must equal exactly "yes"; a missing value is compared as an empty
          // string and fails.
          adsEnabled = Intrinsics.areEqual(ads == null ? "" : (Object) ads, (Object) "yes");
          tpayPolicy = checkoutState.getAppConfigs().get("T-PAY-POLICY");
          // A missing policy string becomes empty rather than null before it is handed to
          // bindPaymentMethod.
          if (tpayPolicy == null) {
            tpayPolicy = "";
          }
          Boolean cod = checkoutState.getPaymentMethods().get("COD");
          if (cod != null) {
            codEnabled = cod;
          } else {
            codEnabled = false;
          }
          Boolean atm = checkoutState.getPaymentMethods().get("ATM");
          if (atm != null) {
            atmEnabled = atm;
          } else {
            atmEnabled = false;
          }
          Boolean visa = checkoutState.getPaymentMethods().get("VISA");
          if (visa != null) {
            visaEnabled = visa;
          } else {
            visaEnabled = false;
          }
        } else {
          // With no view model, every row is hidden and the policy text is null.
          atmEnabled = false;
          visaEnabled = false;
          tpayPolicy = null;
          codEnabled = false;
          adsEnabled = false;
          tpayEnabled = false;
          recentVisible = false;
        }
        if (viewModelFlags != 0) {
          // Records the chosen side of each boolean in the local mask; for example, an enabled
          // first map entry adds 0x10000 and a disabled one adds 0x8000.
          dirtyFlags |= tpayEnabled ? 0x10000L : 0x8000L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
          dirtyFlags |= recentVisible ? 0x400000L : 0x200000L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
          dirtyFlags |= adsEnabled ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
          dirtyFlags |= codEnabled ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
          dirtyFlags |= atmEnabled ? 0x4000L : 0x2000L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
          dirtyFlags |= visaEnabled ? 0x100000L : 0x80000L;
        }
        tpayVisibility = tpayEnabled ? View.VISIBLE : View.GONE;
        recentVisibility = recentVisible ? View.VISIBLE : View.GONE;
        adsVisibility = adsEnabled ? View.VISIBLE : View.GONE;
        codVisibility = codEnabled ? View.VISIBLE : View.GONE;
        atmVisibility = atmEnabled ? View.VISIBLE : View.GONE;
        visaVisibility = visaEnabled ? View.VISIBLE : View.GONE;
      } else {
        // Placeholder values; the setters that use them run only under the 0x60 mask, which is
        // clear on this path.
        tpayVisibility = 0;
        recentVisibility = 0;
        atmVisibility = 0;
        visaVisibility = 0;
        tpayPolicy = null;
        codVisibility = 0;
        adsVisibility = 0;
        recentVisible = false;
      }
      // Bit 0x1 alone (promotions emitted) or a new model refetches the promotions LiveData.
      if ((dirtyFlags & 0x61L) != 0) {
        LiveData promotionsData;
        if (checkoutState != null) {
          promotionsData = checkoutState.getVnPayPromotions();
        } else {
          promotionsData = null;
        }
        // Registering under slot 0 moves observation to the new LiveData, or drops it when null,
        // and later emissions return through onFieldChange case 0.
        updateLiveDataRegistration(0, promotionsData);
        if (promotionsData != null) {
          promotions = (List) promotionsData.getValue();
        } else {
          promotions = null;
        }
      } else {
        promotions = null;
      }
      long banksFlags = dirtyFlags & 0x62L;
      if (banksFlags != 0) {
        LiveData banksData;
        if (checkoutState != null) {
          banksData = checkoutState.getPaymentBanks2();
        } else {
          banksData = null;
        }
        updateLiveDataRegistration(1, banksData);
        if (banksData != null) {
          paymentBanks = (List) banksData.getValue();
        } else {
          paymentBanks = null;
        }
        // A null list and an empty list both count as having no banks.
        hasPaymentBanks = (paymentBanks != null ? paymentBanks.size() : 0) > 0;
        if (banksFlags != 0) {
          if (hasPaymentBanks) {
            // 0x1000 marks a non-empty list and triggers the re-read of the QR flag below.
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
      } else {
        paymentBanks = null;
        hasPaymentBanks = false;
      }
    } else {
      paymentBanks = null;
      hasPaymentBanks = false;
      tpayVisibility = 0;
      codVisibility = 0;
      atmVisibility = 0;
      tpayPolicy = null;
      visaVisibility = 0;
      adsVisibility = 0;
      promotions = null;
      recentVisibility = 0;
      recentVisible = false;
    }
    // When only the banks LiveData changed, recentVisible was reset to false above, so it is read
    // from the model again here. Example: flags 0x2 and a list of 3 banks set 0x1000; with the QR
    // getter returning true, recentListVisibility becomes VISIBLE.
    if ((dirtyFlags & 0x1000L) != 0) {
      if (checkoutState != null) {
        recentVisible = checkoutState.isVnPayQrEnabled();
      }
      if ((dirtyFlags & 0x60L) != 0) {
        dirtyFlags |= recentVisible ? 0x400000L : 0x200000L;
      }
    }
    long recentListFlags = dirtyFlags & 0x62L;
    int recentListVisibility;
    if (recentListFlags != 0) {
      // The recent list shows only when the QR flag is on and the bank list is non-empty; an empty
      // list forces GONE whatever the flag says.
      if (!hasPaymentBanks) {
        recentVisible = false;
      }
      if (recentListFlags != 0) {
        dirtyFlags |= recentVisible ? 0x40000L : 0x20000L;
      }
      if (!recentVisible) {
        recentListVisibility = View.GONE;
      } else {
        recentListVisibility = View.VISIBLE;
      }
    } else {
      recentListVisibility = 0;
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // Root visibility follows the config string compared with "yes".
      this.rootLayout.setVisibility(adsVisibility);
      this.cardMethodView.setVisibility(atmVisibility);
      this.walletMethodView.setVisibility(codVisibility);
      // bankMethodView and otherMethodView1 share one visibility, both driven by the QR flag.
      this.bankMethodView.setVisibility(recentVisibility);
      this.otherMethodView3.setVisibility(tpayVisibility);
      // The policy text is rebound whenever the model changes, because it comes from the model's
      // app configs.
      PaymentMethodBindingKt.bindPaymentMethod(this.otherMethodView3, 7, true, this.tpayPolicyClickListener, null, tpayPolicy);
      this.otherMethodView2.setVisibility(visaVisibility);
      this.otherMethodView1.setVisibility(recentVisibility);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Listeners and fixed subtitles depend on no variable, so they are set only on a full
      // invalidate (0x40).
      this.payButton.setOnClickListener(this.tpaySignUpClickListener);
      HeaderBindingsKt.bindLeftClick(this.header, this.titleClickListener);
      // The integer given to bindPaymentMethod matches the onContinue argument its listener sends:
      // 5 here, 1 for walletMethodView and 6 for otherMethodView2.
      PaymentMethodBindingKt.bindPaymentMethod(this.cardMethodView, 5, true, this.atmClickListener, null, null);
      this.cardMethodBinding.setSubtitle(getRoot().getResources().getString(com.lifeisblue.R.string.payment_method_title));
      this.cardMethodBinding.setSelectable(false);
      PaymentMethodBindingKt.bindPaymentMethod(this.walletMethodView, 1, true, this.walletClickListener, null, null);
      this.bankMethodBinding.setSubtitle(getRoot().getResources().getString(com.lifeisblue.R.string.payment_method_recent));
      this.bankMethodBinding.setSelectable(false);
      PaymentMethodBindingKt.bindPaymentMethod(this.otherMethodView2, 6, false, this.visaClickListener, null, null);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Both rows show the same promotions list, refreshed when the model or the promotions
      // LiveData changes.
      PaymentMethodBindingKt.bindPaymentMethod(this.bankMethodView, 3, true, this.cardClickListener, promotions, null);
      PaymentMethodBindingKt.bindPaymentMethod(this.otherMethodView1, 2, true, this.recentClickListener, promotions, null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.bankMethodBinding.getRoot().setVisibility(recentListVisibility);
      this.methodList.setVisibility(recentListVisibility);
      // methodList receives the list as read; it is null when the model or the LiveData is absent.
      RecyclerViewBindingKt.setItemsLimited(this.methodList, paymentBanks, null);
    }
    // The included caption bindings are flushed after this binding's own setters, so the subtitle
    // and selectable values set above are applied in the same pass.
    executeBindingsOn(this.bankMethodBinding);
    executeBindingsOn(this.cardMethodBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner, so their LiveData observation follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.bankMethodBinding.setLifecycleOwner(lifecycleOwner);
    this.cardMethodBinding.setLifecycleOwner(lifecycleOwner);
  }

  public void setPaymentMethod(
      @Nullable BasePaymentViewModel.PaymentPlaceholder paymentMethod) {
    // Stored in the inherited viewModel field, while setViewModel writes checkoutState; only
    // checkoutState is read by executeBindings and dispatchClick.
    this.viewModel = paymentMethod;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // Observers of this binding are told the variable changed, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  public void setViewModel(
      @Nullable PaymentSelectionViewModel viewModel) {
    this.checkoutState = viewModel;
    synchronized(this) {
      // Bit 0x20 falls in the 0x60, 0x61 and 0x62 masks, so every model-driven value is
      // recomputed.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public final void dispatchClick(int sourceId, final View view) {
      // Each case reads checkoutState at click time and does nothing while it is null. Source ids
      // 2 through 7 call onContinue with 7, 3, 2, 1, 5 and 6 respectively.
      switch(sourceId) {
          // Header left click shows the order status.
          case 1: {
            PaymentSelectionViewModel viewModel8 = this.checkoutState;
            boolean view8;
            if(((view8 = viewModel8 != null))) {
                  viewModel8.showOrderStatus();
            }
            break;
        }
          case 2: {
            PaymentSelectionViewModel viewModel7 = this.checkoutState;
            boolean view7;
            if(((view7 = viewModel7 != null))) {
                  viewModel7.onContinue(7);
            }
            break;
        }
          case 3: {
            PaymentSelectionViewModel viewModel4 = this.checkoutState;
            boolean view4;
            if(((view4 = viewModel4 != null))) {
                  viewModel4.onContinue(3);
            }
            break;
        }
          case 4: {
            PaymentSelectionViewModel viewModel3 = this.checkoutState;
            boolean view3;
            if(((view3 = viewModel3 != null))) {
                  viewModel3.onContinue(2);
            }
            break;
        }
          case 5: {
            PaymentSelectionViewModel viewModel6 = this.checkoutState;
            boolean view6;
            if(((view6 = viewModel6 != null))) {
                  viewModel6.onContinue(1);
            }
            break;
        }
          case 6: {
            PaymentSelectionViewModel viewModel5 = this.checkoutState;
            boolean view5;
            if(((view5 = viewModel5 != null))) {
                  viewModel5.onContinue(5);
            }
            break;
        }
          case 7: {
            PaymentSelectionViewModel viewModel2 = this.checkoutState;
            boolean view2;
            if(((view2 = viewModel2 != null))) {
                  viewModel2.onContinue(6);
            }
            break;
        }
          case 8: {
            // Read as a ViewBoundViewModel to reach the tracker, the view and the data manager.
            ViewBoundViewModel baseViewModel = this.checkoutState;
            boolean view1;
            if(((view1 = baseViewModel != null))) {
                  ScreenEventTracker tracker = baseViewModel.getTracker();
                  // The event is tracked first, then a toast shows the remote-config sign-up text;
                  // a missing entry gives an empty toast, and with no attached view no toast is
                  // shown.
                  if (tracker != null) {
                        tracker.trackContentEvent(ButtonEvents.INSTANCE.btnSignUpTpay());
                  }
                  PaymentView paymentView = (PaymentView) baseViewModel.getView();
                  if(paymentView != null) {
                        String signUpText = (String) baseViewModel.getDataManager().getRemoteConfig().getAppConfigs().get("REGISTER_TPAY");
                        paymentView.showToast(signUpText == null ? "" : signUpText);
                  }
            }
            break;
        }
          default:
            break;
    }
  }
}
