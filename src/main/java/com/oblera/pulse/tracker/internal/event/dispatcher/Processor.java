/*
 * Handles one identity at a time and sends its batches one by one through a single NetworkTask.
 * The batches list is the shared state: its head is the batch in flight, each completed dispatch
 * removes and deletes it before starting the next, and null means idle. requestNewItem is called
 * only once an identity is fully handled; a failed dispatch instead saves the updated events and
 * leaves the list in place.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * This class takes the identities offered by the data source and dispatches their events
 * in batches.
 */
public class Processor extends DataProcessor<Identity> {
    public final IdentityDao identityDao;
    public final EventDao eventDao;
    public final EventLoader eventLoader;
    public final NetworkTask task;
    public final DispatchManager.Listener callback;

    public List<Batch> batches;

    // Whether the updated events of the pending batches have been saved after a failed dispatch.
    public boolean eventsSaved;

    public Processor(
        IdentityDao identityDao,
        EventDao eventDao,
        EventLoader eventLoader,
        NetworkTaskFactory networkTaskFactory,
        DispatchManager.Listener callback
    ) {
        this.identityDao = identityDao;
        this.eventDao = eventDao;
        this.eventLoader = eventLoader;
        this.callback = callback;
        // One task per Processor; its two callbacks drive the loop through the remaining batches.
        this.task = networkTaskFactory.create(new NetworkTask.Callback() {
            @Override
            public void onDispatchCompleted() {
                cleanupAfterDispatch();
            }

            @Override
            public void onDispatchFailed() {
                saveUpdatedEventsAfterFailure();
            }
        });
    }

    @Override
    public void process(Identity identity) {
        // Earlier identities are removed first, whatever the tracking decision.
        identityDao.deletePrevious(identity.id);

        if (!identity.isTrackingAllowed()) {
            eventDao.deleteEventsForIdentity(identity.id);
            callback.onDispatchDone();
            requestNewItem();
            return;
        }

        // Copied so that the remove(0) calls below never touch the loader's own list.
        batches = new LinkedList<>(eventLoader.getBatchesForIdentity(identity));
        if (batches.isEmpty()) {
            batches = null;
            callback.onDispatchDone();
            requestNewItem();
            return;
        }

        // Reset per identity, so the first failure for this identity saves its events.
        eventsSaved = false;
        dispatchNextBatch();
    }

    private void dispatchNextBatch() {
        AssertionUtils.assertNotNull(batches);
        AssertionUtils.assertFalse("Wanted to dispatch a batch but list is empty.", batches.isEmpty());
        Batch batch = batches.get(0);
        AssertionUtils.assertFalse("Wanted to dispatch a batch but it is empty.", batch.isEmpty());

        task.start(batch);
    }

    public void cleanupAfterDispatch() {
        AssertionUtils.assertNotNull(batches);
        AssertionUtils.assertFalse(
                "Wanted to do cleanup after dispatch but found no batches. This shouldn't happen.",
                batches.isEmpty()
        );

        Batch batch = batches.remove(0);
        // Events are deleted only after NetworkTask reports completion, which includes a 400
        // response.
        eventDao.delete(batch.getItems());

        if (batches.isEmpty()) {
            batches = null;
            callback.onDispatchDone();
            requestNewItem();
        } else {
            // onDispatchDone fires after every batch, but requestNewItem only once no batches are
            // left.
            callback.onDispatchDone();
            dispatchNextBatch();
        }
    }

    public void saveUpdatedEventsAfterFailure() {
        if (eventsSaved) return; // May already have been updated.

        AssertionUtils.assertNotNull(batches);
        // All pending batches are written, the one in flight included, so a single save covers
        // every later failure for this identity.
        for (Batch batch : batches) eventDao.update(batch.getItems());

        eventsSaved = true;
    }
}
