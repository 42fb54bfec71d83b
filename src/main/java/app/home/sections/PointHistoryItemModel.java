package app.home.sections;

import com.lifeisblue.R;

/**
 * Model for one point history row built on PointDescriptionModel. Five fields here take part in
 * equals and hashCode on top of the superclass state.
 */
public class PointHistoryItemModel extends PointDescriptionModel implements z.a.a.a0_2 {
  public z.a.a.k0<PointHistoryItemModel, TimePointHolder> onBoundListener_epoxyGeneratedModel;
  public z.a.a.m0<PointHistoryItemModel, TimePointHolder> onUnboundListener_epoxyGeneratedModel;
  public z.a.a.o0<PointHistoryItemModel, TimePointHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public z.a.a.n0<PointHistoryItemModel, TimePointHolder> onVisibilityChangedListener_epoxyGeneratedModel;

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

  public PointHistoryItemModel() {
    super();
  }

  
  @Override
  public void a(z.a.a.z_2 controller, Object holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public z.a.a.q f() {
    return new TimePointHolder();
  }

  @Override
  public void a(z.a.a.n controller) {
    controller.addInternal(this);
    b(controller);
  }

  @Override
  public int a() {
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
    // Each object field is compared null-safely: a null equals only another null.
    if (orderCode != null ? !orderCode.equals(that.orderCode) : that.orderCode != null) {
      return false;
    }
    if (caption != null ? !caption.equals(that.caption) : that.caption != null) {
      return false;
    }
    if (descriptionRes != that.descriptionRes) {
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
    result = 31 * result + descriptionRes;
    result = 31 * result + (valueText != null ? valueText.hashCode() : 0);
    // If amount is wider than int, the cast drops the excess bits. With long amounts, 1 and 2^32 +
    // 1 both hash as 1, and equals still tells them apart.
    result = 31 * result + (int) (amount);
    // This constant slot adds nothing, but it still multiplies the result by 31.
    result = 31 * result + (int) (0);
    return result;
  }

  @Override
  public String toString() {
    // Labels differ from the fields: timeCreated prints caption, pointCount prints valueText and
    // status prints amount.
    return "PointHistoryItemModel_{" +
        "orderCode=" + orderCode +
        ", timeCreated=" + caption +
        ", description=" + descriptionRes +
        ", pointCount=" + valueText +
        ", status=" + amount +
        "}" + super.toString();
  }

  @Override
  public z.a.a.s a(long id) {
    // Returns this so the call can be chained.
    super.a(id);
    return this;
  }

  @Override
  public z.a.a.s a(CharSequence key) {
    super.a(key);
    return this;
  }
}
