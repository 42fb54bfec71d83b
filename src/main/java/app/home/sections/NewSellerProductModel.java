/*
 * Describes one product tile in the home screen's new-seller section for an Epoxy list. It
 * inflates item_home_new_seller_product and creates a ProductPriceHolder for each new view. The
 * price, image and onClick values are fields inherited from ProductPriceModel. addTo records the
 * model's hash, and both bind hooks check it is unchanged. unbind hands the holder to the base
 * class and then to an optional unbound listener.
 */
package app.home.sections;

import com.lifeisblue.R;

public class NewSellerProductModel extends ProductPriceModel implements com.airbnb.epoxy.GeneratedModel {
  /**
   * Optional lifecycle listener slots. Their presence, not their identity, enters equals and
   * hashCode.
   */
  public com.airbnb.epoxy.OnModelBoundListener<NewSellerProductModel, ProductPriceHolder> onBind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelUnboundListener<NewSellerProductModel, ProductPriceHolder> onUnbind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<NewSellerProductModel, ProductPriceHolder> onVisibilityStateChanged_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityChangedListener<NewSellerProductModel, ProductPriceHolder> onVisibilityChanged_epoxyGeneratedModel;

  /**
   * Same as id(CharSequence), typed as this class for chaining.
   */
  public NewSellerProductModel withId(CharSequence key) {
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
   * Runs after binding and throws if price, image, onClick or a listener's presence changed while
   * bind ran, since all of these feed hashCode.
   */
  @Override
  public void handlePostBind(Object object, int position) {
    ProductPriceHolder holder = (ProductPriceHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Same check before binding, catching edits made after addTo.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object object, int position) {
    ProductPriceHolder holder = (ProductPriceHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo must run first, so the hash recorded by addWithDebugValidation belongs to the
    // added model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // Layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_new_seller_product;
  }

  @Override
  protected ProductPriceHolder createNewHolder(android.view.ViewParent parent) {
    // Creates a fresh holder for each new view; the parent argument is not used.
    return new ProductPriceHolder();
  }

  /**
   * super.unbind runs first, and then the unbound listener, if set, receives this model and the
   * same holder. The listener should be set before addTo, because its presence is part of hashCode
   * and the bind-time check.
   */
  @Override
  public void unbind(ProductPriceHolder holder) {
    ProductPriceHolder priceHolder = (ProductPriceHolder) holder;
    super.unbind(priceHolder);
    if (onUnbind_epoxyGeneratedModel != null) {
      onUnbind_epoxyGeneratedModel.onModelUnbound(this, priceHolder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NewSellerProductModel)) return false;
    if (!super.equals(o)) return false;
    NewSellerProductModel that = (NewSellerProductModel) o;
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
    // price, image and onClick are compared with their own equals, so a fresh onClick lambda makes
    // the tile unequal and rebound.
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same field order as equals with the 31 multiplier; each listener adds 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints price and image but not onClick, followed by the base model's text.
    return "NewSellerProductItemModel_{"
        + "price=" + price
        + ", image=" + image
        + "}"
        + super.toString();
  }
}
