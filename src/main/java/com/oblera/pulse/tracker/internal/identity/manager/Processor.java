/*
 * Merges each not-ready Identity it receives with the stored identity whose id is one lower. If
 * the merge makes it ready, it is saved at once; otherwise it goes to this processor's single
 * NetworkTask to wait for the CIS. Both paths end in saveIdentityAndFinish, which updates the DAO,
 * notifies the IdentificationManager listener and requests the next item.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class Processor extends DataProcessor<Identity> {
	public final IdentityDao identityDao;
	public final NetworkTask task;
	public final IdentificationManager.Listener callback;
	public final MergeHelper mergeHelper;

	public Processor(IdentityDao identityDao,
                     MergeHelper mergeHelper,
                     NetworkTaskFactory networkTaskFactory,
					 IdentificationManager.Listener callback) {
		this.identityDao = identityDao;
		this.mergeHelper = mergeHelper;
		this.callback = callback;

		task = networkTaskFactory.create(new NetworkTask.Callback() {
			@Override
			public void onIdentityObtainedFromCis(Identity identity) {
				saveIdentityAndFinish(identity);
			}
		});
	}

	public void saveIdentityAndFinish(Identity identity) {
		AssertionUtils.assertTrue("Identification finished but identity is still not ready.", identity.isReady());

		// The order matters. The identity is stored before listeners are told, and the next item
		// is requested last. The next identity, id plus one, then finds this saved one in its
		// parent lookup.
		identityDao.update(identity);
		callback.onIdentificationDone();
		requestNewItem();
	}

	@Override
	public void process(Identity identity) {
		// Look up the previous identity, if any
		Identity parentIdentity;
		// For example, id 5 reads id 4 as its parent. Id 0 gives -1, so it gets no parent and the
		// merge receives null.
		if (identity.id - 1 >= 0) {
			parentIdentity = identityDao.get(identity.id - 1);
		} else {
			parentIdentity = null;
		}

		// merge identity with parent one if needed
		Identity updatedIdentity = mergeHelper.mergeWithPreviousReadyIdentity(parentIdentity, identity);

		if (updatedIdentity.isReady()) {
			saveIdentityAndFinish(updatedIdentity);
		} else {
			// NetworkTask.start asserts that its slot is empty, so process must not run again
			// while a CIS request for this processor is pending.
			task.start(updatedIdentity);
		}
	}
}
