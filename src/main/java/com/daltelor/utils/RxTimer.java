/*
 * Runs the countdown with RxJava. build copies the Builder's settings into fixed fields, restart
 * subscribes a fresh interval and keeps its Disposable, and stop disposes it. That one Disposable
 * is the only state that changes, so a timer can be restarted any number of times.
 */
package com.daltelor.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A once-a-second countdown on the main thread: onCount gets the seconds left (take, take-1, ... 1), then
 * onComplete runs.
 */
public class RxTimer {

    public interface OnCount {
        void onCount(Long count);
    }

    public interface OnComplete {
        void onComplete();
    }

    private final int take;
    private final OnCount onCount;
    private final OnComplete onComplete;
    private Disposable disposable;

    private RxTimer(Builder builder) {
        take = builder.take;
        onCount = builder.onCount;
        onComplete = builder.onComplete;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Starts the countdown from the top, stopping a running one. */
    public void restart() {
        // Stopping first means two countdowns never deliver ticks at the same time.
        stop();
        // interval emits 0, 1, 2… starting at once. With take = 3, map gives 3, 2 and 1 at 0 s, 1
        // s and 2 s, and completion follows the third tick at once. A take of 0, the Builder
        // default, completes without any count.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(take)
                .map(i -> take - i)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (onCount != null) {
                        onCount.onCount(count);
                    }
                }, Throwable::printStackTrace, () -> {
                    if (onComplete != null) {
                        onComplete.onComplete();
                    }
                });
    }

    /**
     * Stopping does not call onComplete. After it, restart can begin again from take.
     */
    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public static class Builder {
        private int take;
        private OnCount onCount;
        private OnComplete onComplete;

        public Builder take(int take) {
            this.take = take;
            return this;
        }

        public Builder onCount(OnCount onCount) {
            this.onCount = onCount;
            return this;
        }

        public Builder onComplete(OnComplete onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public RxTimer build() {
            return new RxTimer(this);
        }
    }
}
