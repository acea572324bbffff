/*
 * Contract for fetching XMPP credentials per user, with optional clear and populate hooks.
 * DefaultImpls holds their default bodies: clear does nothing, and populate stores nothing, only
 * rejecting a null DTO.
 */
package com.oblera.domain.messaging.rtm.source;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public interface XmppCredentialsDataSource {
    void clear();

    Observable<XmppCredentialsDTO> getXmppCredentials(String userId);

    void populate(XmppCredentialsDTO xmppCredentialsDTO);

    public final class DefaultImpls {
        public static void clear(XmppCredentialsDataSource $this) {
        }

        public static void populate(XmppCredentialsDataSource $this, XmppCredentialsDTO credentialsDTO) {
            if (credentialsDTO == null) {
                Intrinsics.checkParameterIsNotNull(credentialsDTO, "credentialsDTO");
                throw null;
            }
        }
    }
}
