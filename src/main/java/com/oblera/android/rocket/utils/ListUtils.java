/*
 * Index constants for the first two positions, and a check that treats a null list as empty.
 */
package com.oblera.android.rocket.utils;

import java.util.List;

public class ListUtils {

    public static final int SECOND_POSITION = 1;
    public static final int FIRST_POSITION = 0;

    public static <T> boolean isListNullOrEmpty(final List<T> list) {
        return list == null || list.isEmpty();
    }
}
