/*
 * Generic read-through chain over an ordered list of data sources. Each source's query is
 * concatenated in list order, and the combined stream ends after the first item that reports
 * itself fresh. That fresh item is written into every earlier source through the populator.
 * Callers supply the per-source query and write-back as a QueryExecutor and a QueryPopulator.
 */
package com.oblera.crossdomain.sources;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import com.oblera.crossdomain.exceptions.NoValidDataSourceAvailableException;

import java.util.List;

public class RepositoryPattern {

    public interface QueryExecutor<DATASOURCE, RETURNTYPE> {
        Observable<RETURNTYPE> query(DATASOURCE source);
    }

    public interface QueryPopulator<DATASOURCE, RETURNTYPE> {
        void populate(DATASOURCE source, RETURNTYPE data);
    }

    public static <DATASOURCE, RETURNTYPE extends DataSourceDTO> Observable<RETURNTYPE> executeQuery(
            final List<DATASOURCE> dataSources,
            final QueryExecutor<DATASOURCE, RETURNTYPE> queryExecutor,
            final QueryPopulator<DATASOURCE, RETURNTYPE> queryPopulator) {
        // A null or empty list fails with IllegalArgumentException. If every source completes
        // without items, switchIfEmpty below fails with NoValidDataSourceAvailableException.
        // Non-fresh items are still passed on and do not stop the chain.
        if (dataSources == null || dataSources.isEmpty()) {
            return Observable.error(new IllegalArgumentException());
        }

        // Sources are queried in order until one emits fresh data; fresh data refills the sources before it
        return Observable.concat(Observable.fromIterable(dataSources)
                .map(new Function<DATASOURCE, Observable<RETURNTYPE>>() {
                    @Override
                    public Observable<RETURNTYPE> apply(final DATASOURCE dataSource) {
                        Observable<RETURNTYPE> query = queryExecutor.query(dataSource);
                        // Position used for write-back; if a source appears twice, indexOf returns
                        // its first position.
                        final int currentDS = dataSources.indexOf(dataSource);

                        if (currentDS > 0) {
                            return query.doOnNext(new Consumer<RETURNTYPE>() {
                                @Override
                                public void accept(RETURNTYPE dto) throws Exception {
                                    if (dto.isFresh()) {
                                        // Example: a fresh item from index 2 populates index 1 and
                                        // then index 0; the source at index 0 never triggers a
                                        // write-back.
                                        for (int ds = currentDS - 1; ds >= 0; ds--) {
                                            DATASOURCE dataSource = dataSources.get(ds);
                                            queryPopulator.populate(dataSource, dto);
                                        }
                                    }
                                }
                            });
                        }

                        return query;
                    }
                }))
                .takeUntil(new Predicate<RETURNTYPE>() {
                    @Override
                    public boolean test(RETURNTYPE dto) throws Exception {
                        return dto.isFresh();
                    }
                })
                .switchIfEmpty(Observable.<RETURNTYPE>error(new NoValidDataSourceAvailableException()));
    }
}
