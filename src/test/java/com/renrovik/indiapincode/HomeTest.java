package com.renrovik.indiapincode;

import static com.renrovik.indiapincode.Screens.next;
import static com.renrovik.indiapincode.Screens.rows;
import static com.renrovik.indiapincode.Screens.start;
import static com.renrovik.indiapincode.Screens.tap;
import static com.renrovik.indiapincode.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void launcherShowsStatesAndATapOpensThatState() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renrovik.indiapincode");
        MainActivity home = start(MainActivity.class, launch);
        assertEquals(Arrays.asList("DELHI", "GOA", "MAHARASHTRA"), rows(home, R.id.state_list));

        tap(home, R.id.state_list, "GOA");
        Seleted_State state = next(home, Seleted_State.class);
        assertEquals("GOA", state.getIntent().getStringExtra("selected_state2"));
        assertEquals(Arrays.asList("North Goa", "South Goa"), rows(state, R.id.selected_state));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity home = start(MainActivity.class);
        int[] buttons = {R.id.pin_search, R.id.taluk_search, R.id.office_search, R.id.district_search};
        Class<?>[] screens = {Read_by_Pin_Number.class, Read_By_Taluk.class, officeName.class, All_district_list.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            next(home, screens[i].asSubclass(android.app.Activity.class));
        }
        home.findViewById(R.id.about).performClick();
        assertEquals("About me", text(next(home, about_me.class), R.id.textview));
    }
}
