/*
 * Describes one entry in a point-history list. The orderCode, caption, description, valueText and
 * amount held by PointDescriptionModel are shown with the item_point_history layout through a new
 * TimePointHolder. addTo records the model's state once the model is added. The pre-bind and
 * post-bind hooks then compare that record with the current hashCode. Because description and
 * amount are compared with !=, they are primitives. The text fields are compared with a null-safe
 * equals.
 */
package app.home.sections;

import com.lifeisblue.R;

public class PointHistoryItemModel extends PointDescriptionModel implements com.airbnb.epoxy.GeneratedModel {
  public com.airbnb.epoxy.OnModelBoundListener<PointHistoryItemModel, TimePointHolder> onBoundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelUnboundListener<PointHistoryItemModel, TimePointHolder> onUnboundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<PointHistoryItemModel, TimePointHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener<PointHistoryItemModel, TimePointHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(Object holder, int position) {
    // Fails with the given message if orderCode, caption, description, valueText or amount changed
    // during the bind, since each of them feeds the hash.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TimePointHolder holder) {
  }

  public PointHistoryItemModel() {
    super();
  }

  
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected TimePointHolder createNewHolder(android.view.ViewParent parent) {
    return new TimePointHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // This call runs after super.addTo, so the recorded state is the state at the moment the model
    // was added.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_point_history;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PointHistoryItemModel)) return false;
    if (!super.equals(o)) return false;

    PointHistoryItemModel that = (PointHistoryItemModel) o;

    // only a model without listeners is considered equal
    if (that.onBoundListener_epoxyGeneratedModel != null) {
      return false;
    }
    if (that.onUnboundListener_epoxyGeneratedModel != null) {
      return false;
    }
    if (that.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      return false;
    }
    if (that.onVisibilityChangedListener_epoxyGeneratedModel != null) {
      return false;
    }
    // Two null orderCodes match. A null and a non-null orderCode do not.
    if (orderCode != null ? !orderCode.equals(that.orderCode) : that.orderCode != null) {
      return false;
    }
    if (caption != null ? !caption.equals(that.caption) : that.caption != null) {
      return false;
    }
    if (description != that.description) {
      return false;
    }
    if (valueText != null ? !valueText.equals(that.valueText) : that.valueText != null) {
      return false;
    }
    if (amount != that.amount) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // listener slots contribute nothing to the hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (orderCode != null ? orderCode.hashCode() : 0);
    result = 31 * result + (caption != null ? caption.hashCode() : 0);
    result = 31 * result + description;
    result = 31 * result + (valueText != null ? valueText.hashCode() : 0);
    // The cast turns amount into an int before it is mixed in. Two amounts that become the same
    // int therefore give the same hash term, even though equals, which uses !=, tells them apart.
    result = 31 * result + (int) (amount);
    // Adds a zero term. It only multiplies the running value by 31 once more. For example, a
    // result of 2 becomes 62.
    result = 31 * result + (int) (0);
    return result;
  }

  @Override
  public String toString() {
    // Each value is printed under its own label, followed by the superclass string.
    return "PointHistoryItemModel_{" +
        "orderCode=" + orderCode +
        ", timeCreated=" + caption +
        ", description=" + description +
        ", pointCount=" + valueText +
        ", status=" + amount +
        "}" + super.toString();
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns the base model type. This model offers no setter that keeps the PointHistoryItemModel
   * type, so chained calls after id need a cast.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
