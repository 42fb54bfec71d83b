/*
 * Describes one home category row for an Epoxy list. The category, background resource and click
 * handler kept by CategoryItemModel2 are shown with the item_home_category layout through a new
 * CategoryItemHolder. addTo adds the model to a controller and then records its state.
 * handlePreBind and handlePostBind later compare that state against a hashCode built from the same
 * fields that equals checks. The four public listener fields are read only by equals.
 */
package app.home.sections;

import com.lifeisblue.R;

public class CategoryItemModel3 extends CategoryItemModel2 implements com.airbnb.epoxy.GeneratedModel {
  public com.airbnb.epoxy.OnModelBoundListener<CategoryItemModel3, CategoryItemHolder> onBoundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelUnboundListener<CategoryItemModel3, CategoryItemHolder> onUnboundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CategoryItemModel3, CategoryItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener<CategoryItemModel3, CategoryItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(Object holder, int position) {
    // Runs after binding. If category, backgroundRes or onClick is changed during the bind, the
    // hash no longer matches the one recorded in addTo, and this check fails with the given
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CategoryItemHolder holder) {
  }

  public CategoryItemModel3() {
    super();
  }


  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected CategoryItemHolder createNewHolder(android.view.ViewParent parent) {
    return new CategoryItemHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // This call must follow super.addTo, because it records the model's state once the model is in
    // the controller. That record is the baseline for both bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_category;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryItemModel3)) return false;
    if (!super.equals(o)) return false;

    CategoryItemModel3 that = (CategoryItemModel3) o;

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
    // backgroundRes is a primitive compared with !=. category and onClick use a null-safe equals,
    // so two nulls count as a match.
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if (backgroundRes != that.backgroundRes) {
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
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + backgroundRes;
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryItemModel_{" +
        "category=" + category +
        ", background=" + backgroundRes +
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
   * Does the same as id(CharSequence) but returns CategoryItemModel3, so further setters can be
   * chained without a cast.
   */
  public CategoryItemModel3 setId(CharSequence key) {
    super.id(key);
    return this;
  }
}
