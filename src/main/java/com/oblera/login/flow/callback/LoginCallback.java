package com.oblera.login.flow.callback;

import com.oblera.login.flow.segment.UserSessionFlow;

/**
 * Receives the flow of the user whose session was resumed or started.
 */
public interface LoginCallback extends FlowCallback<UserSessionFlow> {
}
