// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// Where a click on an ad opens its landing page.
package com.appnexus.opensdk;

public enum ANClickThroughAction {
  OPEN_SDK_BROWSER,
  OPEN_DEVICE_BROWSER,
  RETURN_URL
}
