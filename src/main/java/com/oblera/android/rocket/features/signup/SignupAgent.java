/*
 * Validates signup input and asks the backend whether an identifier already has a marketplace
 * account. Email and mobile checks share isValueValid with the patterns injected at construction.
 * Names and codes use simple length checks. The existence query turns the HTTP response from
 * RocketAPIEndpoints into a Single of Boolean.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.network.RocketAPIEndpoints;

import io.reactivex.Single;

import java.util.regex.Pattern;

public class SignupAgent {

    private static final int MIN_NAME_LENGTH = 3;

    private final Pattern emailPattern;
    private final Pattern mobilePattern;
    private RocketAPIEndpoints rocketAPIEndpoints;

    public SignupAgent(Pattern emailPattern,
                       Pattern mobilePattern,
                       RocketAPIEndpoints rocketAPIEndpoints) {

        this.emailPattern = emailPattern;
        this.mobilePattern = mobilePattern;
        this.rocketAPIEndpoints = rocketAPIEndpoints;
    }

    private boolean isValueValid(Pattern pattern, String value) {
        // Null and empty strings are rejected before matching, and matches() requires the entire
        // string to fit the pattern. The value is not trimmed, so surrounding spaces count unless
        // the pattern allows them.
        return value != null && value.length() != 0 && pattern.matcher(value).matches();
    }

    boolean validateEmail(String unstrippedEmailValue) {
        return isValueValid(emailPattern, unstrippedEmailValue);
    }
    
    boolean validateMobile(String unstrippedMobileValue) {
        return isValueValid(mobilePattern, unstrippedMobileValue);
    }
    
    boolean isUserInfoValid(String name) {
        // Counts characters as given, so "Al" (2) fails and "Ali" (3) passes. A null name is not
        // guarded here.
        return name.length() >= MIN_NAME_LENGTH;
    }

    void validateCode(String code) throws InvalidCodeException {
        // Only an empty string is rejected; a code of " " passes this check.
        if (code.isEmpty()) {
            throw new InvalidCodeException();
        }
    }

    Single<Boolean> checkIfUserExistsInMarketplace(String identifier, String signupType) {
        return rocketAPIEndpoints.queryUserExistsInMarketplace(identifier, signupType)
                .map(response -> {
                    // Any successful (2xx) response means the identifier exists.
                    if (response.isSuccessful()) {
                        return true;
                    }
                    // A 404 maps to false. Any other non-success status, such as 500, makes the
                    // Single emit a MarketplaceAPIException error.
                    switch (response.code()) {
                        case 404:
                            return false;
                        default:
                            throw new MarketplaceAPIException();
                    }
                });
    }

}
