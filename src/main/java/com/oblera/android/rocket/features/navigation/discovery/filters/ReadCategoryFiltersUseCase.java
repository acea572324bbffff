/*
 * Loads one category filter with its values by id as an RxJava Single, passing the schedulers on
 * to its base class. validate rejects a null id with ParamPropertyException. buildUseCase turns a
 * null id, or a null result from the agent, into a NullParamException error.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class ReadCategoryFiltersUseCase extends RxSingleUseCase<String, CategoryFilter> {

    public final CategoryFiltersAgent categoryFiltersAgent;

    public ReadCategoryFiltersUseCase(CategoryFiltersAgent categoryFiltersAgent,
        ExecutionSchedulers schedulers) {
        super(schedulers);
        this.categoryFiltersAgent = categoryFiltersAgent;
    }

    @Override public Single<CategoryFilter> buildUseCase(String categoryFilterId) {
        if (categoryFilterId != null) {
            Single<CategoryFilter> categoryFilterWithValues = categoryFiltersAgent.getCategoryFilterWithValues(categoryFilterId);
            // A null id and a null Single from the agent both end in the same NullParamException
            // error, delivered through the Single rather than thrown.
            if (categoryFilterWithValues != null) {
                return categoryFilterWithValues;
            }
        }
        return Single.error(new NullParamException());
    }

    @Override public Completable validate(String categoryFilterId) {
        if (categoryFilterId != null) {
            // Non-null ids still pass through the base class checks.
            return super.validate(categoryFilterId);
        } else {
            return Completable.error(new ParamPropertyException("categoryFilterId is null"));
        }
    }
}
