package app.home.sections;

import com.lifeisblue.R;

/**
 * Model for a home category item built on CategoryItemModel2. It compares category, backgroundRes
 * and onClick on top of the superclass state.
 */
public class CategoryItemModel3 extends CategoryItemModel2 implements z.a.a.a0_2 {
  public z.a.a.k0<CategoryItemModel3, CategoryItemHolder> onBoundListener_epoxyGeneratedModel;
  public z.a.a.m0<CategoryItemModel3, CategoryItemHolder> onUnboundListener_epoxyGeneratedModel;
  public z.a.a.o0<CategoryItemModel3, CategoryItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public z.a.a.n0<CategoryItemModel3, CategoryItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void a(Object holder, int position) {
    a("The model was changed during the bind call.", position);
  }

  /**
   * Empty, so the superclass version of e never runs for this model.
   */
  @Override
  public void e(z.a.a.q holder) {
  }

  @Override
  public void e(Object holder) {
  }

  public CategoryItemModel3() {
    super();
  }


  @Override
  public void a(z.a.a.z_2 controller, Object holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public z.a.a.q f() {
    return new CategoryItemHolder();
  }

  @Override
  public void a(z.a.a.n controller) {
    controller.addInternal(this);
    b(controller);
  }

  @Override
  public int a() {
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
    // A null category equals only another null category.
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if (backgroundRes != that.backgroundRes) {
      return false;
    }
    // onClick uses its own equals. An object that does not override it matches only itself.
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
    // Zero steps still multiply by 31, so removing one shifts every hash.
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
    // Printed under the CategoryItemModel_ prefix. The background label holds backgroundRes, and
    // onClick is not shown.
    return "CategoryItemModel_{" +
        "category=" + category +
        ", background=" + backgroundRes +
        "}" + super.toString();
  }

  @Override
  public z.a.a.s a(long id) {
    super.a(id);
    return this;
  }

  @Override
  public z.a.a.s a(CharSequence key) {
    super.a(key);
    return this;
  }

  /**
   * Typed as this class so setters can be chained after the id.
   */
  public CategoryItemModel3 setId(CharSequence key) {
    super.a(key);
    return this;
  }
}
