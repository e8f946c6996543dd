/*
 * Base for the app's screens: injects the shared session, sets the subclass's layout, binds its
 * views and ties a view model's loading and error streams to an on-screen indicator and a toast.
 */
package com.cytavex.android.obiletpartnerapp.presentation.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cytavex.android.obiletpartnerapp.CytavexSession;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.IndicatorPresenter;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.IndicatorPresenterImpl;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.CytavexViewModel;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjection;

public abstract class CytavexActivity extends AppCompatActivity {

    @Inject
    public CytavexSession session;

    private IndicatorPresenter indicatorPresenter;
    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the session is set before any fragment restored
        // there reads it in onAttach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Binding must follow setContentView, since the bound views are looked up in the content
        // just set.
        unbinder = ButterKnife.bind(this);
        indicatorPresenter = new IndicatorPresenterImpl(this);
    }

    /**
     * The indicator shows while the view model's request runs; a failed request is told to the
     * user.
     */
    protected void attachViewModel(CytavexViewModel viewModel) {
        // Observers follow this activity's lifecycle, so they stop on destroy; a recreated
        // activity gets the current loading value again from the surviving view model.
        viewModel.loading().observe(this, loading -> {
            if (loading)
                indicatorPresenter.present();
            else
                indicatorPresenter.hide();
        });
        viewModel.error().observe(this, throwable ->
                Toast.makeText(this, R.string.error_message, Toast.LENGTH_LONG).show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
