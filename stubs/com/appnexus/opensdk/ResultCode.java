// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// Why an ad request ended without an ad.
package com.appnexus.opensdk;

public enum ResultCode {
  SUCCESS,
  INVALID_REQUEST,
  UNABLE_TO_FILL,
  NETWORK_ERROR,
  INTERNAL_ERROR
}
