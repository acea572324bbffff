/*
 * Turns paging inputs into the query-parameter map for the inbox list request: reverse and
 * inclusive are always written as true/false strings, while next and pageHash are added only when
 * both are present. Two overloads let callers pass RxJava boxed Booleans or nullable raw values,
 * and both funnel into the Optional-taking method.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import com.oblera.domain.messaging.base.Optional;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class InboxParametersMapper implements Function4<Optional<String>, Optional<Boolean>, Boolean, Boolean, Map<String, String>> {

    @Override
    public Map<String, String> apply(Optional<String> pageHash, Optional<Boolean> next, Boolean reverse, Boolean inclusive) {
        // Unboxing means a null reverse or inclusive throws NullPointerException here.
        return apply(pageHash, next, reverse.booleanValue(), inclusive.booleanValue());
    }

    public final Map<String, String> apply(String pageHash, Boolean next, boolean reverse, boolean inclusive) {
        Optional<String> pageHashOptional = (pageHash == null) ? Optional.empty() : Optional.of(pageHash);
        Optional<Boolean> nextOptional = (next == null) ? Optional.empty() : Optional.of(next);
        return apply(pageHashOptional, nextOptional, reverse, inclusive);
    }

    public Map<String, String> apply(Optional<String> pageHash, Optional<Boolean> next, boolean reverse, boolean inclusive) {
        if (pageHash == null) {
            Intrinsics.checkParameterIsNotNull(pageHash, "pageHash");
            throw null;
        }
        if (next == null) {
            Intrinsics.checkParameterIsNotNull(next, "next");
            throw null;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("reverse", String.valueOf(reverse));
        map.put("inclusive", String.valueOf(inclusive));

        // Example: pageHash abc with next absent yields only reverse and inclusive; with next true
        // it adds next=true and pageHash=abc.
        if (pageHash.isPresent() && next.isPresent()) {
            map.put("next", String.valueOf(next.get().booleanValue()));
            map.put("pageHash", pageHash.get());
        }

        return map;
    }
}
