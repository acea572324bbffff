/*
 * Implements each callback of the SDK's native ad event listener as a no-op, so ad tracking can be
 * registered without reacting to any event.
 */
package com.oblera.android.rocket.component.advertising.appnexus;

import com.appnexus.opensdk.NativeAdEventListener;

public final class EmptyNativeAdEventListener implements NativeAdEventListener {

    @Override
    public void onAdWasClicked() {
        //Empty override
    }

    @Override
    public void onAdWasClicked(String s, String s1) {
    }

    @Override
    public void onAdWillLeaveApplication() {
        //Empty override
    }

}
