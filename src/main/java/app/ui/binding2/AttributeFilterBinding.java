/*
 * Binds one product-filter attribute section: a tappable header with the attribute name, a
 * selected-value count, an arrow image, a value list that can be cut to an initial count, and an
 * included see-more button. Setting the filter or the selection listener, or a change in the
 * included binding, sets bits in dirtyFlags. executeBindings takes and clears those bits under the
 * lock, derives every view property from the filter's header and content expansion state, and then
 * runs the included binding. Clicks on the header and on the see-more button both come back
 * through dispatchClick, which passes the filter's code to the listener.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.query.SearchQueries;
import app.productfilter.AttributeFilter;
import app.productfilter.ProductFilterAdapter.AttributeSelectionListener;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue;

public class AttributeFilterBinding extends AttributeFilterViewBinding implements ClickHandler.Callback {
    /**
     * Eight binding slots; slot 7 is filled by the included layout that the static block sets up.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 included binding changed, 2 listener set, 4 filter set, 8 full invalidation. It
     * starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 8.
     * executeBindings also ORs branch bits into its local copy.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final View separator;
    public final View expandBar;
    public final View.OnClickListener clickListener;
    public final View.OnClickListener expandClickListener;

    static {
        // Includes the see-more layout at binding index 7, the slot the constructor casts to
        // SeeMoreButtonBinding.
        INCLUDES.setIncludes(0, new String[]{"partial_see_more_button"}, new int[]{7}, new int[]{R.layout.partial_see_more_button});
        VIEWS_WITH_IDS = null;
    }

    public AttributeFilterBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    // The bound views are mapped once and handed to this constructor.
    private AttributeFilterBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots: 0 container, 1 countText, 2 titleText, 3 image, 4 separator, 5 recyclerView, 6
        // expandBar, 7 the included see-more binding. The 1 passed to super is the count of
        // observed fields; local field 0 is that included binding.
        super(component, view, 1, (AppCompatImageView) bindings[3], (RecyclerView) bindings[5],
                (MaterialTextView) bindings[2], (SeeMoreButtonBinding) bindings[7],
                (MaterialTextView) bindings[1]);
        // Each view's tag, used to find it during mapping, is cleared once the view is captured.
        this.image.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.separator = (View) bindings[4];
        this.separator.setTag(null);
        this.expandBar = (View) bindings[6];
        this.expandBar.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values that dispatchClick switches on: 1 for the header
        // name text, 2 for the see-more button.
        this.clickListener = new ClickHandler(this, 1);
        this.expandClickListener = new ClickHandler(this, 2);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 56 takes the selection listener and 23 takes the filter; any other id is
        // refused with false. A value of the wrong type throws ClassCastException at the cast.
        if (56 == variableId) {
            setAttributeViewModel((AttributeSelectionListener) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setViewModel((AttributeFilter) variable);
        }
        return true;
    }

    /**
     * Only fieldId 0, the all-properties id, is handled. It sets bit 1, which lies outside the 0xc
     * mask, so the next pass skips the attribute block and only reruns the included binding.
     */
    public final boolean onChangeAttributeView(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included see-more binding also counts, so a caller waiting for a
        // settled view waits for both bindings.
        if (this.attributeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. Bit 8 alone is enough here because
            // both the 0xc check and the 8 check in executeBindings include it.
            this.dirtyFlags = 8L;
        }
        // The included binding is invalidated as well, so both bindings rebind together.
        this.attributeView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setAttributeViewModel(AttributeSelectionListener attributeSelectionListener) {
        // The listener is read only at click time in dispatchClick, so bit 2 alone changes no view
        // in executeBindings.
        this.attributeViewModel = attributeSelectionListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AttributeFilter attributeFilter) {
        // Bit 4 falls inside the 0xc mask, so a new filter recomputes every derived view property.
        this.viewModel = attributeFilter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.attributeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the included see-more binding; any other field id is not handled.
        SeeMoreButtonBinding binding = (SeeMoreButtonBinding) object;
        return onChangeAttributeView(fieldId);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter call that arrives during
            // the bind marks a fresh pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttributeFilter attribute = this.viewModel;
        // This is non-zero when the filter was set (4) or everything was invalidated (8).
        long attributeFlags = flags & 0xcL;
        boolean headerExpanding;
        List visibleValues;
        boolean headerExpandable;
        int contentVisibility;
        int imageRotation;
        int countVisibility;
        String seeMoreText;
        float arrowRotation;
        int barColor;
        float barHeight;
        int imageVisibility;
        String selectedCount;
        String name;
        if (attributeFlags != 0L) {
            List<AttributeValue> selectedValues;
            boolean contentExpanding;
            boolean isAttributes;
            if (attribute != null) {
                name = attribute.getName();
                headerExpanding = attribute.isHeaderExpanding();
                selectedValues = attribute.getSelectedValues();
                contentExpanding = attribute.isContentExpanding();
                // The visible count is every value while the content is expanded, and
                // min(initialCount, values.size()) otherwise. With 10 values, initialCount 5 and
                // the content collapsed, 5 values show; with 3 values, all 3 show.
                int visibleCount = attribute.getValues().size();
                if (!attribute.isContentExpanding()) {
                    int valueCount = attribute.getValues().size();
                    visibleCount = attribute.getInitialCount();
                    if (valueCount < visibleCount) {
                        visibleCount = attribute.getValues().size();
                    }
                }
                List<AttributeValue> values = attribute.getValues();
                // until(0, n) covers 0..n-1, so the sublist is [0, n). A count of 0 or less gives
                // an empty range, which yields an empty list instead of a subList call. The
                // sublist is copied with toList.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, visibleCount);
                visibleValues = range.isEmpty() ? kotlin.collections.CollectionsKt.emptyList()
                        : kotlin.collections.CollectionsKt.toList((Iterable) values.subList(Integer.valueOf(range.getFirst()).intValue(),
                        Integer.valueOf(range.getLast()).intValue() + 1));
                // Case-sensitive comparison of the filter code with the attributes query key. The
                // result picks the bar colour and bar height below.
                isAttributes = kotlin.text.StringsKt.equals(attribute.getCode(), SearchQueries.QueryKey.ATTRIBUTES.getKey(), false);
                headerExpandable = attribute.isHeaderExpandable();
            } else {
                // With no filter every flag is false and the lists and name are null. The section
                // then renders collapsed, with a count of 0 and no arrow image.
                visibleValues = null;
                selectedValues = null;
                name = null;
                isAttributes = false;
                headerExpanding = false;
                headerExpandable = false;
                contentExpanding = false;
            }
            // These four blocks OR branch bits into the local flags. They always run here, because
            // the 0xc bits are already set. The header-expanding bit 0x2000000 set here later
            // gates canExpand.
            if (attributeFlags != 0L) {
                long headerBits;
                long extraBit;
                if (headerExpanding) {
                    headerBits = flags | 0x20L | 0x80L | 0x200000L;
                    extraBit = 33554432L;
                } else {
                    headerBits = flags | 0x10L | 0x40L | 0x100000L;
                    extraBit = 16777216L;
                }
                flags = headerBits | extraBit;
            }
            if ((flags & 0xcL) != 0L) {
                long contentBits;
                long extraBit;
                if (contentExpanding) {
                    contentBits = flags | 0x800L;
                    extraBit = 524288L;
                } else {
                    contentBits = flags | 0x400L;
                    extraBit = 262144L;
                }
                flags = contentBits | extraBit;
            }
            if ((flags & 0xcL) != 0L) {
                long attributesBits;
                long extraBit;
                if (isAttributes) {
                    attributesBits = flags | 0x2000L;
                    extraBit = 8388608L;
                } else {
                    attributesBits = flags | 0x1000L;
                    extraBit = 4194304L;
                }
                flags = attributesBits | extraBit;
            }
            if ((flags & 0xcL) != 0L) {
                long expandableBits;
                long extraBit;
                if (headerExpandable) {
                    expandableBits = flags | 0x8000L;
                    extraBit = 131072L;
                } else {
                    expandableBits = flags | 0x4000L;
                    extraBit = 65536L;
                }
                flags = expandableBits | extraBit;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: the value list and the expand bar show only
            // while the header is expanded.
            if (headerExpanding) {
                contentVisibility = 0;
            } else {
                contentVisibility = 8;
            }
            // The arrow image sits at 0 degrees when the header is expanded and at 270 when it is
            // collapsed.
            imageRotation = headerExpanding ? 0 : 270;
            // The count text and the separator do the reverse: they show only while the header is
            // collapsed.
            if (headerExpanding) {
                countVisibility = 8;
            } else {
                countVisibility = 0;
            }
            Resources resources;
            int textRes;
            // Expanded content offers collapse; otherwise the button offers see more.
            if (contentExpanding) {
                resources = this.getRoot().getResources();
                textRes = R.string.common_collapse;
            } else {
                resources = this.getRoot().getResources();
                textRes = R.string.common_see_more;
            }
            seeMoreText = resources.getString(textRes);
            // Passed to the see-more binding as its progress: 180 when the content is expanded, 0
            // otherwise.
            arrowRotation = contentExpanding ? 180.0F : 0.0F;
            // The attributes filter gets a border-coloured bar of line height. Every other filter
            // gets a background-coloured bar of the small padding height.
            barColor = ViewDataBinding.getColorFromResource(this.expandBar, isAttributes ? R.color.predefined_ui_border : R.color.predefined_ui_bg);
            Resources barResources;
            int heightRes;
            if (isAttributes) {
                barResources = this.expandBar.getResources();
                heightRes = R.dimen.line_height;
            } else {
                barResources = this.expandBar.getResources();
                heightRes = R.dimen.margin_padding_small;
            }
            barHeight = barResources.getDimension(heightRes);
            imageVisibility = headerExpandable ? 0 : 8;
            // The number of selected values as text, or "0" when the list is null.
            selectedCount = String.valueOf(selectedValues != null ? selectedValues.size() : 0);
        } else {
            // Reached when only bits 1 or 2 are dirty. None of these defaults reach the views,
            // because the block that applies them also checks 0xc.
            visibleValues = null;
            barHeight = 0.0F;
            headerExpanding = false;
            selectedCount = null;
            contentVisibility = 0;
            imageRotation = 0;
            headerExpandable = false;
            barColor = 0;
            countVisibility = 0;
            seeMoreText = null;
            name = null;
            imageVisibility = 0;
            arrowRotation = 0.0F;
        }
        boolean canExpand;
        // True when there are more values than the initial count, checked only while bit 0x2000000
        // marks the header as expanded. Example: 8 values with initialCount 5 and an expanded
        // header give true; 5 values give false.
        if ((flags & 0x2000000L) != 0L && attribute != null) {
            canExpand = attribute.getValues().size() > attribute.getInitialCount();
        } else {
            canExpand = false;
        }
        long expandFlags = flags & 0xcL;
        int seeMoreVisibility;
        if (expandFlags != 0L) {
            // A collapsed header always hides the see-more button, whatever the value count.
            if (!headerExpanding) {
                canExpand = false;
            }
            if (expandFlags != 0L) {
                flags |= canExpand ? 512L : 256L;
            }
            if (!canExpand) {
                seeMoreVisibility = 8;
            } else {
                seeMoreVisibility = 0;
            }
        } else {
            seeMoreVisibility = 0;
        }
        if ((flags & 0xcL) != 0L) {
            // View.setRotation exists from API level 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.image.setRotation(imageRotation);
            }
            this.image.setVisibility(imageVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            RecyclerViewBindingKt.setItemsLimited(this.recyclerView, visibleValues, null);
            // titleText shows the selected count; countText, further down, shows the attribute
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, selectedCount);
            this.titleText.setVisibility(countVisibility);
            this.separator.setVisibility(countVisibility);
            View view = this.expandBar;
            Number height = barHeight;
            // The float dimension is truncated to whole pixels and written into the existing
            // layout params.
            view.getLayoutParams().height = height.intValue();
            this.expandBar.setBackground(new ColorDrawable(barColor));
            this.expandBar.setVisibility(contentVisibility);
            // The whole included see-more layout is set to GONE when canExpand is false.
            this.attributeView.getRoot().setVisibility(seeMoreVisibility);
            this.attributeView.setProgress(Float.valueOf(arrowRotation));
            this.attributeView.setText(seeMoreText);
            // The name text always carries the header click listener, but it is focusable and
            // clickable only when the header is expandable.
            this.countText.setFocusable(headerExpandable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, name);
            View countView = this.countText;
            countView.setOnClickListener(this.clickListener);
            countView.setClickable(headerExpandable);
        }
        if ((flags & 8L) != 0L) {
            // The see-more click listener never changes, so it is attached only on a full
            // invalidation.
            this.attributeView.setClickListener(this.expandClickListener);
        }
        // The included binding's pending work always runs here, which is how a bit-1 change on its
        // own still reaches the see-more button.
        executeBindingsOn(this.attributeView);
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // Header click: passes the filter code to onValueSelected. Both the filter and the
        // listener must be set; otherwise the click is dropped.
        if (sourceId == 1) {
            AttributeFilter attributeFilter = this.viewModel;
            AttributeSelectionListener attributeSelectionListener = this.attributeViewModel;
            if (attributeSelectionListener != null && attributeFilter != null) {
                attributeSelectionListener.onValueSelected(attributeFilter.getCode());
            }
        } else if (sourceId == 2) {
            // See-more click: same guard, but the filter code goes to onValueDeselected.
            AttributeFilter attributeFilter = this.viewModel;
            AttributeSelectionListener attributeSelectionListener = this.attributeViewModel;
            if (attributeSelectionListener != null && attributeFilter != null) {
                attributeSelectionListener.onValueDeselected(attributeFilter.getCode());
            }
        }
    }
}
