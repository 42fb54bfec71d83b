/*
 * Binds a SuggestionViewModel to a search screen made of a history list, popular suggestions, a
 * keyword-suggestion list and a result area, and routes its taps back to the model. The model
 * arrives through setViewModel or setVariable(106). Each LiveData registered in executeBindings,
 * and the included caption binding, maps through onFieldChange to one dirtyFlags bit.
 * executeBindings reads those bits to decide which lists, visibilities, texts and drawables to
 * refresh. The caption binding is invalidated, given the lifecycle owner and executed together
 * with this binding. Five ClickHandler listeners feed dispatchClick, which routes cancel,
 * clear-history, column toggle and keyword taps to the model or its view listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import analytics.event.ScreenEventTracker;
import app.analytics.events.InteractionEventBody.ButtonEvents;
import app.suggestion.IntegerIsEightCheck;
import app.suggestion.ListIfSourceNotBlank;
import app.suggestion.ListLongerThanFour;
import app.suggestion.StringNotEmptyCheck;
import app.suggestion.SuggestionSearchListener;
import app.suggestion.SuggestionViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.data.model.db.Suggestion;
import vn.synoren.android.brinonex.ui.widget.SearchView;
import vn.synoren.android.brinonex.ui.widget.productsearch.PopularSuggestionsView;

public class SearchSuggestionsBinding extends SearchBinding implements ClickHandler.Callback {
    /**
     * 17 is the length of the bindings array shared by mapBindings and the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1..0x80 track the observed fields, 0x100 the view model, 0x200 a full rebind.
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatImageView cancelButton;
    public final LinearLayout resultToggleLayout;
    public final AppCompatTextView searchKeywordText;
    public final AppCompatTextView seeMoreTextView;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener searchKeywordClickListener;
    public final View.OnClickListener clearHistoryClickListener;
    public final View.OnClickListener historyToggleClickListener;
    public final View.OnClickListener resultToggleClickListener;

    static {
        // The caption layout included under the view in slot 3 (after the history, before the popular
        // list) is bound into slot 13, which the constructor casts to CaptionBinding.
        sIncludes.setIncludes(3, new String[]{"partial_info_caption_view"}, new int[]{13},
                new int[]{com.lifeisblue.R.layout.partial_info_caption_view});
        // These ids carry no expressions; mapBindings places them at indexes 14, 15 and 16, which
        // the constructor casts to AppBarLayout, SearchView and FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lifeisblue.R.id.header, 14);
        sViewsWithIds.put(com.lifeisblue.R.id.searchView, 15);
        sViewsWithIds.put(com.lifeisblue.R.id.result_container, 16);
    }

    public SearchSuggestionsBinding(DataBindingComponent dataBindingComponent, View view) {
        // sIncludes makes mapBindings inflate and bind the caption layout into index 13.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private SearchSuggestionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 8 is the number of local fields, matching localFieldId 0 to 7 in onFieldChange.
        super(dataBindingComponent, view, 8, (AppBarLayout) bindings[14], (LinearLayout) bindings[3], (LinearLayout) bindings[6],
                (LinearLayout) bindings[2], (CaptionBinding) bindings[13], (PopularSuggestionsView) bindings[8],
                (RecyclerView) bindings[5], (RecyclerView) bindings[10], (LinearLayout) bindings[9],
                (AppCompatTextView) bindings[4], (FrameLayout) bindings[16], (SearchView) bindings[15]);
        historyContainer.setTag(null);
        historyToggleLayout.setTag(null);
        initialContainer.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        cancelButton = (AppCompatImageView) bindings[1];
        cancelButton.setTag(null);
        resultToggleLayout = (LinearLayout) bindings[11];
        resultToggleLayout.setTag(null);
        searchKeywordText = (AppCompatTextView) bindings[12];
        searchKeywordText.setTag(null);
        seeMoreTextView = (AppCompatTextView) bindings[7];
        seeMoreTextView.setTag(null);
        popularSuggestions.setTag(null);
        historyList.setTag(null);
        suggestionList.setTag(null);
        searchResultContainer.setTag(null);
        clearHistoryButton.setTag(null);
        // Tagging the root with this binding lets a lookup from the view find the binding object
        // again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 to 5 are the sourceId values dispatchClick switches on: 1 cancel, 2 clear
        // history, 3 history toggle, 4 result toggle, 5 keyword text.
        cancelClickListener = new ClickHandler(this, 1);
        searchKeywordClickListener = new ClickHandler(this, 5);
        clearHistoryClickListener = new ClickHandler(this, 2);
        historyToggleClickListener = new ClickHandler(this, 3);
        resultToggleClickListener = new ClickHandler(this, 4);
        // Sets dirtyFlags to 0x200, invalidates the caption and requests the first full binding
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        // 106 is the view-model variable id; for any other id the method returns false.
        if (106 == variableId) {
            setViewModel((SuggestionViewModel) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Each onChange method sets one bit only when fieldId is 0, meaning the whole value changed.
     * The bits are: keyword suggestions 0x1, display limit 0x2, caption 0x4, history 0x8, popular
     * 0x10, expanded 0x20, has-keyword 0x40, history toggle 0x80.
     */
    public final boolean onChangePopularCaption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included caption also counts, so a caller waiting on this binding
        // also waits for the caption.
        if (popularCaption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        // Invalidating the caption here makes a full rebind refresh it as well, not only this
        // layout.
        popularCaption.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeHistoryToggleVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHistorySuggestions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePopularSuggestions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeKeywordSuggestions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDisplayLimit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(SuggestionViewModel viewModel) {
        // The model is stored before the 0x100 bit is set, so the rebind requested below reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onChangeHasKeyword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included caption gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        popularCaption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 to 7 match the updateLiveDataRegistration calls in executeBindings;
        // slot 2 is the included caption binding, not a LiveData.
        switch (localFieldId) {
            case 0:
                {
                    LiveData data = (LiveData) object;
                    return onChangeKeywordSuggestions(fieldId);
                }
            case 1:
                {
                    LiveData data = (LiveData) object;
                    return onChangeDisplayLimit(fieldId);
                }
            case 2:
                {
                    CaptionBinding captionBinding = (CaptionBinding) object;
                    return onChangePopularCaption(fieldId);
                }
            case 3:
                {
                    LiveData data = (LiveData) object;
                    return onChangeHistorySuggestions(fieldId);
                }
            case 4:
                {
                    LiveData data = (LiveData) object;
                    return onChangePopularSuggestions(fieldId);
                }
            case 5:
                {
                    LiveData data = (LiveData) object;
                    return onChangeExpanded(fieldId);
                }
            case 6:
                {
                    LiveData data = (LiveData) object;
                    return onChangeHasKeyword(fieldId);
                }
            case 7:
                {
                    LiveData data = (LiveData) object;
                    return onChangeHistoryToggleVisible(fieldId);
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuggestionViewModel viewModel = this.viewModel;
        List suggestionItems;
        Integer displayLimit;
        List popularItems;
        int popularVisibility;
        int seeMoreDrawable;
        String seeMoreText;
        int resultVisibility;
        int initialVisibility;
        List historyItems;
        int historyVisibility;
        int historyToggleVisibility;
        // 0x3fb is every bit from 0x1 to 0x200 except 0x4, so a caption-only change skips all
        // computing below and reaches only executeBindingsOn(popularCaption).
        if ((0x3fbL & dirtyFlags) != 0L) {
            // 0x303 means keyword results, display limit, model or full rebind; the suggestion
            // list depends on both the results and the limit.
            if ((dirtyFlags & 0x303L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // The search results are mapped through ListIfSourceNotBlank and registered in
                    // slot 0.
                    data = androidx.lifecycle.Transformations.map(viewModel.getSearchResults(), new ListIfSourceNotBlank(viewModel));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    suggestionItems = (List) data.getValue();
                } else {
                    suggestionItems = null;
                }
            } else {
                suggestionItems = null;
            }
            // 0x30b also includes the history bit 0x8, because the history list is truncated by
            // the same limit read from getColumnCount.
            if ((dirtyFlags & 0x30bL) != 0L) {
                LiveData limitData;
                if (viewModel != null) {
                    limitData = viewModel.getColumnCount();
                } else {
                    limitData = null;
                }
                updateLiveDataRegistration(1, limitData);
                if (limitData != null) {
                    displayLimit = (Integer) limitData.getValue();
                } else {
                    displayLimit = null;
                }
            } else {
                displayLimit = null;
            }
            // A limit-only change (0x2) reloads the history items for truncation, but the empty
            // check below runs only under 0x308.
            if ((dirtyFlags & 0x30aL) != 0L) {
                LiveData<List<Suggestion>> historyData;
                if (viewModel != null) {
                    historyData = viewModel.getLocalSuggestions();
                } else {
                    historyData = null;
                }
                updateLiveDataRegistration(3, historyData);
                if (historyData != null) {
                    historyItems = historyData.getValue();
                } else {
                    historyItems = null;
                }
                long historyMask = dirtyFlags & 0x308L;
                if (historyMask != 0L) {
                    boolean empty;
                    // A null list counts as not empty, so the history container stays visible
                    // until a list arrives that is actually empty.
                    if (historyItems != null) {
                        empty = historyItems.isEmpty();
                    } else {
                        empty = false;
                    }
                    if (historyMask != 0L) {
                        // Like the other bits ORed in below, this one lies above 0x3ff and only
                        // changes the local copy, so it never affects which views are updated.
                        dirtyFlags |= empty ? 8388608L : 4194304L;
                    }
                    if (empty) {
                        historyVisibility = 8;
                    } else {
                        historyVisibility = 0;
                    }
                } else {
                    historyVisibility = 0;
                }
            } else {
                historyItems = null;
                historyVisibility = 0;
            }
            long popularMask = dirtyFlags & 0x310L;
            if (popularMask != 0L) {
                LiveData<List<Suggestion>> popularData;
                if (viewModel != null) {
                    popularData = viewModel.getPopularSuggestions();
                } else {
                    popularData = null;
                }
                updateLiveDataRegistration(4, popularData);
                if (popularData != null) {
                    popularItems = popularData.getValue();
                } else {
                    popularItems = null;
                }
                boolean empty;
                if (popularItems != null) {
                    empty = popularItems.isEmpty();
                } else {
                    // As with history, a null popular list leaves the caption and the popular view
                    // visible.
                    empty = false;
                }
                if (popularMask != 0L) {
                    dirtyFlags |= empty ? 131072L : 65536L;
                }
                if (empty) {
                    popularVisibility = 8;
                } else {
                    popularVisibility = 0;
                }
            } else {
                popularItems = null;
                popularVisibility = 0;
            }
            long expandedMask = dirtyFlags & 0x320L;
            if (expandedMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // Whatever IntegerIsEightCheck maps the column count to decides the expanded
                    // state: true shows the up arrow and the collapse text, false the down arrow
                    // and the see-more text.
                    data = androidx.lifecycle.Transformations.map(viewModel.getColumnCount(), new IntegerIsEightCheck());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // A null result, including when there is no model, unboxes to false, giving the
                // collapsed label.
                boolean expanded = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (expandedMask != 0L) {
                    long updated;
                    long extra;
                    if (expanded) {
                        updated = dirtyFlags | 0x2000L;
                        extra = 2097152L;
                    } else {
                        updated = dirtyFlags | 0x1000L;
                        extra = 1048576L;
                    }
                    dirtyFlags = updated | extra;
                }
                if (expanded) {
                    seeMoreDrawable = com.lifeisblue.R.drawable.ic_up_16dp;
                } else {
                    seeMoreDrawable = com.lifeisblue.R.drawable.ic_down_16dp;
                }
                seeMoreText = expanded ? seeMoreTextView.getResources().getString(com.lifeisblue.R.string.common_collapse)
                        : seeMoreTextView.getResources().getString(com.lifeisblue.R.string.common_see_more);
            } else {
                seeMoreText = null;
                seeMoreDrawable = 0;
            }
            long keywordMask = dirtyFlags & 0x340L;
            if (keywordMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // A true result from StringNotEmptyCheck on the query shows the result
                    // container and hides the initial container; otherwise the reverse.
                    data = androidx.lifecycle.Transformations.map(viewModel.getQuery(), new StringNotEmptyCheck());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                boolean hasKeyword = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (keywordMask != 0L) {
                    long updated;
                    long extra;
                    if (hasKeyword) {
                        updated = dirtyFlags | 0x8000L;
                        extra = 524288L;
                    } else {
                        updated = dirtyFlags | 0x4000L;
                        extra = 262144L;
                    }
                    dirtyFlags = updated | extra;
                }
                resultVisibility = hasKeyword ? 0 : 8;
                initialVisibility = hasKeyword ? 8 : 0;
            } else {
                initialVisibility = 0;
                resultVisibility = 0;
            }
            long historyToggleMask = dirtyFlags & 0x380L;
            if (historyToggleMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // The history-toggle row shows only when ListLongerThanFour maps the local
                    // suggestions to true; a null result hides it.
                    data = androidx.lifecycle.Transformations.map(viewModel.getLocalSuggestions(), new ListLongerThanFour());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                boolean showToggle = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (historyToggleMask != 0L) {
                    dirtyFlags |= showToggle ? 2048L : 1024L;
                }
                historyToggleVisibility = showToggle ? 0 : 8;
            } else {
                historyToggleVisibility = 0;
            }
        } else {
            // These defaults are only applied under masks that also gate their computation, so
            // they never reach a view.
            historyToggleVisibility = 0;
            historyItems = null;
            suggestionItems = null;
            displayLimit = null;
            seeMoreText = null;
            initialVisibility = 0;
            resultVisibility = 0;
            seeMoreDrawable = 0;
            historyVisibility = 0;
            popularItems = null;
            popularVisibility = 0;
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            historyContainer.setVisibility(historyVisibility);
        }
        // 0x200 is set only by invalidateAll, so click listeners, drawable tints and the caption
        // subtitle are set on a full rebind and not on a model change.
        if ((dirtyFlags & 0x200L) != 0L) {
            historyToggleLayout.setOnClickListener(historyToggleClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
            resultToggleLayout.setOnClickListener(resultToggleClickListener);
            searchKeywordText.setOnClickListener(searchKeywordClickListener);
            AppCompatTextView view = searchKeywordText;
            TextViewKt.setDrawableTint(view, ViewDataBinding.getColorFromResource(view, com.lifeisblue.R.color.predefined_link));
            AppCompatTextView view1 = seeMoreTextView;
            TextViewKt.setDrawableTint(view1, ViewDataBinding.getColorFromResource(view1, com.lifeisblue.R.color.predefined_ui_neutral));
            popularCaption.setSubtitle(getRoot().getResources().getString(com.lifeisblue.R.string.suggestion_popular_search));
            clearHistoryButton.setOnClickListener(clearHistoryClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            historyToggleLayout.setVisibility(historyToggleVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            initialContainer.setVisibility(initialVisibility);
            searchResultContainer.setVisibility(resultVisibility);
        }
        if ((0x320L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(seeMoreTextView, seeMoreText);
            TextViewKt.setEndDrawable(seeMoreTextView, seeMoreDrawable);
            TextViewKt.setEndDrawable(seeMoreTextView, seeMoreDrawable);
        }
        if ((0x310L & dirtyFlags) != 0L) {
            popularCaption.getRoot().setVisibility(popularVisibility);
            popularSuggestions.setVisibility(popularVisibility);
            PopularSuggestionsView view = popularSuggestions;
            // A null popular list is replaced by an empty list, so the view is always handed a
            // list.
            view.setData(popularItems == null ? kotlin.collections.CollectionsKt.emptyList() : popularItems);
        }
        if ((0x30aL & dirtyFlags) != 0L) {
            // Both lists pass through setItemsLimited with the shared displayLimit, which is null
            // when there is no model.
            RecyclerViewBindingKt.setItemsLimited(historyList, historyItems, displayLimit);
        }
        if ((dirtyFlags & 0x303L) != 0L) {
            RecyclerViewBindingKt.setItemsLimited(suggestionList, suggestionItems, displayLimit);
        }
        // The caption's own pending bindings run after this layout's, including after a
        // caption-only change.
        executeBindingsOn(popularCaption);
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // Sources 3 and 4 both call toggleColumnCount. Either toggle therefore flips the same
        // column count, which also drives the expanded label and the list limit.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            SuggestionViewModel viewModel = this.viewModel;
                            if (viewModel != null) {
                                SuggestionSearchListener listener = viewModel.getView();
                                if (listener != null) {
                                    String keyword = viewModel.getQuery().getValue();
                                    // The keyword tap builds a Suggestion from the current query,
                                    // using an empty string when the query is null, a new
                                    // MenuItem, empty lists and the current date, and passes it to
                                    // onSuggestionSelected.
                                    Suggestion suggestion = new Suggestion(keyword == null ? "" : keyword, null, new vn.synoren.android.brinonex.data.model.db.MenuItem(), java.util.Collections.emptyList(),
                                            false, new java.util.Date(), 0, java.util.Collections.emptyList());
                                    listener.onSuggestionSelected(suggestion);
                                }
                            }
                        }
                    } else {
                        SuggestionViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.toggleColumnCount();
                        }
                    }
                } else {
                    SuggestionViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.toggleColumnCount();
                    }
                }
            } else {
                SuggestionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ScreenEventTracker tracker = viewModel.getTracker();
                    if (tracker != null) {
                        // The clear-history event is tracked only when a tracker exists, but the
                        // local suggestions are deleted whenever a model is set.
                        tracker.trackContentEvent(ButtonEvents.INSTANCE.btnClearHistorySearch());
                    }
                    viewModel.deleteLocalSuggestions();
                }
            }
        } else {
            ViewBoundViewModel boundViewModel = this.viewModel;
            if (boundViewModel != null) {
                // getView's result is cast to SuggestionSearchListener before onCancel is called;
                // a null model or a null view does nothing.
                SuggestionSearchListener listener = (SuggestionSearchListener) boundViewModel.getView();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }
    }
}
