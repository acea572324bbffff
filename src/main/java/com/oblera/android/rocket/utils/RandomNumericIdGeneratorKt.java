/*
 * Builds a string of random digits from 1 to 9, so it never contains '0'. It draws one random
 * index per position into a list, maps each index to its digit, then joins the digits with no
 * separator.
 */
package com.oblera.android.rocket.utils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;

public final class RandomNumericIdGeneratorKt {

    public static final String generateRandomNonExistZeroNumericId(int length) {
        List nonZeroDigits = CollectionsKt.toList(new CharRange('1', '9'));
        // The positions 1..length only fix how many digits are drawn; a length below 1 gives an
        // empty range and an empty string.
        Iterable positions = new IntRange(1, length);

        Collection randomIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator positionIterator = positions.iterator();

        while(positionIterator.hasNext()) {
            ((IntIterator)positionIterator).nextInt();
            // The upper bound is exclusive, so the index lies in 0..8 and maps to '1'..'9'; for
            // example, indices [0, 4, 8] yield "159".
            Integer randomIndex = Random.Default.nextInt(0, nonZeroDigits.size());
            randomIndices.add(randomIndex);
        }

        Iterable indices = randomIndices;
        Collection digits = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator indexIterator = indices.iterator();

        while(indexIterator.hasNext()) {
            Object item = indexIterator.next();
            Integer index = (Integer)item;
            char digit = ((Character)nonZeroDigits.get(index.intValue())).charValue();
            digits.add(digit);
        }

        // A limit of -1 means no truncation, so the "..." marker is never used.
        return CollectionsKt.joinToString(digits, "", "", "", -1, "...", (Function1)null);
    }
}
