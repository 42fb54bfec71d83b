/*
 * Describes the home row that shows the chosen warehouse. The title, subtitle and click handler
 * held by WarehouseChangeModel are drawn with the item_home_chosen_warehouse layout through a new
 * WarehouseChangeHolder. Adding the model to a controller records its state. The pre-bind and
 * post-bind hooks then reject any change to the fields that feed hashCode. equals and hashCode
 * both cover the same three fields on top of the superclass state, so a change that one sees, the
 * other sees too.
 */
package app.home.sections;

public class ChosenWarehouseItemModel extends WarehouseChangeModel implements com.airbnb.epoxy.GeneratedModel {
  public com.airbnb.epoxy.OnModelBoundListener<ChosenWarehouseItemModel, WarehouseChangeHolder> onBoundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelUnboundListener<ChosenWarehouseItemModel, WarehouseChangeHolder> onUnboundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ChosenWarehouseItemModel, WarehouseChangeHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener<ChosenWarehouseItemModel, WarehouseChangeHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(Object holder, int position) {
    // Runs after binding. Editing title, subtitle or onClick inside the bind changes the hash and
    // makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(WarehouseChangeHolder holder) {
  }

  public ChosenWarehouseItemModel() {
    super();
  }


  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected WarehouseChangeHolder createNewHolder(android.view.ViewParent parent) {
    return new WarehouseChangeHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // This call comes after super.addTo so that the state it records is the state at the moment
    // the model joined the controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return com.lifeisblue.R.layout.item_home_chosen_warehouse;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChosenWarehouseItemModel)) return false;
    if (!super.equals(o)) return false;

    ChosenWarehouseItemModel that = (ChosenWarehouseItemModel) o;

    // only a model without listeners is considered equal
    if (that.onBoundListener_epoxyGeneratedModel != null) {
      // The check looks only at the other model's listeners. This model's own listener fields play
      // no part in the result.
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
    // title, subtitle and onClick are compared null-safely. For example, a null title equals only
    // another null title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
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
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels title as warehouseName and subtitle as notice. onClick is left out of the text.
    return "ChosenWarehouseItemModel_{" +
        "warehouseName=" + title +
        ", notice=" + subtitle +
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
   * Sets the same key as id(CharSequence) but keeps the ChosenWarehouseItemModel return type for
   * chaining.
   */
  public ChosenWarehouseItemModel setId(CharSequence key) {
    super.id(key);
    return this;
  }
}
