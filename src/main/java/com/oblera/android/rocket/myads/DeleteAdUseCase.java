/*
 * Deletes one ad by its uuid as an RxJava use case. validate turns a null or blank uuid into an
 * error Completable. buildUseCase hands a non-null uuid to MyAdsAgent.deleteAdvert, whose Single
 * emits the uuid taken from the network response. The constructor passes the schedulers to
 * RxSingleUseCase and rejects null collaborators.
 */
package com.oblera.android.rocket.myads;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAdUseCase extends RxSingleUseCase<String, String> {
    /**
     * Set once in the constructor and never replaced; buildUseCase sends each non-null uuid
     * through it.
     */
    public final MyAdsAgent myAdsAgent;

    public DeleteAdUseCase(MyAdsAgent myAdsAgent, ExecutionSchedulers schedulers) {
        super(schedulers);
        // These checks run after super(schedulers), so the base class has already received the
        // schedulers when a null is rejected here.
        if (myAdsAgent == null) {
            Intrinsics.checkParameterIsNotNull(null, "myAdsAgent");
            throw null;
        }
        if (schedulers == null) {
            Intrinsics.checkParameterIsNotNull(null, "schedulers");
            throw null;
        }
        this.myAdsAgent = myAdsAgent;
    }

    @Override
    public Single<String> buildUseCase(String adUuid) {
        // A null uuid never reaches the agent. It, and a null Single from the agent, both end in
        // the NullPointerException error below, which reaches the subscriber instead of being
        // thrown.
        Single<String> single = adUuid != null?this.myAdsAgent.deleteAdvert(adUuid):null;
        if(single != null) {
            return single;
        } else {
            single = Single.error(new NullPointerException());
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(NullPointerException())");
            return single;
        }
    }

    /**
     * A null uuid fails with NullParamException. A uuid for which StringsKt.isBlank holds fails with
     * ParamPropertyException. Otherwise the result of Completable.complete() is returned.
     */
    @Override
    public Completable validate(String adUuid) {
        Completable completable;
        if(adUuid != null) {
            // For example, a uuid of three spaces counts as blank and gets this error.
            if(StringsKt.isBlank(adUuid)) {
                completable = Completable.error(new ParamPropertyException("invalid ad uuid"));
                Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(ParamP…ption(\"invalid ad uuid\"))");
                return completable;
            }

            completable = Completable.complete();
            if(completable != null) {
                return completable;
            }
        }

        completable = Completable.error(new NullParamException("ad uuid is null"));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(NullPa…ption(\"ad uuid is null\"))");
        return completable;
    }
}
