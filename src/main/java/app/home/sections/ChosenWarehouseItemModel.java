package app.home.sections;

/**
 * Model for the chosen warehouse row on home. It compares title, subtitle and onClick on top of
 * the superclass state.
 */
public class ChosenWarehouseItemModel extends WarehouseChangeModel implements z.a.a.a0_2 {
  public z.a.a.k0<ChosenWarehouseItemModel, WarehouseChangeHolder> onBoundListener_epoxyGeneratedModel;
  public z.a.a.m0<ChosenWarehouseItemModel, WarehouseChangeHolder> onUnboundListener_epoxyGeneratedModel;
  public z.a.a.o0<ChosenWarehouseItemModel, WarehouseChangeHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public z.a.a.n0<ChosenWarehouseItemModel, WarehouseChangeHolder> onVisibilityChangedListener_epoxyGeneratedModel;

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

  public ChosenWarehouseItemModel() {
    super();
  }


  @Override
  public void a(z.a.a.z_2 controller, Object holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public z.a.a.q f() {
    return new WarehouseChangeHolder();
  }

  @Override
  public void a(z.a.a.n controller) {
    controller.addInternal(this);
    b(controller);
  }

  @Override
  public int a() {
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
    // A null title or subtitle equals only another null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    // onClick uses its own equals. An object that does not override it matches only itself, so a
    // new one on each build makes the models unequal.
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
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels differ from the fields: warehouseName prints title and notice prints subtitle.
    // onClick is left out.
    return "ChosenWarehouseItemModel_{" +
        "warehouseName=" + title +
        ", notice=" + subtitle +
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
  public ChosenWarehouseItemModel setId(CharSequence key) {
    super.a(key);
    return this;
  }
}
