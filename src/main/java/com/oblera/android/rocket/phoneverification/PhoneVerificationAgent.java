/*
 * Sits between the use cases and the network data source. Each method forwards its argument
 * unchanged to NetworkPhoneVerificationDataSource and returns that Single as it is. The domain
 * exceptions and the rule that missing data reads as false therefore come from the data source.
 * The agent keeps no state beyond that reference.
 */
package com.oblera.android.rocket.phoneverification;

import io.reactivex.Single;

public final class PhoneVerificationAgent {

  public final NetworkPhoneVerificationDataSource networkPhoneVerificationDataSource;

  public PhoneVerificationAgent(
      NetworkPhoneVerificationDataSource networkPhoneVerificationDataSource) {
    this.networkPhoneVerificationDataSource = networkPhoneVerificationDataSource;
  }

  @SuppressWarnings("WeakerAccess")
  public final Single<Boolean> isUserPhoneVerified() {
    return networkPhoneVerificationDataSource.isUserPhoneVerified();
  }

  @SuppressWarnings("WeakerAccess")
  public final Single<Boolean> generateOTC(String phoneNumber) {
    return networkPhoneVerificationDataSource.generateOTC(phoneNumber);
  }

  @SuppressWarnings("WeakerAccess")
  public final Single<Boolean> validateOTC(String otc) {
    return networkPhoneVerificationDataSource.validateOTC(otc);
  }
}
