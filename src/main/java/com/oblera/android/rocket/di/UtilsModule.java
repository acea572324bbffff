/*
 * Abstract binding declarations with no bodies. They map AndroidBase64Encoder to Base64Encoder and
 * GooglePhoneNumberValidator to PhoneNumberValidator, the same pairs the core component's getters
 * return.
 */
package com.oblera.android.rocket.di;

import com.oblera.android.rocket.utils.AndroidBase64Encoder;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.phonenumber.GooglePhoneNumberValidator;
import com.oblera.android.rocket.utils.phonenumber.PhoneNumberValidator;

public abstract class UtilsModule {
    public abstract Base64Encoder provideBase64Encoder(AndroidBase64Encoder androidBase64Encoder);

    public abstract PhoneNumberValidator providePhoneNumberValidator(GooglePhoneNumberValidator googlePhoneNumberValidator);
}
