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
 * Base binding for the search screen, with a search view, suggestion and history lists, and an
 * empty-history view. The suggestions caption is a nested binding.
 */
public abstract class SearchBinding extends ViewDataBinding {
  public final LinearLayout appBarContent;

  public final LinearLayout suggestionsContainer;

  public final LinearLayout historyContainer;

  public final CaptionBinding suggestionsBinding;

  public final PopularSuggestionsView popularSuggestions;

  public final RecyclerView historyList;

  public final RecyclerView suggestionList;

  public final LinearLayout emptyHistoryView;

  public final AppCompatTextView clearHistoryButton;

  public final SearchView searchView;

  public SuggestionViewModel viewModel;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout appBarContent, LinearLayout suggestionsContainer,
      LinearLayout historyContainer, CaptionBinding suggestionsBinding,
      PopularSuggestionsView popularSuggestions, RecyclerView historyList,
      RecyclerView suggestionList, LinearLayout emptyHistoryView,
      AppCompatTextView clearHistoryButton, FrameLayout searchFrame, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContent = appBarContent;
    this.suggestionsContainer = suggestionsContainer;
    this.historyContainer = historyContainer;
    this.suggestionsBinding = suggestionsBinding;
    // Registers the suggestions caption as contained in this binding, so its pending bindings run
    // when this binding executes.
    setContainedBinding(this.suggestionsBinding);
    this.popularSuggestions = popularSuggestions;
    this.historyList = historyList;
    this.suggestionList = suggestionList;
    this.emptyHistoryView = emptyHistoryView;
    this.clearHistoryButton = clearHistoryButton;
    this.searchView = searchView;
  }
}
