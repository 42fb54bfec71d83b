/*
 * Binds one suggestion row, filling an icon, a keyword subtitle and a category-name text from a
 * SuggestionClick model, and reports row clicks back through the model. setSuggestionModel stores
 * the model, marks bit 0x4 and requests a rebind. executeBindings snapshots the flags, builds and
 * registers two LiveData wrappers from the model, derives category visibility, the icon, the
 * keyword and the category name, and pushes them to the views. Root clicks go through a
 * ClickHandler with source id 1 into dispatchClick, which hands the model's suggestion and
 * position to its listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lifeisblue.R;

import kotlin.text.StringsKt;
import vn.synoren.android.brinonex.data.model.db.MenuItem;
import vn.synoren.android.brinonex.data.model.db.Suggestion;

import app.suggestion.SuggestionClick;
import app.ui.base.BaseItemViewHolder;
import app.ui.binding.ImageViewBindings;
import app.ui.callback.ClickHandler;

public class SuggestionItemBinding2 extends SuggestionItemBinding implements ClickHandler.Callback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBorder, 5);
    }
    /**
     * Bits 0x1 and 0x2 mark the two registered LiveData values as changed, 0x4 marks a new model
     * and 0x8 the full refresh from invalidateAll. Starting at -1 keeps every bit pending until
     * the constructor resets it.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1 and attached to the root during the
     * full-refresh pass.
     */
    public final View.OnClickListener clickListener;

    public SuggestionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SuggestionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields, matching the two LiveData registrations in
        // executeBindings. Slot 5 holds the top border found by id.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (View) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.iconView.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 reaches setSuggestionModel. Because of the cast, a value that is not
        // a SuggestionClick throws instead of returning false.
        if (17 == variableId) {
            setSuggestionModel((SuggestionClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestionModel(@Nullable SuggestionClick SuggestionModel) {
        this.suggestionModel = SuggestionModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionIsSearched0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringIsNotBlank0 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionKeyword = null;
        MenuItem suggestionItem = null;

        SuggestionClick suggestionModel = this.suggestionModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionDisplayCategoryName = null;
        int categoryVisibility = 0;
        LiveData<Suggestion> suggestionModelSuggestion = null;
        Suggestion suggestionModelSuggestionValue = null;
        LiveData<java.lang.Boolean> suggestionClickSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringsIsNotBlank = null;

        // Mask 0xf covers every input bit. Inside it, 0xd (first LiveData, model or full refresh)
        // drives category visibility, and 0xe (second LiveData, model or full refresh) drives the
        // icon and texts.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {



                        // The result is true only when the display category has a non-zero id and
                        // a name that is not blank; isBlank treats whitespace as blank, so id 3
                        // with name " " gives GONE. A null model leaves the LiveData null, which
                        // safeUnbox reads as false, so the result is GONE. A new MutableLiveData
                        // is built on each pass.
                        if (suggestionModel != null) {
                            // read (suggestion.displayCategory.id != 0) && (!isBlank(suggestion.displayCategory.name))
                            suggestionClickSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringsIsNotBlank = new MutableLiveData<java.lang.Boolean>((suggestionModel.suggestion.getDisplayCategory().getId() != 0) && (!StringsKt.isBlank(suggestionModel.suggestion.getDisplayCategory().getName())));
                        }

                    // Registering under local field 0 replaces any LiveData observed there before.
                    // A later change to it sets bit 0x1 through onChangeSuggestionRead.
                    updateLiveDataRegistration(0, suggestionClickSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringsIsNotBlank);


                        androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringIsNotBlank0 = ViewDataBinding.safeUnbox(suggestionClickSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringsIsNotBlank != null ? suggestionClickSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringsIsNotBlank.getValue() : null);


                        if((dirtyFlags & 0xdL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringIsNotBlank0) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        categoryVisibility = androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionDisplayCategoryIdNotASuggestionCategoryStringIsNotBlank0 ? View.VISIBLE : View.GONE;
                    }

                if ((dirtyFlags & 0xeL) != 0) {



                        if (suggestionModel != null) {
                            // Wraps the model's suggestion, registers it as local field 1 and
                            // reads its value back at once. With a null model every derived value
                            // keeps its default: null texts and icon flag 0.
                            suggestionModelSuggestion = new MutableLiveData<Suggestion>(suggestionModel.suggestion);
                        }

                    updateLiveDataRegistration(1, suggestionModelSuggestion);


                        if (suggestionModelSuggestion != null) {
                            suggestionModelSuggestionValue = suggestionModelSuggestion.getValue();
                        }
                        if (suggestionModelSuggestionValue != null) {
                            suggestionItem = suggestionModelSuggestionValue.getDisplayCategory();
                            androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionKeyword = suggestionModelSuggestionValue.getKeyword();
                            // isSearched is held as 1 or 0 and later overwritten with a drawable
                            // id. A null suggestion therefore also ends up with the search icon.
                            androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionIsSearched0 = suggestionModelSuggestionValue.isSearched() ? 1 : 0;
                        }


                        if((dirtyFlags & 0xeL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionIsSearched0 != 0) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        if (suggestionItem != null) {
                            androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionDisplayCategoryName = suggestionItem.getName();
                        }


                        // read suggestion.isSearched() ? @drawable/ic_clock_24dp : @drawable/ic_search_24dp
                        androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionIsSearched0 = androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionIsSearched0 != 0 ? R.drawable.ic_clock_24dp : R.drawable.ic_search_24dp;
                    }
        }
        // titleText and priceText share one visibility, so the category-name text stays hidden
        // whenever the category check fails, even if a name was set.
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleText.setVisibility(categoryVisibility);
            this.priceText.setVisibility(categoryVisibility);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on a full pass and not
        // when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindings.setResourceDrawable(this.iconView, androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionIsSearched0);
            TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionKeyword);
            TextViewBindingAdapter.setText(this.priceText, androidxDatabindingViewDataBindingSafeUnboxSuggestionSuggestionDisplayCategoryName);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the model at click time, so a click after a model swap reports the new suggestion.
        // A null model or a null listener makes the click do nothing.
        SuggestionClick suggestionModel = this.suggestionModel;
        // suggestionModel != null
        boolean suggestionModelJavaLangObjectNull = false;


        suggestionModelJavaLangObjectNull = (suggestionModel) != (null);
        if (suggestionModelJavaLangObjectNull) {
                BaseItemViewHolder.ItemListener<Suggestion> listener = suggestionModel.listener;
                if (listener != null) {
                    listener.onItemClick(suggestionModel.suggestion, suggestionModel.position);
                }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the category-check LiveData and field 1 the suggestion LiveData,
        // matching the registration indexes in executeBindings. Only field id 0 on either one
        // marks the binding dirty and returns true, so the framework requests a rebind.
        switch (localFieldId) {
            case 0 : {
                LiveData<java.lang.Boolean> suggestionRead = (LiveData<java.lang.Boolean>) object;
                return onChangeSuggestionRead(fieldId);
            }
            case 1 : {
                LiveData<Suggestion> suggestionCategory = (LiveData<Suggestion>) object;
                return onChangeSuggestionCategory(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeSuggestionRead(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSuggestionCategory(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops pending bits and leaves the full-refresh bit, which falls
                // inside every mask executeBindings checks (0xf, 0xd, 0xe, 0x8).
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
