/*
 * Builds countdown observables that emit the remaining count once per time unit, from the start
 * value down to zero, delivered on the Android main thread.
 */
package com.lib.common.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaUtils {

    public static Observable<Integer> countdown(int times,TimeUnit timeUnit) {
        // A negative start is clamped to zero, so the stream emits 0 once and then completes.
        if (times < 0) {
            times = 0;
        }

        int finalTimes = times;
        // interval emits ticks 0, 1, 2…; the map turns each into times minus tick, and take(times
        // + 1) stops after 0, so times 3 yields 3, 2, 1, 0.
        return Observable.interval(0, 1, timeUnit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> finalTimes - aLong.intValue())
                .take(finalTimes + 1);

    }

    public static Observable<Integer> secondsCountdown(int times) {
        return countdown(times, TimeUnit.SECONDS);
    }
}
