/*
 * Factory that hands the injected service to each new HomeViewModel.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cytavex.android.obiletpartnerapp.data.remote.CytavexService;

import javax.inject.Inject;

public class HomeViewModelFactory implements ViewModelProvider.Factory {

    private final CytavexService service;

    @Inject
    public HomeViewModelFactory(CytavexService service) {
        this.service = service;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is ignored, so it must be HomeViewModel.class; any other class fails
        // with a cast error where the result is used.
        return (T) new HomeViewModel(service);
    }
}
