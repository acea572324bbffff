/*
 * Defines the base view and presenter contract shared by the auth screens. The View adds six hooks
 * for step progress, toolbar title and navigation. They are all no-ops by default, so a screen
 * overrides only the ones it uses. DefaultImpls repeats them as static no-ops that take the view
 * explicitly. Presenter only narrows BasePresenter to views of this type.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;

public interface AuthBaseContract {

    interface View extends BaseView {

        /**
         * Because the bodies are empty, a view that doesn't override a hook silently ignores that
         * request.
         */
        default void setStepTotalProgress(int totalStep) {}

        default void setStepProgress(int step) {}

        default void setToolbarTitle(int resId) {}

        default void enableCloseActivity() {}

        default void enableBackNavigation() {}

        default void disableHomeNavigation() {}

        /**
         * The same empty defaults as static methods, for the DefaultImpls of the contracts that
         * extend this view.
         */
        final class DefaultImpls {
            public static void setStepTotalProgress(View view, int totalStep) {}

            public static void setStepProgress(View view, int step) {}

            public static void setToolbarTitle(View view, int resId) {}

            public static void enableCloseActivity(View view) {}

            public static void enableBackNavigation(View view) {}

            public static void disableHomeNavigation(View view) {}
        }
    }

    interface Presenter<T extends View> extends BasePresenter<T> {

    }
}
