package com.oblera.android.rocket.profile;

public final class R {
}
