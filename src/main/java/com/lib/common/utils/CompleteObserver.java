/*
 * Reduces an RxJava Observer to a single complete callback: true on normal completion, false on
 * error, while subscription and emitted items are ignored.
 */
package com.lib.common.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CompleteObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        complete(false);
    }

    @Override
    public void onComplete() {
        complete(true);
    }

    public abstract void complete(boolean isSuccess);
}
