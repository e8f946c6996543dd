/*
 * Starts the app's dependency injection: the application builds the Dagger component from
 * AppComponent and hands itself to its factory, so component singletons live as long as the
 * process.
 */
package com.cytavex.android.obiletpartnerapp;

import com.cytavex.android.obiletpartnerapp.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class CytavexApplication extends DaggerApplication {

    /** Base of the web-view search page. While null or empty, the fixed base is used. */
    public static String redirectedUrl;

    @Override
    protected AndroidInjector<CytavexApplication> applicationInjector() {
        return DaggerAppComponent.factory().create(this);
    }
}
