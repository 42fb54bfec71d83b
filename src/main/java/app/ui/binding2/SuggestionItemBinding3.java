/*
 * Binds a single text view to a SuggestionClick: it shows the wrapped suggestion's keyword and
 * passes that suggestion and its position to the item listener on click. Three dirty bits drive
 * executeBindings: 4 from invalidateAll, 2 from setSuggestion and 1 when the observed keyword
 * LiveData in slot 0 changes. Any of them rereads and rewrites the text, and bit 4 also attaches
 * the click listener. Clicks reach dispatchClick through ClickHandler.Callback and read
 * mSuggestion at click time.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;

import app.ui.base.BaseItemViewHolder;
import app.suggestion.SuggestionClick;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.data.model.db.Suggestion;

public class SuggestionItemBinding3 extends PopularSuggestionItemBinding implements ClickHandler.Callback {
    public final View.OnClickListener mCallback;
    public long dirtyFlags = -1;

    public SuggestionItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The root is the layout's only view, mapped into slot 0 without id or include tables; the
        // 1 passed to super is the count of observed local slots, matching slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.add.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and attached only on a full rebind, bit 4.
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 must carry a SuggestionClick or the cast throws; any other id returns false.
        if (17 == variableId) {
            this.setSuggestion((SuggestionClick) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only fieldId 0, a whole-value change, counts; bit 1 is ORed in and true makes the framework
     * schedule a rebind.
     */
    public final boolean onChangeSuggestionKeyword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4, dropping pending bits; 4 lies inside mask 7, so the text is rewritten
            // as well.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setSuggestion(SuggestionClick suggestion) {
        this.mSuggestion = suggestion;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Announces the change with id 17, the same id setVariable accepts.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other returns false.
        if (localFieldId != 0) {
            return false;
        } else {
            LiveData observable = (LiveData) object;
            return this.onChangeSuggestionKeyword(fieldId);
        }
    }

    @Override
    public void executeBindings() {
        String keyword = null;
        long dirty = 0L;
        Suggestion currentValue = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing under the lock keeps a change made during binding for the next
            // pass.
            this.dirtyFlags = 0L;
        }

        SuggestionClick currentSuggestion = this.mSuggestion;
        long keywordDirty = 7L & dirty;
        if (keywordDirty != 0L) {
            MutableLiveData suggestionData = null;
            if (currentSuggestion != null) {
                // Wraps the current suggestion in a fresh MutableLiveData and registers it in slot
                // 0, replacing the previous one; a null SuggestionClick or suggestion leaves
                // keyword null, and null is what gets written to the text.
                suggestionData = new MutableLiveData(currentSuggestion.suggestion);
            }

            updateLiveDataRegistration(0, suggestionData);
            if (suggestionData != null) {
                currentValue = (Suggestion) suggestionData.getValue();
            }

            if (currentValue != null) {
                keyword = currentValue.getKeyword();
            }
        }

        if ((4L & dirty) != 0L) {
            // Only a full rebind attaches the listener, since no bound value changes it.
            this.add.setOnClickListener(this.mCallback);
        }

        if (keywordDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.add, keyword);
        }

    }

    @Override
    public final void dispatchClick(int id, View view) {
        SuggestionClick currentSuggestion = this.mSuggestion;
        boolean hasSuggestion = false;
        if (currentSuggestion != null) {
            hasSuggestion = true;
        } else {
            hasSuggestion = false;
        }

        if (hasSuggestion) {
            // Nothing happens without a suggestion or a listener; the position comes from the same
            // SuggestionClick as the suggestion.
            BaseItemViewHolder.ItemListener<Suggestion> item = currentSuggestion.listener;
            if (item != null) {
                Suggestion clickedSuggestion = currentSuggestion.suggestion;
                int position = currentSuggestion.position;
                item.onItemClick(clickedSuggestion, position);
            }
        }

    }
}
