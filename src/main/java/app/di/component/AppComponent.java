package app.di.component;

import android.app.Application;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import vn.synoren.android.brinonex.ui.main.BrinonexActivity;
import vn.synoren.android.brinonex.ui.main.splash.SplashActivity;

/**
 * The app's object graph (application scope): it hands out the injector that BaseActivity uses, which injects the
 * activities and, through each activity's own injector, their fragments. DaggerAppComponent implements it.
 */
public interface AppComponent {
  DispatchingAndroidInjector<Object> inject();

  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }

  interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }

  interface BrinonexActivitySubcomponent extends AndroidInjector<BrinonexActivity> {
    interface Factory extends AndroidInjector.Factory<BrinonexActivity> {
    }
  }
}
