package com.selvidex.mobile.travel.ui.livedata;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MediatorLiveData that makes sure that the observer is only notified once if a setValue happens.
 *
 * @param <T> The type of data held by this instance
 */
public class SingleEventLiveData<T> extends MediatorLiveData<T> {
    private final static String TAG = "f";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        // More observers can register, but each value reaches only one of them: whichever wrapper
        // clears the flag first.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a change only when a value is pending
        super.observe(owner, t -> {
            // A new observer or a lifecycle restart replays the last value. The flag is already
            // false by then, so the value is dropped rather than delivered twice.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Must be set before super.setValue, because LiveData dispatches to active observers
        // synchronously inside that call.
        pending.set(true);
        super.setValue(t);
    }
}
