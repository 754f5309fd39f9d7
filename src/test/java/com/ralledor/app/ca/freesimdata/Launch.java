/*
 * Runs one scripted MainActivity launch and prints what appears: the disclaimer's title and
 * message, each menu label, any activity started at launch and, when the tap property names a view
 * id, the screen that click opens. A key_1 system property becomes the launch extra of that name.
 */
package com.ralledor.app.ca.freesimdata;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: see the README. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent().addCategory(Intent.CATEGORY_LAUNCHER);
        if (System.getProperty("key_1") != null) launch.putExtra("key_1", System.getProperty("key_1"));
        MainActivity main = MainActivityTest.start(launch);
        AlertDialog dialog = MainActivityTest.pressDisclaimerButton();
        System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        ViewGroup menu = main.findViewById(R.id.cotainerView);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each menu child must be a ViewGroup whose first child is the label TextView.
            System.out.println("Menu: " + ((TextView) ((ViewGroup) menu.getChildAt(i)).getChildAt(0)).getText());
        }
        // This is read before the tap because it pops the queue, so the tap's screen is not mixed
        // up with one started at launch.
        Intent started = shadowOf(main).getNextStartedActivity();
        if (started != null) System.out.println("Started: " + started.getAction() + " " + started.toUri(0));
        String tap = System.getProperty("tap");
        if (tap != null) {
            main.findViewById(main.getResources().getIdentifier(tap, "id", main.getPackageName())).performClick();
            System.out.println("Screen: " + MainActivityTest.openScreen(shadowOf(main).getNextStartedActivity()));
        }
    }
}
