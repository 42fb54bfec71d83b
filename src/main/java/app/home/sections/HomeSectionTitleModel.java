/*
 * Describes a home section header row. It has a title and a right-hand text, each given as a
 * resource id and as text. It also has a title colour, an icon tint colour and a click handler for
 * the right side, all held by SectionHeaderModel. The row is drawn with item_home_section_title
 * through a new SectionHeaderHolder. addTo records the model's state. The bind hooks then compare
 * the current hashCode against that record. Because all seven fields feed both equals and
 * hashCode, changing any of them after the model is added trips those checks.
 */
package app.home.sections;

public class HomeSectionTitleModel extends SectionHeaderModel implements com.airbnb.epoxy.GeneratedModel {
  public com.airbnb.epoxy.OnModelBoundListener<HomeSectionTitleModel, SectionHeaderHolder> onBoundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelUnboundListener<HomeSectionTitleModel, SectionHeaderHolder> onUnboundListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HomeSectionTitleModel, SectionHeaderHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener<HomeSectionTitleModel, SectionHeaderHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(Object holder, int position) {
    // Runs after binding. A change to any of the seven header fields during the bind changes the
    // hash and fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SectionHeaderHolder holder) {
  }

  public HomeSectionTitleModel() {
    super();
  }


  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected SectionHeaderHolder createNewHolder(android.view.ViewParent parent) {
    return new SectionHeaderHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // This call must come after super.addTo, because it records the hash that both bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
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
    // The resource ids and both colours are ints compared with !=. The two text fields and
    // onRightClick use a null-safe equals, so a header set by resource id and one set by text
    // differ unless both forms match.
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
    if (titleColor != that.titleColor) {
      return false;
    }
    if (iconTintColor != that.iconTintColor) {
      return false;
    }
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
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Each field is mixed in with the 31 multiplier in the same order equals checks them. For
    // example, with every other term zero, titleRes 7 and rightTextRes 0 add 7*31^6 to the result,
    // before the later fields shift it further.
    result = 31 * result + titleRes;
    result = 31 * result + rightTextRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (rightText != null ? rightText.hashCode() : 0);
    result = 31 * result + titleColor;
    result = 31 * result + iconTintColor;
    result = 31 * result + (onRightClick != null ? onRightClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows both resource ids, both texts and both colour ints, followed by the superclass string.
    // onRightClick is not printed.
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
   * Sets the key just as id(CharSequence) does but returns HomeSectionTitleModel, so calls can be
   * chained without a cast.
   */
  public HomeSectionTitleModel setId(CharSequence key) {
    super.id(key);
    return this;
  }
}
