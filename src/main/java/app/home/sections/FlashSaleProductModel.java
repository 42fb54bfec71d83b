/*
 * Describes one flash-sale product row for an Epoxy list. It inflates item_home_flash_sale_product
 * and creates a ProductFlashSaleHolder for each new view. The product and onClick values are
 * fields inherited from ProductFlashSaleModel. addTo registers the model with a controller and
 * records its hash, and both bind hooks then check that hash is unchanged. equals and hashCode
 * define that state and what the Epoxy diff treats as a change.
 */
package app.home.sections;

import com.lifeisblue.R;

public class FlashSaleProductModel extends ProductFlashSaleModel implements com.airbnb.epoxy.GeneratedModel {
  /**
   * Four optional lifecycle listener slots. equals and hashCode look only at whether each one is
   * null, so two models holding different non-null listeners still compare equal.
   */
  public com.airbnb.epoxy.OnModelBoundListener<FlashSaleProductModel, ProductFlashSaleHolder> onBind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelUnboundListener<FlashSaleProductModel, ProductFlashSaleHolder> onUnbind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<FlashSaleProductModel, ProductFlashSaleHolder> onVisibilityStateChanged_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityChangedListener<FlashSaleProductModel, ProductFlashSaleHolder> onVisibilityChanged_epoxyGeneratedModel;

  /**
   * Same as id(CharSequence) but returns this class, so setter calls can be chained without a
   * cast.
   */
  public FlashSaleProductModel withId(CharSequence key) {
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
   * Runs after binding. The cast throws ClassCastException if Epoxy passes another holder type.
   * The Epoxy check compares hashCode with the value recorded in addTo, so product or onClick must
   * not be changed while bind runs.
   */
  @Override
  public void handlePostBind(Object object, int position) {
    ProductFlashSaleHolder holder = (ProductFlashSaleHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Same check before binding; it catches edits made after addTo but before the row is first
   * bound.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object object, int position) {
    ProductFlashSaleHolder holder = (ProductFlashSaleHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo must run first, so that addWithDebugValidation records the hash that the bind
    // hooks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // Layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_flash_sale_product;
  }

  @Override
  protected ProductFlashSaleHolder createNewHolder(android.view.ViewParent parent) {
    return new ProductFlashSaleHolder();
  }

  @Override
  public void unbind(ProductFlashSaleHolder holder) {
    ProductFlashSaleHolder flashSaleHolder = (ProductFlashSaleHolder) holder;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FlashSaleProductModel)) return false;
    if (!super.equals(o)) return false;
    FlashSaleProductModel that = (FlashSaleProductModel) o;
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
    // product and onClick are compared with their own equals. A new onClick object that does not
    // override equals, such as a fresh lambda, therefore makes the models unequal, and the row is
    // rebound.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field with the usual 31 multiplier. Each listener adds only 1 or 0
    // for presence, so models that equals treats as equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FlashSaleProductItemModel_{"
        + "product=" + product
        + "}"
        + super.toString();
  }
}
