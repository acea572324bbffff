// Stand-in for the AppsFlyer Android SDK's AppsFlyerConversionListener (com.appsflyer), which no
// registry here serves: the attribution callbacks the app implements.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
  void onConversionDataSuccess(Map<String, Object> conversionData);

  void onConversionDataFail(String errorMessage);

  void onAppOpenAttribution(Map<String, String> attributionData);

  void onAttributionFailure(String errorMessage);
}
