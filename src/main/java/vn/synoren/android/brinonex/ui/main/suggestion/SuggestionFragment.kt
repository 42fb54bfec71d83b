/*
 * Drives the product search screen. Every text change is forwarded to SuggestionViewModel.search.
 * A clicked suggestion, a submitted query or an initial suggestion from the arguments all end in
 * navigation to the product list with a Suggestion. Two injected SuggestionAdapter fields feed the
 * history list and the suggestion list and report clicks back here, as does the
 * popular-suggestions view. The selected category lives in the view model's selectedMenuItem: it
 * is seeded from the arguments, observed through a CategoryHintObserver once the view exists, and
 * read again when a typed query is submitted.
 */
package vn.synoren.android.brinonex.ui.main.suggestion

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.extensions.hideKeyboard
import app.extensions.safeNavigation
import app.factory2.ViewModelFactory
import app.suggestion.CategoryHintObserver
import app.suggestion.ActionSuggestionFragmentToProductListFragment as ProductListAction
import app.suggestion.SuggestionAdapter
import app.suggestion.SuggestionClickListener
import app.suggestion.SuggestionFragmentArgs
import app.suggestion.SuggestionSearchListener
import app.suggestion.SuggestionViewModel
import app.ui.base.BaseBindingFragment
import app.ui.binding2.SearchBinding
import com.lifeisblue.R
import javax.inject.Inject
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.ui.widget.SearchView

class SuggestionFragment : BaseBindingFragment<SearchBinding, SuggestionViewModel>(),
    SuggestionSearchListener, SearchView.SearchViewListener,
    SuggestionClickListener {

    /**
     * Casts the base class's binding to this screen's type; a binding of any other type throws
     * ClassCastException.
     */
    private val viewBinding: SearchBinding
        get() = viewDataBinding as SearchBinding

    @Inject
    lateinit var factory: ViewModelFactory

    private val suggestionViewModel by viewModels<SuggestionViewModel> {
        factory
    }

    @Inject
    lateinit var localAdapter: SuggestionAdapter

    @Inject
    lateinit var remoteAdapter: SuggestionAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_suggestion
    }

    override fun getVariableId(): Int {
        return 106
    }

    override fun createViewModel(): SuggestionViewModel {
        return suggestionViewModel
    }

    override val trackingScreenName: String = "searchProduct"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        suggestionViewModel.view = this

        // Arguments are optional; without them no category is preselected. An initialSuggestion
        // skips the search screen and goes straight to the product list. Navigation is deferred
        // through safeNavigation, which drops a second navigation within 500 ms.
        val args = arguments?.let { SuggestionFragmentArgs.fromBundle(it) }
        if (args != null) {
            val selectedMenuItem = args.category
            suggestionViewModel.selectedMenuItem.value = selectedMenuItem
            val data = args.suggestion
            // Checking savedInstanceState == null limits this jump to the first creation, so
            // recreating the fragment does not navigate again.
            if (data != null && savedInstanceState == null) {
                safeNavigation {
                    findNavController().navigate(ProductListAction(data))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.searchView.setEditable(true)
        viewBinding.searchView.setListener(this)

        // Both adapters call back into this fragment. The local one is tagged with the query
        // "recentlySearch" and fills the history list; the remote one starts with an empty query
        // and fills the suggestion list.
        localAdapter.listener = this
        localAdapter.query = "recentlySearch"

        remoteAdapter.listener = this
        remoteAdapter.query = ""

        viewBinding.popularSuggestions.clickListener = this

        viewBinding.historyList.adapter = localAdapter
        viewBinding.suggestionList.adapter = remoteAdapter

        suggestionViewModel.selectedMenuItem.observe(
            viewLifecycleOwner,
            CategoryHintObserver<Unit>(this)
        )
    }

    override fun onViewDestroyed() {
    }

    /**
     * Detaching the adapters and the search listener drops the lists' and search view's references
     * to this fragment's callbacks.
     */
    override fun clearViews() {
        viewBinding.historyList.adapter = null
        viewBinding.suggestionList.adapter = null
        viewBinding.searchView.setListener(null)
    }

    /**
     * Each change runs a search at once; nothing here delays or merges keystrokes.
     */
    override fun onSearchTextChanged(text: String) {
        suggestionViewModel.search(text)
    }

    override fun onCancel() {
        findNavController().popBackStack()
    }

    override fun onBackPressed() {
    }

    override fun onResume() {
        super.onResume()
        // Focus the search input and show the keyboard
        with(viewBinding) {
            // The keyboard is only requested when the input actually takes focus.
            if (searchView.viewBinding.codeInput.requestFocus()) {
                val imm =
                    searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm!!.showSoftInput(searchView.viewBinding.codeInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Puts the keyword into the search box and searches it so the lists match it, then marks the
     * item itself as searched. An analytics event is logged only when a non-blank source name came
     * with the click. Navigation then goes through onSuggestionSelected.
     */
    override fun onSuggestionClick(item: Suggestion, position: Int, source: String) {
        viewBinding.searchView.setText(item.keyword)
        suggestionViewModel.search(item.keyword)
        item.apply {
            isSearched = true
        }
        if (source.isNotBlank()) {
            trackingHelper.trackContentEvent(
                ButtonEvents.btnSearchKeyword(
                    name = source,
                    keyword = item.keyword,
                    position = position
                )
            )
        }
        onSuggestionSelected(item)
    }

    override fun onSuggestionSelected(suggestion: Suggestion) {
        // The keyboard is hidden first so it does not stay open over the product list.
        hideKeyboard()
        safeNavigation {
            findNavController().navigate(ProductListAction(suggestion))
        }
    }

    override fun onSearchSubmitted(text: String) {
        // With no category selected, the suggestion gets an empty MenuItem and empty seller lists.
        // Otherwise its seller categories and seller IDs come from the category's configs, and
        // each falls back to empty when configs or the field is null.
        val selectedCategory = suggestionViewModel.selectedMenuItem.value
        // Trims the ends and collapses whitespace runs, so "  red   shoes " becomes "red shoes".
        val sanitizeKeyword = text.trim().replace("\\s+".toRegex(), " ")

        // Search term
        onSuggestionSelected(
            Suggestion(
                sanitizeKeyword,
                null,
                displayCategory = selectedCategory ?: MenuItem(),
                sellerCategories = selectedCategory?.configs?.sellerCategories ?: emptyList(),
                isSearched = true,
                sellerIds = selectedCategory?.configs?.sellerIds ?: emptyList()
            )
        )
    }
}
