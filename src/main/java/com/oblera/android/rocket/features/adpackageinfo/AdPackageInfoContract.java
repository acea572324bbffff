/*
 * Contract between the ad package info view and its presenter. The presenter handles
 * onFindOutMore, and the view can open a URL in a browser. DefaultImpls holds static lifecycle
 * hooks that each only forward to BasePresenter.DefaultImpls. An implementer without its own
 * initUI, onStart, onResume, onPause or onStop can call these to get the base behaviour.
 */
package com.oblera.android.rocket.features.adpackageinfo;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;

public interface AdPackageInfoContract {
    interface View extends BaseView {
        void openWebBrowser(String url);
    }

    interface Presenter extends BasePresenter<View> {
        void onFindOutMore();

        final class DefaultImpls {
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
}
