/*
 * Models a closed set of page kinds as singleton subclasses of an abstract class and turns each
 * one into a fixed label through toString. Each kind exposes one shared INSTANCE, and toString
 * identifies the kind by comparing the receiver against those instances in a fixed order. Adding a
 * kind means adding a subclass and a matching branch, or its toString ends in
 * NoWhenBranchMatchedException.
 */
package com.oblera.android.rocket.component.advertising.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Specifies the type of page.
 */
public abstract class PageType {
    /**
     * Only classes nested here can call this private constructor, so the set of kinds cannot grow
     * from outside this file.
     */
    private PageType() {}

    public static final class Home extends PageType {
        public static final PageType.Home INSTANCE = new PageType.Home();
    }

    public static final class CategorySearchResult extends PageType {
        public static final PageType.CategorySearchResult INSTANCE = new PageType.CategorySearchResult();
    }

    public static final class AdDetail extends PageType {
        public static final PageType.AdDetail INSTANCE = new PageType.AdDetail();
    }

    public static final class TextSearchResult extends PageType {
        public static final PageType.TextSearchResult INSTANCE = new PageType.TextSearchResult();
    }

    public static final class Profile extends PageType {
        public static final PageType.Profile INSTANCE = new PageType.Profile();
    }

    public static final class AdInsertion extends PageType {
        public static final PageType.AdInsertion INSTANCE = new PageType.AdInsertion();
    }

    @Override
    public String toString() {
        // Comparison goes through equals, which none of these classes override, so a branch
        // matches only the very INSTANCE object of that kind.
        String pageName;
        if(Intrinsics.areEqual(this, Home.INSTANCE)) {
            pageName = "result default";
        } else if(Intrinsics.areEqual(this, CategorySearchResult.INSTANCE)) {
            pageName = "result";
        } else if(Intrinsics.areEqual(this, AdDetail.INSTANCE)) {
            pageName = "object";
        } else if(Intrinsics.areEqual(this, TextSearchResult.INSTANCE)) {
            pageName = "result search";
        } else if(Intrinsics.areEqual(this, Profile.INSTANCE)) {
            pageName = "profile default";
        } else {
            // The last branch is checked explicitly rather than assumed, so a receiver matching no
            // known instance throws instead of getting a wrong label.
            if (!Intrinsics.areEqual(this, AdInsertion.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            pageName = "ad insertion";
        }

        return pageName;
    }
}
