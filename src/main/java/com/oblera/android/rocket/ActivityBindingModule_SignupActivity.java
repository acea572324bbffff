/*
 * Registers a Dagger injector for SignupActivity. The subcomponent's builder is bound into the
 * injector-factory map under the activity class, and the scoped subcomponent then performs the
 * member injection.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.features.signup.SignupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_SignupActivity.SignupActivitySubcomponent.class)
public abstract class ActivityBindingModule_SignupActivity {
  private ActivityBindingModule_SignupActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(SignupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
    /**
     * AndroidInjector.Builder takes the activity instance as its seed before build, so the
     * activity itself is available inside this subcomponent's graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignupActivity> { }
  }
}
