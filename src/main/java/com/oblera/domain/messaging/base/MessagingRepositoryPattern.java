/*
 * Runs a cascade over an ordered list of data sources. Each source's Observable is subscribed only
 * after the previous one completes, and items flow downstream as they arrive. The stream ends
 * after the first item judged valid, so later sources are never subscribed. When a valid item
 * comes from a source past the first, a populator writes it into every earlier source, nearest
 * first, before it is emitted. executeQuery judges items, executeQueryD judges the sources,
 * executeSingleQuery reduces the cascade to a Single, and the shorter overloads supply defaults to
 * the longest of each name.
 */
package com.oblera.domain.messaging.base;

import com.oblera.domain.messaging.exceptions.NoValidDataSourceAvailableException;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

/**
 * Holds no fields; every method builds a fresh pipeline from its arguments alone.
 */
public class MessagingRepositoryPattern {

    //Query the data sources in order until one of them returns valid data
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(List<DATA_SOURCE> dataSources,
                                                               QueryExecutor<DATA_SOURCE, RETURN_TYPE> executor) {
        // Defaults to a populator delegating to ObjectsUtilsKt.noOp and a predicate accepting
        // every item, so the first item from any source ends the stream, while sources that
        // complete without items are passed over.
        return executeQuery(dataSources, executor, (dataSource, data) -> ObjectsUtilsKt.noOp(dataSource, data), data -> true);
    }

    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(List<DATA_SOURCE> dataSources,
                                                               QueryExecutor<DATA_SOURCE, RETURN_TYPE> executor,
                                                               QueryPopulator<DATA_SOURCE, RETURN_TYPE> populator) {
        // With every item accepted, the populator runs for the first item returned by the first
        // source that emits anything, provided that source is not at position 0.
        return executeQuery(dataSources, executor, populator, data -> true);
    }

    /**
     * Items before the valid one are emitted too. If the sources emit only invalid items, the
     * stream simply completes; NoValidDataSourceAvailableException arises only when no source
     * emits anything. Example with [cache, db, network]: cache and db complete empty, and network
     * emits X, which passes valid. db and then cache are populated with X, then X is emitted and
     * the stream completes.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(List<DATA_SOURCE> dataSources,
                                                               QueryExecutor<DATA_SOURCE, RETURN_TYPE> executor,
                                                               QueryPopulator<DATA_SOURCE, RETURN_TYPE> populator,
                                                               Predicate<RETURN_TYPE> valid) {

        // If dataSources list is empty, we produce an error
        if (!MessagingExtensionsKt.isNotEmpty(dataSources))
            return Observable.error(new IllegalArgumentException());

        // Otherwise query the data sources in order
        return
                Observable.concat(
                        Observable.fromIterable(dataSources)
                                .map(dataSource -> {
                                    // Query the data source
                                    Observable<RETURN_TYPE> dataTo = executor.query(dataSource);

                                    // Position of this data source in the list
                                    int index = dataSources.indexOf(dataSource);

                                    // If the data is valid, populate it in the previous data sources
                                    return
                                            index > 0
                                                    ? dataTo
                                                    .doOnNext(
                                                            data ->
                                                            {
                                                                // Population runs in doOnNext, before the item
                                                                // reaches subscribers, so earlier sources already
                                                                // hold it when it is observed; invalid items are
                                                                // passed on without being written back.
                                                                if (valid.test(data)) {
                                                                    // indexOf uses equals, so if the same source appears
                                                                    // twice, both occurrences get the first position and
                                                                    // write only into the sources before it.
                                                                    for (int i = index - 1; i >= 0; i--) {
                                                                        populator.populate(dataSources.get(i), data);
                                                                    }
                                                                }
                                                            }
                                                    )
                                                    // The first data source has nothing to populate
                                                    : dataTo;


                                })
                )
                        .takeUntil(valid)
                        .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));

    }






    /**
     * Same cascade, but valid tests the data source rather than the data. Each item is paired with
     * its source, and takeUntil stops after the first item from a source that passes. The pair is
     * unwrapped before emission. A passing source that completes without items does not stop the
     * cascade, so the next source is still queried.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQueryD(List<DATA_SOURCE> dataSources,
                                                                           QueryExecutor<DATA_SOURCE, RETURN_TYPE> executor,
                                                                           QueryPopulator<DATA_SOURCE, RETURN_TYPE> populator,
                                                                           Predicate<DATA_SOURCE> valid) {

        // If dataSources list is empty, we produce an error
        if (!MessagingExtensionsKt.isNotEmpty(dataSources))
            return Observable.error(new IllegalArgumentException());

        // Otherwise query the data sources in order
        return
                Observable.concat(
                            Observable.fromIterable(dataSources)
                            .map(dataSource -> {
                                // Query the data source
                                Observable<RETURN_TYPE> dataTo = executor.query(dataSource);

                                // Position of this data source in the list
                                int index = dataSources.indexOf(dataSource);

                                // If the data source is valid, populate its data in the previous data sources
                                return
                                        index > 0
                                                ? dataTo
                                                .doOnNext(
                                                        data ->
                                                        {
                                                            // The test ignores the item itself, so every item
                                                            // from a passing source past position 0 is written
                                                            // into the earlier sources, not just the first one.
                                                            if (valid.test(dataSource)) {
                                                                for (int i = index - 1; i >= 0; i--) {
                                                                    populator.populate(dataSources.get(i), data);
                                                                }
                                                            }
                                                        }
                                                )
                                                .map(data -> new Pair<>(dataSource, data))
                                                // The first data source has nothing to populate
                                                : dataTo.map(data -> new Pair<>(dataSource, data));


                            })
                )
                .takeUntil((Predicate<Pair<DATA_SOURCE, RETURN_TYPE>>) pair -> valid.test(pair.first))
                // Finally map to Pair.second, that is the actual data we get.
                .map(pair -> pair.second)
                .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));

    }

    /**
     * Supplies a populator delegating to ObjectsUtilsKt.noOp; the next overload adds a predicate
     * accepting everything, so the Single holds the first item any source emits.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(List<DATA_SOURCE> dataSources,
                                                                           QueryExecutor<DATA_SOURCE, RETURN_TYPE> executor) {

        return executeSingleQuery(dataSources, executor, (dataSource, data) -> ObjectsUtilsKt.noOp(dataSource, data));
    }

    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(List<DATA_SOURCE> dataSources,
                                                                           QueryExecutor<DATA_SOURCE, RETURN_TYPE> executor,
                                                                           QueryPopulator<DATA_SOURCE, RETURN_TYPE> populator) {

        // Accepting every item means filter drops nothing and the first emitted item becomes the
        // result.
        return executeSingleQuery(dataSources, executor, populator, data -> true);
    }

    /**
     * Same cascade as executeQuery, reduced to one value. Invalid items are dropped, so only the
     * first valid item reaches singleElement.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(List<DATA_SOURCE> dataSources,
                                                                             QueryExecutor<DATA_SOURCE, RETURN_TYPE> executor,
                                                                             QueryPopulator<DATA_SOURCE, RETURN_TYPE> populator,
                                                                             Predicate<RETURN_TYPE> valid) {

        // Unlike executeQuery, a cascade yielding only invalid items ends in
        // NoValidDataSourceAvailableException, because filter leaves the stream empty before
        // switchIfEmpty. Since switchIfEmpty guarantees an item or an error, toSingle never sees
        // an empty Maybe. Example: [cache, network] where cache emits an invalid A and network a
        // valid B: A is dropped, cache is populated with B, and the Single succeeds with B.
        return
                MessagingExtensionsKt.isNotEmpty(dataSources)
                ? Observable
                    .concat(
                            Observable.fromIterable(dataSources)
                                .map(dataSource -> {
                                            // Query the data source
                                            Observable<RETURN_TYPE> dataIn = executor.query(dataSource);
                                            // Position of this data source in the list
                                            int index = dataSources.indexOf(dataSource);

                                            // Population still depends on valid, so an invalid
                                            // item is neither written back nor delivered.
                                            return
                                                    index > 0
                                                    ? dataIn
                                                    .doOnNext(
                                                            data -> {
                                                                // if data is valid, populate them in previous data sources
                                                                if (valid.test(data)) {
                                                                    for (int i = index - 1; i >= 0; i--) {
                                                                        populator.populate(dataSources.get(i), data);
                                                                    }
                                                                }
                                                            }
                                                    )
                                                    // The first data source has nothing to populate
                                                    : dataIn;
                                        }
                                    )
                            )
                                .takeUntil(valid)
                                .filter(valid)
                                .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()))
                            .singleElement().toSingle()
                    // If dataSources list is empty, we produce an error
                : Single.error(new IllegalArgumentException());

    }

    /**
     * Returns a new instance on each call; since the class has no state, instances are
     * interchangeable.
     */
    public static MessagingRepositoryPattern create() {
        return new MessagingRepositoryPattern();
    }

    /**
     * Called once per earlier source for each valid item, starting with the source just before the
     * one that produced it.
     */
    public interface QueryPopulator<DATA_SOURCE, RETURN_TYPE> {
        void populate(DATA_SOURCE dataSource, RETURN_TYPE data);
    }

    /**
     * Returns the stream for one source; concat subscribes to it only after the previous source's
     * stream completes.
     */
    public interface QueryExecutor<DATA_SOURCE, RETURN_TYPE> {
        Observable<RETURN_TYPE> query(DATA_SOURCE dataSource);
    }

    // Holds a data source together with the data it returned
    public static class Pair<R, D>
    {
        /**
         * Public and mutable; executeQueryD reads first inside takeUntil and emits only second.
         */
        public R first;
        public D second;

        public Pair(R first, D second) {
            this.first = first;
            this.second = second;
        }
    };

}
