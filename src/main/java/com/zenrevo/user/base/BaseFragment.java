package com.zenrevo.user.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * A screen part of an activity: shown as a dialog, or in a container of the host's layout. It
 * binds its layout with ButterKnife and leaves loading and errors to its BaseActivity.
 */
public abstract class BaseFragment extends DialogFragment implements MvpView {

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private BaseActivity base() {
        return (BaseActivity) getActivity();
    }

    @Override
    public Activity baseActivity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        base().showLoading();
    }

    @Override
    public void hideLoading() {
        base().hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        base().onError(e);
    }

    @Override
    public void onSuccessLogout(Object logoutResponse) {
        base().onSuccessLogout(logoutResponse);
    }
}
