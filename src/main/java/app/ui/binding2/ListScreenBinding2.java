package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

import app.addressbook.AddressBookViewModel;

/**
 * Base binding for a list screen with a header, a recycler view and a footer whose own binding is
 * nested in this one.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SingleButtonFooterView footerView;

  public final ActionButtonBinding footerBinding;

  public final AppHeader header;

  public final RecyclerView recyclerView;

  public AddressBookViewModel viewModel;

  public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SingleButtonFooterView footerView,
      ActionButtonBinding footerBinding, AppHeader header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.footerView = footerView;
    this.footerBinding = footerBinding;
    // Marks the footer binding as contained in this one, so its pending bindings run as part of
    // this binding.
    setContainedBinding(this.footerBinding);
    this.header = header;
    this.recyclerView = recyclerView;
  }

}
