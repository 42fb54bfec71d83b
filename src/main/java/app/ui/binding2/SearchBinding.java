/*
 * Holds each view of the search screen as a final field set once in the constructor. The public
 * SuggestionViewModel field has no setter here, so assigning it does not by itself trigger a
 * rebind. Subclasses do the actual binding; this type only fixes the view references and the
 * included caption's parent link.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import vn.synoren.android.brinonex.ui.widget.SearchView;
import vn.synoren.android.brinonex.ui.widget.productsearch.PopularSuggestionsView;

import app.suggestion.SuggestionViewModel;

/**
 * Base binding for the search screen, with a search view, suggestion and history lists, and the
 * initial and search-result panels. The popular-searches caption is a nested binding.
 */
public abstract class SearchBinding extends ViewDataBinding {
  public final LinearLayout initialContainer;

  public final LinearLayout historyToggleLayout;

  public final LinearLayout historyContainer;

  public final CaptionBinding popularCaption;

  public final PopularSuggestionsView popularSuggestions;

  public final RecyclerView historyList;

  public final RecyclerView suggestionList;

  public final LinearLayout searchResultContainer;

  public final AppCompatTextView clearHistoryButton;

  public final SearchView searchView;

  public SuggestionViewModel viewModel;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout initialContainer, LinearLayout historyToggleLayout,
      LinearLayout historyContainer, CaptionBinding popularCaption,
      PopularSuggestionsView popularSuggestions, RecyclerView historyList,
      RecyclerView suggestionList, LinearLayout searchResultContainer,
      AppCompatTextView clearHistoryButton, FrameLayout searchFrame, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initialContainer = initialContainer;
    this.historyToggleLayout = historyToggleLayout;
    this.historyContainer = historyContainer;
    this.popularCaption = popularCaption;
    // Makes popularCaption a child of this binding, so the caption's pending bindings execute
    // whenever this binding executes. Without this link, the caption would need its own
    // executePendingBindings call.
    setContainedBinding(this.popularCaption);
    this.popularSuggestions = popularSuggestions;
    this.historyList = historyList;
    this.suggestionList = suggestionList;
    this.searchResultContainer = searchResultContainer;
    this.clearHistoryButton = clearHistoryButton;
    this.searchView = searchView;
  }
}
