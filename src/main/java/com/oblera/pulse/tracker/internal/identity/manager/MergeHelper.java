package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

/**
 * Completes a new identity, which only carries the change the app asked for, from the identity
 * before it and from the CIS reply.
 */
public class MergeHelper {

	/**
	 * Takes over from a ready parent whatever the change left open. When the change gives the same
	 * value the parent already has, the parent's CIS data still hold and the result is ready at
	 * once; otherwise the result is not ready and goes to the CIS. Without a ready parent, or for
	 * CHANGED_ALL, the identity is returned as it is.
	 */
	public Identity mergeWithPreviousReadyIdentity(Identity parent, Identity identity) {
		if (parent == null || !parent.isReady()) {
			return identity;
		}
		switch (identity.changeType) {
			case Identity.CHANGED_ENVIRONMENT_ID:
				// A new environment: only the user and the app's tracking choice carry over.
				return new Identity(identity.id, identity.changeType, null, parent.userId, null,
						parent.doTrackingApp, parent.doTrackingCis, false);
			case Identity.CHANGED_USER_ID:
				if (ObjectUtils.equals(identity.userId, parent.userId)) {
					return readyCopy(parent, identity);
				}
				return new Identity(identity.id, identity.changeType, parent.environmentId, identity.userId,
						parent.jweToken, parent.doTrackingApp, parent.doTrackingCis, false);
			case Identity.CHANGED_TRACKING:
				if (identity.doTrackingApp == parent.doTrackingApp) {
					return readyCopy(parent, identity);
				}
				return new Identity(identity.id, identity.changeType, parent.environmentId, parent.userId,
						parent.jweToken, identity.doTrackingApp, parent.doTrackingCis, false);
			default:
				return identity;
		}
	}

	/**
	 * The CIS supplies the environment id, the JWE token and its own tracking choice; the id, the
	 * change type, the user id and the app's tracking choice stay those of the input.
	 */
	public Identity mergeWithCisResponse(Identity input, Identity cisResponse) {
		return new Identity(input.id, input.changeType, cisResponse.environmentId, input.userId,
				cisResponse.jweToken, input.doTrackingApp, cisResponse.doTrackingCis, true);
	}

	private Identity readyCopy(Identity parent, Identity identity) {
		return new Identity(identity.id, identity.changeType, parent.environmentId, parent.userId,
				parent.jweToken, parent.doTrackingApp, parent.doTrackingCis, true);
	}
}
