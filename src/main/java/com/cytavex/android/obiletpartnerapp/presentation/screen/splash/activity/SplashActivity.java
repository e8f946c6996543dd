/*
 * Splash screen that fetches the bus station list through its view model, using the session's id
 * as the request. When the list arrives, it is sorted and stored in the session as departure
 * stations, with an empty arrival list. It then opens the home screen and closes itself.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.BusStationsComparator;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModelFactory;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class SplashActivity extends CytavexActivity {

    SplashViewModel splashViewModel;

    @Inject
    SplashViewModelFactory viewModelFactory;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model comes from the injected factory, so viewModelFactory must be injected
        // before this line runs.
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        attachViewModel(splashViewModel);
        splashViewModel.getBusStations(new CytavexRequestModel<>("stations.list", session.sessionID));

        splashViewModel.busStations().observe(this, list -> {
            // Sorts the delivered list in place, so the session below holds that same sorted list
            // object.
            Collections.sort(list, new BusStationsComparator());
            session.departureBusStations = list;
            // Arrival stations start as a fresh empty list each time stations are loaded.
            session.arrivalBusStations = new ArrayList<>();

            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so pressing back on the home
            // screen does not return here.
            finish();
        });
    }
}
