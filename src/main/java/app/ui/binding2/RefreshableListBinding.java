/*
 * Base data-binding class for a home list with pull-to-refresh. It holds an included
 * EmptyBaseBinding, the empty, loading and message views, the content layout, the
 * SwipeRefreshLayout and an epoxy recycler view. A public HomeViewModel field has no setter here.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.OrientationAwareEpoxyRecyclerView;

import app.home.HomeViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {
  public final EmptyBaseBinding swipeHost;

  public final View emptyView;

  public final OrientationAwareEpoxyRecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final View loadingView;

  public final MaterialTextView messageView;

  public HomeViewModel viewModel;

  public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyBaseBinding swipeHost, View emptyView, OrientationAwareEpoxyRecyclerView recyclerView,
      ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout, View loadingView,
      MaterialTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeHost = swipeHost;
    // Links the included binding as a child, so its pending bindings run together with this
    // binding's. This happens right after swipeHost is assigned and before the other fields are
    // set.
    setContainedBinding(this.swipeHost);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
    this.messageView = messageView;
  }

}
