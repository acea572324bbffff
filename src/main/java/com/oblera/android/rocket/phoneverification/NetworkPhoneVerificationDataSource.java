/*
 * Sends the phone-verification GraphQL query and mutations through Apollo and turns each reply
 * into a Single<Boolean>. All three calls follow the same chain. Each wraps the Apollo call as an
 * Rx stream, requires exactly one response and logs failures. It then passes the response through
 * mapResponseOrError, which turns known server error codes into domain exceptions. Finally it
 * reads one nullable boolean out of the data tree and treats any missing level as false.
 */
package com.oblera.android.rocket.phoneverification;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import com.oblera.android.rocket.profile.api.GenerateOTCMutation;
import com.oblera.android.rocket.profile.api.HasUserVerifiedPhoneNumberQuery;
import com.oblera.android.rocket.profile.api.ValidateOTCMutation;

import io.reactivex.Single;

import timber.log.Timber;

public final class NetworkPhoneVerificationDataSource {

  /**
   * These are server error codes, read from the errorCode custom attribute of the first GraphQL
   * error, and mapResponseOrError maps each one to its own exception.
   */
  public static final String ERROR_CODE_TOO_MANY_REQUESTS = "2003";
  public static final String ERROR_CODE_INVALID_PHONE_NUMBER = "2004";
  public static final String ERROR_CODE_PHONE_ALREADY_USED = "2005";
  public static final String ERROR_CODE_VERIFICATION_FAILED = "2006";
  public static final String ERROR_CODE_USER_INVALID = "3001";

  public final ApolloClient apolloClient;

  public NetworkPhoneVerificationDataSource(ApolloClient apolloClient) {
    this.apolloClient = apolloClient;
  }

  public final Single<Boolean> isUserPhoneVerified() {
    // singleOrError fails if the stream ends with no response or emits more than one. doOnError
    // only logs, and because it sits before the mapping step, domain exceptions thrown by
    // mapResponseOrError are not logged here.
    return Rx2Apollo.from(
        apolloClient.query(HasUserVerifiedPhoneNumberQuery.builder().build()))
        .singleOrError()
        .doOnError(t -> Timber.d(t, "Error in getting verification status"))
        // Map api errors into domain exception
        .map(this::mapResponseOrError)
        .map(dataResponse -> {
          Boolean isVerified = null;
          HasUserVerifiedPhoneNumberQuery.Data data = dataResponse.data();
          if (data != null) {
            HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber hasUserVerifiedPhoneNumber = data.hasUserVerifiedPhoneNumber();
            if (hasUserVerifiedPhoneNumber != null) {
              isVerified = hasUserVerifiedPhoneNumber.isVerified();
            }
          }
          // Null data, a null field or a null flag all collapse to false, and only an explicit
          // true yields true.
          return isVerified != null && isVerified;
        });
  }

  public final Single<Boolean> generateOTC(String phoneNumber) {
    return Rx2Apollo.from(
        apolloClient.mutate(
            GenerateOTCMutation.builder().phoneNumber(phoneNumber).build()))
        .singleOrError()
        .doOnError(t -> Timber.d(t, "Error in requesting OTC"))
        // Map api errors into domain exception
        .map(this::mapResponseOrError)
        .map(dataResponse -> {
          Boolean sent = null;
          GenerateOTCMutation.Data data = dataResponse.data();
          if (data != null) {
            GenerateOTCMutation.GenerateOTC generateOTC = data.generateOTC();
            if (generateOTC != null) {
              sent = generateOTC.sent();
            }
          }
          // As in isUserPhoneVerified, a missing sent flag reads as not sent rather than as an
          // error.
          return sent != null && sent;
        });
  }

  public final Single<Boolean> validateOTC(String code) {
    return Rx2Apollo.from(
        apolloClient.mutate(
            ValidateOTCMutation.builder().otc(code).build()))
        .singleOrError()
        .doOnError(t -> Timber.d(t, "Error in validating OTC"))
        // Map api errors into domain exception
        .map(this::mapResponseOrError)
        .map(dataResponse -> {
          Boolean validated = null;
          ValidateOTCMutation.Data data = dataResponse.data();
          if (data != null) {
            ValidateOTCMutation.ValidateOTC generateOTC = data.validateOTC();
            if (generateOTC != null) {
              validated = generateOTC.isValid();
            }
          }
          // A missing isValid flag counts as a rejected code.
          return validated != null && validated;
        });
  }

  /**
   * Error-free responses pass through untouched. Otherwise only the first error is inspected, and
   * its errorCode picks the exception, so "2004" becomes InvalidPhoneNumberException. Because this
   * runs inside map, RxJava delivers the thrown exception as the Single's error. An unknown code
   * falls through, and the response is read as usual.
   */
  private <T> Response<T> mapResponseOrError(Response<T> response) throws Exception {

    if (!response.hasErrors()) {
      return response;
    }

    // hasErrors being true is relied on to mean the errors list has at least one entry.
    Object errorCode = response.errors().get(0).customAttributes().get("errorCode");

    // A null or non-String code is replaced by a value that matches no case, because switching on
    // a null String would throw NullPointerException.
    switch ((errorCode instanceof String) ? (String) errorCode : "") {
      case ERROR_CODE_USER_INVALID:
        throw new InvalidUserException();
      case ERROR_CODE_INVALID_PHONE_NUMBER:
        throw new InvalidPhoneNumberException();
      case ERROR_CODE_PHONE_ALREADY_USED:
        throw new PhoneAlreadyUsedException();
      case ERROR_CODE_VERIFICATION_FAILED:
        throw new VerificationFailedException();
      case ERROR_CODE_TOO_MANY_REQUESTS:
        throw new TooManyRequestsException();
    }

    return response;
  }
}
