package support.di.component.access;

import com.oblera.android.rocket.DaggerRocketComponent;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Preconditions;

/**
 * Reads of the core component that the app component and its subcomponents repeat: each returns
 * the core component's value, and a null one fails with the message given.
 */
public final class CheckedAccessors {

    private CheckedAccessors() {
    }

    public static HoustonConfigs houstonConfigsOf(DaggerRocketComponent component, String message) {
        return Preconditions.checkNotNull(component.coreComponent.getHoustonConfig(), message);
    }

    public static ExecutionSchedulers executionSchedulersOf(DaggerRocketComponent component,
            String message) {
        return Preconditions.checkNotNull(component.coreComponent.getExecutionSchedulers(), message);
    }
}
