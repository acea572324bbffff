package com.oblera.crossdomain.session.repository;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.sources.DataSourceDTO;

/**
 * Immutable session passed between the session sources. A session without an action token holds
 * the empty string, never null, so it can be compared with a new token.
 */
public class SessionDTO implements HLSession, DataSourceDTO {

    /**
     * Returned by SessionRepository when no source has a session: empty id, so not valid.
     */
    public static final SessionDTO EMPTY = new SessionDTO("", "", false, "", "");

    private final String id;
    private final String token;
    private final String actionToken;
    private final boolean justCreated;
    private final String name;
    private final String email;

    public SessionDTO(String id, String token, String actionToken, boolean justCreated, String name, String email) {
        this.id = id;
        this.token = token;
        this.actionToken = actionToken == null ? "" : actionToken;
        this.justCreated = justCreated;
        this.name = name;
        this.email = email;
    }

    public SessionDTO(String id, String token, boolean justCreated, String name, String email) {
        this(id, token, "", justCreated, name, email);
    }

    /**
     * Copy of the given session with a new action token.
     */
    public SessionDTO(SessionDTO session, String actionToken) {
        this(session.id, session.token, actionToken, session.justCreated, session.name, session.email);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getActionToken() {
        return actionToken;
    }

    public boolean isJustCreated() {
        return justCreated;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * A session keeps no age: it counts as fresh while it belongs to a user (non-empty id).
     */
    @Override
    public boolean isFresh() {
        return !StringUtils.isEmpty(id);
    }
}
