/*
 * Function object that LinkUtils.applyLink maps over each regex match: it returns the text of
 * capture group 1, or null when that group took no part, and the caller drops such nulls; a null
 * match throws.
 */
package com.oblera.android.rocket.utils;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkUtils$applyLink$linkTexts$1 extends Lambda<String> implements Function1<MatchResult, String> {
    public static final LinkUtils$applyLink$linkTexts$1 INSTANCE = new LinkUtils$applyLink$linkTexts$1();

    public LinkUtils$applyLink$linkTexts$1() {
        super(1);
    }

    @Override
    public final String invoke(MatchResult matchResult) {
        if (matchResult != null) {
            MatchGroup group = matchResult.getGroups().get(1);
            if (group != null) {
                return group.getValue();
            }
            return null;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
