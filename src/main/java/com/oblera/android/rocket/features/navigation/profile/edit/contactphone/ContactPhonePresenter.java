/*
 * Keeps the chosen country code and the current view, and reacts to text changes and saves. view
 * starts as NULL_VIEW, so calls made before setView or after resetView do not reach an activity.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.contactphone;

import com.oblera.android.rocket.mvp.Presenter;
import com.oblera.android.rocket.utils.NullView;

public class ContactPhonePresenter implements Presenter<ContactPhonePresenter.View> {

    public String mobileCountryCode;
    public static final View NULL_VIEW = NullView.createFor(View.class);

    public View view = NULL_VIEW;

    @Override public void setView(View view) {
        this.view = view;
        view.refreshMobileCountryPrefix(mobileCountryCode);
    }

    @Override public void resetView() {
        this.view = NULL_VIEW;
    }

    public void setMobileCountryCode(String countryCode) {
        this.mobileCountryCode = countryCode;
        view.refreshMobileCountryPrefix(mobileCountryCode);
    }

    public void onPhoneTextChanged() {
        view.refreshMobileCountryPrefix(mobileCountryCode);
    }

    public void save(String phoneNumber) {
        // Example: "+44   123 45" becomes "+4412345". An input of only the prefix becomes "+44",
        // which equals the code and is returned as the empty string.
        phoneNumber = phoneNumber.trim().replaceAll("\\s+", "");
        if (phoneNumber.equals(mobileCountryCode)) phoneNumber = "";
        view.closeScreen(phoneNumber);
    }

    public interface View {
        void refreshMobileCountryPrefix(String mobileCountryCode);
        void closeScreen(String phoneNumber);
    }
}
