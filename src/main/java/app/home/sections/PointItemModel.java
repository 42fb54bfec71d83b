/*
 * Describes the point summary row. It shows the single point value held by PointLabelModel, using
 * the item_point_summary layout through a new TotalPointHolder. addTo records the model's state
 * once it is added to a controller. The pre-bind and post-bind hooks then check that point has not
 * changed, since point is the only field of its own that feeds both equals and hashCode.
 */
package app.home.sections;

import com.lifeisblue.R;

public class PointItemModel extends PointLabelModel implements com.airbnb.epoxy.GeneratedModel {
  public com.airbnb.epoxy.OnModelBoundListener<PointItemModel, TotalPointHolder> onBoundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelUnboundListener<PointItemModel, TotalPointHolder> onUnboundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<PointItemModel, TotalPointHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener<PointItemModel, TotalPointHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(Object holder, int position) {
    // Runs after binding. Setting a different point during the bind changes the hash and makes
    // this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TotalPointHolder holder) {
  }

  public PointItemModel() {
    super();
  }

  
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected TotalPointHolder createNewHolder(android.view.ViewParent parent) {
    return new TotalPointHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // This call follows super.addTo so that it records the hash of the model as added. That hash
    // is the baseline the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_point_summary;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PointItemModel)) return false;
    if (!super.equals(o)) return false;

    PointItemModel that = (PointItemModel) o;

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
    // A null point equals only another null point. Any other pair is decided by point.equals.
    if (point != null ? !point.equals(that.point) : that.point != null) {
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
    result = 31 * result + (point != null ? point.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PointItemModel_{" +
        "point=" + point +
        "}" + super.toString();
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Sets the key as id(CharSequence) does but returns PointItemModel, so setters can be chained
   * without a cast.
   */
  public PointItemModel setId(CharSequence key) {
    super.id(key);
    return this;
  }
}
