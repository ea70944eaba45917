/*
 * Finds the launcher activity through the package manager's launch intent rather than by name,
 * then takes it through the full Robolectric lifecycle. It drains the main looper so that posted
 * work runs, then prints the title and a depth-first tree of the content views. It asserts
 * nothing, so it fails only when something throws.
 */
package com.velmerex.garden.wallPaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, and prints what its first screen shows. Its
 * name keeps it out of the default test run; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher component; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible, so the screen is laid out as a user
        // would see it.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks already posted to the main looper, such as the stub interstitial's posted
        // load.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(screen.getTitle() + " (" + launcher.getSimpleName() + ")");
        print(screen.findViewById(android.R.id.content), "  ");
    }

    /**
     * Writes one line per view, indented two spaces per level, for example "    RecyclerView
     * wallyRec, 30 wallpapers".
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            // Views with no id are skipped above, so only views that carry an id are looked up by
            // entry name.
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof RecyclerView) {
            line += ", " + ((RecyclerView) view).getAdapter().getItemCount() + " wallpapers";
        }
        System.out.println(line);
        // A RecyclerView's children are item views that it recycles, so it is printed as an item
        // count and not walked.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
