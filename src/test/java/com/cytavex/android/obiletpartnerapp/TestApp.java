/*
 * Test helpers that bring the app up against a local PartnerServiceStub. startService puts the
 * stub's URL in the system property named by AppModule.SERVICE_URL_PROPERTY, and the tests call it
 * before any activity is built. waitFor drives the main looper until a condition holds. startHome
 * builds the splash, waits for the intent it starts and builds HomeActivity from that intent.
 */
package com.cytavex.android.obiletpartnerapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cytavex.android.obiletpartnerapp.di.AppModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity.SplashActivity;
import com.cytavex.android.obiletpartnerapp.stub.PartnerServiceStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its user does: the partner-service stand-in, then the splash, then the
 * activity that the splash asks for.
 */
public class TestApp {

    public static PartnerServiceStub startService() throws IOException {
        PartnerServiceStub service = new PartnerServiceStub();
        System.setProperty(AppModule.SERVICE_URL_PROPERTY, service.url());
        return service;
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass tests the condition first, then fails once ten seconds have passed, and
        // otherwise drains the main looper and sleeps 5 ms, so work on other threads gets real
        // time to post its results.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(5)) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Intent nextStartedActivity() {
        // Takes the oldest started intent not yet taken, or null; each call consumes one, so a
        // second call does not see it again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static HomeActivity startHome() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-element array lets the lambda keep the intent it found, since a lambda can capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedActivity()) != null);
        assertNotNull(next[0]);
        // HomeActivity is built from the splash's own intent, so any extras the splash put in it
        // reach the home screen.
        return Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
    }
}
