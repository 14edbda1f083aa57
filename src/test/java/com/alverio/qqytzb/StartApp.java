package com.alverio.qqytzb;

import android.app.Activity;
import android.app.Dialog;

import com.alverio.qqytzb.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        while (!(screen instanceof MainActivity)) {
            Activity from = screen;
            screen = next();
            System.out.println(from.getClass().getSimpleName() + " -> " + screen.getClass().getSimpleName());
        }
        // A moment for the main screen's own calls (the update check) to answer.
        Thread.sleep(1000);
        waitFor(() -> true);
        System.out.println("reached " + screen.getClass().getSimpleName() + ", home data: " + screen.getIntent().getStringExtra("homeJson"));
        System.out.println(texts(screen.getWindow().getDecorView()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("dialog " + dialog.getClass().getSimpleName() + ":\n" + texts(dialog.getWindow().getDecorView()));
        }
    }
}
