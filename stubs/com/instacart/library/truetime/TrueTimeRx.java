// Stand-in for com.github.instacart:truetime-android (TrueTimeRx), which no registry reached here
// serves. The NTP server is this machine: the time is its clock.
package com.instacart.library.truetime;

import java.util.Date;

import io.reactivex.Single;

public class TrueTimeRx {

    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    /** Emits the current time when subscribed to (the pool address names no server here). */
    public Single<Date> initializeRx(String ntpPoolAddress) {
        return Single.fromCallable(Date::new);
    }
}
