/*
 * Base for fragments: takes the session from its host, inflates the subclass's layout, binds views
 * and then calls onFragmentLoad, unbinding when the view goes.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cytavex.android.obiletpartnerapp.CytavexSession;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class CytavexFragment extends Fragment {

    protected CytavexSession session;

    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    protected abstract void onFragmentLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CytavexActivity, or this cast fails; the session is the activity's
        // injected singleton, the same reference.
        session = ((CytavexActivity) context).session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so bound views are ready; it runs again each time the view is
        // recreated, such as when a pager page is brought back.
        onFragmentLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
