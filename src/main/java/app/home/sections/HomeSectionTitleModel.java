package app.home.sections;

/**
 * Model for a home section header. Seven fields here take part in equals and hashCode on top of
 * the superclass state.
 */
public class HomeSectionTitleModel extends SectionHeaderModel implements z.a.a.a0_2 {
  /**
   * Public and null unless assigned. One set on the argument of equals makes the comparison false.
   */
  public z.a.a.k0<HomeSectionTitleModel, SectionHeaderHolder> onBoundListener_epoxyGeneratedModel;
  public z.a.a.m0<HomeSectionTitleModel, SectionHeaderHolder> onUnboundListener_epoxyGeneratedModel;
  public z.a.a.o0<HomeSectionTitleModel, SectionHeaderHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public z.a.a.n0<HomeSectionTitleModel, SectionHeaderHolder> onVisibilityChangedListener_epoxyGeneratedModel;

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

  public HomeSectionTitleModel() {
    super();
  }


  @Override
  public void a(z.a.a.z_2 controller, Object holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public z.a.a.q f() {
    return new SectionHeaderHolder();
  }

  @Override
  public void a(z.a.a.n controller) {
    controller.addInternal(this);
    b(controller);
  }

  @Override
  public int a() {
    return com.lifeisblue.R.layout.item_home_section_title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeSectionTitleModel)) return false;
    if (!super.equals(o)) return false;

    HomeSectionTitleModel that = (HomeSectionTitleModel) o;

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
    // Resource ids and text values are both compared. A title given as a resource and the same
    // title given as text make different models.
    if (titleRes != that.titleRes) {
      return false;
    }
    if (rightTextRes != that.rightTextRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (rightText != null ? !rightText.equals(that.rightText) : that.rightText != null) {
      return false;
    }
    // Colors compare as plain ints, so the same color value from different sources matches.
    if (titleColor != that.titleColor) {
      return false;
    }
    if (iconTintColor != that.iconTintColor) {
      return false;
    }
    // onRightClick uses its own equals. An object that does not override it matches only itself.
    if (onRightClick != null ? !onRightClick.equals(that.onRightClick) : that.onRightClick != null) {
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
    result = 31 * result + titleRes;
    result = 31 * result + rightTextRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (rightText != null ? rightText.hashCode() : 0);
    result = 31 * result + titleColor;
    result = 31 * result + iconTintColor;
    // The hash covers every field equals compares here, so equal models get equal hashes.
    result = 31 * result + (onRightClick != null ? onRightClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onRightClick is not printed, although equals compares it.
    return "HomeSectionTitleModel_{" +
        "title=" + titleRes +
        ", rightText=" + rightTextRes +
        ", rightTextContent=" + title +
        ", titleContent=" + rightText +
        ", titleColor=" + titleColor +
        ", rightTextColor=" + iconTintColor +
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
  public HomeSectionTitleModel setId(CharSequence key) {
    super.a(key);
    return this;
  }
}
