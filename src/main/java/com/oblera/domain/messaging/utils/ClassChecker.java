package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.tracking.MessagingTracker;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Helper to check for library present in the application
 */
public final class ClassChecker {


    /**
     * check if class exists in the classpath
     *
     * @param classPath the class valid path
     * @return instance of the class if present and a MessagingTracker, null otherwise
     */
    public final <T> T getClassIfPresent(String classPath) {
        if (classPath == null) {
            Intrinsics.checkParameterIsNotNull(classPath, "classPath");
        }
        try {
            Class clazz = Class.forName(classPath);
            Intrinsics.checkExpressionValueIsNotNull(clazz, "Class.forName(classPath)");
            // Only classes assignable to MessagingTracker are instantiated; any other class on the
            // classpath yields null rather than an instance of an unexpected type.
            if (MessagingTracker.class.isAssignableFrom(clazz)) {
                // The cast to T is unchecked because of erasure, so a caller expecting a type
                // unrelated to the class only fails with a ClassCastException at its own
                // assignment.
                return (T) clazz.newInstance();
            } else {
                return null;
            }
        } catch (ClassNotFoundException e) {
            Timber.i("Oblera MessagingTracking not found in the classpath", new Object[0]);
            return null;
        } catch (InstantiationException e) {
            Timber.i("Oblera MessagingTracking gave an exception while instantiating: %s", new Object[]{e.getMessage()});
            return null;
        } catch (IllegalAccessException e) {
            Timber.i("Oblera MessagingTracking has no public to constructor: %s", new Object[]{e.getMessage()});
            return null;
        }

    }

    /**
     * Only checks that the class loads; it never instantiates it and ignores its type.
     */
    public final boolean isPresent(String classPath) {
        if (classPath == null) {
            Intrinsics.checkParameterIsNotNull(classPath, "classPath");
        }
        try {
            Class.forName(classPath);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
