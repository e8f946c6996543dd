/*
 * Stand-in for the Android host (launcher and activity manager), run under Robolectric: starts the
 * partner-service stand-in, points the app at it, opens the launcher activity, opens each activity
 * that the app asks for, and prints the screen that it reached.
 */
package com.cytavex.android.obiletpartnerapp.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavex.android.obiletpartnerapp.di.AppModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        PartnerServiceStub service = new PartnerServiceStub();
        System.setProperty(AppModule.SERVICE_URL_PROPERTY, service.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            if (intent != null) {
                // Each started intent becomes a new activity, and only the newest is kept and
                // printed. Intent flags are ignored here, and only intents that name a component
                // can be opened, unlike Android, which honours task flags and also resolves
                // intents by action and data.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                end = System.currentTimeMillis() + 3000;
            }
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        service.stop();
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            print(((ViewGroup) view).getChildAt(i));
    }
}
