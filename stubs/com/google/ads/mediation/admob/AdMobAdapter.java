// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// The AdMob network adapter: the app names its class as the key of the extras it sends that network.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
