/*
 * Describes one entry in the home screen's recently-searched list for an Epoxy list. It inflates
 * item_home_recently_suggestion and creates a SearchSuggestionHolder for each new view. The
 * suggestion and onClick values are fields inherited from SearchSuggestionModel. addTo records the
 * model's hash, and both bind hooks check that it has not changed. equals and hashCode decide when
 * the Epoxy diff rebinds the entry.
 */
package app.home.sections;

import com.lifeisblue.R;

public class RecentlySearchedModel extends SearchSuggestionModel implements com.airbnb.epoxy.GeneratedModel {
  /**
   * Optional lifecycle listener slots, compared in equals and hashCode only by whether each is
   * null.
   */
  public com.airbnb.epoxy.OnModelBoundListener<RecentlySearchedModel, SearchSuggestionHolder> onBind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelUnboundListener<RecentlySearchedModel, SearchSuggestionHolder> onUnbind_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecentlySearchedModel, SearchSuggestionHolder> onVisibilityStateChanged_epoxyGeneratedModel;

  public com.airbnb.epoxy.OnModelVisibilityChangedListener<RecentlySearchedModel, SearchSuggestionHolder> onVisibilityChanged_epoxyGeneratedModel;

  /**
   * Same as id(CharSequence), typed as this class for chaining.
   */
  public RecentlySearchedModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Runs after binding. The cast throws if Epoxy passes another holder type, and the hash check
   * throws if suggestion or onClick changed during bind.
   */
  @Override
  public void handlePostBind(Object object, int position) {
    SearchSuggestionHolder holder = (SearchSuggestionHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Same check before binding, catching edits made between addTo and the first bind.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object object, int position) {
    SearchSuggestionHolder holder = (SearchSuggestionHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo must run first, so addWithDebugValidation records the hash of the added model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // Layout resource of this model.
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_recently_suggestion;
  }

  @Override
  protected SearchSuggestionHolder createNewHolder(android.view.ViewParent parent) {
    // Creates a fresh holder for each new view; the parent argument is not used.
    return new SearchSuggestionHolder();
  }

  @Override
  public void unbind(SearchSuggestionHolder holder) {
    SearchSuggestionHolder suggestionHolder = (SearchSuggestionHolder) holder;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecentlySearchedModel)) return false;
    if (!super.equals(o)) return false;
    RecentlySearchedModel that = (RecentlySearchedModel) o;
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
    // suggestion and onClick are compared with their own equals. Two entries with the same
    // suggestion but separately created click lambdas are therefore unequal, and the entry is
    // rebound.
    if (suggestion != null ? !suggestion.equals(that.suggestion) : that.suggestion != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same field order as equals with the 31 multiplier; listeners add 1 or 0 by presence, so
    // equal entries hash alike.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (suggestion != null ? suggestion.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the suggestion, followed by the base model's text.
    return "RecentlySearchedItemModel_{"
        + "suggestion=" + suggestion
        + "}"
        + super.toString();
  }
}
