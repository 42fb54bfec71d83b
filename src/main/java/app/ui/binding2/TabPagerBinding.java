/*
 * Abstract binding for a tabbed screen made of an included app-bar header, a TabLayout and a
 * ViewPager, holding an OrderManagementPresenter reference for the concrete subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.order.management.tabs.OrderManagementPresenter;

abstract public class TabPagerBinding extends ViewDataBinding {

    public OrderManagementPresenter mViewModel;

            @androidx.annotation.Nullable
            public final AppBarBinding3 includedHeader;
            public final TabLayout tabLayout;
            public final ViewPager viewPager;


    public TabPagerBinding(Object object, View root, int localFieldCount
                            , AppBarBinding3 includedHeader, TabLayout tabLayout, ViewPager viewPager) {
        super(object, root, localFieldCount);

            this.includedHeader = includedHeader;
            // Marks the header as contained in this binding, so its rebind requests are routed
            // through this parent.
            setContainedBinding(this.includedHeader);

            this.tabLayout = tabLayout;

            this.viewPager = viewPager;

    }

}
