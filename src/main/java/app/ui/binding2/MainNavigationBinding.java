/*
 * Exposes the bottom navigation view of the main layout, plus a NavigationViewModel held in a
 * plain public field that triggers no rebind when assigned.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.navigation.di.NavigationViewModel;

public abstract class MainNavigationBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public NavigationViewModel viewModel;

    public MainNavigationBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.bottomNavigation = bottomNavigationView;
    }
}
