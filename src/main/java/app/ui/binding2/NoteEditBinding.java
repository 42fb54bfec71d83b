/*
 * Binds a note-editing layout that has no variables. The constructor maps five views, two of them
 * found by view id through noteIds, and invalidateAll sets bit 1. Only when that bit is set does
 * executeBindings fill the input hint and the read-only note text, both from the same string
 * resource but with different format arguments.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class NoteEditBinding extends SellerNoteBinding {
    public final LinearLayout noteLayout2;
    public final MaterialTextView noteContent;
    public long dirtyFlags = -1L;

    public NoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // noteIds is static and is filled in the static block when the class is initialised, so it
        // is ready before this constructor runs even though it is declared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, noteIds));
    }

    // Receives the views mapped from the layout.
    private NoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0, (AppCompatEditText)map[2], (LinearLayout)map[3], (MaterialTextView)map[4]);
        this.noteInput.setTag((Object)null);
        this.noteLayout2 = (LinearLayout)map[0];
        this.noteLayout2.setTag((Object)null);
        this.noteContent = (MaterialTextView)map[1];
        this.noteContent.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object state, int fieldValue) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized(this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if((mDirtyFlags & 1) != 0) {
            EditText noteInput = this.noteInput;
            // Both texts come from order_info_order_note, each formatted with a different
            // argument, and they are set only on a full refresh because no variable changes them.
            noteInput.setHint(noteInput.getResources().getString(R.string.order_info_order_note, "..."));
            TextView noteContent = this.noteContent;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteContent, noteContent.getResources().getString(R.string.order_info_order_note, ""));
        }
    }

    public static final SparseIntArray noteIds = new SparseIntArray();

    static {
        // Views found by these ids are placed in slots 3 and 4 of the mapped array, which the
        // constructor passes to the superclass as the LinearLayout and the MaterialTextView.
        noteIds.put(R.id.readOnlyNote, 3);
        noteIds.put(R.id.tvNoteContent, 4);
    }
}
