/*
 * Holds the shared DAO, MergeHelper and NetworkTaskFactory so that IdentificationManager.setup can
 * build a Processor given only its done-listener.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.repository.IdentityDao;

public class ProcessorFactory {
    public final IdentityDao identityDao;
    public final MergeHelper mergeHelper;
    public final NetworkTaskFactory taskFactory;

    public ProcessorFactory(IdentityDao identityDao,
                            MergeHelper mergeHelper,
                            NetworkTaskFactory networkTaskFactory) {
        this.identityDao = identityDao;
        this.mergeHelper = mergeHelper;
        this.taskFactory = networkTaskFactory;
    }

    public Processor create(IdentificationManager.Listener callback) {
        // Each call makes a new Processor, and its constructor creates its own NetworkTask from
        // the shared factory.
        return new Processor(identityDao, mergeHelper, taskFactory, callback);
    }
}
