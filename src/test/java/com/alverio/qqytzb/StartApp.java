package com.alverio.qqytzb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alverio.qqytzb.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the server replacement on 127.0.0.1, then the app from the
 * manifest's launcher, following each screen it opens until one stays; prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        System.out.println("server replacement at " + server.baseUrl());
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 0; i < 10 && !(screen instanceof MainActivity); i++) {
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
            System.out.println(screen.getClass().getSimpleName() + " -> " + started[0].getComponent().getShortClassName());
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, started[0]).setup().get();
        }
        waitFor(() -> true);
        System.out.println("reached " + screen.getClass().getSimpleName() + ", home data: " + screen.getIntent().getStringExtra("homeJson"));
        System.out.println(texts(screen.getWindow().getDecorView()));
    }
}
