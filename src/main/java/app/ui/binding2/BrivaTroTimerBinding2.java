/*
 * Binds a layout with a title text view and a countdown timer view that the superclass holds. No
 * variable or observed field feeds it, so binding only tracks one dirty bit. The public
 * constructor maps the views once and hands them to the private one. The private constructor sets
 * the bit through invalidateAll and asks for a rebind. executeBindings clears the bit, after which
 * hasPendingBindings turns false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer;

public class BrivaTroTimerBinding2 extends BrivaTroTimerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 at once.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public BrivaTroTimerBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, and 1 (title) and 2 (brivaTroTimer) are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private BrivaTroTimerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BrivaTroCountDownTimer) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets the binding be found later from its root view under the data-binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports success for every id.
        return true;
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot numbers must match the constructor's casts: slot 1 is cast to the text view and
        // slot 2 to the timer, out of the three slots mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.brivaTroTimer, 2);
    }
}
