/*
 * Abstract data-binding class for the home flash sale progress bar, holding a progress bar, a
 * status text view and an Integer progress variable. inflate creates it from
 * layout_home_flash_sale_progress_bar, and a subclass implements setProgress.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class FlashSaleProgressBinding extends ViewDataBinding {

    /**
     * Boxed, so it is null until progress is first set; getProgress returns it as stored.
     */
    protected Integer progress;
    public Integer getProgress() { return progress; }
    public final ContentLoadingProgressBar pbDealProgress;
    public final AppCompatTextView tvDealStatus;

    /**
     * The parameter names differ from the fields: progressBar goes to pbDealProgress and
     * progressText goes to tvDealStatus.
     */
    public FlashSaleProgressBinding(final Object component, final View view, final int fieldCount, final ContentLoadingProgressBar progressBar, final AppCompatTextView progressText) {
        super(component, view, fieldCount);
        this.pbDealProgress = progressBar;
        this.tvDealStatus = progressText;
    }

    public static FlashSaleProgressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return (FlashSaleProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_home_flash_sale_progress_bar, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setProgress(final Integer progress);
}
