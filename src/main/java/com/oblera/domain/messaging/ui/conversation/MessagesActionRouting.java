/*
 * Routing for actions found in messages: opening a phone number or a link, each returning whether
 * it was handled. The null implementation handles neither and always returns false.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public interface MessagesActionRouting {

	boolean openPhone(String phone);

	boolean openUrl(Uri uri);

	class NullMessagesActionRouting implements MessagesActionRouting {
		@Override
		public boolean openPhone(String phone) {
			Intrinsics.checkParameterIsNotNull(phone, "phone");
			return false;
		}

		@Override
		public boolean openUrl(Uri uri) {
			Intrinsics.checkParameterIsNotNull(uri, "uri");
			return false;
		}
	}
}
