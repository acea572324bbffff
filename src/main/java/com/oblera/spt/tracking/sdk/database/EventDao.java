package com.oblera.spt.tracking.sdk.database;

import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;

import java.util.Queue;

/**
 * The queue of events waiting to be sent to the data collector.
 */
public interface EventDao {

    /**
     * Stores the serialized event; the value is the new row id.
     */
    DaoResult<Long> save(BaseEvent event);

    /**
     * All stored events, oldest first.
     */
    DaoResult<Queue<EventRow>> findAll();

    DaoResult<Integer> delete(long id);

    DaoResult<Integer> updateRetryCount(long id, int retryCount);

    DaoResult<Integer> deleteAll();
}
