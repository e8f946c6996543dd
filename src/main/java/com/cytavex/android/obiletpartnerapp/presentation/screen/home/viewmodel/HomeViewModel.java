/*
 * View model for the home screen that asks the service for bus routes and publishes the list;
 * loading and errors are published by the base class.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.remote.CytavexService;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.CytavexViewModel;

import java.util.List;

public class HomeViewModel extends CytavexViewModel {

    private final CytavexService service;
    private final MutableLiveData<List<String>> busRoutes = new MutableLiveData<>();

    public HomeViewModel(CytavexService service) {
        this.service = service;
    }

    public LiveData<List<String>> busRoutes() {
        return busRoutes;
    }

    /**
     * Calling again while a request runs starts a second one; each result replaces the last in
     * busRoutes.
     */
    public void getBusRoutes(CytavexRequestModel<?> request) {
        request(service.busRoutes(request), busRoutes);
    }
}
