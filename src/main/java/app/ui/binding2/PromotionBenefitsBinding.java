/*
 * Concrete binding for a promotion benefits layout with four variables: a selected flag, a
 * description, a list of promotion definitions and a title. Each setter stores its value in a
 * superclass field, sets one dirty bit, notifies observers of its variable id and requests a
 * rebind. executeBindings reads and clears the bits in one locked step and updates only the views
 * whose bits are set: the visibility of two linear layouts from the flag, the text from the title,
 * a highlight of the description inside that text, and the benefits view from the list.
 */
package app.ui.binding2;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.ui.binding.PromotionBenefitsBindingKt;
import vn.synoren.android.brinonex.data.model.db.Promotion;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView;

public class PromotionBenefitsBinding extends PromotionDetailBinding {

    // Dirty bits: 1 = selected, 2 = description, 4 = promotions, 8 = title, 16 = all
    public long dirtyFlags = -1L;
    public final FrameLayout frameRoot;
    public final MaterialTextView textView;
    public final PromotionBenefitsView benefitsView;

    public PromotionBenefitsBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        // Five slots and no included layouts or id-only views: 0 is the root frame, 2 the text
        // view, 4 the benefits view, and 3 and 1 are the two linear layouts passed to the
        // superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private PromotionBenefitsBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1]);
        // Clears the layout tags that mapBindings used to locate each view.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.textView = (MaterialTextView) bindings[2];
        this.textView.setTag(null);
        this.benefitsView = (PromotionBenefitsView) bindings[4];
        this.benefitsView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every view field is assigned before the first binding pass. dirtyFlags
        // starts at -1, and invalidateAll() narrows it to the all-bit 16.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Four ids are accepted and any other returns false. Id 99 unboxes a Boolean, so a null
        // value throws NullPointerException, and each branch casts, so a value of the wrong type
        // throws ClassCastException.
        if (99 == variableId) {
            this.setApplied(((Boolean) value).booleanValue());
        } else if (55 == variableId) {
            this.setKeyword((String) value);
        } else if (5 == variableId) {
            this.setDefinitions((List) value);
        } else {
            if (88 != variableId) {
                return false;
            }
            this.setSubtitle((String) value);
        }
        return true;
    }

    /**
     * Stores into title and sets bit 8, which drives the text view's text.
     */
    public void setSubtitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets only the all-bit, which every mask in executeBindings() includes, so the next pass rebinds every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Stores selected and sets bit 1, which drives the visibility of the two layouts.
     */
    public void setApplied(final boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Stores description and sets bit 2, which re-runs the highlight over the text view's current
     * text.
     */
    public void setKeyword(final String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Stores the list reference and sets bit 4, so the benefits view is rebound on the next pass.
     */
    public void setDefinitions(final List<Promotion.Definition> promotions) {
        this.promotions = promotions;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a bit set by a setter after this point
            // waits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean selected = this.selected;
        final String description = this.description;
        final List<Promotion.Definition> promotions = this.promotions;
        final String title = this.title;
        // Mask 0x11 is the selected bit plus the all-bit, and the masks below pair each variable's
        // bit with 16 the same way. After invalidateAll (flags 16) every branch runs; after only
        // setKeyword (flags 2) only the highlight runs.
        final long selectedDirty = dirtyFlags & 0x11L;
        int footerVisibility;
        int contentVisibility;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                long withVisibilityFlags;
                long extraFlags;
                if (selected) {
                    withVisibilityFlags = dirtyFlags | 0x40L;
                    extraFlags = 256L;
                } else {
                    withVisibilityFlags = dirtyFlags | 0x20L;
                    extraFlags = 128L;
                }
                dirtyFlags = withVisibilityFlags | extraFlags;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. With selected true, content gets 8 and footer
            // gets 0; with false, content gets 0 and footer gets 8.
            footerVisibility = 8;
            contentVisibility = selected ? 8 : 0;
            if (selected) {
                footerVisibility = 0;
            }
        } else {
            // These defaults are never applied, because the visibility calls below check the same
            // mask.
            footerVisibility = 0;
            contentVisibility = 0;
        }
        final long descriptionDirty = 0x12L & dirtyFlags;
        final long promotionsDirty = dirtyFlags & 0x14L;
        final long titleDirty = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x11L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.footerLayout.setVisibility(footerVisibility);
        }
        // The title is set before the highlight, so when both bits are dirty the description is
        // searched in the new title text.
        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
        }
        if (descriptionDirty != 0L) {
            final TextView materialTextView = this.textView;
            if (materialTextView == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialTextView, "textView");
                throw null;
            }
            // Highlights the first occurrence of the description inside the current text
            if (description != null) {
                // Reads whatever the view shows now. After only a description change, that is the
                // text left by an earlier pass.
                final CharSequence text = materialTextView.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "textView.text");
                final int color = androidx.core.content.ContextCompat.getColor(materialTextView.getContext(), R.color.colorPrimary);
                final SpannableString spannableString = new SpannableString(text);
                // Case-sensitive search from index 0. For the text Save 10% now and the
                // description 10%, start is 5 and both spans cover 5 to 8. With no match, the text
                // is set again without new spans.
                final int start = kotlin.text.StringsKt.indexOf(text, description, 0, false);
                if (start != -1) {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and style 1 is Typeface.BOLD, so
                    // the match is drawn bold in colorPrimary, and the spans do not grow over text
                    // inserted at either edge.
                    spannableString.setSpan(new android.text.style.ForegroundColorSpan(color), start, description.length() + start, 33);
                    spannableString.setSpan(new android.text.style.StyleSpan(1), start, description.length() + start, 33);
                }
                materialTextView.setText(spannableString);
            }
        }
        if (promotionsDirty != 0L) {
            // Passes the stored list as it is, a null list included, with the other three
            // arguments null.
            PromotionBenefitsBindingKt.bindPromotionBenefits(this.benefitsView, promotions, null, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
