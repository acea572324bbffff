/*
 * A Task that the NetworkTaskManager runs to ask the CIS to complete one not-ready identity. start
 * stores the input and enqueues the task. executeWithConnection fetches the identity, and on a
 * ready reply merges it into the input, clears the input and passes the result to the callback.
 * input is a single slot: start asserts it is empty, so one task holds one identity at a time.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class NetworkTask implements Task {

	public final MergeHelper mergeHelper;
	public final NetworkTaskManager networkTaskManager;
	public final CisServiceWrapper cisServiceWrapper;
	public final Callback callback;
	public Identity input;

	public NetworkTask(MergeHelper mergeHelper, NetworkTaskManager networkTaskManager, CisServiceWrapper cisServiceWrapper, Callback callback) {
		this.mergeHelper = mergeHelper;
		this.networkTaskManager = networkTaskManager;
		this.cisServiceWrapper = cisServiceWrapper;
		this.callback = callback;
	}

	@Override
	public int executeWithConnection() {
		AssertionUtils.assertNotNull(input);
		final Identity cisResponse = cisServiceWrapper.fetchIdentity(input);
		if (cisResponse == null || !cisResponse.isReady()) {
			// When the reply is missing or not ready, input stays set, so a later run sends the
			// same identity again.
			return 2;
		} else {
			final Identity updatedIdentity = mergeHelper.mergeWithCisResponse(input, cisResponse);
			// input is cleared before the callback. The callback saves the identity and requests
			// the next item, which can call start again, and start asserts that input is null.
			input = null;
			callback.onIdentityObtainedFromCis(updatedIdentity);
			return 1;
		}
	}

	public void start(Identity input) {
		AssertionUtils.assertNull(this.input);
		this.input = input;
		networkTaskManager.enqueue(this);
	}

	public interface Callback {
		void onIdentityObtainedFromCis(Identity identity);
	}
}
