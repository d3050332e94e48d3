/*
 * Tests the state path from home through Seleted_State, All_district_seleted_area and
 * Display_info_by_taluk to display_data. A taluka with several offices lists area names only, and
 * tapping one shows five labelled lines. Tapping num1 there copies the pin to the clipboard with a
 * toast, and back finishes the screen. The second test checks that a single-office taluka shows
 * the five lines directly on the taluka screen.
 */
package com.renrovik.indiapincode;

import static com.renrovik.indiapincode.Screens.next;
import static com.renrovik.indiapincode.Screens.rows;
import static com.renrovik.indiapincode.Screens.start;
import static com.renrovik.indiapincode.Screens.tap;
import static com.renrovik.indiapincode.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StateBrowseTest {
    @Test
    public void stateToOfficeAndThePinCodeIsCopied() {
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.state_list, "GOA");
        Seleted_State state = next(home, Seleted_State.class);
        assertEquals("GOA", state.getIntent().getStringExtra("selected_state2"));
        assertEquals(Arrays.asList("North Goa", "South Goa"), rows(state, R.id.selected_state));
        tap(state, R.id.selected_state, "North Goa");
        All_district_seleted_area district = next(state, All_district_seleted_area.class);
        assertEquals(Arrays.asList("Bardez", "Tiswadi"), rows(district, R.id.list_area));

        tap(district, R.id.list_area, "Tiswadi");
        Display_info_by_taluk taluk = next(district, Display_info_by_taluk.class);
        // Unlike the circle path, these rows are bare area names without pin or district.
        assertEquals(Arrays.asList("Panaji", "Ribandar", "Chorao"), rows(taluk, R.id.display_data));

        tap(taluk, R.id.display_data, "Chorao");
        display_data office = next(taluk, display_data.class);
        assertEquals(Arrays.asList("PIN Code: 403102", "Taluk/Town: Tiswadi", "District Name: North Goa",
                "State Name: GOA", "Area: Chorao"), rows(office, R.id.display_data_final));

        office.findViewById(R.id.num1).performClick();
        ClipboardManager clipboard = (ClipboardManager) office.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the digits are copied, without the "PIN Code: " label.
        assertEquals("403102", clipboard.getText().toString());
        assertEquals("Your PIN Code is Copied to Clipboard", ShadowToast.getTextOfLatestToast());

        // No ad ever loads, so back leaves the screen at once.
        office.onBackPressed();
        assertTrue(office.isFinishing());
    }

    @Test
    public void oneOfficeTalukShowsItsFiveLines() {
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.state_list, "GOA");
        Seleted_State state = next(home, Seleted_State.class);
        tap(state, R.id.selected_state, "South Goa");
        All_district_seleted_area district = next(state, All_district_seleted_area.class);
        tap(district, R.id.list_area, "Salcete");
        Display_info_by_taluk taluk = next(district, Display_info_by_taluk.class);
        // These labels are the taluka screen's own, such as "Pin Code" and "District name", and
        // differ in case from display_data's.
        assertEquals(Arrays.asList("Pin Code: 403601", "Taluk/Town: Salcete", "District name: South Goa",
                "State Name: GOA", "Area: Margao"), rows(taluk, R.id.display_data));
    }
}
