/*
 * Clickable text span for a phone number. A click first reports the number to a callback, then
 * asks the system to open a tel: URI for it. When no app can handle the URI, it logs a warning
 * instead of failing.
 */
package com.oblera.android.rocket.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PhoneSpan extends ClickableSpan {

    public final String phone;
    public final Function1<String, Unit> onPhoneClick;

    public PhoneSpan(String phone, Function1<? super String, Unit> onPhoneClick) {
        if (phone == null) {
            Intrinsics.checkParameterIsNotNull(null, "phone");
            throw null;
        }

        if (onPhoneClick == null) {
            Intrinsics.checkParameterIsNotNull(null, "onPhoneClick");
            throw null;
        }

        this.phone = phone;
        this.onPhoneClick = (Function1<String, Unit>) onPhoneClick;
    }

    @Override
    public void onClick(View widget) {
        if (widget == null) {
            Intrinsics.checkParameterIsNotNull(null, "widget");
            throw null;
        }

        // The callback runs before the dial attempt, so it fires even when no activity is found.
        onPhoneClick.invoke(phone);

        // For the phone "8095551234" the URI is "tel:8095551234"; the number is used as stored.
        String phoneStringFormatted = "tel:" + phone;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(phoneStringFormatted));
        Context context = widget.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "widget.context");
        // Tags the intent with this app's package name, read from the clicked view's context.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        try {
            widget.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.tag("PhoneSpan").w("Activity was not found for intent, " + intent);
        }
    }
}
