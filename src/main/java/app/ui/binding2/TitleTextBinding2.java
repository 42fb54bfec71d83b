/*
 * Abstract data-binding base that only keeps a single title text view and forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding2 extends ViewDataBinding {

    public final MaterialTextView titleText;

    public TitleTextBinding2(Object component, View root, int localFieldCount, MaterialTextView titleText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
    }
}
