/*
 * Describes one product card in a grid for an Epoxy list. It inflates item_grid_product_full and
 * creates a ProductItemHolder for each new view. The card's values (image, name, prices, discount,
 * flags, cart line and quantity) and its click, quantity and add-to-cart callbacks are fields
 * inherited from ProductItemModel2. This class adds the layout, holder creation and Epoxy
 * lifecycle checks. It also provides an equals and hashCode over all those fields, which the Epoxy
 * diff uses to decide when a card must be rebound.
 */
package app.home.sections;

import com.lifeisblue.R;

public class GridProductFullModel extends ProductItemModel2 implements com.airbnb.epoxy.GeneratedModel {
  /**
   * Four optional lifecycle listener slots, compared in equals and hashCode only by whether each
   * is null.
   */
  public com.airbnb.epoxy.OnModelBoundListener<GridProductFullModel, ProductItemHolder> onBind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelUnboundListener<GridProductFullModel, ProductItemHolder> onUnbind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GridProductFullModel, ProductItemHolder> onVisibilityStateChanged_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityChangedListener<GridProductFullModel, ProductItemHolder> onVisibilityChanged_epoxyGeneratedModel;

  /**
   * Same as id(CharSequence), typed as this class for chaining.
   */
  public GridProductFullModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Runs after binding. Epoxy compares hashCode with the value recorded in addTo, so quantity,
   * prices and the other hashed fields must not change while bind runs. A changed quantity calls
   * for a new model, not an edit to this one.
   */
  @Override
  public void handlePostBind(Object object, int position) {
    ProductItemHolder holder = (ProductItemHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Same check before the first bind, catching edits made after addTo.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object object, int position) {
    ProductItemHolder holder = (ProductItemHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo runs first, so addWithDebugValidation records the hash that the two bind hooks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // Layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_grid_product_full;
  }

  @Override
  protected ProductItemHolder createNewHolder(android.view.ViewParent parent) {
    // Creates a fresh holder for each new view; the parent argument is not used.
    return new ProductItemHolder();
  }

  @Override
  public void unbind(ProductItemHolder holder) {
    ProductItemHolder itemHolder = (ProductItemHolder) holder;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GridProductFullModel)) return false;
    if (!super.equals(o)) return false;
    GridProductFullModel that = (GridProductFullModel) o;
    if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // The three callbacks, onClick, quantityChangeListener and onAddToCart, are compared with
    // equals. A lambda or anonymous class does not override equals, so a newly created callback
    // makes the card unequal and rebound even when its data matches.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (supplierPrice != null ? !supplierPrice.equals(that.supplierPrice) : that.supplierPrice != null) {
      return false;
    }
    if (salePrice != null ? !salePrice.equals(that.salePrice) : that.salePrice != null) {
      return false;
    }
    if (discountPercent != null ? !discountPercent.equals(that.discountPercent) : that.discountPercent != null) {
      return false;
    }
    // Flags and quantity compare by value. For example, quantity going from 1 to 2 makes the
    // models unequal, and the diff rebinds the card.
    if (showDetail != that.showDetail) {
      return false;
    }
    if (hasDiscount != that.hasDiscount) {
      return false;
    }
    if (showGift != that.showGift) {
      return false;
    }
    // cartId may be null, and two null cart ids count as equal.
    if (cartId != null ? !cartId.equals(that.cartId) : that.cartId != null) {
      return false;
    }
    if (quantity != that.quantity) {
      return false;
    }
    if (quantityChangeListener != null ? !quantityChangeListener.equals(that.quantityChangeListener) : that.quantityChangeListener != null) {
      return false;
    }
    if (onAddToCart != null ? !onAddToCart.equals(that.onAddToCart) : that.onAddToCart != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the equals field order. Each boolean adds 1 or 0, and quantity is added as is. A
    // listener slot adds only 1 or 0 for presence, so models that equals treats as equal also hash
    // alike.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (supplierPrice != null ? supplierPrice.hashCode() : 0);
    result = 31 * result + (salePrice != null ? salePrice.hashCode() : 0);
    result = 31 * result + (discountPercent != null ? discountPercent.hashCode() : 0);
    result = 31 * result + (showDetail ? 1 : 0);
    result = 31 * result + (hasDiscount ? 1 : 0);
    result = 31 * result + (showGift ? 1 : 0);
    result = 31 * result + (cartId != null ? cartId.hashCode() : 0);
    result = 31 * result + quantity;
    result = 31 * result + (quantityChangeListener != null ? quantityChangeListener.hashCode() : 0);
    result = 31 * result + (onAddToCart != null ? onAddToCart.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out onClick and onAddToCart. The labels are fixed text placed before each field
    // value, followed by the base model's text.
    return "GridProductFullItemModel_{"
        + "imageUrl=" + imageUrl
        + ", name=" + name
        + ", supplierPrice=" + supplierPrice
        + ", salePrice=" + salePrice
        + ", discountPercent=" + discountPercent
        + ", bundle=" + showDetail
        + ", showDiscount=" + hasDiscount
        + ", hasGift=" + showGift
        + ", lineItemId=" + cartId
        + ", quantity=" + quantity
        + ", onChangeQuantityListener=" + quantityChangeListener
        + "}"
        + super.toString();
  }
}
