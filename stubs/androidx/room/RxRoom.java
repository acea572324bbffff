// Stand-in for androidx.room.RxRoom of room-rxjava2, which no registry here serves: turns a DAO
// query into a Flowable that runs the query on subscribe and again each time one of its tables
// changes.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

    /**
     * Emits the query's result on subscribe and after every change to the given tables. A null
     * result (no row) is not emitted. The query runs on the io scheduler.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final String[] tableNames,
                                                 final Callable<T> callable) {
        Flowable<Object> changes = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // The first query runs at once, before any change.
            emitter.onNext(tableNames);
        }, BackpressureStrategy.LATEST);
        return changes
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMapMaybe(change -> io.reactivex.Maybe.fromCallable(callable));
    }
}
