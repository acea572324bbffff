/*
 * Defines the two sides of the bump packs screen. The presenter receives load requests and user
 * actions. The view exposes the UI operations the presenter drives, such as setting up the toolbar
 * and list, showing or hiding the bump button, navigating to the profile and opening a URL.
 */
package com.oblera.android.rocket.features.bumps;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;

public interface BumpPacksContract {

    public interface Presenter extends BasePresenter<View> {
        void loadBumpPackageList();

        void onBoostAnAdClicked();

        /**
         * Takes the package the user tapped; implementations receive a non-null package.
         */
        void onBumpPackageClicked(BumpPackage bumpPackage);

        void onBuyMorePackagesClicked();

        /**
         * Lets Java implementers of Presenter reuse BasePresenter's default lifecycle behaviour:
         * each method just forwards to BasePresenter.DefaultImpls with the given presenter.
         */
        public final class DefaultImpls {
            public static void initUI(Presenter presenter) {
                BasePresenter.DefaultImpls.initUI(presenter);
            }

            public static void onPause(Presenter presenter) {
                BasePresenter.DefaultImpls.onPause(presenter);
            }

            public static void onResume(Presenter presenter) {
                BasePresenter.DefaultImpls.onResume(presenter);
            }

            public static void onStart(Presenter presenter) {
                BasePresenter.DefaultImpls.onStart(presenter);
            }

            public static void onStop(Presenter presenter) {
                BasePresenter.DefaultImpls.onStop(presenter);
            }
        }
    }

    public interface View extends BaseView {
        void hideBumpAnAdButton();

        void initBoostAnAdButton();

        void initBumpPackageList();

        void initToolbar();

        void navigateToProfile();

        /**
         * The presenter passes only non-blank URLs here.
         */
        void openWebsite(String url);

        void showBumpAnAdButton();
    }
}
