/*
 * Describes a full-width row that hosts a nested GridCarouselRecyclerView showing a list of child
 * Epoxy models. Fluent setters store an attribute, mark its bit in _epoxyObservedBits and call
 * onMutation. applyTo then pushes every attribute to the view, using for each bit either the
 * stored value or a fixed default. The two-argument bind pushes only what changed since the
 * previously bound model, and unbind clears the view. addTo rejects a model whose child list never
 * came through models(...).
 */
package app.home.sections;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

import java.util.BitSet;
import java.util.List;

public class GridCarouselModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
  // Bit per attribute, set once that attribute has been assigned explicitly.
  public final BitSet _epoxyObservedBits = new BitSet(11);

  /**
   * Listener slots, compared in equals and hashCode only by whether they are null.
   */
  public com.airbnb.epoxy.OnModelBoundListener onBind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelUnboundListener onUnbind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener onVisibilityStateChanged_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityChangedListener onVisibilityChanged_epoxyGeneratedModel;

  public List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;

  /**
   * The view gets this value only when bit 2 is set; otherwise applyTo sends 2.
   */
  public int spanCount;

  /**
   * Compared only as null or not null in equals, hashCode and the two-argument bind.
   */
  public RecyclerView.ItemAnimator itemAnimator = null;

  public LayoutAnimationController layoutAnimation = null;

  /**
   * The view gets this value only when bit 3 is set; otherwise applyTo sends 1.
   */
  public int orientation;

  public boolean hasFixedSize = false;

  /**
   * numViewsToShowOnScreen and initialPrefetchItemCount are alternatives. applyTo uses the
   * prefetch count only when bit 6 is set and bit 5 is not; in every other case it calls
   * setNumViewsToShowOnScreen with this field.
   */
  public float numViewsToShowOnScreen = 0f;

  public int initialPrefetchItemCount = 0;

  /**
   * paddingRes, paddingDp and padding are alternatives, checked by bits 7, 8 and 9 in that
   * priority order. If none of these bits is set, applyTo calls setPaddingDp with paddingDp, which
   * stays -1 unless it is assigned.
   */
  public int paddingRes = 0;

  public int paddingDp = -1;

  public com.airbnb.epoxy.Carousel.Padding padding = null;

  /**
   * Same as id(CharSequence), typed as this class for chaining.
   */
  public GridCarouselModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GridCarouselModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Null is rejected. Bit 10 is what addTo checks, so assigning the field directly does not
   * count as setting it.
   */
  public GridCarouselModel models(List<? extends com.airbnb.epoxy.EpoxyModel<?>> value) {
    if (value == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    _epoxyObservedBits.set(10);
    // Epoxy models may not change once added to a controller. With debug validation on, onMutation
    // throws at that point, before the field is written, so every setter here must run before
    // addTo.
    onMutation();
    this.models = value;
    return this;
  }

  /**
   * Any value, including 2 or 0, sets bit 2, and applyTo then sends the stored value instead of
   * the default.
   */
  public GridCarouselModel spanCount(int spanCount) {
    _epoxyObservedBits.set(2);
    onMutation();
    this.spanCount = spanCount;
    return this;
  }

  public GridCarouselModel itemAnimator(RecyclerView.ItemAnimator animator) {
    _epoxyObservedBits.set(0);
    onMutation();
    this.itemAnimator = animator;
    return this;
  }

  public GridCarouselModel orientation(int orientation) {
    _epoxyObservedBits.set(3);
    onMutation();
    this.orientation = orientation;
    return this;
  }

  public GridCarouselModel hasFixedSize(boolean hasFixedSize) {
    _epoxyObservedBits.set(4);
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  /**
   * Choosing a Padding object cancels an earlier paddingRes or paddingDp. Their bits are cleared
   * and their fields reset to the initial 0 and -1, so equals and hashCode no longer see the
   * dropped value. Example: if bit 7 was set, this leaves only bit 9 set, and applyTo calls
   * setPadding with the new object.
   */
  public GridCarouselModel padding(com.airbnb.epoxy.Carousel.Padding padding) {
    _epoxyObservedBits.set(9);
    _epoxyObservedBits.clear(7);
    this.paddingRes = 0;
    _epoxyObservedBits.clear(8);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  /**
   * Full push of every attribute, used on a first bind or when the previous model was another
   * class. Example: a model with only models(...) called sends orientation 1, setPaddingDp(-1),
   * setNumViewsToShowOnScreen(0f) and span count 2, plus its list.
   */
  public void applyTo(GridCarouselRecyclerView object) {
    if (_epoxyObservedBits.get(3)) {
      object.setOrientation(orientation);
    } else {
      object.setOrientation(1);
    }
    if (_epoxyObservedBits.get(7)) {
      object.setPaddingRes(paddingRes);
    } else if (_epoxyObservedBits.get(8)) {
      object.setPaddingDp(paddingDp);
    } else if (_epoxyObservedBits.get(9)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setItemAnimator(itemAnimator);
    object.setHasFixedSize(hasFixedSize);
    if (_epoxyObservedBits.get(5)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (_epoxyObservedBits.get(6)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    if (_epoxyObservedBits.get(2)) {
      object.setSpanCount(spanCount);
    } else {
      object.setSpanCount(2);
    }
    object.setModels(models);
    object.setLayoutAnimation(layoutAnimation);
  }

  @Override
  public void bind(Object object) {
    applyTo((GridCarouselRecyclerView) object);
  }

  // Applies only the attributes that differ from the previously bound model.
  @Override
  public void bind(Object view, com.airbnb.epoxy.EpoxyModel otherModel) {
    // For each attribute there are three cases. If this model set it, the view is updated only
    // when the value differs from the previous model's. If only the previous model set it, the
    // view is reset to the default that applyTo would send. If neither set it, nothing is called.
    // Example: previous spanCount(3) and this one unset gives setSpanCount(2).
    GridCarouselRecyclerView object = (GridCarouselRecyclerView) view;
    if (!(otherModel instanceof GridCarouselModel)) {
      applyTo(object);
    } else {
      GridCarouselModel that = (GridCarouselModel) otherModel;
      if (_epoxyObservedBits.get(3)) {
        if (this.orientation != that.orientation) {
          object.setOrientation(orientation);
        }
      } else if (that._epoxyObservedBits.get(3)) {
        object.setOrientation(1);
      }
      if (_epoxyObservedBits.get(7)) {
        if (this.paddingRes != that.paddingRes) {
          object.setPaddingRes(paddingRes);
        }
      } else if (_epoxyObservedBits.get(8)) {
        if (this.paddingDp != that.paddingDp) {
          object.setPaddingDp(paddingDp);
        }
      } else if (_epoxyObservedBits.get(9)) {
        // When both models chose a Padding object, the two are compared with equals. When the
        // previous model used another padding kind, the new object is always pushed.
        if (that._epoxyObservedBits.get(9)) {
          if ((this.padding != null) ? !this.padding.equals(that.padding) : that.padding != null) {
            object.setPadding(padding);
          }
        } else {
          object.setPadding(padding);
        }
      } else if (that._epoxyObservedBits.get(7) || that._epoxyObservedBits.get(8) || that._epoxyObservedBits.get(9)) {
        object.setPaddingDp(paddingDp);
      }
      // Animators are compared only by presence. Replacing one non-null animator with a different
      // one calls nothing, which matches how equals treats this field.
      if (!(this.itemAnimator == null) != !(that.itemAnimator == null)) {
        object.setItemAnimator(itemAnimator);
      }
      if (this.hasFixedSize != that.hasFixedSize) {
        object.setHasFixedSize(hasFixedSize);
      }
      if (_epoxyObservedBits.get(5)) {
        // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different; equals uses
        // the same rule.
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
          object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
      } else if (_epoxyObservedBits.get(6)) {
        if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
          object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        }
      } else if (that._epoxyObservedBits.get(5) || that._epoxyObservedBits.get(6)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
      if (_epoxyObservedBits.get(2)) {
        if (this.spanCount != that.spanCount) {
          object.setSpanCount(spanCount);
        }
      } else if (that._epoxyObservedBits.get(2)) {
        object.setSpanCount(2);
      }
      // List.equals compares element by element, so a new list instance with equal models does not
      // trigger setModels.
      if ((this.models != null) ? !this.models.equals(that.models) : that.models != null) {
        object.setModels(models);
      }
      if (!(this.layoutAnimation == null) != !(that.layoutAnimation == null)) {
        object.setLayoutAnimation(layoutAnimation);
      }
    }
  }

  @Override
  public void handlePostBind(Object object, int position) {
    GridCarouselRecyclerView view = (GridCarouselRecyclerView) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
    GridCarouselRecyclerView view = (GridCarouselRecyclerView) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(Object object) {
    ((GridCarouselRecyclerView) object).clear();
  }

  @Override
  public View buildView(ViewGroup parent) {
    // Built in code with full parent width and content height. MarginLayoutParams lets an
    // enclosing layout apply margins.
    GridCarouselRecyclerView view = new GridCarouselRecyclerView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The required-list check runs after super.addTo, so the model is already handed to the
    // controller when the exception is raised. Any list passed to models(...), even an empty one,
    // passes this check.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!_epoxyObservedBits.get(10)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  // The view is created in code, so there is no layout resource.
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  // Always spans the full row.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Example: in a grid whose totalSpanCount is 2 this returns 2, so no other item shares the
    // carousel's row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout resource, because getDefaultLayout throws for this model.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore the nested list's view state when the row is recycled.
    return true;
  }

  /**
   * Compares attribute values but not the observed bits. itemAnimator and layoutAnimation are
   * compared only by presence; padding and models use equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GridCarouselModel)) return false;
    if (!super.equals(o)) return false;
    GridCarouselModel that = (GridCarouselModel) o;
    if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((itemAnimator == null) != (that.itemAnimator == null)) {
      return false;
    }
    if ((layoutAnimation == null) != (that.layoutAnimation == null)) {
      return false;
    }
    if (spanCount != that.spanCount) {
      return false;
    }
    if (orientation != that.orientation) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemAnimator != null ? 1 : 0);
    result = 31 * result + (layoutAnimation != null ? 1 : 0);
    result = 31 * result + spanCount;
    result = 31 * result + orientation;
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // +0.0f and -0.0f both add 0, since == treats them as equal. Any other value, NaN included,
    // adds Float.floatToIntBits. For example, 2.5f adds 1075838976 before the next multiply.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute except the listeners, followed by the base model's text.
    return "GridCarouselModel_{"
        + "itemAnimator_ItemAnimator=" + itemAnimator
        + ", layoutAnimator_LayoutAnimationController=" + layoutAnimation
        + ", spanCount_Int=" + spanCount
        + ", orientation_Int=" + orientation
        + ", hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }
}
