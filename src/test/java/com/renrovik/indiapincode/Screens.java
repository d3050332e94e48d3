/*
 * Static helpers for driving screens in these tests. start builds an activity through its
 * lifecycle from an intent. next takes the intent the previous screen fired, checks its target
 * class and starts it, so extras reach the new screen exactly as the app set them. search and tap
 * act as the user. rows and text read what a list or a TextView shows.
 */
package com.renrovik.indiapincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts screens as the app starts them and reads what they show. */
final class Screens {
    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the activity from creation to a visible, resumed state, so onCreate's queries
        // and adapters are in place on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that {@code from} asked for, from the very intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This removes the oldest started intent that has not yet been taken; if none is left it
        // returns null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Types {@code typed} into the search field and presses the search button. */
    static void search(Activity screen, int field, int button, String typed) {
        ((TextView) screen.findViewById(field)).setText(typed);
        screen.findViewById(button).performClick();
    }

    static List<String> rows(Activity screen, int list) {
        ListView view = screen.findViewById(list);
        List<String> rows = new ArrayList<>();
        // A list with no adapter yields an empty result instead of failing.
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            // Each item is read through toString, so for String adapters this is the row text
            // itself.
            rows.add(String.valueOf(view.getAdapter().getItem(i)));
        }
        return rows;
    }

    static void tap(Activity screen, int list, String row) {
        // If several rows have the same text, the first one is used; a missing row fails the test
        // with its text in the message.
        int position = rows(screen, list).indexOf(row);
        assertTrue(row + " is not listed", position >= 0);
        ((ListView) screen.findViewById(list)).performItemClick(null, position, position);
    }

    /**
     * The id must name a TextView or a subclass, or the cast fails.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
