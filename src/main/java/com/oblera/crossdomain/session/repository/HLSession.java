package com.oblera.crossdomain.session.repository;

/**
 * A user session as the SDK sees it: the user id, the auth token and the latest action token
 * (X-Action-Token). AuthenticatedAgent treats a session with an empty id as logged out.
 */
public interface HLSession {
    String getId();

    String getToken();

    String getActionToken();
}
