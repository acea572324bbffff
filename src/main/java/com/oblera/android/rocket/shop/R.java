package com.oblera.android.rocket.shop;

public final class R {
}
