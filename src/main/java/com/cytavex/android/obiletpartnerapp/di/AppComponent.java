/*
 * Application-wide Dagger component: its Singleton scope matches the session and the service, so
 * each exists once, and its factory takes the application instance in create.
 */
package com.cytavex.android.obiletpartnerapp.di;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class})
public interface AppComponent extends AndroidInjector<CytavexApplication> {

    @Component.Factory
    interface Factory extends AndroidInjector.Factory<CytavexApplication> {
    }
}
