/*
 * Supplies the one partner service instance and registers the three activities for injection. The
 * service is a Retrofit client whose JSON goes through Gson and whose calls come back as RxJava
 * Singles. The activity entries let AndroidInjection.inject find an injector for each, so an
 * activity not listed here cannot be injected.
 */
package com.cytavex.android.obiletpartnerapp.di;

import com.cytavex.android.obiletpartnerapp.data.remote.CytavexService;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity.SplashActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewActivity;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class AppModule {

    /** The partner service's base URL is read from this system property, else the fixed base. */
    public static final String SERVICE_URL_PROPERTY = "partner.service.url";

    @Provides
    @Singleton
    static CytavexService provideService() {
        // Retrofit rejects a base URL whose path does not end in a slash, so a value set in the
        // property needs the trailing slash too.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVICE_URL_PROPERTY, "https://bus-partner-ws.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CytavexService.class);
    }

    @ContributesAndroidInjector
    abstract SplashActivity splashActivity();

    @ContributesAndroidInjector
    abstract HomeActivity homeActivity();

    @ContributesAndroidInjector
    abstract WebViewActivity webViewActivity();
}
