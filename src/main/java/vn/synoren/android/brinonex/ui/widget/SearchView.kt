/*
 * Wraps a text field with a clear icon and an action button and turns typing into search events
 * for a SearchViewListener. Text changes are debounced: each edit cancels the pending job and
 * schedules a new one on the main-thread scope, while blank text is reported at once as an empty
 * query. Pressing the keyboard's search action submits the text separately. Listeners are attached
 * in onAttachedToWindow, and the watcher, clear-icon click and pending job are released in
 * onDetachedFromWindow.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.ui.binding2.CouponInputFormBinding
import com.lifeisblue.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    var searchViewListener: SearchViewListener? = null
    /**
     * Delay between the last edit and the reported query; typing "a" then "ab" 100 ms apart
     * reports only "ab", 300 ms after the second key.
     */
    private var debounceMillis = 300L
    private var searchJob: Job? = null
    internal var coroutineScope = CoroutineScope(Dispatchers.Main)

    var textWatcher: TextWatcher? = null

    var viewBinding: CouponInputFormBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_search_view, this, true)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = AppCompatResources.getDrawable(context, R.drawable.bg_search_view)

        // The view starts disabled; a caller must call setEditable(true) to allow input.
        setEditable(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val searchInput = viewBinding.codeInput
        this.textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text still shows the clear icon, because this tests emptiness,
                // not blankness.
                viewBinding.clearIcon.visibility = if (s.toString().isNotEmpty()) VISIBLE else GONE
                searchJob?.cancel()
                when {
                    // Blank text skips the delay and reports an empty query at once, so clearing
                    // the field resets results without waiting.
                    s.toString().isBlank() -> {
                        searchViewListener?.onSearchTextChanged("")
                    }
                    else -> {
                        searchJob = coroutineScope.launch {
                            delay(debounceMillis)
                            // Reads the Editable when the delay ends, so it reports the text as it
                            // stands at that moment, trimmed.
                            searchViewListener?.onSearchTextChanged(s.toString().trim())
                        }
                    }
                }
            }
        }
        searchInput.addTextChangedListener(textWatcher)
        viewBinding.clearIcon.setOnClickListener {
            viewBinding.codeInput.setText("")
        }
        viewBinding.applyButton.setOnClickListener {
            searchViewListener?.onBackPressed()
        }
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val text = viewBinding.codeInput.text.toString()
                    when {
                        // Blank text is ignored, but the action is still consumed because this
                        // branch returns true.
                        text.isBlank() -> Unit
                        else -> {
                            // The listener receives the text untrimmed; the field is trimmed only
                            // afterwards.
                            searchViewListener?.onSearchSubmitted(text)
                            viewBinding.codeInput.run {
                                // Replacing the text goes through the watcher, so a debounced
                                // onSearchTextChanged with the trimmed text follows the
                                // submission; the cursor is then put at the end.
                                setText(text.trim())
                                setSelection(text.trim().length)
                            }
                        }
                    }
                    true
                }

                else -> false
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the same watcher instance added on attach; a new one is built on the next
        // attach.
        viewBinding.codeInput.removeTextChangedListener(textWatcher)
        this.textWatcher = null
        viewBinding.clearIcon.setOnClickListener(null)
        searchJob?.cancel()
    }

    fun setEditable(isEditable: Boolean) {
        // Sets the binding's enabled variable and marks every binding expression for
        // re-evaluation, so views bound to it pick up the new state.
        viewBinding.setEnabled(isEditable)
        viewBinding.invalidateAll()
    }

    fun setHint(text: String) {
        viewBinding.codeInput.hint = text
    }

    fun showClose(show: Boolean) {
        viewBinding.clearIcon.visibility = if (show) VISIBLE else GONE
    }

    fun setListener(listener: SearchViewListener?) {
        this.searchViewListener = listener
    }

    fun setText(text: String) {
        // When attached, this goes through the text watcher and so also triggers the debounced
        // query; the cursor is then moved to the end.
        viewBinding.codeInput.setText(text)
        viewBinding.codeInput.setSelection(text.length)
    }

    interface SearchViewListener {
        fun onBackPressed()

        fun onSearchSubmitted(query: String)

        fun onSearchTextChanged(query: String)
    }
}
