/*
 * Feeds not-ready identities to the processor in ascending id order, with lastOffered as the
 * cursor. The first retrieval starts at the oldest not-ready identity, and later ones look only at
 * the id right after the last one offered. Each new-identity event from IdentityClient calls
 * offerNext again.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.components.DataSource;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class Source extends DataSource<Identity> {
	public final IdentityDao identityDao;
	public final IdentityClient identityClient;

	/**
	 * -1 means nothing has been offered yet.
	 */
	public long lastOffered = -1;

	public Source(HandlerWrapper handlerWrapper,
		   DataProcessor<Identity> processor,
		   IdentityDao identityDao,
		   IdentityClient identityClient) {
		super(handlerWrapper, processor);
		this.identityDao = identityDao;
		this.identityClient = identityClient;

		this.identityClient.addListener(new IdentityClient.Listener() {
			@Override
			public void onNewIdentity() {
				offerNext();
			}
		});
	}

	@SuppressWarnings("SameParameterValue")
	private Identity retrieveNotReadyIdentity(long identityId) {
		final Identity identity = identityDao.get(identityId);
		// Null is returned for both a missing id and a ready identity, and that stops the scan.
		// For example, with lastOffered 3 and id 4 ready, nothing is returned even if id 5 is not
		// ready.
		return identity == null || identity.isReady() ? null : identity;
	}

	@Override
	public Identity retrieveData() {
		final Identity result;
		if (lastOffered == -1) {
			// Nothing offered yet: start from the oldest identity that is not ready.
			result = identityDao.getOldestNotReady();
		} else {
			result = retrieveNotReadyIdentity(lastOffered + 1);
		}

		// A null result leaves lastOffered unchanged, so the next offer tries the same following
		// id again.
		if (result == null) return null;
		lastOffered = result.id;
		return result;
	}
}
