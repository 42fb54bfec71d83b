/*
 * Abstract binding for a list screen with an included app bar binding and a RecyclerView. It
 * carries a SellerPromotionDetailViewModel that a subclass stores through setListModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.sellerpromotion.ui.SellerPromotionDetailViewModel;

public abstract class ProductListBinding4 extends ViewDataBinding {

  public final AppBarBinding headerBinding;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  protected SellerPromotionDetailViewModel listModel;
  public SellerPromotionDetailViewModel getListModel() { return listModel; }
  public ProductListBinding4(Object component,
      View root,
      int id,
      AppBarBinding appBarBinding2,
      androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
    super(component, root, id);
    this.headerBinding = appBarBinding2;
    // Registers the app bar as a contained binding only when the layout supplies it, so it binds
    // along with this one.
    if (this.headerBinding != null) {
        setContainedBinding(this.headerBinding);
    }
    this.recyclerView = recyclerView;
  }

  
  public abstract void setListModel(SellerPromotionDetailViewModel ListModel);

  
}
