/*
 * Shared presenter holding one attached view. attachView must come before any call, and onDetach
 * clears the view. Every backend call goes through call, which subscribes on the IO scheduler,
 * delivers on the main thread, and routes results to the view's callbacks.
 */
package com.zenrevo.user.base;

import android.app.Activity;

import com.zenrevo.user.data.network.APIClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private V mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mvpView = null;
    }

    @Override
    public Activity activity() {
        return mvpView.baseActivity();
    }

    public V getMvpView() {
        return mvpView;
    }

    @Override
    public void logout(String userId) {
        // On success the view's onSuccessLogout clears the session and restarts at registration.
        call(APIClient.getAPIClient().logout(userId), getMvpView()::onSuccessLogout);
    }

    /**
     * Runs a backend call off the main thread and hands its result to the view on it; a failure
     * goes to the view's onError.
     */
    public <T> Disposable call(Observable<T> observable, Consumer<T> onSuccess) {
        // getMvpView() is evaluated when this line runs, so a view must already be attached.
        return call(observable, onSuccess, getMvpView()::onError);
    }

    public <T> Disposable call(Observable<T> observable, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        // The returned Disposable is the caller's to keep or dispose; results arrive on the main
        // thread so handlers can touch views.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
