/*
 * Factory that hands the injected service to each new SplashViewModel.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cytavex.android.obiletpartnerapp.data.remote.CytavexService;

import javax.inject.Inject;

public class SplashViewModelFactory implements ViewModelProvider.Factory {

    private final CytavexService service;

    @Inject
    public SplashViewModelFactory(CytavexService service) {
        this.service = service;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is ignored, so it must be SplashViewModel.class; any other class
        // fails with a cast error where the result is used.
        return (T) new SplashViewModel(service);
    }
}
