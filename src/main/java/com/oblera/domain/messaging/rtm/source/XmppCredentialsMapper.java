/*
 * Maps the credentials API result to the XmppCredentialsDTO that XmppConnection uses to log in.
 * The JID is cut down to its part after the last @, the connection delay in seconds becomes an
 * absolute time in milliseconds taken from the time provider, the delay's sign sets three flags,
 * and a port of 0 falls back to 5227.
 */
package com.oblera.domain.messaging.rtm.source;

import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class XmppCredentialsMapper implements Function<XmppCredentialsApiResult, XmppCredentialsDTO> {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_XMPP_PORT = 5227;
    public static final String JID_REGEX = "(.*)@(.*)";
    /**
     * $2 refers to the second capture group; because the first group is greedy, a@b@c becomes c. A
     * JID with no @ does not match and stays unchanged.
     */
    public static final String JID_REPLACEMENT_REGEX = "$2";
    public static final int MILLISECONDS_TO_SECONDS = 1000;
    /**
     * Its time is treated as milliseconds, since the delay is added to it after multiplying by
     * 1000.
     */
    public final TimeProvider timeProvider;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public XmppCredentialsMapper(TimeProvider timeProvider) {
        if (timeProvider != null) {
            this.timeProvider = timeProvider;
        } else {
            Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
            throw null;
        }
    }

    @Override
    public XmppCredentialsDTO apply(XmppCredentialsApiResult xmppCredentialsApiResult) {
        boolean hasPositiveDelay;
        boolean canConnect;
        if (xmppCredentialsApiResult != null) {
            XmppCredentialsApiResultUser xmppUser = xmppCredentialsApiResult.getXmppUser();
            String xmppJid = xmppUser.getXmppJid();
            // Keeps only the domain part of the JID
            String jid = new Regex(JID_REGEX).replace(xmppJid, JID_REPLACEMENT_REGEX);
            long connectionDelayInSeconds = xmppUser.getConnectionDelayInSeconds();
            // The delay's value sets the flags: 0 sets hasAuthDelay, any value above 0 sets
            // hasPositiveDelay, and only -1 clears canConnect. For example, -5 sets neither of the
            // first two and leaves canConnect true.
            boolean hasAuthDelay = connectionDelayInSeconds == 0;
            if (connectionDelayInSeconds > 0) {
                hasPositiveDelay = true;
            } else {
                hasPositiveDelay = false;
            }
            if (connectionDelayInSeconds != -1) {
                canConnect = true;
            } else {
                canConnect = false;
            }
            // Only a positive delay gives a deadline: with a current time of 1,000,000 and a delay
            // of 30 seconds, authDelay is 1,030,000; any other delay gives 0.
            long authDelay = hasPositiveDelay ? this.timeProvider.getTime() + (((int) connectionDelayInSeconds) * MILLISECONDS_TO_SECONDS) : 0;
            // A port of 0 in the result means none was given, so 5227 is used instead.
            int xmppPort = xmppUser.getXmppPort() != 0 ? xmppUser.getXmppPort() : DEFAULT_XMPP_PORT;
            String id = xmppUser.getId();
            return new XmppCredentialsDTO(id, xmppUser.getSite(), xmppUser.getToken(), jid, authDelay, hasPositiveDelay, hasAuthDelay, xmppPort, canConnect);
        }
        Intrinsics.checkParameterIsNotNull(xmppCredentialsApiResult, "xmppCredentialsApiResult");
        throw null;
    }

    public XmppCredentialsMapper(TimeProvider timeProvider, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument constructor: mask bit 1 swaps in a SystemTimeProvider, which is what
        // the no-arg constructor gets.
        this((mask & 1) != 0 ? new SystemTimeProvider() : timeProvider);
    }

    public XmppCredentialsMapper() {
        this(null, 1, null);
    }
}
