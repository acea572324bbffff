/*
 * Returns the list it is given unchanged, which lets flatMapIterable in the presenter emit each
 * BumpPackage of the list as a separate item; a null list throws.
 */
package com.oblera.android.rocket.features.bumps;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityListFunction implements Function {
    public static final IdentityListFunction INSTANCE = new IdentityListFunction();

    /**
     * Untyped entry point that RxJava calls; it casts and delegates to the typed overload below.
     */
    @Override
    public Object apply(Object obj) {
        return apply((List) obj);
    }

    public final List<BumpPackage> apply(List<BumpPackage> list) {
        if (list != null) {
            return list;
        }
        Intrinsics.checkParameterIsNotNull(list, "it");
        throw null;
    }
}
