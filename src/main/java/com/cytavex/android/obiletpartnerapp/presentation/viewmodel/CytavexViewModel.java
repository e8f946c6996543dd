/*
 * Base for view models: request subscribes to a service Single on the io scheduler and posts
 * loading, result and error to LiveData that activities observe. All subscriptions are kept and
 * disposed when the view model is cleared, so nothing posts after the screen is gone.
 */
package com.cytavex.android.obiletpartnerapp.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** Runs service calls off the main thread and publishes whether one is running and its errors. */
public abstract class CytavexViewModel extends ViewModel {

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<Boolean> loading() {
        return loading;
    }

    public LiveData<Throwable> error() {
        return error;
    }

    /** Must be called on the main thread. Loading ends before the result or error is published. */
    protected <T> void request(Single<T> single, MutableLiveData<T> result) {
        // setValue is synchronous and only works on the main thread, which is why request has that
        // precondition; the callbacks run off it and so use postValue.
        loading.setValue(true);
        disposables.add(single.subscribeOn(Schedulers.io()).subscribe(value -> {
            loading.postValue(false);
            result.postValue(value);
        }, throwable -> {
            loading.postValue(false);
            error.postValue(throwable);
        }));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
