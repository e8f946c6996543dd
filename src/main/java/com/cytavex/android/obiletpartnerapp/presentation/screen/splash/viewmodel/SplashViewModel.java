/*
 * View model that loads the station list from the service and publishes it in busStations, with
 * loading and errors handled by the base class.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.remote.CytavexService;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.CytavexViewModel;

import java.util.List;

public class SplashViewModel extends CytavexViewModel {

    private final CytavexService service;
    private final MutableLiveData<List<BusStation>> busStations = new MutableLiveData<>();

    public SplashViewModel(CytavexService service) {
        this.service = service;
    }

    public LiveData<List<BusStation>> busStations() {
        return busStations;
    }

    public void getBusStations(CytavexRequestModel<?> request) {
        // The request is handed in whole, so the caller picks its method and session id; the list
        // is published as the service returns it, unsorted.
        request(service.busStations(request), busStations);
    }
}
