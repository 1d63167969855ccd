/*
 * Stand-in for androidx.room:room-rxjava2, which no registry reached here serves: the member that
 * Room's generated DAO code calls for a query returning an RxJava 2 Single.
 */
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    /** A Single that runs the query when subscribed; an empty result ends it with an error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
