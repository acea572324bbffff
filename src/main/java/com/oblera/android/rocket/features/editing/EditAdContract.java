/*
 * Pairs the edit screen's view and presenter interfaces: the presenter is given its view, starts
 * from an AdvertDetail and receives the current field list to save a draft or request an update.
 * The view renders fields, toggles saving, navigates and reports errors.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

import java.util.List;

public class EditAdContract {

    public interface View {
        void showAdvertDetail(FieldValue fieldValue);

        void navigateToPhoneVerificationScreen(String phoneNumber);

        void navigateToProfileScreen();

        void setSaveButtonEnabled(boolean enabled);

        void showErrorFetchingSections();

        void showErrorSavingAd();
    }


    public interface Presenter {

        void start(AdvertDetail advertDetail);

        void setView(View view);

        void requestAdUpdate(List<com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field> uiList);

        void updateAdDraft(List<com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field> uiList);

        void close();
    }
}
