/*
 * Checks the home screen. Started with the package's launcher intent, it lists the three states
 * and two circles of the test data. Each of the five buttons starts its own screen, and the about
 * screen shows its title text.
 */
package com.renrovik.indiapincode;

import static com.renrovik.indiapincode.Screens.next;
import static com.renrovik.indiapincode.Screens.rows;
import static com.renrovik.indiapincode.Screens.start;
import static com.renrovik.indiapincode.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void launcherShowsTheStatesAndCircles() {
        // This is the intent Android itself would use to open the app, so MainActivity is built
        // with a real launch intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renrovik.indiapincode");
        MainActivity home = start(MainActivity.class, launch);
        assertEquals(Arrays.asList("DELHI", "GOA", "MAHARASHTRA"), rows(home, R.id.state_list));
        assertEquals(Arrays.asList("Delhi", "Maharashtra"), rows(home, R.id.circle_list));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity home = start(MainActivity.class);
        int[] buttons = {R.id.pin_search, R.id.taluk_search, R.id.office_search, R.id.district_search};
        Class<?>[] screens = {Read_by_Pin_Number.class, Read_By_Taluk.class, officeName.class, All_district_list.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // next consumes and checks each started intent in turn, so every click must start
            // exactly the screen paired with it.
            next(home, screens[i].asSubclass(android.app.Activity.class));
        }
        home.findViewById(R.id.about).performClick();
        // The about screen is reached the same way and must show "About me" in its textview.
        assertEquals("About me", text(next(home, about_me.class), R.id.textview));
    }
}
