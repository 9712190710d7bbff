/*
 * Boots the app as a launcher would, lets the splash hand over, then builds the first activity it
 * started and prints that screen's visible view tree, with ids and texts, to standard output. The
 * launch intent comes from the package manager, so it follows whichever activity the manifest
 * marks as the launcher.
 */
package com.cyvilix.tekkengamethints;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here, as the launcher does, and prints the screen
 * that the splash opens. Not a test: run it with {@code mvn -q test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        System.out.println("started " + launcher.getComponent().getClassName());
        // Three seconds of looper time covers the splash's delay before it starts the next
        // activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        System.out.println("splash finished: " + splash.isFinishing());
        List<Intent> started = SplashActivityTest.startedInOrder(splash);
        started.forEach(intent -> System.out.println("the splash started " + intent));
        // Robolectric does not launch started activities itself, so the first intent the splash
        // sent is built here by hand.
        Activity screen = Robolectric.buildActivity(MainActivity.class, started.get(0)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        System.out.println("title: " + screen.getTitle());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id carry NO_ID (-1), so any id that is not positive prints "-" instead
        // of an entry name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int child = 0; child < group.getChildCount(); child++) {
                // Each level of depth adds two more spaces of indent.
                print(group.getChildAt(child), indent + "  ");
            }
        }
    }
}
