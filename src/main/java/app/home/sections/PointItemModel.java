package app.home.sections;

import com.lifeisblue.R;

/**
 * Model for the point summary row. Only point is compared on top of the superclass state.
 */
public class PointItemModel extends PointLabelModel implements z.a.a.a0_2 {
  public z.a.a.k0<PointItemModel, TotalPointHolder> onBoundListener_epoxyGeneratedModel;
  public z.a.a.m0<PointItemModel, TotalPointHolder> onUnboundListener_epoxyGeneratedModel;
  public z.a.a.o0<PointItemModel, TotalPointHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public z.a.a.n0<PointItemModel, TotalPointHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void a(Object holder, int position) {
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void e(z.a.a.q holder) {
  }

  @Override
  public void e(Object holder) {
  }

  public PointItemModel() {
    super();
  }

  
  @Override
  public void a(z.a.a.z_2 controller, Object holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public z.a.a.q f() {
    // Each call returns a fresh TotalPointHolder.
    return new TotalPointHolder();
  }

  @Override
  public void a(z.a.a.n controller) {
    controller.addInternal(this);
    b(controller);
  }

  @Override
  public int a() {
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
    // A null point equals only a null point. Otherwise point's own equals decides.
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
    // Zero steps still multiply by 31, so removing one shifts every hash.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // point is the only field hashed here, matching the only field equals checks here.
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
  public PointItemModel setId(CharSequence key) {
    super.a(key);
    return this;
  }
}
