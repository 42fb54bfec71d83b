/*
 * Base data-binding class for an address-book list screen. It holds the container, footer, header
 * and contacts RecyclerView, an included ActionButtonBinding, and a public AddressBookViewModel
 * field that has no setter here.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

import app.addressbook.AddressBookViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final SingleButtonFooterView footer;

  public final ActionButtonBinding emptyBinding;

  public final AppHeader header;

  public final RecyclerView rvContacts;

  public AddressBookViewModel viewModel;

  public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, SingleButtonFooterView footer,
      ActionButtonBinding emptyBinding, AppHeader header, RecyclerView rvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footer = footer;
    this.emptyBinding = emptyBinding;
    // Registers the included binding as a child of this one, so its pending bindings run when this
    // binding executes its own. The call must come after the field is assigned, because it reads
    // that field.
    setContainedBinding(this.emptyBinding);
    this.header = header;
    this.rvContacts = rvContacts;
  }

}
